/*
 * A function object whose invoke does one of eight things chosen by kind, all using the stored
 * time value. Kinds 0 and 1 are predicates that test whether a timestamp is far enough behind
 * time. Kinds 5 and above draw a bottom bar under wrapped content, an upload-style icon, or two
 * columns of dots. Kinds 2 to 4 draw simple icons whose coordinates are fractions of the target
 * width. In every drawing branch, time is passed as the second argument of each draw call.
 */
package app.keyboard2;

import android.graphics.Path;

import app.keyboard.VoiceUiUtils;

import base.NoValue;
import checks.Checks;
import common.ArrayUtils;
import common.MathUtil;
import drawing.DrawTarget;
import drawing.Stroke;
import functions.OneArgFunction;
import geometry.ViewMetrics;
import graphics.ColorUtils;
import graphics.PathBuilder;
import layout.ContentScope;

import java.util.Iterator;

public final class TapEffectDrawer implements OneArgFunction {
    /**
     * Used differently per kind: subtracted from in kinds 0 and 1, forwarded to each draw call in
     * the rest.
     */
    public final long time;
    public final int kind;

    public TapEffectDrawer(int kind, long time) {
        this.kind = kind;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TouchSample sample = (TouchSample) obj;
                Checks.checkParameter(sample, "it");
                // True when the sample is more than 1350 ms behind time, e.g. time 5000 and sample
                // 3600 give 1400, which is true. The long difference is widened to float for the
                // comparison.
                return Boolean.valueOf(this.time - sample.timeMillis > 1350.0f);
            }
            case 1: {
                // The threshold is inclusive: a difference of exactly 1700 returns true, unlike
                // the strict comparison in kind 0.
                return Boolean.valueOf(this.time - ((Long) obj).longValue() >= 1700L);
            }
            case 2: {
                DrawTarget Canvas = (DrawTarget) obj;
                Checks.checkParameter(Canvas, "$this$Canvas");
                // Every coordinate below scales with width alone and height is never read, so a
                // non-square canvas gets the same shape anchored at the top.
                float width = ViewMetrics.width(Canvas.size());
                long time = this.time;
                // Circle centred at (w/2, 0.3w) with radius 0.2w and stroke 0.08w. For w=100 that
                // is centre (50,30), radius 20 and stroke 8.
                long packPoint = VoiceUiUtils.packPoint(width / 2, 0.3f * width);
                float f = 0.08f * width;
                DrawTarget.drawCircle(Canvas, time, width * 0.2f, packPoint, 0.0f, new Stroke(f, 0.0f, 0, 0, 30), 104);
                long packPoint2 = VoiceUiUtils.packPoint(0.15f * width, 0.58f * width);
                float f2 = width * 0.7f;
                // Arc with angle arguments 200 and 140 in a 0.7w by 0.7w box placed at (0.15w,
                // 0.58w), drawn with the same stroke as the circle.
                DrawTarget.drawArc(Canvas, time, 200.0f, 140.0f, false, packPoint2, MathUtil.packSize(f2, f2), new Stroke(f, 0.0f, 0, 0, 30), 832);
                return NoValue.INSTANCE;
            }
            case 3: {
                DrawTarget Canvas2 = (DrawTarget) obj;
                Checks.checkParameter(Canvas2, "$this$Canvas");
                float width2 = ViewMetrics.width(Canvas2.size());
                long time2 = this.time;
                float f3 = 0.09f * width2;
                Stroke stroke = new Stroke(f3, 0.0f, 1, 1, 18);
                PathBuilder newPath = ColorUtils.newPath();
                float f4 = 0.15f * width2;
                // Open bracket: from (0.55w, 0.15w) left to x 0.2w, down to y 0.85w, then right
                // back to x 0.55w.
                newPath.moveTo(0.55f * width2, f4);
                float f5 = 0.2f * width2;
                newPath.lineTo(f5, f4);
                float f6 = width2 * 0.85f;
                newPath.lineTo(f5, f6);
                newPath.lineTo(0.55f * width2, f6);
                DrawTarget.drawPath(Canvas2, newPath, time2, stroke, 52);
                // Three lines meet at (0.88w, 0.5w). A shaft comes from x 0.42w and two barbs come
                // from (0.72w, 0.34w) and (0.72w, 0.66w), forming an arrow that points right out
                // of the bracket.
                float f7 = width2 * 0.5f;
                long packPoint3 = VoiceUiUtils.packPoint(0.42f * width2, f7);
                float f8 = width2 * 0.88f;
                DrawTarget.drawLine(Canvas2, time2, packPoint3, VoiceUiUtils.packPoint(f8, f7), f3, 480);
                float f9 = 0.72f * width2;
                DrawTarget.drawLine(Canvas2, time2, VoiceUiUtils.packPoint(f9, 0.34f * width2), VoiceUiUtils.packPoint(f8, f7), f3, 480);
                DrawTarget.drawLine(Canvas2, time2, VoiceUiUtils.packPoint(f9, width2 * 0.66f), VoiceUiUtils.packPoint(f8, f7), f3, 480);
                return NoValue.INSTANCE;
            }
            case 4: {
                DrawTarget Canvas3 = (DrawTarget) obj;
                Checks.checkParameter(Canvas3, "$this$Canvas");
                float width3 = ViewMetrics.width(Canvas3.size());
                long time3 = this.time;
                float f10 = 0.1f * width3;
                Stroke stroke2 = new Stroke(f10, 0.0f, 1, 0, 26);
                float f11 = 0.14f * width3;
                // Both arcs share one 0.72w box with 120-degree sweeps, and their starts of 200
                // and 20 are 180 apart, so two equal gaps remain between them.
                DrawTarget.drawArc(Canvas3, time3, 200.0f, 120.0f, false, VoiceUiUtils.packPoint(f11, f11), MathUtil.packSize(0.72f * width3, 0.72f * width3), stroke2, 832);
                DrawTarget.drawArc(Canvas3, time3, 20.0f, 120.0f, false, VoiceUiUtils.packPoint(f11, f11), MathUtil.packSize(0.72f * width3, 0.72f * width3), stroke2, 832);
                long packPoint4 = VoiceUiUtils.packPoint(0.78f * width3, 0.12f * width3);
                float f12 = 0.8f * width3;
                float f13 = 0.34f * width3;
                // Each pair of lines forms an arrowhead at one gap. One corner sits at (0.8w,
                // 0.34w) near the top right, the other at (0.2w, 0.66w) near the bottom left.
                DrawTarget.drawLine(Canvas3, time3, packPoint4, VoiceUiUtils.packPoint(f12, f13), f10, 480);
                DrawTarget.drawLine(Canvas3, time3, VoiceUiUtils.packPoint(f12, f13), VoiceUiUtils.packPoint(0.58f * width3, 0.32f * width3), f10, 480);
                long packPoint5 = VoiceUiUtils.packPoint(0.22f * width3, 0.88f * width3);
                float f14 = 0.2f * width3;
                float f15 = 0.66f * width3;
                DrawTarget.drawLine(Canvas3, time3, packPoint5, VoiceUiUtils.packPoint(f14, f15), f10, 480);
                DrawTarget.drawLine(Canvas3, time3, VoiceUiUtils.packPoint(f14, f15), VoiceUiUtils.packPoint(0.42f * width3, 0.68f * width3), f10, 480);
                return NoValue.INSTANCE;
            }
            case 5: {
                ContentScope contentScope = (ContentScope) obj;
                Checks.checkParameter(contentScope, "$this$drawWithContent");
                // The wrapped content is drawn first so that the bar lands on top of it.
                contentScope.drawContent();
                DrawTarget drawTarget = contentScope;
                long time4 = this.time;
                float f16 = 2;
                // A full-width bar toPx(2) tall, flush with the bottom: its top edge is at the
                // height minus toPx(2).
                DrawTarget.drawRect(contentScope, time4, VoiceUiUtils.packPoint(0.0f, ViewMetrics.height(drawTarget.size()) - contentScope.toPx(f16)), MathUtil.packSize(ViewMetrics.width(drawTarget.size()), contentScope.toPx(f16)), 0.0f, 120);
                return NoValue.INSTANCE;
            }
            case 6: {
                DrawTarget Canvas4 = (DrawTarget) obj;
                Checks.checkParameter(Canvas4, "$this$Canvas");
                float width4 = ViewMetrics.width(Canvas4.size());
                long time5 = this.time;
                // One unit is width/24, so the coordinates below are points on a 24-unit grid. For
                // w=48 a unit is 2 px and the stroke is 4 px.
                float f17 = width4 / 24.0f;
                float strokeWidth = 2.0f * f17;
                Stroke stroke3 = new Stroke(strokeWidth, 0.0f, 1, 1, 18);
                // A vertical shaft from (12,3) to (12,15), plus a chevron from (7,8) through
                // (12,3) to (17,8), forms an upward arrow.
                DrawTarget.drawLine(Canvas4, time5, VoiceUiUtils.packPoint(12 * f17, 3 * f17), VoiceUiUtils.packPoint(12 * f17, 15 * f17), strokeWidth, 480);
                PathBuilder newPath2 = ColorUtils.newPath();
                newPath2.moveTo(7 * f17, 8 * f17);
                newPath2.lineTo(12 * f17, 3 * f17);
                newPath2.lineTo(17 * f17, 8 * f17);
                DrawTarget.drawPath(Canvas4, newPath2, time5, stroke3, 52);
                PathBuilder newPath3 = ColorUtils.newPath();
                // Open tray: down the left side from (5,13) to (5,19), a rounded corner to the
                // bottom at y 21, across to x 17, another rounded corner, then up to (19,13).
                newPath3.moveTo(5 * f17, 13 * f17);
                newPath3.lineTo(5 * f17, 19 * f17);
                // quadTo is called on the wrapped Path directly, between builder lineTo calls on
                // the same object, so the segments join in order as one contour.
                Path path = newPath3.path;
                path.quadTo(5 * f17, 21 * f17, 7 * f17, 21 * f17);
                newPath3.lineTo(17 * f17, 21 * f17);
                path.quadTo(19 * f17, 21 * f17, 19 * f17, 19 * f17);
                newPath3.lineTo(19 * f17, 13 * f17);
                DrawTarget.drawPath(Canvas4, newPath3, time5, stroke3, 52);
                return NoValue.INSTANCE;
            }
            default: {
                DrawTarget Canvas5 = (DrawTarget) obj;
                Checks.checkParameter(Canvas5, "$this$Canvas");
                float width5 = ViewMetrics.width(Canvas5.size());
                // The same toPx(1.6) value serves as both the dot radius and the edge inset.
                float px = Canvas5.toPx((float) 1.6);
                // Two columns at x px and x width minus px, so each dot just touches the left or
                // right edge.
                Iterator it = ArrayUtils.asList(new Float[]{Float.valueOf(px), Float.valueOf(width5 - px)}).iterator();
                while (it.hasNext()) {
                    float floatValue = ((Number) it.next()).floatValue();
                    for (int i = 0; i < 3; i++) {
                        // Rows sit at y = px + i*(h - 2px)/2 for i = 0, 1, 2, giving top, middle
                        // and bottom. For h=40 and px=4, y is 4, 20 and 36.
                        float height = (ViewMetrics.height(Canvas5.size()) - (2 * px)) * i;
                        float f18 = 2;
                        DrawTarget.drawCircle(Canvas5, this.time, px, VoiceUiUtils.packPoint(floatValue, (height / f18) + px), 0.0f, null, 120);
                    }
                }
                return NoValue.INSTANCE;
            }
        }
    }
}
