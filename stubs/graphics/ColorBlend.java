/* Invented name of androidx.core.graphics.ColorUtils.blendARGB, taking (ratio, color1, color2). */
package graphics;

public final class ColorBlend {
    private ColorBlend() {
    }

    public static int blend(float ratio, int color1, int color2) {
        return androidx.core.graphics.ColorUtils.blendARGB(color1, color2, ratio);
    }
}
