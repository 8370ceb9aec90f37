/*
 * One twinkling light of the start effects: where it sits on the board, how far its blink cycle
 * is delayed, and its ARGB colour.
 */
package app.ui;

public final class PopupKind {
    public final float x;
    public final float y;
    public final float delay;
    public final long color;

    public PopupKind(float x, float y, float delay, long color) {
        this.x = x;
        this.y = y;
        this.delay = delay;
        this.color = color;
    }
}
