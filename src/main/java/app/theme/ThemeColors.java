/*
 * Colour mixing of the keyboard's panels under the merged name the emoji panel calls: blend moves
 * a colour toward another by a fraction (0 keeps the first, 1 gives the second), as the panel's
 * pressed circles behind the clear and tone buttons take 12% of the key text over the search bar.
 */
package app.theme;

import androidx.core.graphics.ColorUtils;

public final class ThemeColors {
    private ThemeColors() {
    }

    /** from mixed toward to by fraction, every channel including alpha. */
    public static int blend(float fraction, int from, int to) {
        return ColorUtils.blendARGB(from, to, fraction);
    }
}
