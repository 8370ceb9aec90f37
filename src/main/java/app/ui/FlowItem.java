/*
 * One palette of the seasonal board: board, key face, key gradient, accent mark and outline
 * colours, as ARGB values held in longs.
 */
package app.ui;

public final class FlowItem {
    public final long boardColor;
    public final long faceColor;
    public final long gradientTop;
    public final long markColor;
    public final long outlineColor;
    public final long gradientBottom;

    public FlowItem(long boardColor, long faceColor, long gradientTop, long markColor, long outlineColor, long gradientBottom) {
        this.boardColor = boardColor;
        this.faceColor = faceColor;
        this.gradientTop = gradientTop;
        this.markColor = markColor;
        this.outlineColor = outlineColor;
        this.gradientBottom = gradientBottom;
    }
}
