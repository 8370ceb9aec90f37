/*
 * Holds one shared u.t_2 value built from four float components.
 */
package app.ui;

public abstract class ColorPalette2 {
    public static final u.t_2 PRIMARY_COLOR = new u.t_2(0.2f, 0.85f, 0.2f, 1.0f);
}
