/*
 * Draw callback that places two spinners on either side of the canvas centre at 48% of its height,
 * joined by a path that dips to a short flat segment near the bottom.
 */
package app.ui;

import drawing.DrawScope;
import drawing.Stroke;
import functions.Function1;
import geometry.ViewMetrics;
import graphics.ColorUtils;
import graphics.GraphicsFactory;
import graphics.Path;
import helpers.MathUtils;
import kotlin.Unit;

/** Draws a connecting path and two spinners on a canvas. */
public final class CanvasDrawer implements Function1 {
    public final float sweep;
    public final long yS;
    public final float yL;
    public final long col1;
    public final long col2;
    public final long track;

    public CanvasDrawer(float sweep, long yS, float yL, long col1, long col2, long track) {
        this.sweep = sweep;
        this.yS = yS;
        this.yL = yL;
        this.col1 = col1;
        this.col2 = col2;
        this.track = track;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float baseY = ViewMetrics.height(drawScope.getSize()) * 0.48F;
        float radius = drawScope.toPx(36);
        float width = ViewMetrics.width(drawScope.getSize());
        float two = 2;
        float sideOffset = 58;
        // The spinners sit 58 units left and right of the centre; on a 400-pixel-wide canvas at
        // one pixel per unit, that gives x = 142 and x = 258.
        float leftX = width / two - drawScope.toPx(sideOffset);
        float center = ViewMetrics.width(drawScope.getSize()) / two;
        float rightX = drawScope.toPx(sideOffset) + center;
        float inner = 14;
        float innerPx = drawScope.toPx(inner);
        float rise = 20;
        float risePx = drawScope.toPx(rise);
        float sweep = this.sweep;
        float leftLift = MathUtils.interpolate(1.0F, sweep, risePx, innerPx);
        float innerPx2 = drawScope.toPx(inner);
        // The right spinner drops by 14 plus 20 times sweep, so a sweep of 0.5 puts it 24 units
        // below the base line; the left one uses MathUtils.interpolate over the same 20 and 14.
        float rightLift = drawScope.toPx(rise) * sweep + innerPx2;
        Path path = GraphicsFactory.newPath();
        path.moveTo(leftX, baseY + leftLift);
        float innerLeftX = ViewMetrics.width(drawScope.getSize()) / two - drawScope.toPx(inner);
        float height = ViewMetrics.height(drawScope.getSize());
        float bottomInset = 8;
        // The path's bottom corners lie 14 units on either side of the centre and 8 units above
        // the bottom edge.
        path.lineTo(innerLeftX, height - drawScope.toPx(bottomInset));
        float center2 = ViewMetrics.width(drawScope.getSize()) / two;
        path.lineTo(drawScope.toPx(inner) + center2, ViewMetrics.height(drawScope.getSize()) - drawScope.toPx(bottomInset));
        path.lineTo(rightX, baseY + rightLift);
        long yS = this.yS;
        // The path is drawn in yS at 60% alpha with a 1.5-unit stroke.
        DrawScope.drawPathWithDefaults(drawScope, path, ColorUtils.withAlpha(0.6F, yS), new Stroke(drawScope.toPx((float) 1.5), 0.0F, 0, 0, 30), 52);
        float angle = -yL;
        long col1 = this.col1;
        long col2 = this.col2;
        long track = this.track;
        ThemeComponents.drawSpinner((f0.d_2) drawScope, yS, baseY, col1, radius, col2, track, leftX, leftLift, angle);
        // The right spinner turns by 1.1 times the negated yL, so the two spin slightly out of
        // step.
        ThemeComponents.drawSpinner((f0.d_2) drawScope, yS, baseY, col1, radius, col2, track, rightX, rightLift, angle * 1.1F);
        return Unit.INSTANCE;
    }
}
