/*
 * Draws one of three canvas charts, or tests a word against dictionaries, and mode decides how
 * items and the argument are read. Mode 0 reads items as numbers and fills alternating horizontal
 * segments. Mode 1 reads them as path strings, parses them and draws them after one uniform scale.
 * Mode 2 reads them as (x, y, layer count) triples and draws stacked blocks, each with a shadow,
 * side and front faces per layer, a top cover and a skewed label. Any other mode reads the
 * argument as a word and items as DictionaryTrie instances.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.dict.DictionaryTrie;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChartCanvasDrawer implements functions.UnaryFunction {
    public final List items;
    public final int mode;

    public ChartCanvasDrawer(int mode, List list) {
        this.mode = mode;
        this.items = list;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = X2.l_2.a;
        int mode = this.mode;
        List list = this.items;
        switch (mode) {
            case 0:
                f0.d_2 drawScope = (f0.d_2) arg;
                l3.i_2.e(drawScope, "$this$Canvas");
                // Each item counts as a number of units, and unitWidth is the c0.e_2.d value
                // divided by J0 of the list. If that value is 200 and J0 gives 10, one unit is 20.
                float unitWidth = c0.e_2.d(drawScope.h()) / Y2.m_2.J0(list);
                Iterator it = list.iterator();
                int index = 0;
                float offset = 0.0f;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // index can only turn negative after wrapping past Integer.MAX_VALUE, and that
                    // case ends in a throw.
                    if (index < 0) {
                        D2.n_2.W();
                        throw null;
                    }
                    int segment = ((Number) next).intValue();
                    // Only every other segment is filled; the rest stay as gaps.
                    if (index % 2 == 0) {
                        f0.d_2.P(drawScope, d0.D_2.c(4280690212L), D2.n_2.f(offset, 0.0f), Y2.G_2.e(segment * unitWidth, c0.e_2.b(drawScope.h())), 0.0f, 120);
                    }
                    // offset advances for every segment, filled or not, so gaps still take space.
                    // With unitWidth 20 and items [3, 2, 5], filled bars cover 0–60 and 100–200,
                    // and 60–100 stays empty.
                    offset += segment * unitWidth;
                    index = nextIndex;
                }
                return unit;
            case 1:
                f0.d_2 drawScope2 = (f0.d_2) arg;
                l3.i_2.e(drawScope2, "$this$Canvas");
                // iconScale is the c0.e_2.d value divided by 24 and is passed for both axes before
                // the loop, so every path shares one factor; a value of 48 gives 2.
                float iconScale = c0.e_2.d(drawScope2.h()) / 24.0f;
                ((B.A_2) drawScope2.g0().i_3).B(iconScale, iconScale, c0.b_2.b);
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    String pathData = (String) it2.next();
                    B.q_2 parser = new B.q_2(26);
                    parser.r(pathData);
                    f0.d_2.m(drawScope2, h0.b_2.c((ArrayList) parser.i_3, d0.D_2.g()), d0.r_2.d, new f0.h_2(1.8f, 0.0f, 1, 1, 18), 52);
                }
                return unit;
            case 2:
                f0.d_2 drawScope3 = (f0.d_2) arg;
                l3.i_2.e(drawScope3, "$this$Canvas");
                // All mode-2 geometry is expressed in a 132-unit space and multiplied by scale. If
                // c0.e_2.d gives 264, scale is 2, so blockWidth 60, layerHeight 12, depth 18 and
                // rise -12.
                float scale = c0.e_2.d(drawScope3.h()) / 132.0f;
                float blockWidth = scale * 30.0f;
                float layerHeight = scale * 6.0f;
                float depth = scale * 9.0f;
                float rise = scale * -6.0f;
                f0.h_2 outline = new f0.h_2(scale * 1.6f, 0.0f, 0, 1, 22);
                // Each triple's h, i and j are read as x, y and layer count in the same 132-unit
                // space, so they are multiplied by scale below.
                for (X2.j_2 stack : (List<X2.j_2>) list) {
                    float stackX = ((Number) stack.h).floatValue();
                    float stackY = ((Number) stack.i).floatValue();
                    int layers = ((Number) stack.j).intValue();
                    float left = stackX * scale;
                    float bottom = stackY * scale;
                    long shadowColor = d0.r_2.c(0.16f, d0.r_2.b);
                    float shadowInset = 3 * scale;
                    long shadowTopLeft = D2.n_2.f(left - shadowInset, bottom - shadowInset);
                    float fullWidth = blockWidth + depth;
                    // The shadow is drawn before any layer so the layers paint over it. It starts
                    // 3·scale up and left of the base and spans fullWidth plus 6·scale by 8·scale;
                    // with scale 2 that is 90 by 16.
                    drawScope3.J(shadowColor, shadowTopLeft, Y2.G_2.e(6 * scale + fullWidth, 8 * scale), f0.g_2.a);
                    // Each layer has a side face and a front face.
                    for (int layer = 0; layer < layers; layer++) {
                        // Layer 0 sits at the base and each next layer moves up by layerHeight.
                        // With bottom 200 and layerHeight 12, the layers span 188–200, 176–188 and
                        // 164–176.
                        float layerBottom = bottom - layer * layerHeight;
                        float layerTop = layerBottom - layerHeight;
                        float right = left + blockWidth;
                        float backRight = right + depth;
                        // The side quad runs from the front's right edge back by depth and shifted
                        // by rise, which is negative and so moves it up the canvas. Drawing it
                        // before the front lets the front's edge overlap the seam.
                        d0.h_2 sidePath = ActionRenderer.quadPath(right, layerTop, backRight, layerTop + rise, backRight, layerBottom + rise, right, layerBottom);
                        long sideColor = ActionRenderer.sideColor;
                        f0.d_2.m(drawScope3, sidePath, sideColor, null, 60);
                        f0.d_2.m(drawScope3, sidePath, sideColor, outline, 52);
                        d0.h_2 frontPath = ActionRenderer.quadPath(left, layerTop, right, layerTop, right, layerBottom, left, layerBottom);
                        // The front gradient runs vertically between layerTop and layerBottom, so
                        // every layer repeats the same shading.
                        f0.d_2.y0(drawScope3, frontPath, androidx.lifecycle.S_2.o(layerTop, layerBottom, 8, Y2.l_2.t0(new d0.r_2[]{new d0.r_2(ActionRenderer.frontGradientStart), new d0.r_2(ActionRenderer.frontGradientEnd)})), 0.0f, null, 60);
                        f0.d_2.m(drawScope3, frontPath, ActionRenderer.frontGradientEnd, outline, 52);
                        float seamY = layerBottom - scale * 0.4f;
                        // A thin line sits 0.4·scale above each layer's base and is inset by scale
                        // at both ends, so it does not touch the outlines.
                        f0.d_2.t(drawScope3, d0.D_2.c(2148221988L), D2.n_2.f(left + scale, seamY), D2.n_2.f(right - scale, seamY), scale * 0.8f, 496);
                    }
                    // Cover on top of the stack.
                    float topY = bottom - layers * layerHeight;
                    // The cover's back edge lies depth to the right and rise above the front edge.
                    // With the numbers above, topY is 200 - 3·12 = 164 and backY is 152.
                    float backLeft = left + depth;
                    float backY = topY + rise;
                    float frontRight = left + blockWidth;
                    float backRightTop = frontRight + depth;
                    d0.h_2 coverPath = ActionRenderer.quadPath(left, topY, backLeft, backY, backRightTop, backY, frontRight, topY);
                    List coverColors = Y2.l_2.t0(new d0.r_2[]{new d0.r_2(ActionRenderer.topGradientStart), new d0.r_2(ActionRenderer.topGradientEnd)});
                    long coverStart = D2.n_2.f(left, topY);
                    // The cover gradient runs from the front-left corner to a point 40% across
                    // fullWidth on the back edge, giving a diagonal shade.
                    long coverEnd = D2.n_2.f(fullWidth * 0.4f + left, backY);
                    f0.d_2.y0(drawScope3, coverPath, new d0.x(coverColors, null, coverStart, coverEnd), 0.0f, null, 60);
                    f0.d_2.m(drawScope3, coverPath, ActionRenderer.topGradientStart, outline, 52);
                    f0.d_2.t(drawScope3, d0.r_2.c(0.7f, ActionRenderer.topHighlight), D2.n_2.f(left + scale, topY), D2.n_2.f(frontRight - scale, topY), scale * 0.9f, 496);
                    d0.p_2 canvasHandle = drawScope3.g0().l();
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG, and color -1 is opaque white. The text size
                    // scales with the chart: 17 at scale 2.
                    Paint paint = new Paint(1);
                    paint.setColor(-1);
                    paint.setTextSize(8.5f * scale);
                    paint.setFakeBoldText(true);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setLetterSpacing(0.07f);
                    Canvas canvas = d0.e_2.a(canvasHandle);
                    // save and restore bracket the clip and transforms so they do not carry over
                    // to the next stack's drawing. The clip path repeats the cover's four corners,
                    // so the label cannot spill outside the top face.
                    canvas.save();
                    Path path = new Path();
                    path.moveTo(left, topY);
                    path.lineTo(backLeft, backY);
                    path.lineTo(backRightTop, backY);
                    path.lineTo(frontRight, topY);
                    path.close();
                    canvas.clipPath(path);
                    float divisor = 2;
                    // Moves the origin to the cover's centre plus 2·scale down. With left 20,
                    // blockWidth 60, depth 18, topY 164 and rise -12 at scale 2, that gives x = 9
                    // + 30 + 20 = 59 and y = 4 + (-6 + 164) = 162.
                    canvas.translate(depth / divisor + (blockWidth / divisor + left), divisor * scale + (rise / divisor + topY));
                    // The horizontal skew and the 0.6 vertical squash make the centred text follow
                    // the slanted top face instead of standing upright.
                    canvas.skew(-1.19f, 0.0f);
                    canvas.scale(1.0f, 0.6f);
                    canvas.drawText("BP", 0.0f, 0.0f, paint);
                    canvas.restore();
                }
                return unit;
            default:
                String word = (String) arg;
                l3.i_2.e(word, "w");
                // Returns true as soon as any DictionaryTrie gives a non-negative indexOfWord for
                // the word. An empty list returns false without iterating.
                if (list == null || !list.isEmpty()) {
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        if (((DictionaryTrie) it3.next()).indexOfWord(word) >= 0) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
        }
    }
}
