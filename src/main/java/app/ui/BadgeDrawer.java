/*
 * Canvas callback that draws a 24-point star badge with a check mark on top. The star is filled
 * with a solid colour when filled is true, stroked when only outlined is true, and otherwise
 * filled with a two-colour linear gradient across its bounding square. The check mark's colour is
 * chosen from the same two flags, with filled taking priority in both places.
 */
package app.ui;

import java.util.List;

import app.keyboard.VoiceUiUtils;
import drawing.DrawScope;
import drawing.Stroke;
import functions.Function1;
import geometry.BoundsHelper;
import geometry.ViewMetrics;
import graphics.ColorConstants;
import graphics.ColorUtils;
import graphics.LinearGradient;
import graphics.Path;
import helpers.ArrayUtils;
import intrinsics.Intrinsics;
import stdlib.Unit;

public final class BadgeDrawer implements functions.Lambda1 {
    public final boolean outlined;
    public final boolean filled;

    @Override
    public final Object invoke(Object o) {
        DrawScope scope = (DrawScope)o;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        // Uses the shorter side, so the badge is square and centred at (radius, radius). For a
        // 200×100 canvas, radius is 50, the centre is (50, 50) and the badge sits at the left.
        float size = ViewMetrics.minSide(scope.size());
        float two = (float)2;
        float radius = size / two;
        long center = VoiceUiUtils.packPoint(radius, radius);
        // 24-point star outline alternating between full and 0.86 radius
        Path path = ColorUtils.createPath();
        for (int i = 0; i < 24; i++) {
            // Each step is 2π/24, which is 15 degrees. Even vertices lie on the full radius and
            // odd ones on 0.86 of it, giving 12 outer tips and 12 inner notches.
            double angle = i * 6.283185307179586 / 24;
            float r = i % 2 == 0 ? radius : 0.86F * radius;
            float cx = BoundsHelper.xOf(center);
            double rr = r;
            long point = VoiceUiUtils.packPoint(cx + (float)(Math.cos(angle) * rr), BoundsHelper.yOf(center) + (float)(Math.sin(angle) * rr));
            float px = BoundsHelper.xOf(point);
            float py = BoundsHelper.yOf(point);
            // The first vertex starts the path and the others extend it; close() joins the last
            // vertex back to the first.
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
        long color = ColorUtils.colorOf(4280524890L);
        boolean filledFlag = this.filled;
        boolean outlinedFlag = this.outlined;
        if (filledFlag) {
            DrawScope.drawPath(scope, path, ColorUtils.colorOf(4278926626L), null, 60);
        } else if (outlinedFlag) {
            // The stroke width is 0.14 × radius, for example 7 px when the radius is 50.
            DrawScope.drawPath(scope, path, color, new Stroke(radius * 0.14F, 0, 0, 1, 22), 52);
        } else {
            ColorConstants[] colors = new ColorConstants[2];
            long c = ColorUtils.colorOf(4284734875L);
            colors[0] = new ColorConstants(c);
            long c1 = ColorUtils.colorOf(4281054571L);
            colors[1] = new ColorConstants(c1);
            List list = ArrayUtils.listOf(colors);
            long origin = BoundsHelper.ZERO;
            // The gradient runs from the canvas origin to (diameter, diameter), corner to corner
            // of the badge's square.
            float diameter = radius * two;
            long size2 = VoiceUiUtils.packPoint(diameter, diameter);
            DrawScope.drawPathBrush(scope, path, new LinearGradient(list, null, origin, size2), 0F, null, 60);
        }
        // Check mark
        Path path2 = ColorUtils.createPath();
        // The check mark's points scale with the radius: (0.55r, r), then (0.88r, 1.32r), then
        // (1.46r, 0.7r). For r = 50 that is (27.5, 50), (44, 66) and (73, 35).
        path2.moveTo(0.55F * radius, 1F * radius);
        path2.lineTo(0.88F * radius, 1.32F * radius);
        path2.lineTo(1.46F * radius, 0.7F * radius);
        // The filled badge gets a mark in the gradient's first stop colour, and the gradient badge
        // one in the solid fill colour. The outlined badge keeps the stroke colour of its star.
        if (filledFlag) {
            color = ColorUtils.colorOf(4284734875L);
        } else if (!outlinedFlag) {
            color = ColorUtils.colorOf(4278926626L);
        }
        // The check mark stroke is 0.22 × radius wide.
        DrawScope.drawPath(scope, path2, color, new Stroke(0.22F * radius, 0, 1, 1, 18), 52);
        return Unit.INSTANCE;
    }

    public BadgeDrawer(boolean filled, boolean outlined) {
        this.filled = filled;
        this.outlined = outlined;
    }
}
