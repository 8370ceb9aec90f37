/*
 * Holds the gloss grain tile: a 1080 x 972 bitmap of faint black and white specks (alpha 0 to
 * 25) from SeededRandom(4242), built by ResourceSupplier kind 24 on first use. ResourceSupplier kind 25
 * wraps it in a repeating shader.
 */
package app.keyboard2;

import app.theme.ResourceSupplier;

public final class GlossRenderer {
    /** The grain bitmap; getValue() returns an android.graphics.Bitmap. */
    public static final X2.i_2 glossTile = D2.n_2.I(new ResourceSupplier(24));

    private GlossRenderer() {
    }
}
