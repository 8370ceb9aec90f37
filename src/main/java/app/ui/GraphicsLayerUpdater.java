/*
 * Graphics-layer block that scales a layer about its top centre from $shake$delegate and slides it
 * by the $fade$delegate value times the negated density. Only while $pendingAction is 0 does
 * $progress add a shift of up to 28 times the density and lower alpha from 1 to 0.
 */
package app.ui;

import app.frame.ColorsState;

public final class GraphicsLayerUpdater implements functions.Function1 {
    public final metrics.Density $density;
    public final int $pendingAction;
    public final animation.FloatStateHolder $progress;
    public final ColorsState $shake$delegate;
    public final ColorsState $fade$delegate;

    public GraphicsLayerUpdater(metrics.Density density, int i, animation.FloatStateHolder anim, ColorsState shake, ColorsState fade) {
        this.$density = density;
        this.$pendingAction = i;
        this.$progress = anim;
        this.$shake$delegate = shake;
        this.$fade$delegate = fade;
    }

    @Override
    public final Object invoke(Object obj) {
        graphics.LayerScope graphicsLayer = (graphics.LayerScope) obj;
        internal.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        // Origin (0.5, 0) pins the top centre, so scaling spreads down and sideways from there.
        graphicsLayer.setTransformOrigin(graphics.ColorUtils.offsetOf(0.5f, 0.0f));
        ColorsState colorsState = this.$shake$delegate;
        graphicsLayer.setScaleX(((Number) colorsState.getValue()).floatValue());
        graphicsLayer.setScaleY(((Number) colorsState.getValue()).floatValue());
        ColorsState colorsState2 = this.$fade$delegate;
        float density = (-this.$density.getDensity()) * ((Number) colorsState2.getValue()).floatValue();
        boolean z = this.$pendingAction == 0;
        animation.FloatStateHolder floatStateHolder = this.$progress;
        // Example at density 2, fade 1, progress 0.5, pendingAction 0: -2 + 0.5 × 28 × 2 = 26;
        // with any other pendingAction the offset stays at -2.
        graphicsLayer.setTranslationX(density + (z ? ((Number) floatStateHolder.getValue()).floatValue() * 28.0f * this.$density.getDensity() : 0.0f));
        graphicsLayer.setAlpha(this.$pendingAction == 0 ? 1.0f - ((Number) floatStateHolder.getValue()).floatValue() : 1.0f);
        return base.Unit.INSTANCE;
    }
}
