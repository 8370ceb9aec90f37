/*
 * Fixed palette of colors, each built once in the static initializer by passing a packed constant
 * through d0.D_2.c.
 */
package app.ui;

public abstract class StickerColors {
    public static final long accentColor;
    public static final long borderColor;
    public static final long selectedColor;
    public static final long shadowColor;
    public static final long trackColor;
    public static final long unselectedColor;
    public static final int version;

    static {
        version = 0;
        unselectedColor = d0.D_2.c(4279929934L);
        trackColor = d0.D_2.c(4279199286L);
        selectedColor = d0.D_2.c(4280985698L);
        shadowColor = d0.D_2.c(4279991877L);
        accentColor = d0.D_2.c(4291422421L);
        borderColor = d0.D_2.c(4279466563L);
    }

    /**
     * Returns selectedColor when z is true and unselectedColor otherwise.
     */
    public static final long selectColor(boolean z) {
        return z ? selectedColor : unselectedColor;
    }
}
