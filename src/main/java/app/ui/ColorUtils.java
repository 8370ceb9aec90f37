/*
 * contrastingTextColor picks a text colour for a background by compositing a candidate over it
 * with blendChannel and measuring ColorMath.contrastRatio. presets and defaults are fixed float
 * tuples built once at class load.
 */
package app.ui;

import java.util.List;

public abstract class ColorUtils {
    public static final List presets;
    public static final X2.j_2 defaults;

    static {
        X2.f_2[] pairs = new X2.f_2[4];
        pairs[0] = new X2.f_2(8.0F, 1.4F);
        pairs[1] = new X2.f_2(14.4F, 5.5F);
        pairs[2] = new X2.f_2(8.0F, 9.6F);
        pairs[3] = new X2.f_2(1.6F, 5.5F);
        presets = Y2.l_2.t0(pairs);
        defaults = new X2.j_2(8.0F, 5.5F, 2.3F);
    }

    // Picks dark or white text, whichever contrasts more, and raises its alpha until the contrast reaches 4.5.
    public static int contrastingTextColor(int backgroundColor) {
        int contrastWith;
        if (ColorMath.contrastRatio(-14671322, backgroundColor) >= ColorMath.contrastRatio(-1, backgroundColor)) {
            contrastWith = 2105894;
        } else {
            contrastWith = 16777215;
        }

        // Alpha starts at 0.72 and rises by 0.04. Once it is clamped to 1.0, the loop ends without
        // another check. Example: four failed checks end at 0.88, which gives alpha round(224.4) =
        // 224.
        float amount = 0.72F;

        while (amount < 1.0F) {
            List palette = ColorMath.palette;
            // The candidate is built as opaque RGB, so contrast is measured for the colour as it
            // appears over the background.
            int contrastColor = blendChannel(amount, contrastWith, backgroundColor, 16) << 16 | 0xff000000 | blendChannel(amount, contrastWith, backgroundColor, 8) << 8 | blendChannel(amount, contrastWith, backgroundColor, 0);
            if (!(ColorMath.contrastRatio(contrastColor, backgroundColor) < 4.5)) {
                break;
            }
            amount += 0.04F;
            if (amount > 1.0F) {
                amount = 1.0F;
            }
        }
        return Math.round(amount * 255) << 24 | contrastWith;
    }

    public static final int blendChannel(float blendFactor, int foregroundColor, int backgroundColor, int shift) {
        // Linear mix of one 8-bit channel: factor 0.5, foreground 255 and background 0 give
        // round(127.5) = 128.
        return Math.round((1 - blendFactor) * (backgroundColor >> shift & 255) + (foregroundColor >> shift & 255) * blendFactor);
    }
}
