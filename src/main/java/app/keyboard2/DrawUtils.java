/*
 * Holds the small grain tile: a 120 x 120 bitmap of black and white specks with alpha below 90,
 * stepped from seed 7 by ResourceSupplier kind 19 on first use. ResourceSupplier kind 20 wraps it in
 * a repeating shader.
 */
package app.keyboard2;

import app.theme.ResourceSupplier;

public final class DrawUtils {
    /** The grain bitmap; getValue() returns an android.graphics.Bitmap. */
    public static final X2.i_2 lazyCurveA = D2.n_2.I(new ResourceSupplier(19));

    private DrawUtils() {
    }
}
