/*
 * Canvas callback that draws 32 rounded bars spread across the width, each scaled by its entry in
 * heights, and a vertical progress line. While active, bars at or below the progress fraction use
 * barColor and the rest use inactiveColor. While inactive, every bar uses inactiveColor and no
 * line is drawn.
 */
package app.ui;

import animation.FloatStateHolder;
import app.frame.MutableState;
import app.keyboard.theme.ThemeUtils;
import app.keyboard.VoiceUiUtils;
import drawing.DrawScope;
import functions.Function1;
import geometry.ViewMetrics;
import helpers.MathUtil;
import intrinsics.Intrinsics;
import stdlib.Unit;

public final class BarsDrawer implements Function1 {
    public final FloatStateHolder progress;
    /**
     * Needs at least 32 entries; each is a fraction of the canvas height.
     */
    public final float[] heights;
    public final long barColor;
    public final MutableState isActive;
    public final long inactiveColor;

    @Override
    public final Object invoke(Object o) {
        DrawScope scope = (DrawScope)o;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float width = ViewMetrics.width(scope.size());
        float count = 32;
        // Each bar gets a slot of width/32. For a width of 320, the slot is 10, bar i starts at x
        // = 2 + 10i, and each bar is 6 wide with a corner radius of 3.
        float slot = width / count;
        float height = ViewMetrics.height(scope.size());
        float two = 2;
        float half = height / two;
        float floatValue = ((Number)progress.currentValue()).floatValue();
        int i = 0;
        long color;
        MutableState active;
        while (true) {
            // The colour is reset to barColor at the top of every pass, including the final pass
            // that breaks, so the progress line is always drawn in barColor.
            color = this.barColor;
            active = isActive;
            if (i >= 32) {
                break;
            }
            float gap = scope.toPx((float)two);
            float fraction = this.heights[i];
            // The bar height is 92% of the canvas height times the fraction, but never less than 2
            // converted to pixels, so a zero fraction still shows a stub.
            float barHeight = Math.max(gap, ViewMetrics.height(scope.size()) * fraction * 0.92F);
            float index = (float)i;
            float x = 0.2F * slot + index * slot;

            // Bars past the progress position, or all bars while inactive, use the inactive colour
            if (!((Boolean)active.getValue()).booleanValue() || !(index / count <= floatValue)) {
                // With progress 0.5, bars 0 through 16 keep barColor because 16/32 = 0.5, and bar
                // 17 onward switches.
                color = this.inactiveColor;
            }

            // Each bar is centred vertically on half the canvas height.
            long topLeft = VoiceUiUtils.packPoint(x, half - barHeight / two);
            long size = MathUtil.sizeOf(0.6F * slot, barHeight);
            float radius = 0.3F * slot;
            DrawScope.drawRoundRect(scope, color, topLeft, size, ThemeUtils.packFloatPair(radius, radius), null, 240);
            i++;
        }
        if (((Boolean)active.getValue()).booleanValue()) {
            // The line sits at width × progress, for example x = 160 on a 320-wide canvas at
            // progress 0.5.
            float x = ViewMetrics.width(scope.size()) * floatValue;
            DrawScope.drawLine(scope, color, VoiceUiUtils.packPoint(x, 0F), VoiceUiUtils.packPoint(x, ViewMetrics.height(scope.size())), scope.toPx((float)1.5), 496);
        }
        return Unit.INSTANCE;
    }

    public BarsDrawer(FloatStateHolder progress, float[] heights, long barColor, long inactiveColor, MutableState isActive) {
        this.progress = progress;
        this.heights = heights;
        this.barColor = barColor;
        this.inactiveColor = inactiveColor;
        this.isActive = isActive;
    }
}
