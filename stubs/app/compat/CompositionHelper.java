/*
 * Stands in for an R8 outline of android.os.VibrationEffect.Composition (API 31): the heavy key
 * pulse, a thud primitive at the given scale added to the composition.
 */
package app.compat;

import android.os.VibrationEffect;

public final class CompositionHelper {
    private CompositionHelper() {
    }

    public static VibrationEffect.Composition withScale(VibrationEffect.Composition composition, float scale) {
        return composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_THUD, scale);
    }
}
