/*
 * Stands in for an R8 outline of android.os.VibrationAttributes (API 33): the attributes of a
 * key-press vibration, usage touch.
 */
package app.compat;

import android.os.VibrationAttributes;

public final class VibrationAttrs {
    private VibrationAttrs() {
    }

    public static VibrationAttributes defaultAttributes() {
        return VibrationAttributes.createForUsage(VibrationAttributes.USAGE_TOUCH);
    }
}
