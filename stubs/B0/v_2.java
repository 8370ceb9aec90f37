package B0;

import android.os.VibrationEffect;

/** Stands in for R8's API outline B0.v_2 over android.os.VibrationEffect.Composition. */
public final class v_2 {
    private v_2() {
    }

    /** Composition.addPrimitive(PRIMITIVE_CLICK, scale) */
    public static VibrationEffect.Composition e(VibrationEffect.Composition composition, float scale) {
        return composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, scale);
    }

    /** Composition.addPrimitive(PRIMITIVE_CLICK, scale) */
    public static VibrationEffect.Composition A(VibrationEffect.Composition composition, float scale) {
        return composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, scale);
    }
}
