/*
 * Draw-behind callback that paints three circles in order: a circle in the shadow colour, a
 * highlight circle drawn with an offset at 0.87 of the height, and a black circle whose alpha
 * depends on the highlighted flag.
 */
package app.ui;

import app.keyboard.VoiceUiUtils;
import drawing.DrawScope;
import functions.Function1;
import geometry.ViewMetrics;
import graphics.ColorConstants;
import helpers.MathUtil;
import intrinsics.Intrinsics;
import stdlib.Unit;

public final class GlowDrawer implements Function1 {
    public final long shadowColor;
    public final boolean highlighted;
    public final long highlightColor;

    @Override
    public final Object invoke(Object o) {
        DrawScope scope = (DrawScope)o;
        Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
        DrawScope.drawCircle(scope, shadowColor, 0L, 0L, 0F, 126);
        long offset = VoiceUiUtils.packPoint(0F, ViewMetrics.height(scope.size()) * 0.87F);
        DrawScope.drawCircle(scope, highlightColor, offset, 0L, 0F, 124);
        long black = ColorConstants.BLACK;
        // The black circle is opaque when highlighted and at 0.35 alpha otherwise. Its size
        // argument pairs the full width with 1 converted to pixels.
        DrawScope.drawCircle(scope, ColorConstants.withAlpha(highlighted ? 1F : 0.35F, black), 0L, MathUtil.sizeOf(ViewMetrics.width(scope.size()), scope.toPx(1)), 0F, 122);
        return Unit.INSTANCE;
    }

    public GlowDrawer(long shadowColor, long highlightColor, boolean highlighted) {
        this.shadowColor = shadowColor;
        this.highlightColor = highlightColor;
        this.highlighted = highlighted;
    }
}
