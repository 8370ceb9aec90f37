/*
 * When enabled, draws a stroked shadow shape in shadowColor around the element, grown on every
 * side by the toPx(3) margin. When disabled it draws nothing.
 */
package app.ui;

import app.keyboard.VoiceUiUtils;
import app.keyboard.theme.ThemeUtils;
import base.Unit;
import drawscope.DrawScope;
import drawscope.Stroke;
import functions.Function1;
import geometry.ViewMetrics;
import intrinsics.Intrinsics;
import stdlib.MathUtil;

public final class ShadowDrawer implements Function1 {
    public final boolean enabled;
    public final long shadowColor;

    public ShadowDrawer(long j, boolean z) {
        this.enabled = z;
        this.shadowColor = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
        if (this.enabled) {
            float px = drawBehind.toPx(3);
            long packPoint = VoiceUiUtils.packPoint(-px, -px);
            // Moving the origin by -px and adding 2*px to each dimension grows the area evenly on
            // all sides. At 2 px per unit, px is 6, so a 100 by 40 area becomes a shape at (-6,-6)
            // of size 112 by 52.
            float widthOf = ViewMetrics.widthOf(drawBehind.getSize()) + (2 * px);
            long packSize = MathUtil.packSize(widthOf, ViewMetrics.heightOf(drawBehind.getSize()) + (2 * px));
            // Both values of the pair are toPx(16) plus the margin; at 2 px per unit that is 32 +
            // 6 = 38.
            float px2 = drawBehind.toPx(16) + px;
            long packFloatPair = ThemeUtils.packFloatPair(px2, px2);
            DrawScope.drawShadow$default(drawBehind, this.shadowColor, packPoint, packSize, packFloatPair, new Stroke(drawBehind.toPx(2.0f), 0.0f, 0, 0, 30), 224);
        }
        return Unit.INSTANCE;
    }
}
