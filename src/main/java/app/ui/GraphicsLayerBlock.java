/*
 * Graphics-layer block that fades and slides an item in on a staggered schedule, computed from a
 * shared progress value and the item's index.
 */
package app.ui;

public final class GraphicsLayerBlock implements k3.c_2 {

    public final u.c_2 $progress;
    public final int $index;
    public final int variant;

    public GraphicsLayerBlock(u.c_2 progress, int index, int variant) {
        this.variant = variant;
        this.$progress = progress;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = X2.l_2.a;
        int i = this.$index;
        u.c_2 progress = this.$progress;
        switch (this.variant) {
            case 0:
                d0.F_2 graphicsLayerScope = (d0.F_2) obj;
                l3.i_2.e(graphicsLayerScope, "$this$graphicsLayer");
                u.t_2 easing = MotionSpecs.easing;
                // The fraction starts after 90 units, plus 55 more per index, and ramps over 280
                // units before it is clamped to 0..1. For index 2 at progress 400, this gives (400
                // − 90 − 110) / 280 ≈ 0.714.
                float fClamp = i2.b_2.e(((((Number) progress.d()).floatValue() - 90.0f) - (i * 55)) / 280.0f, 0.0f, 1.0f);
                graphicsLayerScope.b(fClamp);
                // The translation is 8 × x.a() while the fraction is 0 and shrinks linearly to 0
                // as the fraction reaches 1.
                graphicsLayerScope.C(graphicsLayerScope.x.a() * 8 * (1.0f - fClamp));
                return unit;
            // Every variant other than 0 performs the same calculation.
            default:
                d0.F_2 graphicsLayerScope2 = (d0.F_2) obj;
                l3.i_2.e(graphicsLayerScope2, "$this$graphicsLayer");
                u.t_2 easing2 = MotionSpecs.easing;
                float fClamp2 = i2.b_2.e(((((Number) progress.d()).floatValue() - 90.0f) - (i * 55)) / 280.0f, 0.0f, 1.0f);
                graphicsLayerScope2.b(fClamp2);
                graphicsLayerScope2.C(graphicsLayerScope2.x.a() * 8 * (1.0f - fClamp2));
                return unit;
        }
    }
}
