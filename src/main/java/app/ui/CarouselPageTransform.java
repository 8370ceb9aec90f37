/*
 * Sets graphics-layer properties for one carousel page from its Triple of offsets, each scaled by
 * one minus fraction. The first and second values become translations as fractions of the layer's
 * width and height, the third becomes Z rotation, and alpha comes from spread.
 */
package app.ui;

import java.util.List;

import base.Triple;
import base.Unit;
import functions.Function1;
import geometry.ViewMetrics;
import graphics.LayerScope;
import support.MathUtils;

public final class CarouselPageTransform implements Function1 {
    public final float fraction;
    public final List pageOffsets;
    public final int pageIndex;
    public final float spread;

    public CarouselPageTransform(float f, float f2, int i, List list) {
        this.fraction = f;
        this.pageOffsets = list;
        this.pageIndex = i;
        this.spread = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope scope = (LayerScope) obj;
        float f = 1.0f - this.fraction;
        // Example: fraction 0.25 with a first value of 0.4 shifts by 0.3 of the width; at fraction
        // 1 all offsets are 0.
        float floatValue = ((Number) ((Triple) this.pageOffsets.get(this.pageIndex)).first).floatValue() * f;
        scope.setTranslationX(ViewMetrics.width(scope.getSize()) * floatValue);
        float floatValue2 = ((Number) ((Triple) this.pageOffsets.get(this.pageIndex)).second).floatValue() * f;
        scope.setTranslationY(ViewMetrics.height(scope.getSize()) * floatValue2);
        float floatValue3 = ((Number) ((Triple) this.pageOffsets.get(this.pageIndex)).third).floatValue() * f;
        scope.setRotationZ(floatValue3);
        // Alpha is full from spread 1/3 upward; 0.1 gives 0.3.
        scope.setAlpha(MathUtils.coerceIn(this.spread * 3.0f, 0.0f, 1.0f));
        return Unit.INSTANCE;
    }
}
