/*
 * Colour helpers: contrast ratio built on per-channel linearized luminance, and a bisection over a
 * cubic curve that maps an input value to an offset.
 */
package app.ui;

import java.util.List;

public abstract class ColorMath {

    /**
     * Each stop pairs a position with a packed ARGB int; the first and last colours are the same,
     * so the gradient ends where it starts.
     */
    public static final List gradientStops = Y2.l_2.t0(new X2.f_2[]{new X2.f_2(Float.valueOf(0.0f), Integer.valueOf(-16098768)), new X2.f_2(Float.valueOf(0.35f), Integer.valueOf(-15566785)), new X2.f_2(Float.valueOf(0.65f), Integer.valueOf(-15898570)), new X2.f_2(Float.valueOf(1.0f), Integer.valueOf(-16098768))});
    /** gradientStops under the name ColorUtils reads it by. */
    public static final List palette = gradientStops;

    // Contrast ratio between two colors, based on their relative luminance.
    public static double contrastRatio(int color, int otherColor) {
        double dRelativeLuminance = relativeLuminance(color);
        double dRelativeLuminance2 = relativeLuminance(otherColor);
        // The 0.05 terms keep the ratio finite and bound it to 1..21; white against black gives
        // 1.05 / 0.05 = 21.
        return (Math.max(dRelativeLuminance, dRelativeLuminance2) + 0.05d) / (Math.min(dRelativeLuminance, dRelativeLuminance2) + 0.05d);
    }

    public static final double relativeLuminance(int color) {
        // Channels are read from bits 16–23, 8–15 and 0–7; the top byte (alpha) is ignored.
        return (linearize((color >> 8) & 255) * 0.7152d) + (linearize((color >> 16) & 255) * 0.2126d) + (linearize(color & 255) * 0.0722d);
    }

    public static final double linearize(int channel) {
        double d = channel / 255.0d;
        return d <= 0.03928d ? d / 12.92d : Math.pow((d + 0.055d) / 1.055d, 2.4d);
    }

    public static final float bezierEase(float t, float control1, float control2) {
        float inverse = 1 - t;
        float tripleInverse = inverse * 3.0f;
        // The cubic terms 3(1−t)²t·c1 + 3(1−t)t²·c2 are passed together with t to u.i_2.a.
        return u.i_2.a(t, t, t, tripleInverse * t * t * control2 + inverse * tripleInverse * t * control1);
    }

    public static Float colorTemperatureToOffset(float input) {
        float shifted = input - 500.0f;
        // Only inputs from 500 up to, but not including, 3500 are accepted; anything else returns
        // null.
        if (shifted < 0.0f || shifted >= 3000.0f) {
            return null;
        }
        // The position within a 1500-wide cycle is scaled so that 70% of the way through already
        // saturates to 1; input 1550 gives 1050/1500/0.7 = 1.
        float target = Math.min(1.0f, ((shifted % 1500.0f) / 1500.0f) / 0.7f);
        float low = 0.0f;
        float high = 1.0f;
        // Bisect for the curve parameter whose eased value reaches the target.
        for (int i = 0; i < 24; i++) {
            float mid = (low + high) / 2.0f;
            if (bezierEase(mid, 0.4f, 0.2f) < target) {
                low = mid;
            } else {
                high = mid;
            }
        }
        // After 24 halvings, the midpoint is eased with other control values and mapped onto
        // −1.2..3.4.
        return Float.valueOf((bezierEase((low + high) / 2.0f, 0.0f, 1.0f) * 4.6000004f) + (-1.2f));
    }
}
