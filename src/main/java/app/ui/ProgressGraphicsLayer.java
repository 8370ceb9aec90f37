/*
 * Graphics-layer block chosen by kind, both variants reading the wave point for $index at the time
 * held in $cyclePosition$delegate. Kind 0 fades and flattens the layer as the wave point's first
 * coordinate goes negative; any other kind moves the layer along the wave. When not animating,
 * kind 0 sits at its rest values and the other kind leaves the layer untouched.
 */
package app.ui;

import app.frame.MutableState;

import java.util.List;

public final class ProgressGraphicsLayer implements functions.Function1 {
    public final int kind;
    public final boolean $isAnimating;
    public final int $index;
    public final MutableState $cyclePosition$delegate;

    public ProgressGraphicsLayer(boolean z, int i, MutableState state, int i2) {
        this.kind = i2;
        this.$isAnimating = z;
        this.$index = i;
        this.$cyclePosition$delegate = state;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = base.Unit.INSTANCE;
        int i = this.$index;
        MutableState state = this.$cyclePosition$delegate;
        boolean z = this.$isAnimating;
        int i2 = this.kind;
        graphics.LayerScope graphicsLayer = (graphics.LayerScope) obj;
        switch (i2) {
            case 0:
                internal.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                List list = CurvePresets.pathPoints;
                // Negates the first coordinate, divides by 7 and clamps to 0..1. Example: first =
                // -3.5 gives 0.5, so scale 0.9 wide by 0.225 tall and alpha 0.24; positive values
                // clamp to 0.
                float fCoerceIn = helpers.MathUtils.clamp(-(z ? ((Number) CurvePresets.wavePoint(i, ((Number) state.getValue()).longValue()).first).floatValue() : 0.0f) / 7.0f, 0.0f, 1.0f);
                float f = 1.0f - (fCoerceIn * 0.2f);
                graphicsLayer.setAlpha(0.3f - (0.12f * fCoerceIn));
                graphicsLayer.setScaleX(f);
                // Vertical scale is always a quarter of the horizontal, so even at rest the layer
                // is 1 by 0.25.
                graphicsLayer.setScaleY(f * 0.25f);
                break;
            default:
                internal.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                if (z) {
                    List list2 = CurvePresets.pathPoints;
                    base.ValuePair pair2WavePoint = CurvePresets.wavePoint(i, ((Number) state.getValue()).longValue());
                    float fFloatValue = ((Number) pair2WavePoint.first).floatValue();
                    float fFloatValue2 = ((Number) pair2WavePoint.second).floatValue();
                    // The first coordinate is taken as a fraction of the layer width, while the
                    // second is applied as a vertical offset unscaled.
                    graphicsLayer.setTranslationX(geometry.ViewMetrics.width(graphicsLayer.getSize()) * fFloatValue);
                    graphicsLayer.setTranslationY(fFloatValue2);
                }
                break;
        }
        return unit;
    }
}
