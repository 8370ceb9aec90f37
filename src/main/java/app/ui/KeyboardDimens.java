/*
 * Holds shared constants: two longs computed by Y2.G_2.u from 15 and 19 when the class loads, and
 * the float 180.
 */
package app.ui;

public abstract class KeyboardDimens {
    public static final long DEFAULT_TIMEOUT_A = Y2.G_2.u(15);
    public static final long DEFAULT_TIMEOUT_B = Y2.G_2.u(19);
    public static final float DEFAULT_SCALE = 180;
}
