package B0;

import android.os.VibrationEffect;

/** Stands in for R8's API outline B0.k_2 over android.os.VibrationEffect.createPredefined. */
public final class k_2 {
    private k_2() {
    }

    /** VibrationEffect.createPredefined(EFFECT_DOUBLE_CLICK) */
    public static VibrationEffect c() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK);
    }
}
