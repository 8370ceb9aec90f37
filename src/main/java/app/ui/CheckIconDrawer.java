/*
 * Draws a check mark traced up to a fraction of its length given by size, so 0 draws nothing and 1
 * draws the whole stroke. The mark is laid out on a 16-unit grid scaled to the canvas width and
 * measured with PathMeasure. The leading segment is copied into a second path and stroked in
 * color.
 */
package app.ui;

import android.graphics.PathMeasure;
import base.Unit;
import drawscope.DrawScope;
import drawscope.Stroke;
import functions.Function1;
import geometry.ViewMetrics;
import graphics.ColorUtils;
import graphics.PathBuilder;
import intrinsics.Intrinsics;

public final class CheckIconDrawer implements Function1 {
    public final float size;
    public final long color;

    public CheckIconDrawer(float f, long j) {
        this.size = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // One grid unit is width/16. For a 32 px canvas the unit is 2, so the mark runs from
        // (6,17) through (12.4,23) to (26,9).
        float widthOf = ViewMetrics.widthOf(Canvas.getSize()) / 16.0f;
        PathBuilder pathBuilder = ColorUtils.createPath();
        pathBuilder.moveTo(3.0f * widthOf, 8.5f * widthOf);
        pathBuilder.lineTo(6.2f * widthOf, 11.5f * widthOf);
        pathBuilder.lineTo(13.0f * widthOf, 4.5f * widthOf);
        PathMeasure pathMeasure = new PathMeasure();
        pathMeasure.setPath(pathBuilder.path, false);
        PathBuilder pathBuilder2 = ColorUtils.createPath();
        // Only the first part of the check mark, in proportion to size, is drawn
        pathMeasure.getSegment(0.0f, pathMeasure.getLength() * this.size, pathBuilder2.path, true);
        // The stroke is 2.4 grid units wide, which is 4.8 px on a 32 px canvas.
        DrawScope.drawPath$default(Canvas, pathBuilder2, this.color, new Stroke(widthOf * 2.4f, 0.0f, 1, 1, 18), 52);
        return Unit.INSTANCE;
    }
}
