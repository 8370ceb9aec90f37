/*
 * Sets graphics-layer properties from two animated values read through d(). Mode 0 drives g from
 * progress, sets b from the remaining progress times the clamped fade, and scales i and q from 0.9
 * up to 1.0 as the fade rises. Every other mode clamps progress into i and q, offsets C by a
 * multiple of a(), and sets b from both values.
 */
package app.ui;

public final class AnimatedLayerLambda implements k3.c_2 {
    public final int mode;
    public final u.c_2 progress;
    public final u.c_2 fadeProgress;

    public AnimatedLayerLambda(u.c_2 progress, u.c_2 fadeProgress, int mode) {
        this.mode = mode;
        this.progress = progress;
        this.fadeProgress = fadeProgress;
    }

    @Override
    public final Object invoke(Object obj) {
        d0.F_2 graphicsLayer = (d0.F_2) obj;
        switch (this.mode) {
            case 0:
                l3.i_2.e(graphicsLayer, "$this$graphicsLayer");
                // For example, progress 0 gives g(-3) and progress 1 gives g(-9).
                graphicsLayer.g(-3.0f - (((Number) this.progress.d()).floatValue() * 6.0f));
                graphicsLayer.b((1.0f - ((Number) this.progress.d()).floatValue()) * i2.b_2.e(((Number) this.fadeProgress.d()).floatValue(), 0.0f, 1.0f));
                // Example: fade 0 gives 0.9 and fade 1 gives 1.0, and both i and q get the same
                // value.
                float floatValue = (((Number) this.fadeProgress.d()).floatValue() * 0.1f) + 0.9f;
                graphicsLayer.i(floatValue);
                graphicsLayer.q(floatValue);
                break;
            default:
                l3.i_2.e(graphicsLayer, "$this$graphicsLayer");
                // i and q stay within 0.1 to 0.9 even when progress overshoots.
                float coerceIn = A.y_2.c((Number) this.progress.d(), 0.1f, 0.9f);
                graphicsLayer.i(coerceIn);
                graphicsLayer.q(coerceIn);
                // For example, progress 0.5 with a() = 2 gives 2 * 46 * 0.5 = 46, and progress 1
                // gives 0.
                graphicsLayer.C((graphicsLayer.a() * 46) * (1.0f - ((Number) this.progress.d()).floatValue()));
                graphicsLayer.x(d0.D_2.h(0.5f, 0.46f));
                // b is the clamped remaining fade times the clamped progress, so it is 0 whenever
                // either factor is 0.
                graphicsLayer.b(i2.b_2.e(1.0f - ((Number) this.fadeProgress.d()).floatValue(), 0.0f, 1.0f) * i2.b_2.e(((Number) this.progress.d()).floatValue(), 0.0f, 1.0f));
                break;
        }
        return X2.l_2.a;
    }
}
