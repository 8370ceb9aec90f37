/*
 * The tile colours of one moment of the theme cycle: base fill, highlight and shadow, as ARGB
 * values held in longs.
 */
package app.ui;

public final class ColorHolder {
    public final long base;
    public final long highlight;
    public final long shadow;
    /** The fill (base) under the name a raised card's paint reads (LambdaAdapter variant 5). */
    public final long argb;

    public ColorHolder(long base, long highlight, long shadow) {
        this.base = base;
        this.highlight = highlight;
        this.shadow = shadow;
        this.argb = base;
    }
}
