/* R8 name of androidx.core.graphics.ColorUtils: a = TEMP_ARRAY, b = calculateLuminance, e = constrain(x, 0, 255). */
package W0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    public static final ThreadLocal<double[]> a = ColorUtils.TEMP_ARRAY;

    private a_2() {
    }

    public static double b(int color) {
        return ColorUtils.calculateLuminance(color);
    }

    public static int e(int amount) {
        return ColorUtils.constrain(amount, 0, 255);
    }
}
