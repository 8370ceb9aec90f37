/*
 * One colour set of the tile theme cycle: the base fill, its highlight and shadow, and the ink
 * drawn over it. Colours are ARGB values held in longs.
 */
package app.ui;

public final class FlowLayout {
    public final long base;
    public final long highlight;
    public final long shadow;
    public final long ink;

    public FlowLayout(long base, long highlight, long shadow, long ink) {
        this.base = base;
        this.highlight = highlight;
        this.shadow = shadow;
        this.ink = ink;
    }
}
