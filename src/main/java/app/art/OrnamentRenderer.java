/*
 * Draws holiday ornament pictures (baubles, bells, bulbs, stars, trees, a knitted card and a set
 * of stickers) onto a CanvasDrawer2 by building paths, gradients, clips and shadows by hand.
 * drawKccItem and drawStkItem each pick an item by id and return false for an unknown id, so a
 * caller can try another renderer. The kcc items scale with the width w and read a GestureState
 * for swing, twinkle and sweep timing through slotDelta and dampedSine. The stk items use fixed
 * coordinates. Shared helpers such as drawLayeredShape, smoothPath, drawStar and drawBow are
 * reused across items. The only shared mutable state is the lazily built knitTexture bitmap, whose
 * build is guarded by locking on INSTANCE.
 */
package app.art;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import arith.ProductOps;
import calc.FloatOps;
import heartbeat.MiscUtils;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import ops.Outlines;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Christmas ornament artwork for the {@code stk_xm_*} and {@code kcc_xm_*} item ids.
 */
public final class OrnamentRenderer {
    /**
     * Cache for the knit stitch tile. It is painted at three times design scale on the first
     * kcc_xm_knit draw and reused afterwards. The field is volatile and is assigned only after
     * painting ends, so a thread that reads it as non-null gets the finished tile.
     */
    public static volatile Bitmap knitTexture;
    /**
     * Single instance. It is the monitor for the knitTexture build and the receiver of the
     * instance method drawBulb.
     */
    public static final OrnamentRenderer INSTANCE = new OrnamentRenderer();
    /**
     * Six colors picked with i % 6 by the tree lights, the sticker bulbs, the sticker tree
     * ornaments and the bulb item, so the sequence repeats every six items.
     */
    public static final String[] STRIPE_COLORS = {"#FF4B4B", "#FFB02E", "#3FD46B", "#4AA8FF", "#FF6FB1", "#FFE14A"};
    /**
     * Highlight, mid and dark stops for drawBaubleBall's radial gradient, in order from the inner
     * circle outwards.
     */
    public static final LabeledStrings redPalette = new LabeledStrings("#FF7A7E", "#D3243A", "#6E0A18");
    /**
     * Green stops used by stk_xm_bauble_g, the only bauble drawn with the gold band.
     */
    public static final LabeledStrings greenPalette = new LabeledStrings("#6FCB8E", "#1F7A4A", "#0B3A22");
    /**
     * Knit pattern for kcc_xm_knit: 20 rows of 18 digits, each digit indexing knitColors. Each
     * cell becomes an 8 by 7 unit stitch pair, so the tile is 144 by 140 units. The tile width is
     * taken from row 0 alone, so every row must have the same length.
     */
    public static final List PIXEL_ART_ROWS = CollectionsKt.listOf(new String[]{"000000000000000000", "202020202020202020",
            "000000000000000000", "000010000000010000", "000111000000111000", "001111100001111100", "000111000000111000",
            "001111100001111100", "011111110011111110", "000010000000010000", "000000000000000000",
            "202020202020202020", "000000000000000000", "011001100110011001", "111111111111111111",
            "011111100111111001", "001111000011110000", "000110000001100000", "000000000000000000",
            "202020202020202020"});

    /**
     * Returns ten vertices around (cx, top + yOff). Even indices use evenRadius and odd ones use
     * oddRadius, stepping π/5 from −π/2, so vertex 0 lies straight above the centre (y grows
     * downward). Example: with evenRadius 50, vertex 0 is (cx, top + yOff − 50), and vertex 1 sits
     * at −54° on oddRadius.
     */
    public static final ArrayList starPoints(float oddRadius, float evenRadius, float cx, float top, float yOff) {
        ArrayList list = new ArrayList<>(10);
        for (int i = 0; i < 10; i++) {
            float angle = i * 3.1415927F / 5 + -3.1415927F / 2;
            float radius;
            if (i % 2 == 1) {
                radius = oddRadius;
            } else {
                radius = evenRadius;
            }
            double d = angle;
            list.add(new float[]{(float) Math.cos(d) * radius + cx, (float) Math.sin(d) * radius + (top + yOff)});
        }
        return list;
    }

    /**
     * Swing angle after a tap: amplitude·e^(−2.2t)·sin(10t) while t is in [0, 4], and zero
     * otherwise, so the huge deltas from slotDelta give no motion. Example: amplitude 0.3 at t =
     * π/20 ≈ 0.157 gives 0.3·0.708·1 ≈ 0.21 rad. By t = 1 the envelope has fallen to about 0.11 of
     * its starting value.
     */
    public static float dampedSine(float t, float amplitude) {
        if (0.0F <= t && t <= 4.0F) {
            return amplitude * (float) Math.exp(-t * 2.2F) * (float) Math.sin(t * 10);
        }
        return 0.0F;
    }

    /**
     * Eleven outline vertices of a three-shelf fir, running clockwise on screen from the tip at 4%
     * of the height. The right side alternates outer shelf tips (0.46, 0.72 and 1.0 of the
     * half-width) with inner notches (0.26 and 0.44). Each notch sits 0.01 of the height above its
     * tip. The left side mirrors these in reverse. The radii array in the kcc_xm_tree case pairs
     * with these vertices by index.
     */
    public static final List treeBranchPoints(float cx, float top, float height, float width, float yOff) {
        float tipY = lerpY(top, yOff, height, 0.04F);
        float[][] points = new float[11][];
        points[0] = new float[]{cx, tipY};
        points[1] = new float[]{scaledHalf(width, 0.46F) + cx, lerpY(top, yOff, height, 0.34F)};
        points[2] = new float[]{scaledHalf(width, 0.26F) + cx, lerpY(top, yOff, height, 0.33F)};
        points[3] = new float[]{scaledHalf(width, 0.72F) + cx, lerpY(top, yOff, height, 0.62F)};
        points[4] = new float[]{scaledHalf(width, 0.44F) + cx, lerpY(top, yOff, height, 0.61F)};
        points[5] = new float[]{scaledHalf(width, 1.0F) + cx, lerpY(top, yOff, height, 0.9F)};
        points[6] = new float[]{cx - scaledHalf(width, 1.0F), lerpY(top, yOff, height, 0.9F)};
        points[7] = new float[]{cx - scaledHalf(width, 0.44F), lerpY(top, yOff, height, 0.61F)};
        points[8] = new float[]{cx - scaledHalf(width, 0.72F), lerpY(top, yOff, height, 0.62F)};
        points[9] = new float[]{cx - scaledHalf(width, 0.26F), lerpY(top, yOff, height, 0.33F)};
        points[10] = new float[]{cx - scaledHalf(width, 0.46F), lerpY(top, yOff, height, 0.34F)};
        return CollectionsKt.listOf(points);
    }

    /**
     * Half of size scaled by fraction, so fraction 1.0 in treeBranchPoints reaches exactly half
     * the width on either side of cx.
     */
    public static final float scaledHalf(float size, float fraction) {
        return size * fraction / 2;
    }

    /**
     * Y at the given fraction of height below the shifted top (top + yOff). Fraction 0 returns the
     * shifted top and fraction 1 returns its bottom.
     */
    public static final float lerpY(float top, float yOff, float height, float fraction) {
        return height * fraction + (top + yOff);
    }

    /**
     * Draws a ball of radius r centred at (cx, cy). The parts are a gold cap, a shadowed
     * radial-gradient body from palette, an optional gold zigzag-and-dot band, a dark rim stroke
     * and white highlights, all scaled by r. Example with r 38 (stk_xm_bauble): the cap is 15.96
     * wide and 11.4 tall, and its top is at cy − 44.08.
     */
    public static void drawBaubleBall(CanvasDrawer2 c, float cx, float cy, float r, LabeledStrings palette, boolean gold) {
        float capWidth = r * 0.42F;
        drawGoldBar(c, cx, cy - r - 0.16F * r, capWidth, r * 0.3F);
        // The shadow settings sit inside save/restore, so they apply to the body fill only and not
        // to the band, rim or highlights drawn afterwards.
        c.save();
        c.setShadowColor("rgba(0,0,0,.28)");
        PaintStyle state = c.state;
        state.blurRadius = 0.25F * r;
        state.spacing = 0.1F * r;
        c.resetPath();
        // Full circle: angles 0 to 2π.
        c.path.addArc(cx, cy, r, 0.0F, 6.2831855F, false);
        float shineDx = r * 0.35F;
        float shineDy = r * 0.4F;
        float dotR = r * 0.05F;
        Pair[] stops = new Pair[3];
        stops[0] = new Pair(0.0F, palette.loadingLabel);
        stops[1] = new Pair(0.45F, palette.scanTitle);
        stops[2] = new Pair(1.0F, palette.scanSub);
        // The gradient runs from a small circle of radius 0.05r, offset up-left by (0.35r, 0.4r),
        // out to 1.25r. The lightest stop therefore lies near where the specular highlight is
        // drawn at the end, and the darkest stop falls outside the ball.
        c.setFill(CanvasDrawer2.createRadialGradient(c, cx - shineDx, cy - shineDy, dotR, r * 1.25F, stops));
        // A null path with mask 3 leaves both optional arguments at their defaults. Calls with
        // mask 2 pass an explicit path such as a built PathBuilder.
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.restore();
        PathBuilder currentPath = c.path;
        // Among the callers here, only stk_xm_bauble_g passes gold = true.
        if (gold) {
            c.save();
            c.resetPath();
            c.path.addArc(cx, cy, r, 0.0F, 6.2831855F, false);
            c.clipPath(currentPath);
            c.setStrokeColor("#E9C45C");
            c.state.xOffset = 0.07F * r;
            c.setStrokeJoin(Paint.Join.ROUND);
            // Two zigzag rows, one 0.18r above the centre line and one 0.18r below, both clipped
            // to the ball.
            float[] bandOffsets = {-0.18F, 0.18F};
            for (int i = 0; i < 2; i++) {
                float bandOffset = bandOffsets[i];
                c.resetPath();
                // 13 vertices step r/6 from cx − r, so their 12 gaps span exactly the diameter.
                // Odd j passes −1 to mulMulAdd, so each vertex alternates to the other side of its
                // row. The first vertex goes to lineTo and the rest to moveTo.
                for (int j = 0; j < 13; j++) {
                    float x = j * r / 6 + (cx - r);
                    float y = ProductOps.mulMulAdd(j % 2 == 1 ? -1 : 1, r, 0.11F, r * bandOffset + cy);
                    if (j == 0) {
                        c.lineTo(x, y);
                    } else {
                        c.moveTo(x, y);
                    }
                }
                c.strokePath(currentPath);
            }
            c.setFill("#F4DC8A");
            // Seven dots: odd i are placed 0.55r above the centre and even i 0.55r below. Their x
            // comes from mulMulAdd over i, r and 0.3, starting at cx − 0.9r.
            for (int i = 0; i < 7; i++) {
                c.resetPath();
                float x = ProductOps.mulMulAdd(i, r, 0.3F, cx - 0.9F * r);
                float y = cy + (i % 2 == 1 ? -r * 0.55F : r * 0.55F);
                c.path.addArc(x, y, dotR, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(c, null, 3);
            }
            c.setFill("#FFF1C8");
            // Six smaller dots of radius 0.045r along the centre line, with x again from
            // mulMulAdd, starting at cx − 0.75r.
            for (int i = 0; i < 6; i++) {
                c.resetPath();
                float x = ProductOps.mulMulAdd(i, r, 0.3F, cx - 0.75F * r);
                c.path.addArc(x, cy, r * 0.045F, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(c, null, 3);
            }
            c.restore();
        }
        // Rim shading: a stroke with state.xOffset set to 0.12r around a circle shifted by (0.05r,
        // 0.06r) and 2% larger than the ball. It is clipped to the ball, so only the inner side of
        // that stroke shows, mostly toward the lower right.
        c.save();
        c.resetPath();
        c.path.addArc(cx, cy, r, 0.0F, 6.2831855F, false);
        c.clipPath(currentPath);
        c.setStrokeColor("rgba(0,0,0,.25)");
        float rimWidth = r * 0.12F;
        c.state.xOffset = rimWidth;
        c.resetPath();
        c.path.addArc(cx + dotR, 0.06F * r + cy, r * 1.02F, 0.0F, 6.2831855F, false);
        c.strokePath(currentPath);
        // A faint reflected-light ellipse in the lower right, tilted −0.6 rad, still inside the
        // ball clip.
        c.setFill("rgba(255,255,255,.18)");
        c.resetPath();
        c.ellipse(cx + shineDx, r * 0.55F + cy, shineDx, rimWidth, -0.6F, 0.0F, 6.2831855F);
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.restore();
        // After the restore, the main highlight ellipse and a small dot are drawn in the upper
        // left without any clip.
        c.setFill("rgba(255,255,255,.82)");
        c.resetPath();
        c.ellipse(cx - shineDy, cy - capWidth, 0.2F * r, r * 0.11F, -0.7F, 0.0F, 6.2831855F);
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.setFill("rgba(255,255,255,.9)");
        c.resetPath();
        c.path.addArc(cx - rimWidth, cy - 0.6F * r, r * 0.045F, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(c, null, 3);
    }

    /**
     * Draws kcc_xm_bauble: a red ball with a glittering gold band, hung from a pivot 14 units
     * above its top. With cx = w/2 + 2, r = 0.42·min(w, 141) and cy = 79.5, w = 141 gives r ≈
     * 59.2, a top near y 20.3 and the pivot near 6.3. The angle adds a tap-triggered damped swing
     * to an idle sway of ±0.025 rad, which runs only while g.enabled.
     */
    public static void drawBell(CanvasDrawer2 c, String slot, float w, GestureState g) {
        float cx = w / 2 + 2.0F;
        float r = Math.min(w, 141.0F) * 0.42F;
        float cy = 141.0F / 2 + 3.0F + 6;
        // The single time base for both the idle sway and the glint motion below.
        float time = g.effectiveValue();
        float idle = g.enabled ? (float) Math.sin(1.3F * time) * 0.025F : 0.0F;
        float angle = dampedSine(slotDelta(slot, g), 0.3F) + idle;
        float top = cy - r;
        float pivotY = top - 14;
        // Rotation about (cx, pivotY) is done by translating there, rotating and translating back.
        // Everything up to the final restore swings together, including the cap drawn last.
        c.save();
        c.translate(cx, pivotY);
        c.rotate(angle);
        c.translate(-cx, -pivotY);
        // Back layers from PathFactory with depth 14.4, filled from #3E0610 toward #8E1422 behind
        // the ball.
        drawLayeredShape(c, new PathFactory(cx, cy, r, 1), 14.400001F, "#3E0610", "#8E1422", 0.34F);
        PathBuilder ball = new PathBuilder();
        ball.addArc(cx, cy, r, 0.0F, 6.2831855F, false);
        float shineDx = r * 0.38F;
        Pair[] ballStops = new Pair[5];
        ballStops[0] = new Pair(0.0F, "#FF9AA0");
        ballStops[1] = new Pair(0.18F, "#F0384C");
        ballStops[2] = new Pair(0.55F, "#B5162A");
        ballStops[3] = new Pair(0.85F, "#6E0814");
        ballStops[4] = new Pair(1.0F, "#4A040C");
        c.setFill(CanvasDrawer2.createRadialGradient(c, cx - shineDx, cy - r * 0.42F, 0.04F * r, 1.2F * r, ballStops));
        // Mask 2 passes ball as the path to fill.
        CanvasDrawer2.fillPath$default(c, ball, 2);
        // Nested saves: the outer one clips everything to the ball. The inner one adds the band
        // clip and is popped before the shading, so the shading spans the whole ball.
        c.save();
        c.clipPath(ball);
        c.save();
        PathBuilder band = new PathBuilder();
        Path bandPath = band.path;
        float halfW = 1.02F * r;
        float left = cx - halfW;
        float upperY = 0.05F * r + cy;
        float halfH = 0.3F * r;
        float right = cx + halfW;
        // forceMoveTo true starts a new contour. Sweeping 0° to 180° clockwise on screen traces
        // the lower half of an ellipse centred 0.05r below cy. The next arc runs from 180° back
        // through 270°, the upper half of an ellipse centred 0.32r below cy, and close joins the
        // two. Both ellipses are 2.04r wide and 0.6r tall.
        bandPath.arcTo(new RectF(left, upperY - halfH, right, upperY + halfH), 0.0F, 180.0F, true);
        float lowerY = 0.32F * r + cy;
        bandPath.arcTo(new RectF(left, lowerY - halfH, right, lowerY + halfH), 180.0F, -180.0F, false);
        band.close();
        c.clipPath(band);
        float bandLeft = cx - r;
        Pair[] goldStops = new Pair[4];
        goldStops[0] = new Pair(0.0F, "#6E4A0C");
        goldStops[1] = new Pair(0.35F, "#E8C25A");
        goldStops[2] = new Pair(0.6F, "#FFF0B0");
        goldStops[3] = new Pair(1.0F, "#7A5410");
        c.setFill(CanvasDrawer2.createLinearGradient(bandLeft, 0.0F, cx + r, 0.0F, goldStops));
        float bandTop = cy - halfH;
        float bandWidth = r * 2;
        float bandHeight = r * 0.9F;
        // A rectangle across the full diameter, from 0.3r above cy and 0.9r tall. The band clip
        // trims it to the band's shape.
        c.fillRect(bandLeft, bandTop, bandWidth, bandHeight);
        String[] glitterColors = {"#FFFBE0", "#B8861E", "#FFE27A", "#7A5410"};
        // A new noise source on every draw. Its values are taken in a fixed order per speck (size,
        // x, y), so changing the count or the order moves every later speck.
        TaskDispatcher random = CardArt.noiseSource(4);
        c.save();
        c.setAlpha(1.0F);
        // 520 glitter specks whose colors cycle through four with i % 4. Alpha is set to 1 inside
        // save/restore so earlier alpha changes cannot fade them.
        for (int i = 0; i < 520; i++) {
            c.setFill(glitterColors[i % 4]);
            float glitterSize = FloatOps.mulAdd((Number) random.invoke(), 1.6F, 0.6F);
            c.fillRect(FloatOps.mulAdd((Number) random.invoke(), bandWidth, bandLeft),
                    FloatOps.mulAdd((Number) random.invoke(), bandHeight, bandTop), glitterSize, glitterSize);
        }
        c.restore();
        // Six glints slide across the band: x = ((0.15·time + 0.37·i) mod 1)·2r from the band's
        // left edge, so each wraps about every 6.7 time units. y is offset from cy + 0.18r by
        // sin(2.1i) through mulMulAdd.
        for (int i = 0; i < 6; i++) {
            float index = i;
            float y = ProductOps.mulMulAdd((float) Math.sin(index * 2.1F), r, 0.08F, r * 0.18F + cy);
            // strength is clamped at 0, so each glint is hidden for half of its sine cycle, where
            // drawGlint returns early. Size runs from 3 to 6 and alpha from 0 to 0.9.
            float strength = Math.max(0.0F, (float) Math.sin(Outlines.mulAddMul(time, 2, index, 1.7F)));
            float baseSize = 3;
            drawGlint(c, (0.15F * time + 0.37F * index) % 1.0F * r * 2 + bandLeft, y, strength * baseSize + baseSize,
                    strength * 0.9F);
        }
        c.restore();
        float shadeR = r * 0.7F;
        Pair[] shadeStops = new Pair[2];
        shadeStops[0] = new Pair(0.0F, "rgba(0,0,0,0)");
        shadeStops[1] = new Pair(1.0F, "rgba(0,0,0,.35)");
        // Radial shade from clear at 0.7r to 35% black at 1.02r darkens the ball's edge. The
        // square it fills starts at the ball's top and is 2r wide and tall, so it covers the
        // clipped ball.
        c.setFill(CanvasDrawer2.createRadialGradient(c, cx, cy, shadeR, halfW, shadeStops));
        c.fillRect(bandLeft, top, bandWidth, bandWidth);
        c.setFill("rgba(255,255,255,.7)");
        float cornerR = r * 0.06F;
        // Two rounded-rect window highlights, each 0.3r tall, in the upper left.
        c.roundRect(cx - 0.62F * r, cy - 0.66F * r, 0.24F * r, halfH, cornerR);
        CanvasDrawer2.fillPath$default(c, null, 3);
        float smallWidth = 0.2F * r;
        c.roundRect(cx - 0.34F * r, cy - shadeR, smallWidth, halfH, cornerR);
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.setFill("rgba(255,255,255,.16)");
        c.resetPath();
        c.ellipse(cx + shineDx, r * 0.6F + cy, 0.4F * r, 0.12F * r, -0.55F, 0.0F, 6.2831855F);
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.restore();
        // The cap is drawn last so it overlaps the ball. It is 0.46r wide and its top is 0.2r
        // above the ball's top.
        drawGoldBar(c, cx, top - smallWidth, r * 0.46F, halfH);
        c.restore();
    }

    /**
     * Draws one gold hand bell in a fixed frame around the current origin: clapper knob, shadowed
     * body, rim ellipse, rim line and top loop. side shifts only the knob, by 6.48·side units, so
     * stk_xm_bells' ±0.6 moves it 3.888 units outward. The caller supplies the translation and
     * rotation.
     */
    public static void drawBellHalf(CanvasDrawer2 c, float side) {
        c.save();
        // The knob is drawn first so that the rim ellipse at y 20.52 overlaps its upper part.
        c.translate(54.0F * side * 0.12F + 0.0F, 25.92F);
        Pair[] knobStops = new Pair[2];
        knobStops[0] = new Pair(0.0F, "#FFF0B0");
        knobStops[1] = new Pair(1.0F, "#8A5A12");
        c.setFill(CanvasDrawer2.createRadialGradient(c, -1.62F, -1.62F, 1.0F, 5.94F, knobStops));
        c.resetPath();
        c.path.addArc(0.0F, 0.0F, 4.86F, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.restore();
        c.save();
        c.setShadowColor("rgba(0,0,0,.3)");
        PaintStyle state = c.state;
        state.blurRadius = 6.48F;
        state.spacing = 2.7F;
        c.resetPath();
        // Body outline: a skirt flaring to ±27 at y 20.52, a waist at ±17.28 and a dome whose
        // middle reaches about y −22.7.
        c.lineTo(-27.0F, 20.52F);
        c.curveTo(-18.36F, 16.2F, -19.44F, 2.1599998F, -17.279999F, -9.72F);
        c.curveTo(-15.12F, -27.0F, 15.12F, -27.0F, 17.279999F, -9.72F);
        c.curveTo(19.44F, 2.1599998F, 18.36F, 16.2F, 27.0F, 20.52F);
        c.closePath();
        Pair[] bodyStops = new Pair[6];
        bodyStops[0] = new Pair(0.0F, "#6B420A");
        bodyStops[1] = new Pair(0.22F, "#C99230");
        bodyStops[2] = new Pair(0.38F, "#FFF0B0");
        bodyStops[3] = new Pair(0.55F, "#E8B444");
        bodyStops[4] = new Pair(0.85F, "#8A5A12");
        bodyStops[5] = new Pair(1.0F, "#5A3606");
        // A horizontal gradient across the full skirt width, with the brightest stop left of
        // centre at 0.38.
        c.setFill(CanvasDrawer2.createLinearGradient(-27.0F, 0.0F, 27.0F, 0.0F, bodyStops));
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.restore();
        c.resetPath();
        // Rim ellipse, 27 by 3.78, drawn after the shadow is restored so it casts none.
        c.ellipse(0.0F, 20.52F, 27.0F, 3.78F, 0.0F, 0.0F, 6.2831855F);
        Pair[] rimStops = new Pair[3];
        rimStops[0] = new Pair(0.0F, "#5A3606");
        rimStops[1] = new Pair(0.4F, "#E8B444");
        rimStops[2] = new Pair(1.0F, "#5A3606");
        c.setFill(CanvasDrawer2.createLinearGradient(-27.0F, 0.0F, 27.0F, 0.0F, rimStops));
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.setStrokeColor("rgba(90,54,6,.6)");
        c.state.xOffset = 1.35F;
        c.resetPath();
        // A shallow line across the body at y 10.8, curving down to about 12.4 in the middle.
        c.lineTo(-20.52F, 10.8F);
        c.quadTo(0.0F, 14.039999F, 20.52F, 10.8F);
        PathBuilder currentPath = c.path;
        c.strokePath(currentPath);
        c.setStrokeColor("#8A5A12");
        c.state.xOffset = 2.7F;
        c.resetPath();
        // Top loop: a half circle of radius 3.78 centred above the dome at y −28.08, with angles π
        // and 0 passed to addArc.
        c.path.addArc(0.0F, -28.079998F, 3.78F, 3.1415927F, 0.0F, false);
        c.strokePath(currentPath);
    }

    /**
     * Closed bell outline of width size around cx, with y = top + yOff. The crown is at y −
     * 0.5·size, the shoulders at ±0.32·size and y − 0.18·size, and the mouth corners at ±0.5·size
     * and y + 0.38·size. The mouth's quadratic dips to y + 0.43·size at the centre. Example: size
     * 100 and y 0 give a crown at −50, the shoulders at (±32, −18) and the mouth from ±50 at 38
     * down to 43.
     */
    public static final PathBuilder bellPath(float top, float cx, float size, float yOff) {
        PathBuilder p = new PathBuilder();
        float y = top + yOff;
        float half = size * 0.5F;
        float left = cx - half;
        float rimY = 0.38F * size + y;
        p.moveTo(left, rimY);
        float lowerCtrl = size * 0.34F;
        float lowerCtrlY = 0.3F * size + y;
        float upperCtrl = size * 0.36F;
        float upperCtrlY = 0.04F * size + y;
        float shoulder = size * 0.32F;
        float shoulderY = y - 0.18F * size;
        p.cubicTo(cx - lowerCtrl, lowerCtrlY, cx - upperCtrl, upperCtrlY, cx - shoulder, shoulderY);
        float crown = 0.28F * size;
        float crownY = y - half;
        p.cubicTo(cx - crown, crownY, crown + cx, crownY, cx + shoulder, shoulderY);
        p.cubicTo(cx + upperCtrl, upperCtrlY, cx + lowerCtrl, lowerCtrlY, cx + half, rimY);
        p.quadTo(cx, 0.48F * size + y, left, rimY);
        p.close();
        return p;
    }

    /**
     * Red ribbon bow drawn in a 40-unit frame centred at (x, y) and scaled by size/40 (26 gives
     * 0.65). Each side is drawn once for side 1 and mirrored with scale(−1, 1), so both halves
     * share one set of coordinates. Tail first, loop over it, and the knot last.
     */
    public static void drawBow(CanvasDrawer2 c, float x, float y, float size) {
        c.save();
        c.translate(x, y);
        float scale = size / 40;
        c.scale(scale, scale);
        c.setStrokeJoin(Paint.Join.ROUND);
        Pair[] stops = new Pair[3];
        stops[0] = new Pair(0.0F, "#F04B56");
        stops[1] = new Pair(0.5F, "#C8192C");
        stops[2] = new Pair(1.0F, "#7E0A17");
        // One gradient, from y −14 to 14, shared by both loops.
        LinearGradient gradient = CanvasDrawer2.createLinearGradient(0.0F, -14.0F, 0.0F, 14.0F, stops);
        float[] sides = {1.0F, -1.0F};
        for (int i = 0; i < 2; i++) {
            float side = sides[i];
            c.save();
            c.scale(side, 1.0F);
            c.resetPath();
            // Tail: five points, the first through lineTo and the rest through moveTo, then closed
            // and filled flat dark red.
            c.lineTo(2.0F, 2.0F);
            c.moveTo(9.0F, 26.0F);
            c.moveTo(14.0F, 20.0F);
            c.moveTo(19.0F, 27.0F);
            c.moveTo(6.0F, 1.0F);
            c.closePath();
            c.setFill("#7E0A17");
            CanvasDrawer2.fillPath$default(c, null, 3);
            c.resetPath();
            c.lineTo(3.0F, 0.0F);
            // Loop: two curves from the knot out to about x 26 and back.
            c.curveTo(10.0F, -18.0F, 30.0F, -16.0F, 26.0F, -4.0F);
            c.curveTo(24.0F, 6.0F, 10.0F, 6.0F, 3.0F, 2.0F);
            c.closePath();
            c.setFill(gradient);
            CanvasDrawer2.fillPath$default(c, null, 3);
            c.resetPath();
            // A crease stroke inside the loop, with state.xOffset at 2.
            c.lineTo(6.0F, -1.0F);
            c.curveTo(12.0F, -10.0F, 22.0F, -10.0F, 21.0F, -5.0F);
            c.setStrokeColor("rgba(0,0,0,.25)");
            c.state.xOffset = 2.0F;
            c.strokePath(c.path);
            c.restore();
        }
        // The knot and its highlight are drawn after both sides, so they cover the point where the
        // loops meet.
        c.roundRect(-5.0F, -6.0F, 10.0F, 11.0F, 3.0F);
        c.setFill("#C8192C");
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.setFill("rgba(255,255,255,.35)");
        c.fillRect(-3.0F, -5.0F, 6.0F, 2.0F);
        c.restore();
    }

    /**
     * Teardrop bulb: the neck half-width is 0.26·width at baseY + yOff, the side controls reach
     * 0.62·width at bulgeY, and the top is at tipY + yOff. The two cubics meet at (cx, tipY +
     * yOff), where both adjacent controls share that y, so the tangent there is horizontal and the
     * top is rounded. bulgeY comes from FloatOps.mulAddAdd of height, 0.42, tipY and yOff.
     */
    public static final PathBuilder dropPath(float cx, float width, float baseY, float tipY, float height, float yOff) {
        PathBuilder p = new PathBuilder();
        float neck = width * 0.26F;
        float neckY = baseY + yOff;
        p.moveTo(cx - neck, neckY);
        float bulge = width * 0.62F;
        float bulgeY = FloatOps.mulAddAdd(height, 0.42F, tipY, yOff);
        float shoulder = width * 0.46F;
        float topY = tipY + yOff;
        p.cubicTo(cx - bulge, bulgeY, cx - shoulder, topY, cx, topY);
        p.cubicTo(cx + shoulder, topY, cx + bulge, bulgeY, cx + neck, neckY);
        p.close();
        return p;
    }

    /**
     * Stadium shape of half-thickness halfThick from a to b. It builds a round rect along the x
     * axis from −halfThick to len + halfThick, rotates it by atan2(dy, dx) in degrees, then moves
     * it to a. Example: a = (0, 0) and b = (3, 4) give len 5 and a rotation of about 53.13°. If a
     * equals b, len is 0, atan2(0, 0) is 0, and the result is a circle of radius halfThick at a.
     */
    public static Path capsulePath(float ax, float ay, float bx, float by, float halfThick) {
        float dx = bx - ax;
        float dy = by - ay;
        float len = (float) Math.sqrt(dy * dy + dx * dx);
        Path p = new Path();
        p.addRoundRect(new RectF(-halfThick, -halfThick, len + halfThick, halfThick), halfThick, halfThick,
                Path.Direction.CW);
        Matrix m = new Matrix();
        m.setRotate((float) Math.atan2(dy, dx) * 180.0F / 3.1415927F);
        // The rotation is applied first, about the origin where the shape was built, and the shape
        // is moved to a afterwards. Reversing the order would rotate it about a different point.
        m.postTranslate(ax, ay);
        p.transform(m);
        return p;
    }

    /** Draws the {@code kcc_xm_*} item with the given id; returns false for any other id. */
    public static boolean drawKccItem(String id, CanvasDrawer2 c, String slot, float w, CanvasDrawer tile, GestureState g) {
        // A match on hashCode is confirmed with equals, so an unrelated id with the same hash
        // breaks out to the final return false.
        switch (id.hashCode()) {
            case -279615269:
                if (id.equals("kcc_xm_bauble")) {
                    drawBell(c, slot, w, g);
                    return true;
                }
                break;
            case 576248281: {
                if (!id.equals("kcc_xm_bell")) {
                    break;
                }
                // kcc_xm_bell: size = 0.98·min(w, 141). For w = 141, size ≈ 138.2 and top = 74.5,
                // so the crown at top − size/2 ≈ 5.4 sits just above the pivot at y 7. The idle
                // sway of ±0.02 rad runs at 1.1 per time unit, only while enabled.
                float cx = w / 2 + 2.0F;
                float size = Math.min(w, 141.0F) * 0.98F;
                float margin = 4;
                float top = 141.0F / 2 + 3.0F + margin;
                float angle = dampedSine(slotDelta(slot, g), 0.38F)
                        + (g.enabled ? (float) Math.sin(g.value * 1.1F) * 0.02F : 0.0F);
                float pivotY = 3.0F + margin;
                c.save();
                c.translate(cx, pivotY);
                c.rotate(angle);
                c.translate(-cx, -pivotY);
                // The clapper moves against the swing by −angle·3·0.12·size: angle 0.1 with size
                // 138.2 moves it about 5 units left. It is drawn before the body, so only the part
                // below the mouth stays visible.
                float clapperX = -angle * 3 * size * 0.12F + cx;
                float bowSize = size * 0.48F;
                Pair[] clapperStops = new Pair[2];
                clapperStops[0] = new Pair(0.0F, "#FFF0B0");
                clapperStops[1] = new Pair(1.0F, "#6B420A");
                c.setFill(CanvasDrawer2.createRadialGradient(c, clapperX - 2, top + bowSize - 2, 1.0F, 0.1F * size,
                        clapperStops));
                c.resetPath();
                c.path.addArc(clapperX, 0.47F * size + top, size * 0.08F, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(c, null, 3);
                // GlassBulbPainter supplies the back layers, blended from #4A2C04 to #8A5A12 over
                // depth 14.4.
                drawLayeredShape(c, new CapFactory(top, cx, size, 1), 14.400001F, "#4A2C04", "#8A5A12", 0.34F);
                PathBuilder bell = bellPath(top, cx, size, 0.0F);
                float half = size * 0.5F;
                float left = cx - half;
                float right = cx + half;
                Pair[] bodyStops = new Pair[6];
                bodyStops[0] = new Pair(0.0F, "#5A3606");
                bodyStops[1] = new Pair(0.18F, "#B07A22");
                bodyStops[2] = new Pair(0.34F, "#FFEFB0");
                bodyStops[3] = new Pair(0.46F, "#E8B444");
                bodyStops[4] = new Pair(0.7F, "#A8721A");
                bodyStops[5] = new Pair(1.0F, "#4A2C04");
                c.setFill(CanvasDrawer2.createLinearGradient(left, 0.0F, right, 0.0F, bodyStops));
                CanvasDrawer2.fillPath$default(c, bell, 2);
                c.save();
                c.clipPath(bell);
                float bodyTop = top - half;
                // 700 specks with seed 17 over a size-by-size square whose top is the crown,
                // clipped to the bell.
                drawSparkles(c, left, bodyTop, size, size, 700, 17, "rgba(60,120,90,.16)", "rgba(255,240,200,.14)");
                Pair[] shadeStops = new Pair[3];
                shadeStops[0] = new Pair(0.0F, "rgba(255,255,255,.12)");
                shadeStops[1] = new Pair(0.5F, "rgba(0,0,0,0)");
                shadeStops[2] = new Pair(1.0F, "rgba(0,0,0,.25)");
                c.setFill(CanvasDrawer2.createLinearGradient(0.0F, bodyTop, 0.0F, half + top, shadeStops));
                // A vertical light-to-dark shade over a 2·size square, limited to the body by the
                // clip.
                float span = size * 2;
                c.fillRect(cx - size, top - size, span, span);
                // Two rings, 0.01·size apart, dark then light. Each is a quadratic from 6 units
                // above ringY at both edges, with its control point at ringY + 4 under the centre.
                Pair[] rings = new Pair[2];
                rings[0] = new Pair(0.14F, "rgba(70,40,4,.6)");
                rings[1] = new Pair(0.15F, "rgba(255,240,190,.5)");
                for (Pair ring : ArraysKt.asList(rings)) {
                    float offset = ((Number) ring.getFirst()).floatValue();
                    c.setStrokeColor((String) ring.getSecond());
                    c.state.xOffset = 1.4F;
                    c.resetPath();
                    float ringY = size * offset + top;
                    float ringEndY = ringY - 6;
                    c.lineTo(left, ringEndY);
                    c.quadTo(cx, ringY + margin, right, ringEndY);
                    c.strokePath(c.path);
                }
                c.setFill("rgba(70,40,4,.55)");
                // Nine dots, i from −4 to 4. Each sits 0.6·|i| lower than the centre dot at top +
                // 0.06·size, so the row curves downward toward the edges. Their x comes from
                // mulMulAdd over i, size and 0.075.
                for (int i = -4; i < 5; i++) {
                    c.resetPath();
                    float dotX = ProductOps.mulMulAdd(i, size, 0.075F, cx);
                    float dotY = Math.abs(i) * 0.6F + (size * 0.06F + top);
                    c.path.addArc(dotX, dotY, 1.6F, 0.0F, 6.2831855F, false);
                    CanvasDrawer2.fillPath$default(c, null, 3);
                }
                c.restore();
                // The outline is stroked after the clip is popped, so its outer half is not cut
                // off.
                c.setStrokeColor("rgba(255,240,190,.7)");
                c.state.xOffset = 1.2F;
                c.strokePath(bell);
                // The bow is 0.48·size across at top − 0.44·size. It is drawn inside the rotated
                // frame, so it swings with the bell.
                drawBow(c, cx, top - size * 0.44F, bowSize);
                c.restore();
                return true;
            }
            case 576263647:
                if (!id.equals("kcc_xm_bulb")) {
                    break;
                }
                // drawBulb is an instance method, so it is called through INSTANCE.
                INSTANCE.drawBulb(c, slot, w, g);
                return true;
            case 576524964: {
                if (!id.equals("kcc_xm_knit")) {
                    break;
                }
                OrnamentRenderer lock = INSTANCE;
                // layoutCard supplies the card's body and face paths, rectangles and label
                // position; the knit fills the body clip.
                Layout2 lay = SkinPainter.layoutCard(c, 2.0F, 3.0F, w, 141.0F,
                        new WallFaceStyle("#9E1424", "#4E0710", "#B81A2C", "#8E1220", 0.0F, 15.0F, 80));
                c.save();
                c.clipPath(lay.bodyPath);
                // Double-checked build: the volatile field is read once without locking and again
                // under the lock, so only one caller paints the texture and any others reuse the
                // result. The field is set only after painting ends. If painting throws, the field
                // stays null and a later draw tries again.
                Bitmap texture = knitTexture;
                if (texture == null) {
                    synchronized (lock) {
                        texture = knitTexture;
                        if (texture == null) {
                            String[] knitColors = {"#B81A2C", "#F3E9D6", "#1E6B42", "#A01626"};
                            List rows = PIXEL_ART_ROWS;
                            // Tile size comes from the pattern: 18 columns × 8 = 144 units wide
                            // and 20 rows × 7 = 140 tall. The bitmap is 432 × 420 pixels because
                            // it is painted at scale 3.
                            float tileW = ((String) rows.get(0)).length() * 8.0F;
                            float tileH = rows.size() * 7.0F;
                            texture = Bitmap.createBitmap((int) (tileW * 3.0F), (int) (tileH * 3.0F),
                                    Bitmap.Config.ARGB_8888);
                            CanvasDrawer2 tc = new CanvasDrawer2(new Canvas(texture));
                            tc.scale(3.0F, 3.0F);
                            // knitColors[3] fills the background before any stitches are drawn.
                            tc.setFill(knitColors[3]);
                            tc.fillRect(0.0F, 0.0F, tileW, tileH);
                            Iterator iterator = rows.iterator();
                            int row = 0;
                            while (iterator.hasNext()) {
                                String line = (String) iterator.next();
                                for (int column = 0; column < line.length(); column++) {
                                    char ch = line.charAt(column);
                                    // ch − '0' picks the stitch color, so a pattern character
                                    // outside '0'–'3' falls outside knitColors and throws.
                                    String color = knitColors[ch - '0'];
                                    float cellX = column * 8.0F;
                                    float cellY = row * 7.0F;
                                    // Each cell gets two ellipses tilted ±0.55 rad on either side
                                    // of the cell centre. The outer ellipse has a light-to-dark
                                    // gradient through the cell color, and a smaller inner one is
                                    // filled flat at 0.75 alpha.
                                    float[] sides = {-1.0F, 1.0F};
                                    for (int s = 0; s < 2; s++) {
                                        float side = sides[s];
                                        tc.save();
                                        tc.translate(ProductOps.mulMulAdd(side, 8.0F, 0.22F, 8.0F / 2 + cellX),
                                                cellY + 3.8500001F);
                                        tc.rotate(side * -0.55F);
                                        tc.resetPath();
                                        tc.ellipse(0.0F, 0.0F, 2.08F, 4.76F, 0.0F, 0.0F, 6.2831855F);
                                        Pair[] stitchStops = new Pair[3];
                                        stitchStops[0] = new Pair(0.0F, "rgba(255,255,255,.35)");
                                        stitchStops[1] = new Pair(0.35F, color);
                                        stitchStops[2] = new Pair(1.0F, "rgba(0,0,0,.35)");
                                        tc.setFill(CanvasDrawer2.createLinearGradient(0.0F, -4.9F, 0.0F, 4.9F, stitchStops));
                                        CanvasDrawer2.fillPath$default(tc, null, 3);
                                        tc.setFill(color);
                                        tc.setAlpha(0.75F);
                                        tc.resetPath();
                                        tc.ellipse(0.0F, 0.0F, 1.6F, 3.8500001F, 0.0F, 0.0F, 6.2831855F);
                                        CanvasDrawer2.fillPath$default(tc, null, 3);
                                        tc.restore();
                                    }
                                }
                                row++;
                            }
                            // 900 short white fuzz strokes over the tile, seed 9, with alpha from
                            // 0.06 to 0.14. Each stroke takes five values in order: alpha, x, y
                            // and two end offsets in −1.5 to 1.5.
                            TaskDispatcher random = CardArt.noiseSource(9);
                            tc.state.xOffset = 0.5F;
                            for (int i = 0; i < 900; i++) {
                                tc.setStrokeColor(MiscUtils.argbWithAlpha(
                                        ((Number) random.invoke()).floatValue() * 0.08F + 0.06F, 255, 255, 255));
                                float fuzzX = ((Number) random.invoke()).floatValue() * tileW;
                                float fuzzY = ((Number) random.invoke()).floatValue() * tileH;
                                tc.resetPath();
                                tc.lineTo(fuzzX, fuzzY);
                                float jitter = ((Number) random.invoke()).floatValue();
                                float length = 3;
                                tc.moveTo(jitter * length + fuzzX - 1.5F,
                                        ((Number) random.invoke()).floatValue() * length + fuzzY - 1.5F);
                                tc.strokePath(tc.path);
                            }
                            knitTexture = texture;
                        }
                    }
                }
                // A repeating bitmap shader scaled by 1/3 maps the 3× bitmap back to 144 × 140
                // design units. The translation anchors the tiling 6 units above the layout's top
                // left.
                Shader.TileMode mode = Shader.TileMode.REPEAT;
                Shader shader = new BitmapShader(texture, mode, mode);
                Matrix matrix = new Matrix();
                matrix.setScale(0.33333334F, 0.33333334F);
                shader.setLocalMatrix(matrix);
                c.save();
                c.translate(lay.x, lay.y - 6);
                c.setFill(shader);
                // The fill runs from 6 above lay.y to 6 below its bottom.
                c.fillRect(0.0F, 0.0F, lay.width, lay.height + 12);
                c.restore();
                // Below the face, the body darkens from 15% to 50% black toward the bottom.
                c.setFill(CanvasDrawer2.createLinearGradient(0.0F, lay.faceY + lay.faceHeight, 0.0F, lay.y + lay.height,
                        new Pair(0.0F, "rgba(0,0,0,.15)"), new Pair(1.0F, "rgba(0,0,0,.5)")));
                c.fillRect(lay.x, lay.faceY + lay.faceHeight, lay.width, lay.height);
                c.restore();
                // The face gets its own clip with a gradient that is light at the top and dark at
                // the bottom, then a 2-unit outline. The label is drawn last, on top.
                c.save();
                c.clipPath(lay.facePath);
                float faceY = lay.faceY;
                c.setFill(CanvasDrawer2.createLinearGradient(0.0F, faceY, 0.0F, lay.faceHeight + faceY,
                        new Pair(0.0F, "rgba(255,255,255,.12)"), new Pair(0.5F, "rgba(0,0,0,0)"),
                        new Pair(1.0F, "rgba(0,0,0,.18)")));
                c.fillRect(lay.faceX, lay.faceY, lay.faceWidth, lay.faceHeight);
                c.restore();
                c.state.xOffset = 2.0F;
                c.setStrokeColor("rgba(0,0,0,.25)");
                c.strokePath(lay.facePath);
                // The label is drawn by tile at lay.labelX() and two units below lay.labelY(), in
                // cream with a dark shadow color.
                tile.draw(c, lay.labelX(), lay.labelY() + 2, new ShadowedColorCommand("#FFF8EA", "rgba(0,0,0,.5)"));
                return true;
            }
            case 576768808: {
                if (!id.equals("kcc_xm_star")) {
                    break;
                }
                // kcc_xm_star: cy = 81.5, outer radius 0.6·min(w, 141) (84.6 for w = 141) and
                // inner radius half that. starPoints receives innerR as its odd radius, so vertex
                // 0 is the top tip. In radii, even indices (tips) round by 9 and odd ones
                // (valleys) by 4.
                float cx = w / 2 + 2.0F;
                float cy = 141.0F / 2 + 3.0F + 8;
                float outerR = Math.min(w, 141.0F) * 0.6F;
                float innerR = outerR * 0.5F;
                float[] radii = {9.0F, 4.0F, 9.0F, 4.0F, 9.0F, 4.0F, 9.0F, 4.0F, 9.0F, 4.0F};
                PathBuilder outline = smoothPath(starPoints(innerR, outerR, cx, cy, 0.0F), radii);
                // Any mode other than DYNAMIC draws the static body. Any mode other than STATIC
                // draws the sweep and outline below. A mode that is neither gets both.
                if (g.mode != ArtDrawMode.DYNAMIC) {
                    drawLayeredShape(c, new BulbPainter(radii, innerR, outerR, cx, cy, 1), 18.0F, "#5A3A06",
                            "#B07A16", 0.34F);
                    c.save();
                    c.clipPath(outline);
                    // Each arm is split along its centre line into two triangles,
                    // centre–tip–valley on either side, and arms that pass the lit test get
                    // lighter stops.
                    for (int i = 0; i < 5; i++) {
                        float angle = i * 2 * 3.1415927F / 5 + -3.1415927F / 2;
                        float halfStep = 3.1415927F / 5;
                        float leftAngle = angle - halfStep;
                        float rightAngle = halfStep + angle;
                        double d = angle;
                        float tipX = (float) Math.cos(d) * outerR + cx;
                        float tipY = (float) Math.sin(d) * outerR + cy;
                        // lit is cos(angle + 3π/4) > 0. The top arm at −π/2 gives cos(π/4) ≈ 0.71,
                        // so it is lit. The next arm at about −0.31 rad gives cos(2.04) ≈ −0.45,
                        // so it is not.
                        boolean lit = (float) Math.cos(angle + 2.3561945F) > 0.0F;
                        c.resetPath();
                        c.lineTo(cx, cy);
                        c.moveTo(tipX, tipY);
                        double leftD = leftAngle;
                        c.moveTo((float) Math.cos(leftD) * innerR + cx, (float) Math.sin(leftD) * innerR + cy);
                        c.closePath();
                        c.setFill(CanvasDrawer2.createLinearGradient(cx, cy, tipX, tipY,
                                new Pair(0.0F, lit ? "#FFE89A" : "#FFD25E"), new Pair(1.0F, lit ? "#EDB12E" : "#C98E14")));
                        CanvasDrawer2.fillPath$default(c, null, 3);
                        c.resetPath();
                        c.lineTo(cx, cy);
                        c.moveTo(tipX, tipY);
                        double rightD = rightAngle;
                        c.moveTo((float) Math.cos(rightD) * innerR + cx, (float) Math.sin(rightD) * innerR + cy);
                        c.closePath();
                        c.setFill(CanvasDrawer2.createLinearGradient(cx, cy, tipX, tipY,
                                new Pair(0.0F, lit ? "#D99A1C" : "#B07610"), new Pair(1.0F, lit ? "#9A6408" : "#6A4204")));
                        CanvasDrawer2.fillPath$default(c, null, 3);
                    }
                    // 260 faint streaks at alpha 0.09, seed 21, running outward. Each starts at a
                    // random angle and a distance up to 0.9·outerR and ends 6 to 16 units farther
                    // out. A streak is white when its third value exceeds 0.65 and dark otherwise.
                    TaskDispatcher random = CardArt.noiseSource(21);
                    c.setAlpha(0.09F);
                    for (int i = 0; i < 260; i++) {
                        float angle = ((Number) random.invoke()).floatValue() * 3.1415927F * 2;
                        float dist = ((Number) random.invoke()).floatValue() * outerR * 0.9F;
                        c.setStrokeColor(((Number) random.invoke()).floatValue() > 0.65F ? "#FFFFFF" : "#5A3A06");
                        c.state.xOffset = 0.6F;
                        c.resetPath();
                        double d = angle;
                        c.lineTo((float) Math.cos(d) * dist + cx, (float) Math.sin(d) * dist + cy);
                        float cos = (float) Math.cos(d);
                        float farDist = dist + 6;
                        float jitter = ((Number) random.invoke()).floatValue();
                        float spread = 10;
                        float sin = (float) Math.sin(d);
                        c.moveTo((jitter * spread + farDist) * cos + cx,
                                (((Number) random.invoke()).floatValue() * spread + farDist) * sin + cy);
                        c.strokePath(c.path);
                    }
                    // Alpha is reset before the restore.
                    c.setAlpha(1.0F);
                    c.restore();
                }
                if (g.mode != ArtDrawMode.STATIC) {
                    c.save();
                    c.clipPath(outline);
                    float delta = slotDelta(slot, g);
                    float time = g.value;
                    boolean enabled = g.enabled;
                    // Sweep fraction: while enabled and within 0.9 of the slot start, it goes from
                    // 0 to 1 once. After that it cycles every 3.6 time units from −0.3 to 1.3.
                    // When disabled it stays at 0.35. Example: time 1.8 in the cycle gives 0.5·1.6
                    // − 0.3 = 0.5. CardArt.lerp maps the fraction between cx − 1.2·outerR and cx +
                    // 1.2·outerR.
                    float reach = 1.2F * outerR;
                    float sweepX = CardArt.lerp(cx - reach, reach + cx,
                            enabled ? delta < 0.9F ? delta / 0.9F : time % 3.6F / 3.6F * 1.6F - 0.3F : 0.35F);
                    float halfBand = 22;
                    float sweepTop = cy - outerR;
                    // A diagonal clear–white–clear gradient 44 units wide around sweepX, filling
                    // the star's bounding square inside the clip.
                    c.setFill(CanvasDrawer2.createLinearGradient(sweepX - halfBand, sweepTop, sweepX + halfBand,
                            cy + outerR, new Pair(0.0F, "rgba(255,255,255,0)"), new Pair(0.5F, "rgba(255,255,255,.55)"),
                            new Pair(1.0F, "rgba(255,255,255,0)")));
                    float span = outerR * 2;
                    c.fillRect(cx - outerR, sweepTop, span, span);
                    c.restore();
                    c.state.xOffset = 1.6F;
                    c.setStrokeColor("rgba(255,248,210,.85)");
                    c.strokePath(outline);
                    // A glint near the upper-right tip with twinkle = max(0, sin(2.3·time)), so it
                    // is hidden for half of each cycle. Both branches return true.
                    if (enabled) {
                        float twinkle = Math.max(0.0F, (float) Math.sin(time * 2.3F));
                        drawGlint(c, 0.55F * outerR + cx, cy - 0.62F * outerR, 5 * twinkle + 4, twinkle);
                        return true;
                    }
                    return true;
                }
                return true;
            }
            case 576796788: {
                if (!id.equals("kcc_xm_tree")) {
                    break;
                }
                // kcc_xm_tree: top = −3 and height = 147, so the shape runs 6 units past each
                // usual edge; width is 0.98·w. radii follows treeBranchPoints' vertex order: tip
                // 5, shelf tips 6, base corners 7, inner notches 3.
                float cx = w / 2 + 2.0F;
                float pad = 6;
                float top = 3.0F - pad;
                float height = 141.0F + pad;
                float width = w * 0.98F;
                float[] radii = {5.0F, 6.0F, 3.0F, 6.0F, 3.0F, 7.0F, 7.0F, 3.0F, 6.0F, 3.0F, 6.0F};
                if (g.mode != ArtDrawMode.DYNAMIC) {
                    // Back layers first: the trunk block from BlockPathSource, then the foliage
                    // from SmoothPathSource, both with depth 16.2.
                    drawLayeredShape(c, new GlassBulbPainter(cx, width, top, height, 0), 16.199999F, "#3A200A", "#6A4020",
                            0.2F);
                    drawLayeredShape(c, new BulbPainter(radii, cx, top, height, width, 0), 16.199999F, "#0B2E1A",
                            "#1C5A36", 0.34F);
                    float trunkHalf = width * 0.08F;
                    float trunkLeft = cx - trunkHalf;
                    // The trunk runs from 0.86 to 1.02 of the height and is 0.16·width wide. Its
                    // top is later covered by the branch fill, which reaches down to 0.9.
                    c.roundRect(trunkLeft, height * 0.86F + top, width * 0.16F, height * 0.16F, 3.0F);
                    Pair[] trunkStops = new Pair[3];
                    trunkStops[0] = new Pair(0.0F, "#5A3416");
                    trunkStops[1] = new Pair(0.4F, "#A06A3A");
                    trunkStops[2] = new Pair(1.0F, "#4A2A10");
                    c.setFill(CanvasDrawer2.createLinearGradient(trunkLeft, 0.0F, cx + trunkHalf, 0.0F, trunkStops));
                    CanvasDrawer2.fillPath$default(c, null, 3);
                    c.setStrokeColor("rgba(40,20,5,.5)");
                    c.state.xOffset = 0.8F;
                    // Four bark strokes, each 0.04·width to the right of the previous one.
                    for (int i = 0; i < 4; i++) {
                        c.resetPath();
                        float shift = i * width * 0.04F;
                        c.lineTo(cx - width * 0.06F + shift, height * 0.87F + top);
                        c.moveTo(cx - 0.055F * width + shift, height * 1.01F + top);
                        c.strokePath(c.path);
                    }
                    // The foliage outline is rebuilt with yOff 0 and serves as the clip for the
                    // gradient, needles and shading.
                    PathBuilder branches = smoothPath(treeBranchPoints(cx, top, height, width, 0.0F), radii);
                    c.save();
                    c.clipPath(branches);
                    float halfWidth = width / 2;
                    float gradLeft = cx - halfWidth;
                    float gradRight = halfWidth + cx;
                    c.setFill(CanvasDrawer2.createLinearGradient(gradLeft, top, gradRight, top + height,
                            new Pair(0.0F, "#3FA066"), new Pair(0.5F, "#1F6E44"), new Pair(1.0F, "#0E4428")));
                    float boxLeft = cx - width;
                    float boxWidth = width * 2;
                    c.fillRect(boxLeft, top, boxWidth, height);
                    TaskDispatcher random = CardArt.noiseSource(13);
                    String[] needleColors = {"#4DB878", "#2E8A55", "#17603A", "#0C3F24", "#7FD39C"};
                    c.state.xOffset = 1.0F;
                    // 900 needle strokes, seed 13. y spans 6% to 90% of the height. The x spread
                    // grows with depth below the top, so needles fill a widening triangle: at half
                    // height it is ±0.475·width. Needles point down-left on the left half and
                    // down-right on the right, with ±0.4 rad of jitter and a length of 5.
                    for (int i = 0; i < 900; i++) {
                        float y = (((Number) random.invoke()).floatValue() * 0.84F + 0.06F) * height + top;
                        float x = (y - top) / height * ((((Number) random.invoke()).floatValue() - 0.5F) * width * 1.9F)
                                + cx;
                        float baseAngle = 3.1415927F / 2 + (x < cx ? 0.6F : -0.6F);
                        float angle = (((Number) random.invoke()).floatValue() - 0.5F) * 0.8F + baseAngle;
                        c.setStrokeColor(needleColors[i % 5]);
                        c.resetPath();
                        c.lineTo(x, y);
                        double d = angle;
                        float cos = (float) Math.cos(d);
                        float length = 5;
                        c.moveTo(cos * length + x, (float) Math.sin(d) * length + y);
                        c.strokePath(c.path);
                    }
                    // Shadows under the upper two shelves, at 0.33 and 0.61 of the height,
                    // matching treeBranchPoints' notch heights. Each fades over 0.07 of the
                    // height.
                    float[] tiers = {0.33F, 0.61F};
                    for (int i = 0; i < 2; i++) {
                        float tier = tiers[i];
                        float tierY = height * tier + top;
                        c.setFill(CanvasDrawer2.createLinearGradient(0.0F, tierY, 0.0F,
                                FloatOps.addMulAdd(tier, 0.07F, height, top), new Pair(0.0F, "rgba(0,0,0,.35)"),
                                new Pair(1.0F, "rgba(0,0,0,0)")));
                        c.fillRect(boxLeft, tierY, boxWidth, height * 0.07F);
                    }
                    // A horizontal wash, light at the left and dark at the right, over the whole
                    // crown.
                    c.setFill(CanvasDrawer2.createLinearGradient(gradLeft, 0.0F, gradRight, 0.0F,
                            new Pair(0.0F, "rgba(255,255,255,.12)"), new Pair(0.5F, "rgba(255,255,255,0)"),
                            new Pair(1.0F, "rgba(0,0,0,.22)")));
                    c.fillRect(boxLeft, top, boxWidth, height);
                    c.restore();
                }
                if (g.mode != ArtDrawMode.STATIC) {
                    float time = g.value;
                    boolean enabled = g.enabled;
                    // The blink phase speed goes from 1.4 to 4.5 with liveSource.level. When
                    // disabled, the phase stays at 0.
                    float phase = enabled ? CardArt.lerp(1.4F, 4.5F, g.liveSource.touchX) * time : 0.0F;
                    Pair[] lights = new Pair[10];
                    // Ten light positions, each given as (fraction of width from cx, fraction of
                    // height from top).
                    lights[0] = new Pair(-0.08F, 0.24F);
                    lights[1] = new Pair(0.1F, 0.3F);
                    lights[2] = new Pair(-0.22F, 0.46F);
                    lights[3] = new Pair(0.02F, 0.43F);
                    lights[4] = new Pair(0.24F, 0.52F);
                    lights[5] = new Pair(-0.3F, 0.74F);
                    lights[6] = new Pair(-0.12F, 0.66F);
                    lights[7] = new Pair(0.12F, 0.74F);
                    lights[8] = new Pair(0.3F, 0.8F);
                    lights[9] = new Pair(-0.02F, 0.84F);
                    for (int i = 0; i < 10; i++) {
                        Pair light = lights[i];
                        float relX = ((Number) light.getFirst()).floatValue();
                        float relY = ((Number) light.getSecond()).floatValue();
                        float x = relX * width + cx;
                        float y = relY * height + top;
                        Object paint = STRIPE_COLORS[i % 6];
                        boolean on;
                        // A light is off only while enabled and sin(1.9i + phase) ≤ −0.3, so every
                        // light is on when disabled. Example: i = 0 at phase 4 gives sin 4 ≈
                        // −0.76, so it is off.
                        if (enabled && !((float) Math.sin(i * 1.9F + phase) > -0.3F)) {
                            on = false;
                        } else {
                            on = true;
                        }
                        c.save();
                        if (on) {
                            // Lights that are on glow with a shadow in their own color and use a
                            // white-centred radial gradient. Lights that are off use the flat
                            // color at alpha 0.45.
                            c.setShadowColor(paint);
                            c.state.blurRadius = 10.0F;
                        }
                        if (on) {
                            float offset = 1;
                            Pair[] glowStops = new Pair[3];
                            glowStops[0] = new Pair(0.0F, "#FFFFFF");
                            glowStops[1] = new Pair(0.4F, paint);
                            glowStops[2] = new Pair(1.0F, paint);
                            paint = CanvasDrawer2.createRadialGradient(c, x - offset, y - offset, 0.3F, 4.2F, glowStops);
                        }
                        c.setFill(paint);
                        c.setAlpha(on ? 1.0F : 0.45F);
                        c.resetPath();
                        c.path.addArc(x, y, 3.6F, 0.0F, 6.2831855F, false);
                        CanvasDrawer2.fillPath$default(c, null, 3);
                        c.restore();
                    }
                    // The topper sits at 6% of the height: layered back from ShapeFactory, then
                    // drawStar with radii 11 and 4.95. glow pulses between 0 and 1 at 3 per time
                    // unit, or stays at 1 when disabled. The blur is 4 + 10·glow.
                    float starY = height * 0.06F + top;
                    drawLayeredShape(c, new ShapeFactory(cx, starY, 1), 4.0F, "#7A520A", "#C08A1E", 0.2F);
                    float glow;
                    if (enabled) {
                        glow = (float) Math.sin(time * 3) * 0.5F + 0.5F;
                    } else {
                        glow = 1.0F;
                    }
                    c.save();
                    c.setShadowColor(MiscUtils.argbWithAlpha(glow, 255, 220, 120));
                    c.state.blurRadius = 10 * glow + 4;
                    drawStar(c, cx, starY, 11.0F, 4.95F);
                    c.restore();
                }
                return true;
            }
            default:
                break;
        }
        return false;
    }

    /** Draws the {@code stk_xm_*} sticker with the given id; returns false for any other id. */
    public static boolean drawStkItem(String id, CanvasDrawer2 c, float w, EmojiAssets art, String lang) {
        // Holds c.path as read on entry. Several stk branches build shapes through the canvas path
        // calls and then pass this object to strokePath or clipPath.
        PathBuilder currentPath = c.path;
        switch (id.hashCode()) {
            case -1923142086:
                if (!id.equals("stk_xm_bauble")) {
                    break;
                }
                // stk_xm_bauble: a red ball at (46, 58) with radius 38, and a 26-unit bow at its
                // cap.
                drawBaubleBall(c, 46.0F, 58.0F, 38.0F, redPalette, false);
                drawBow(c, 46.0F, 10.0F, 26.0F);
                return true;
            case -1772812099: {
                if (!id.equals("stk_xm_ginger")) {
                    break;
                }
                // The figure's silhouette is one Path, the union of a head circle, a rounded
                // torso, two arm capsules and two leg capsules. Fill, shadow and outline stroke
                // therefore follow a single outline with no inner seams.
                PathBuilder body = new PathBuilder();
                Path bodyPath = body.path;
                Path outline = new Path();
                Path.Direction direction = Path.Direction.CW;
                outline.addCircle(43.0F, 24.740002F, 16.92F, direction);
                Path torso = new Path();
                torso.addRoundRect(new RectF(25.14F, 36.96F, 60.86F, 70.8F), 12.219999F, 12.219999F, direction);
                outline.op(torso, Path.Op.UNION);
                float[] sides = {-1.0F, 1.0F};
                for (int i = 0; i < 2; i++) {
                    // spread is ±94. Arms run from (43 ± 9.4, 45.42) out to (43 ± 33.84, 36.96),
                    // and legs from (43 ± 8.46, 61.4) down to (43 ± 17.86, 86.78).
                    float spread = sides[i] * 94.0F;
                    Path arm = capsulePath(0.1F * spread + 43.0F, 45.42F, spread * 0.36F + 43.0F, 36.96F, 7.3320003F);
                    Path.Op union = Path.Op.UNION;
                    outline.op(arm, union);
                    outline.op(capsulePath(0.09F * spread + 43.0F, 61.4F, spread * 0.19F + 43.0F, 86.78F, 8.46F), union);
                }
                // The union is copied into the builder's path, so the figure can be filled,
                // clipped and stroked like any other PathBuilder.
                bodyPath.set(outline);
                c.save();
                c.setShadowColor("rgba(60,25,5,.35)");
                PaintStyle state = c.state;
                state.blurRadius = 4.0F;
                state.spacing = 2.0F;
                c.setFill("#B8692C");
                CanvasDrawer2.fillPath$default(c, body, 2);
                c.restore();
                c.save();
                c.clipPath(body);
                Pair[] skinStops = new Pair[4];
                skinStops[0] = new Pair(0.0F, "#E6A867");
                skinStops[1] = new Pair(0.45F, "#CD8442");
                skinStops[2] = new Pair(0.8F, "#AD5F26");
                skinStops[3] = new Pair(1.0F, "#8A4618");
                // Inside the body clip come the skin gradient over a large rect, then specks and a
                // thick stroke whose outer half the clip removes, then a soft highlight on the
                // head.
                c.setFill(CanvasDrawer2.createRadialGradient(c, 39.24F, 40.72F, 1.88F, 58.28F, skinStops));
                c.fillRect(-4.0F, 5.0F, 94.0F, 94.0F);
                drawSparkles(c, -0.24000168F, 6.880001F, 86.48F, 90.24F, 220, 11, "rgba(110,50,12,.22)",
                        "rgba(255,226,180,.16)");
                c.setStrokeColor("rgba(115,52,14,.55)");
                c.state.xOffset = 7.05F;
                Paint.Join join = Paint.Join.ROUND;
                c.setStrokeJoin(join);
                c.strokePath(body);
                c.setFill(CanvasDrawer2.createRadialGradient(c, 36.42F, 16.279999F, 0.94F, 15.04F,
                        new Pair[]{new Pair(0.0F, "rgba(255,240,215,.32)"), new Pair(1.0F, "rgba(255,240,215,0)")}));
                c.fillRect(14.799999F, 5.0F, 47.0F, 28.2F);
                c.restore();
                c.setStrokeCap(Paint.Cap.ROUND);
                c.setStrokeJoin(join);
                // Icing in two passes. Pass 0 is a brown copy shifted 1.128 down; pass 1 draws the
                // cream lines over it. Each pass draws wavy lines at the four limb ends and the
                // mouth arc between 0.35 and about 2.79 rad.
                for (int pass = 0; pass < 2; pass++) {
                    c.save();
                    if (pass == 0) {
                        c.setStrokeColor("rgba(120,55,15,.45)");
                        c.translate(0.0F, 1.128F);
                    } else {
                        c.setStrokeColor("#FFFDF6");
                    }
                    c.state.xOffset = 2.82F;
                    float[] limbSides = {-1.0F, 1.0F};
                    for (int i = 0; i < 2; i++) {
                        float spread = limbSides[i] * 94.0F;
                        drawNeedle(c, spread * 0.1F + 43.0F, 45.42F, spread * 0.36F + 43.0F, 36.96F, 7.3320003F);
                        drawNeedle(c, spread * 0.09F + 43.0F, 61.4F, spread * 0.19F + 43.0F, 86.78F, 8.46F);
                    }
                    c.resetPath();
                    c.path.addArc(43.0F, 26.619999F, 7.05F, 0.35F, 2.7915928F, false);
                    c.strokePath(currentPath);
                    c.restore();
                }
                c.setFill("rgba(235,95,95,.38)");
                float[] cheekSides = {-1.0F, 1.0F};
                for (int i = 0; i < 2; i++) {
                    float side = cheekSides[i];
                    c.resetPath();
                    // Cheeks at x = 43 ± 9.87, just below the eyes.
                    c.path.addArc(side * 94.0F * 0.105F + 43.0F, 28.03F, 2.82F, 0.0F, 6.2831855F, false);
                    CanvasDrawer2.fillPath$default(c, null, 3);
                }
                float[] eyeSides = {-1.0F, 1.0F};
                for (int i = 0; i < 2; i++) {
                    // Eye x comes from mulMulAdd over the side, 94 and 0.062. Each eye gets a dark
                    // ellipse and a small white catch-light up and to the left.
                    float eyeX = ProductOps.mulMulAdd(eyeSides[i], 94.0F, 0.062F, 43.0F);
                    c.setFill("#3A1C0A");
                    c.resetPath();
                    c.ellipse(eyeX, 21.45F, 2.256F, 3.0080001F, 0.0F, 0.0F, 6.2831855F);
                    CanvasDrawer2.fillPath$default(c, null, 3);
                    c.setFill("rgba(255,255,255,.85)");
                    c.resetPath();
                    c.path.addArc(eyeX - 0.75200003F, 20.322F, 0.75200003F, 0.0F, 6.2831855F, false);
                    CanvasDrawer2.fillPath$default(c, null, 3);
                }
                // Three buttons at y = 52 + offset·94, which gives 45.42, 54.82 and 64.22. Each
                // has a small shadow and a white-centred radial gradient in its color.
                Pair[] buttons = new Pair[3];
                buttons[0] = new Pair(-0.07F, "#D3243A");
                buttons[1] = new Pair(0.03F, "#1F9A4E");
                buttons[2] = new Pair(0.13F, "#D3243A");
                for (Pair button : ArraysKt.asList(buttons)) {
                    float offset = ((Number) button.getFirst()).floatValue();
                    String color = (String) button.getSecond();
                    float buttonY = offset * 94.0F + 52.0F;
                    c.save();
                    c.setShadowColor("rgba(70,25,5,.4)");
                    PaintStyle shadow = c.state;
                    shadow.blurRadius = 2.0F;
                    shadow.spacing = 1.0F;
                    Pair[] buttonStops = new Pair[3];
                    buttonStops[0] = new Pair(0.0F, "#FFFFFF");
                    buttonStops[1] = new Pair(0.25F, color);
                    buttonStops[2] = new Pair(1.0F, color);
                    c.setFill(CanvasDrawer2.createRadialGradient(c, 41.684F, buttonY - 1.5040001F, 0.18800001F, 4.136F,
                            buttonStops));
                    c.resetPath();
                    c.path.addArc(43.0F, buttonY, 3.76F, 0.0F, 6.2831855F, false);
                    CanvasDrawer2.fillPath$default(c, null, 3);
                    c.restore();
                }
                return true;
            }
            case -1629873454:
                if (!id.equals("stk_xm_lights")) {
                    break;
                }
                // stk_xm_lights: the wire is sampled at 41 points t = i/40 along curvePoint and
                // stroked twice over the same path, first with xOffset 2.4 in dark green and then
                // 0.8 in faint white.
                c.setStrokeColor("#1B3322");
                c.state.xOffset = 2.4F;
                c.setStrokeCap(Paint.Cap.ROUND);
                c.resetPath();
                for (int i = 0; i < 41; i++) {
                    float[] point = curvePoint(i / 40.0F);
                    if (i == 0) {
                        c.lineTo(point[0], point[1]);
                    } else {
                        c.moveTo(point[0], point[1]);
                    }
                }
                c.strokePath(currentPath);
                c.setStrokeColor("rgba(255,255,255,.12)");
                c.state.xOffset = 0.8F;
                c.strokePath(currentPath);
                // Seven bulbs are centred at t = (i + 0.5)/7. The tangent comes from a forward
                // step to t + 0.01, which at most reaches about 0.939, so it stays inside the
                // curve. Each bulb hangs along that tangent, tilted ±0.25 rad in alternation.
                for (int i = 0; i < 7; i++) {
                    float t = (i + 0.5F) / 7;
                    float[] here = curvePoint(t);
                    float[] ahead = curvePoint(t + 0.01F);
                    float tangent = (float) Math.atan2(ahead[1] - here[1], ahead[0] - here[0]);
                    float px = here[0];
                    float py = here[1];
                    float tilt = tangent + (i % 2 == 1 ? 0.25F : -0.25F);
                    String color = STRIPE_COLORS[i % 6];
                    c.save();
                    c.translate(px, py);
                    c.rotate(tilt);
                    c.roundRect(-3.6F, -2.0F, 7.2F, 8.0F, 1.6F);
                    c.setFill("#1E3A26");
                    CanvasDrawer2.fillPath$default(c, null, 3);
                    c.setFill("rgba(255,255,255,.18)");
                    c.fillRect(-2.6F, -1.0F, 1.4F, 6.0F);
                    PathBuilder bulb = new PathBuilder();
                    bulb.moveTo(-4.4F, 6.0F);
                    bulb.cubicTo(-7.4F, 12.0F, -6.2F, 21.0F, 0.0F, 24.0F);
                    bulb.cubicTo(6.2F, 21.0F, 7.4F, 12.0F, 4.4F, 6.0F);
                    bulb.close();
                    // The glow pass in the bulb's color with blur 16 comes first, then the
                    // gradient pass over it without shadow.
                    c.save();
                    c.setShadowColor(color);
                    c.state.blurRadius = 16.0F;
                    c.setFill(color);
                    CanvasDrawer2.fillPath$default(c, bulb, 2);
                    c.restore();
                    Pair[] bulbStops = new Pair[3];
                    bulbStops[0] = new Pair(0.0F, "#FFFBEA");
                    bulbStops[1] = new Pair(0.35F, color);
                    bulbStops[2] = new Pair(1.0F, color);
                    c.setFill(CanvasDrawer2.createRadialGradient(c, -1.4F, 15.0F, 0.5F, 10.0F, bulbStops));
                    CanvasDrawer2.fillPath$default(c, bulb, 2);
                    c.setFill("rgba(255,255,255,.55)");
                    c.resetPath();
                    c.ellipse(-2.2F, 12.0F, 1.3F, 4.0F, 0.15F, 0.0F, 6.2831855F);
                    CanvasDrawer2.fillPath$default(c, null, 3);
                    c.restore();
                }
                // The wire's plug block at the left end.
                c.setFill("#1B3322");
                c.roundRect(2.0F, 10.0F, 10.0F, 8.0F, 2.0F);
                CanvasDrawer2.fillPath$default(c, null, 3);
                return true;
            case -1534436281:
                if (!id.equals("stk_xm_star")) {
                    break;
                }
                // stk_xm_star: drawStar at (50, 54) with radii 46 and 20.
                drawStar(c, 50.0F, 54.0F, 46.0F, 20.0F);
                return true;
            case -1534408301: {
                if (!id.equals("stk_xm_tree")) {
                    break;
                }
                // The trunk is drawn first so the lowest tier overlaps it.
                c.roundRect(35.42F, 79.200005F, 13.16F, 15.04F, 2.0F);
                c.setFill(CanvasDrawer2.createLinearGradient(35.42F, 0.0F, 48.58F, 0.0F, new Pair(0.0F, "#8A5426"),
                        new Pair(1.0F, "#4E2A0E")));
                CanvasDrawer2.fillPath$default(c, null, 3);
                // Each tier is (tipY, baseY, width). Widths grow from 46.2 to 77.1, and each tip
                // lies above the previous base (28.44 < 41.6, 45.36 < 62.28), so the tiers
                // overlap.
                List<float[]> tierSpecs = ArraysKt.asList(new float[][]{{11.52F, 41.600002F, 46.248F},
                        {28.439999F, 62.28F, 61.664F}, {45.36F, 82.96F, 77.08F}});
                ArrayList<Triple> tiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tierSpecs, 10));
                for (float[] spec : tierSpecs) {
                    tiers.add(new Triple(Float.valueOf(spec[0]), Float.valueOf(spec[1]), Float.valueOf(spec[2])));
                }
                int tierCount = tiers.size();
                int i = 0;
                while (i < tierCount) {
                    Triple tier = tiers.get(i);
                    i++;
                    float tipY = ((Number) tier.getFirst()).floatValue();
                    float baseY = ((Number) tier.getSecond()).floatValue();
                    float tierWidth = ((Number) tier.getThird()).floatValue();
                    c.save();
                    c.setShadowColor("rgba(0,0,0,.25)");
                    PaintStyle state = c.state;
                    state.blurRadius = 4.0F;
                    state.spacing = 2.0F;
                    c.resetPath();
                    // Tier outline: curved sides from the tip down to both base corners, then a
                    // bottom scalloped by 3 units at each corner, with its centre control dipping
                    // to baseY + 7.
                    c.lineTo(42.0F, tipY);
                    float bulge = 0.22F * tierWidth;
                    float tierHeight = baseY - tipY;
                    float midY = tierHeight * 0.5F + tipY;
                    float halfWidth = tierWidth / 2;
                    float right = 42.0F + halfWidth;
                    float scallop = 3;
                    float edgeY = baseY - scallop;
                    c.quadTo(42.0F + bulge, midY, right, edgeY);
                    float dipY = baseY + scallop;
                    float inset = 6;
                    float innerY = baseY + 2;
                    c.quadTo(right + scallop, dipY, right - inset, innerY);
                    float left = 42.0F - halfWidth;
                    c.quadTo(42.0F, 7 + baseY, left + inset, innerY);
                    c.quadTo(left - scallop, dipY, left, edgeY);
                    c.quadTo(42.0F - bulge, midY, 42.0F, tipY);
                    c.closePath();
                    c.setFill(CanvasDrawer2.createLinearGradient(left, tipY, right, baseY, new Pair(0.0F, "#3E9A62"),
                            new Pair(0.5F, "#22704A"), new Pair(1.0F, "#114A2E")));
                    CanvasDrawer2.fillPath$default(c, null, 3);
                    c.restore();
                    c.setStrokeColor("#E8BE52");
                    c.state.xOffset = 1.916F;
                    c.resetPath();
                    // A garland across each tier, from 0.32 of the tier height above the base on
                    // the left to 0.42 on the right, with its control near the base in the middle.
                    float garland = tierWidth * 0.36F;
                    c.lineTo(42.0F - garland, baseY - 0.32F * tierHeight);
                    c.quadTo(42.0F, baseY - 0.02F * tierHeight, 42.0F + garland, baseY - tierHeight * 0.42F);
                    c.strokePath(currentPath);
                }
                // Nine ornament spots as fractions: x = 42 + f·77.08, the bottom tier's width, and
                // y = 4 + f·94.
                float[][] ornaments = {{-0.12F, 0.33F}, {0.13F, 0.3F}, {-0.25F, 0.55F}, {0.05F, 0.52F}, {0.27F, 0.6F},
                        {-0.33F, 0.77F}, {-0.08F, 0.74F}, {0.17F, 0.79F}, {0.36F, 0.8F}};
                for (int k = 0; k < 9; k++) {
                    float[] spot = ornaments[k];
                    float x = spot[0] * 77.08F + 42.0F;
                    float y = spot[1] * 94.0F + 4.0F;
                    String color = STRIPE_COLORS[k % 6];
                    c.save();
                    c.setShadowColor(color);
                    c.state.blurRadius = 6.0F;
                    c.setFill(color);
                    c.resetPath();
                    c.path.addArc(x, y, 4.09F, 0.0F, 6.2831855F, false);
                    CanvasDrawer2.fillPath$default(c, null, 3);
                    c.restore();
                    c.setFill("rgba(255,255,255,.7)");
                    c.resetPath();
                    c.path.addArc(x - 0.94F, y - 1.128F, 1.24F, 0.0F, 6.2831855F, false);
                    CanvasDrawer2.fillPath$default(c, null, 3);
                }
                c.save();
                // Topper: drawMistletoeHook traces a ten-point star at (42, 9.64), which is filled
                // with a vertical gold gradient under a glow blur of 16.
                c.setShadowColor(MiscUtils.argbWithAlpha(1.0F, 255, 210, 90));
                c.state.blurRadius = 10 * 1.0F + 6;
                drawMistletoeHook(c, 42.0F, 9.639999F, 9.400001F, 4.23F, -3.1415927F / 2);
                c.setFill(CanvasDrawer2.createLinearGradient(42.0F, -5.4000006F, 42.0F, 13.400001F,
                        new Pair(0.0F, "#FFF0A8"), new Pair(1.0F, "#E0A21E")));
                CanvasDrawer2.fillPath$default(c, null, 3);
                c.restore();
                return true;
            }
            case -1303604318:
                if (!id.equals("stk_xm_bauble_g")) {
                    break;
                }
                // stk_xm_bauble_g: the green ball with the gold band and no bow.
                drawBaubleBall(c, 44.0F, 57.0F, 39.0F, greenPalette, true);
                return true;
            case -366272129: {
                if (!id.equals("stk_xm_mistletoe")) {
                    break;
                }
                // Three stems fan out from (56, 18). Each control point's y is the stem's midpoint
                // y, and its x is the midpoint x adjusted by diffMulAdd of the endpoints and 0.2.
                c.setStrokeColor("#5E7A2E");
                c.state.xOffset = 3.0F;
                c.setStrokeCap(Paint.Cap.ROUND);
                for (float[] stem : ArraysKt.asList(new float[][]{{56.0F, 18.0F, 24.0F, 62.0F},
                        {56.0F, 18.0F, 56.0F, 78.0F}, {56.0F, 18.0F, 90.0F, 60.0F}})) {
                    float x0 = stem[0];
                    float y0 = stem[1];
                    float x1 = stem[2];
                    float y1 = stem[3];
                    c.resetPath();
                    c.lineTo(x0, y0);
                    c.quadTo(Outlines.diffMulAdd(x1, x0, 0.2F, (x0 + x1) / 2), (y0 + y1) / 2, x1, y1);
                    c.strokePath(currentPath);
                }
                // Eight leaves from drawTwig: two at each stem end and two at mid-stem points,
                // with angles in degrees converted by CardArt.toRadians.
                drawTwig(c, 24.0F, 62.0F, CardArt.toRadians(150.0F), 30.0F);
                drawTwig(c, 24.0F, 62.0F, CardArt.toRadians(70.0F), 26.0F);
                drawTwig(c, 56.0F, 78.0F, CardArt.toRadians(120.0F), 28.0F);
                drawTwig(c, 56.0F, 78.0F, CardArt.toRadians(60.0F), 28.0F);
                drawTwig(c, 90.0F, 60.0F, CardArt.toRadians(30.0F), 30.0F);
                drawTwig(c, 90.0F, 60.0F, CardArt.toRadians(110.0F), 26.0F);
                drawTwig(c, 40.0F, 44.0F, CardArt.toRadians(200.0F), 22.0F);
                drawTwig(c, 72.0F, 44.0F, CardArt.toRadians(-20.0F), 22.0F);
                // Nine pale berries in clusters of three, one cluster near each stem end.
                Pair[] berries = new Pair[9];
                berries[0] = new Pair(22.0F, 64.0F);
                berries[1] = new Pair(28.0F, 60.0F);
                berries[2] = new Pair(24.0F, 58.0F);
                berries[3] = new Pair(54.0F, 80.0F);
                berries[4] = new Pair(59.0F, 77.0F);
                berries[5] = new Pair(56.0F, 74.0F);
                berries[6] = new Pair(90.0F, 62.0F);
                berries[7] = new Pair(86.0F, 58.0F);
                berries[8] = new Pair(92.0F, 56.0F);
                for (Pair berry : ArraysKt.asList(berries)) {
                    float bx = ((Number) berry.getFirst()).floatValue();
                    float by = ((Number) berry.getSecond()).floatValue();
                    c.resetPath();
                    c.path.addArc(bx, by, 4.6F, 0.0F, 6.2831855F, false);
                    Pair[] berryStops = new Pair[3];
                    berryStops[0] = new Pair(0.0F, "#FFFFFF");
                    berryStops[1] = new Pair(0.6F, "#EEF0E4");
                    berryStops[2] = new Pair(1.0F, "#B8BDA6");
                    c.setFill(CanvasDrawer2.createRadialGradient(c, bx - 1.5F, by - 1.5F, 0.5F, 5.0F, berryStops));
                    CanvasDrawer2.fillPath$default(c, null, 3);
                }
                drawBow(c, 56.0F, 16.0F, 30.0F);
                return true;
            }
            case -339020677:
                if (!id.equals("stk_xm_bells")) {
                    break;
                }
                // Two bells rotated ±16° about (40, 56) and (76, 56), with their knobs shifted
                // outward by side ±0.6. The bow is drawn last, between them.
                c.save();
                c.translate(40.0F, 56.0F);
                c.rotate(CardArt.toRadians(-16.0F));
                drawBellHalf(c, -0.6F);
                c.restore();
                c.save();
                c.translate(76.0F, 56.0F);
                c.rotate(CardArt.toRadians(16.0F));
                drawBellHalf(c, 0.6F);
                c.restore();
                drawBow(c, 58.0F, 22.0F, 30.0F);
                return true;
            case -335326679: {
                if (!id.equals("stk_xm_feliz")) {
                    break;
                }
                // stk_xm_feliz: the greeting is fitted to the width of "Merry Christmas" at size
                // 50, and a wider greeting scales down in proportion. Example: reference 300 and
                // greeting 375 wide give size 40. The baseline rises by 0.36 for each size unit
                // lost, so size 40 gives 68.4.
                String greeting = localizedGreeting(lang);
                c.setFont(art.typefaceForWeight(900), 50.0F);
                float referenceWidth = c.measureText("Merry Christmas");
                float textWidth = c.measureText(greeting);
                float fontSize;
                if (textWidth <= referenceWidth) {
                    fontSize = 50.0F;
                } else {
                    fontSize = referenceWidth * 50.0F / textWidth;
                }
                c.setFont(art.typefaceForWeight(900), fontSize);
                c.setTextAlign(Paint.Align.LEFT);
                c.state.maxLines = 0;
                c.setStrokeJoin(Paint.Join.ROUND);
                float baseline = 72.0F - (50.0F - fontSize) * 0.36F;
                // Extrusion: six dark copies from depth 6 down to 1, each offset 0.3·depth right
                // and depth down, drawn back to front so the nearest copy lands last.
                for (int i = 6; i > 0; i--) {
                    c.setFill("#6E0A18");
                    float depth = i;
                    c.fillText(greeting, 0.3F * depth + 12.0F, depth + baseline);
                }
                // Two strokes, a wide dark gold one and then a narrow light gold one a unit
                // higher, before the gradient fill on top.
                c.state.xOffset = 8.0F;
                c.setStrokeColor("#C9962A");
                c.strokeText(greeting, 12.0F, baseline);
                c.state.xOffset = 3.0F;
                c.setStrokeColor("#FFE7A0");
                c.strokeText(greeting, 12.0F, baseline - 1);
                c.setFill(CanvasDrawer2.createLinearGradient(0.0F, baseline - 40, 0.0F, baseline,
                        new Pair(0.0F, "#FF5A62"), new Pair(1.0F, "#C1172B")));
                c.fillText(greeting, 12.0F, baseline);
                // Gloss: the fill is repeated at 30% white, clipped to a 14-unit band starting 44
                // above the baseline, so only the upper part of the letters brightens.
                c.save();
                c.resetPath();
                c.addRect(0.0F, baseline - 44, w, 14.0F);
                c.clipPath(currentPath);
                c.setFill("rgba(255,255,255,.3)");
                c.fillText(greeting, 12.0F, baseline);
                c.restore();
                return true;
            }
            case -66892792: {
                if (!id.equals("stk_xm_pinecone")) {
                    break;
                }
                // stk_xm_pinecone: a shadowed dark ellipse body, 52 × 72, centred at (48, 60).
                c.save();
                c.setShadowColor("rgba(0,0,0,.25)");
                PaintStyle state = c.state;
                state.blurRadius = 4.0F;
                state.spacing = 2.0F;
                c.resetPath();
                c.ellipse(48.0F, 60.0F, 26.0F, 36.0F, 0.0F, 0.0F, 6.2831855F);
                c.setFill("#4A2A12");
                CanvasDrawer2.fillPath$default(c, null, 3);
                c.restore();
                // Eight rows of scales from y 30 in steps of 8.5. Row half-width is 26·sin(π·(0.15
                // + 0.85·i/9)), and rows alternate 3 and 4 evenly spaced scales. Example row 0:
                // half-width ≈ 11.8, with three scales centred near 40.1, 48 and 55.9.
                for (int i = 0; i < 8; i++) {
                    float row = i;
                    float rowY = 8.5F * row + 30;
                    float halfWidth = 26 * (float) Math.sin((row / 9.0F * 0.85F + 0.15F) * 3.1415927F);
                    int count = i % 2 + 3;
                    for (int j = 0; j < count; j++) {
                        float scaleX = 2 * halfWidth / count * (j + 0.5F) + (48 - halfWidth);
                        c.resetPath();
                        float scaleHalf = 7;
                        float left = scaleX - scaleHalf;
                        float scaleTop = rowY - 2;
                        c.lineTo(left, scaleTop);
                        c.quadTo(scaleX, 9 + rowY, scaleHalf + scaleX, scaleTop);
                        c.quadTo(scaleX, 2 + rowY, left, scaleTop);
                        c.setFill(CanvasDrawer2.createLinearGradient(0.0F, scaleTop, 0.0F, 8 + rowY,
                                new Pair(0.0F, "#B97A3E"), new Pair(1.0F, "#6A3A16")));
                        CanvasDrawer2.fillPath$default(c, null, 3);
                        c.setStrokeColor("rgba(255,220,170,.35)");
                        c.state.xOffset = 1.0F;
                        c.strokePath(currentPath);
                    }
                }
                // Two holly sprigs around (48, 22): size 30 facing right and size 28 mirrored.
                drawHolly(c, 30.0F, 1.0F);
                drawHolly(c, 28.0F, -1.0F);
                return true;
            }
            case 2066191489: {
                if (!id.equals("stk_xm_stocking")) {
                    break;
                }
                // Stocking outline: leg from (18, 22) to (58, 22), down to the heel curve and the
                // toe, then closed back up the left side at (16, 76).
                PathBuilder stocking = new PathBuilder();
                stocking.moveTo(18.0F, 22.0F);
                stocking.lineTo(58.0F, 22.0F);
                stocking.lineTo(58.0F, 66.0F);
                stocking.quadTo(58.0F, 74.0F, 66.0F, 76.0F);
                stocking.lineTo(70.0F, 77.0F);
                stocking.quadTo(82.0F, 80.0F, 80.0F, 90.0F);
                stocking.quadTo(78.0F, 98.0F, 64.0F, 97.0F);
                stocking.lineTo(34.0F, 96.0F);
                stocking.quadTo(16.0F, 95.0F, 16.0F, 76.0F);
                stocking.close();
                c.save();
                c.setShadowColor("rgba(0,0,0,.25)");
                PaintStyle state = c.state;
                state.blurRadius = 4.0F;
                state.spacing = 2.0F;
                c.setFill(CanvasDrawer2.createLinearGradient(16.0F, 0.0F, 80.0F, 0.0F, new Pair(0.0F, "#155C38"),
                        new Pair(0.5F, "#22764A"), new Pair(1.0F, "#114A2E")));
                CanvasDrawer2.fillPath$default(c, stocking, 2);
                c.restore();
                c.save();
                // Inside the clip come a cuff band with nine small red stars (drawMistletoeHook
                // with radii 4 and 1.8), a toe circle and a heel arc, then a dash grid every 6 × 4
                // units.
                c.clipPath(stocking);
                c.setFill("#F3EAD7");
                c.fillRect(10.0F, 40.0F, 80.0F, 12.0F);
                c.setFill("#C8192C");
                for (int i = 0; i < 9; i++) {
                    drawMistletoeHook(c, i * 8 + 20.0F, 46.0F, 4.0F, 1.8F, 0.0F);
                    CanvasDrawer2.fillPath$default(c, null, 3);
                }
                c.setFill("#C8192C");
                c.resetPath();
                c.path.addArc(70.0F, 96.0F, 16.0F, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(c, null, 3);
                c.resetPath();
                c.path.addArc(20.0F, 95.0F, 13.0F, 2.8274333F, 5.969026F, false);
                CanvasDrawer2.fillPath$default(c, null, 3);
                c.setFill("rgba(255,255,255,.12)");
                for (float y = 24.0F; y < 98.0F; y += 4.0F) {
                    for (float x = 18.0F; x < 82.0F; x += 6.0F) {
                        c.fillRect(x, y, 3.0F, 1.2F);
                    }
                }
                c.restore();
                // The cuff is drawn after the clip is popped, so it overhangs the leg. It has ribs
                // every 5 units and a hanging loop at (16, 4).
                c.roundRect(12.0F, 6.0F, 52.0F, 20.0F, 6.0F);
                c.setFill(CanvasDrawer2.createLinearGradient(0.0F, 6.0F, 0.0F, 26.0F, new Pair(0.0F, "#FFFDF6"),
                        new Pair(1.0F, "#E4D9C2")));
                CanvasDrawer2.fillPath$default(c, null, 3);
                c.setStrokeColor("rgba(150,130,100,.45)");
                c.state.xOffset = 1.0F;
                for (float x = 17.0F; x < 62.0F; x += 5.0F) {
                    c.resetPath();
                    c.lineTo(x, 9.0F);
                    c.moveTo(x, 23.0F);
                    c.strokePath(currentPath);
                }
                c.setStrokeColor("#C8192C");
                c.state.xOffset = 2.4F;
                c.resetPath();
                c.path.addArc(16.0F, 4.0F, 5.0F, 0.0F, 6.2831855F, false);
                c.strokePath(currentPath);
                return true;
            }
            default:
                break;
        }
        return false;
    }

    /** Fills the shape from {@code pathSource} repeatedly while shrinking it, blending from baseColor to topColor. */
    public static void drawLayeredShape(CanvasDrawer2 c, Function1 pathSource, float depth, String baseColor, String topColor,
            float shadowAlpha) {
        // The first fill uses the full depth with a black shadow at shadowAlpha. Further fills
        // follow at insets stepping down by 1.5 while positive, each blended t = 1 − inset/depth
        // of the way from baseColor to topColor. Example: depth 14.4 gives ten fills at 14.4, 12.9
        // … 0.9, with t from 0 to 0.9375, so topColor is approached but not reached. A depth of 0
        // or less gives only the shadowed fill.
        c.save();
        c.setShadowColor(MiscUtils.argbWithAlpha(shadowAlpha, 0, 0, 0));
        PaintStyle state = c.state;
        state.blurRadius = 14.0F;
        state.spacing = 8.0F;
        c.setFill(baseColor);
        CanvasDrawer2.fillPath$default(c, (PathBuilder) pathSource.invoke(depth), 2);
        c.restore();
        // Both colors are parsed as "#RRGGBB"; parseHexColor reads only hex pairs.
        int[] from = parseHexColor(baseColor);
        int[] to = parseHexColor(topColor);
        for (float inset = depth; inset > 0.0F; inset -= 1.5F) {
            float t = 1 - inset / depth;
            c.setFill(MiscUtils.argbWithAlpha(1.0F, Math.round(CardArt.lerp(from[0], to[0], t)),
                    Math.round(CardArt.lerp(from[1], to[1], t)), Math.round(CardArt.lerp(from[2], to[2], t))));
            CanvasDrawer2.fillPath$default(c, (PathBuilder) pathSource.invoke(inset), 2);
        }
    }

    /**
     * Five-arm star at (cx, cy) with tip radius rOut and valley radius rIn. Each arm is split into
     * a lighter and a darker half, and cos(angle + 3π/4) > 0 picks the brighter pair for the top
     * arm and the upper-left one. The outline is then traced with drawMistletoeHook and stroked
     * with xOffset max(1, 0.035·rOut): 1.61 for rOut 46, clamped to 1 for rOut 11.
     */
    public static void drawStar(CanvasDrawer2 c, float cx, float cy, float rOut, float rIn) {
        float startAngle = -3.1415927F / 2;
        for (int i = 0; i < 5; i++) {
            float angle = i * 2 * 3.1415927F / 5 + startAngle;
            float halfStep = 3.1415927F / 5;
            float nextAngle = halfStep + angle;
            double d = angle;
            float tipX = (float) Math.cos(d) * rOut + cx;
            float tipY = (float) Math.sin(d) * rOut + cy;
            float light = (float) Math.cos(angle + 2.3561945F);
            c.resetPath();
            c.lineTo(cx, cy);
            c.moveTo(tipX, tipY);
            double prev = angle - halfStep;
            c.moveTo((float) Math.cos(prev) * rIn + cx, (float) Math.sin(prev) * rIn + cy);
            c.closePath();
            c.setFill(light > 0.0F ? "#FFE899" : "#F2C14A");
            CanvasDrawer2.fillPath$default(c, null, 3);
            c.resetPath();
            c.lineTo(cx, cy);
            c.moveTo(tipX, tipY);
            double next = nextAngle;
            c.moveTo((float) Math.cos(next) * rIn + cx, (float) Math.sin(next) * rIn + cy);
            c.closePath();
            c.setFill(light > 0.0F ? "#E4A92C" : "#B47A12");
            CanvasDrawer2.fillPath$default(c, null, 3);
        }
        drawMistletoeHook(c, cx, cy, rOut, rIn, startAngle);
        c.setStrokeColor("#8A5A08");
        float lineWidth = Math.max(1.0F, 0.035F * rOut);
        c.state.xOffset = lineWidth;
        c.setStrokeJoin(Paint.Join.ROUND);
        c.strokePath(c.path);
    }

    /**
     * Keeps only the language part of a tag, cutting at the first '-' and then the first '_', and
     * lowercases it with Locale.ROOT. So "pt-BR", "pt_BR" and "PT" all give "Feliz Natal". Only
     * de, es, fr, it and pt have their own greeting; any other code falls back to English.
     */
    public static String localizedGreeting(String lang) {
        String code = t3.k_2.k0(t3.k_2.k0(lang, '-'), '_')
                .toLowerCase(Locale.ROOT);
        // Each hashCode case is confirmed with equals, and a mismatch returns the English default,
        // the same as the default branch.
        switch (code.hashCode()) {
            case 3201:
                if (code.equals("de")) {
                    return "Frohe Weihnachten";
                }
                return "Merry Christmas";
            case 3246:
                if (code.equals("es")) {
                    return "Feliz Navidad";
                }
                return "Merry Christmas";
            case 3276:
                if (code.equals("fr")) {
                    return "Joyeux No\u00ebl";
                }
                return "Merry Christmas";
            case 3371:
                if (code.equals("it")) {
                    return "Buon Natale";
                }
                return "Merry Christmas";
            case 3588:
                if (code.equals("pt")) {
                    return "Feliz Natal";
                }
                return "Merry Christmas";
            default:
                return "Merry Christmas";
        }
    }

    /**
     * Rounded gold bar with its top at y, centred on cx, with five vertical grooves at sixths of
     * the width. A loop arc of radius 4.2 is centred 3.5 above the bar, spanning about 2.98 to
     * 6.44 rad so that it passes over the top.
     */
    public static void drawGoldBar(CanvasDrawer2 c, float cx, float y, float width, float height) {
        float half = width / 2;
        float left = cx - half;
        c.roundRect(left, y, width, height, 2.5F);
        Pair[] stops = new Pair[5];
        stops[0] = new Pair(0.0F, "#7A5410");
        stops[1] = new Pair(0.3F, "#F6D372");
        stops[2] = new Pair(0.5F, "#FFF3C2");
        stops[3] = new Pair(0.7F, "#D9A93A");
        stops[4] = new Pair(1.0F, "#6E4A0C");
        c.setFill(CanvasDrawer2.createLinearGradient(left, 0.0F, half + cx, 0.0F, stops));
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.setStrokeColor("rgba(90,60,10,.55)");
        c.state.xOffset = 1.0F;
        // The loop reads c.path at the start of every pass, including the exiting one, so
        // currentPath afterwards is the path used for the final loop stroke.
        int i = 1;
        PathBuilder currentPath;
        while (true) {
            currentPath = c.path;
            if (i >= 6) {
                break;
            }
            float x = i * width / 6 + left;
            c.resetPath();
            c.lineTo(x, y + 1.5F);
            c.moveTo(x, y + height - 1.5F);
            c.strokePath(currentPath);
            i++;
        }
        c.state.xOffset = 2.2F;
        c.setStrokeColor("#B88A2A");
        c.resetPath();
        c.path.addArc(cx, y - 3.5F, 4.2F, 2.984513F, 6.440265F, false);
        c.strokePath(currentPath);
    }

    /**
     * Reads the hex pairs at positions 1–2, 3–4 and 5–6 and ignores the first character and
     * anything after the seventh. Example: "#C8192C" gives [200, 25, 44]. Fewer than seven
     * characters throws StringIndexOutOfBoundsException, and non-hex digits throw
     * NumberFormatException.
     */
    public static int[] parseHexColor(String hex) {
        int[] rgb = new int[3];
        rgb[0] = Integer.parseInt(hex.substring(1, 3), 16);
        rgb[1] = Integer.parseInt(hex.substring(3, 5), 16);
        rgb[2] = Integer.parseInt(hex.substring(5, 7), 16);
        return rgb;
    }

    /**
     * Two leaves built from one 13-point outline, rotated −0.5 and 0.35 rad, plus three berries of
     * radius 0.12·size, all around the fixed point (48, 22). direction −1 mirrors the berry x
     * offsets and, through drawLeaf, the leaves.
     */
    public static void drawHolly(CanvasDrawer2 c, float size, float direction) {
        Pair[] leaf = new Pair[13];
        leaf[0] = new Pair(0.18F, -0.2F);
        leaf[1] = new Pair(0.3F, -0.12F);
        leaf[2] = new Pair(0.42F, -0.24F);
        leaf[3] = new Pair(0.56F, -0.14F);
        leaf[4] = new Pair(0.7F, -0.24F);
        leaf[5] = new Pair(0.82F, -0.1F);
        leaf[6] = new Pair(1.0F, 0.0F);
        leaf[7] = new Pair(0.82F, 0.1F);
        leaf[8] = new Pair(0.7F, 0.24F);
        leaf[9] = new Pair(0.56F, 0.14F);
        leaf[10] = new Pair(0.42F, 0.24F);
        leaf[11] = new Pair(0.3F, 0.12F);
        leaf[12] = new Pair(0.18F, 0.2F);
        drawLeaf(c, direction, size, leaf, -0.5F);
        drawLeaf(c, direction, size, leaf, 0.35F);
        float negSize = -size;
        float berryR = size * 0.12F;
        Pair[] berries = new Pair[3];
        berries[0] = new Pair(0.0F, 0.05F * negSize);
        berries[1] = new Pair(berryR, 0.06F * size);
        berries[2] = new Pair(negSize * 0.1F, 0.08F * size);
        for (Pair berry : ArraysKt.asList(berries)) {
            float bx = ((Number) berry.getFirst()).floatValue();
            float by = ((Number) berry.getSecond()).floatValue();
            c.resetPath();
            float x = bx * direction + 48.0F;
            float y = 22.0F + by;
            c.path.addArc(x, y, berryR, 0.0F, 6.2831855F, false);
            float shift = 0.04F * size;
            Pair[] berryStops = new Pair[3];
            berryStops[0] = new Pair(0.0F, "#FF8A8A");
            berryStops[1] = new Pair(0.5F, "#D3243A");
            berryStops[2] = new Pair(1.0F, "#7A0A16");
            c.setFill(CanvasDrawer2.createRadialGradient(c, x - shift, y - shift, 1.0F, size * 0.13F, berryStops));
            CanvasDrawer2.fillPath$default(c, null, 3);
        }
    }

    /**
     * Leaf polygon from the origin through the outline points, scaled by size in x and 0.9·size in
     * y. The frame is moved to (48, 22), mirrored by direction and rotated. A pale midrib runs
     * from 2 to 0.92·size, and restore undoes the transform.
     */
    public static final void drawLeaf(CanvasDrawer2 c, float direction, float size, Pair[] outline, float rotation) {
        c.save();
        c.translate(48.0F, 22.0F);
        c.scale(direction, 1.0F);
        c.rotate(rotation);
        c.resetPath();
        c.lineTo(0.0F, 0.0F);
        for (Pair point : outline) {
            c.moveTo(((Number) point.getFirst()).floatValue() * size,
                    ((Number) point.getSecond()).floatValue() * size * 0.9F);
        }
        c.closePath();
        Pair[] stops = new Pair[2];
        stops[0] = new Pair(0.0F, "#3E9C5E");
        stops[1] = new Pair(1.0F, "#12502E");
        c.setFill(CanvasDrawer2.createLinearGradient(0.0F, -size * 0.2F, 0.0F, 0.2F * size, stops));
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.setStrokeColor("rgba(200,240,200,.5)");
        c.state.xOffset = 1.0F;
        c.resetPath();
        c.lineTo(2.0F, 0.0F);
        c.moveTo(size * 0.92F, 0.0F);
        c.strokePath(c.path);
        c.restore();
    }

    /** Strokes a wavy line across the end of the segment from (ax, ay) to (bx, by). */
    public static void drawNeedle(CanvasDrawer2 c, float ax, float ay, float bx, float by, float width) {
        // Works in the segment's unit direction (ux, uy) with nx = −uy, centring the wave
        // 0.15·width back from b. The 17 samples take t from −0.8 to 0.8 in steps of 0.1, and
        // 0.22·width·sin(2.5πt) sets the offset along the direction. The endpoints must differ,
        // because len = 0 makes every coordinate NaN.
        float dx = bx - ax;
        float dy = by - ay;
        float len = (float) Math.sqrt(dy * dy + dx * dx);
        float ux = dx / len;
        float uy = dy / len;
        float nx = -uy;
        float endX = bx - ux * width * 0.15F;
        float endY = by - uy * width * 0.15F;
        c.resetPath();
        for (int i = 0; i < 17; i++) {
            float t = i * 1.6F / 16 + -0.8F;
            float wave = (float) Math.sin(3.1415927F * t * 2.5F) * width * 0.22F;
            float x = ux * wave + ProductOps.mulMulAdd(nx, t, width, endX);
            float y = wave * uy + ProductOps.mulMulAdd(ux, t, width, endY);
            if (i == 0) {
                c.lineTo(x, y);
            } else {
                c.moveTo(x, y);
            }
        }
        c.strokePath(c.path);
    }

    /**
     * Wire shape from x 10 to 260, with y = 24.5 + sag·(1 − 0.25·cos 2πt) and sag = 34·sin πt.
     * Example: t = 0.5 gives sag 34 and a factor of 1.25, so y = 67. At t = 0 and t = 1, y is
     * 24.5.
     */
    public static final float[] curvePoint(float t) {
        float x = CardArt.lerp(10.0F, 260.0F, t);
        float sag = 34.0F * (float) Math.sin(3.1415927F * t);
        return new float[]{x, (1 - (float) Math.cos(2 * 3.1415927F * t) * 0.25F) * sag + 16.0F + 8.5F};
    }

    /**
     * Leaf ellipse from the origin to length along the rotated x axis, 0.4·length wide, with a
     * pale vein from 3 to 0.9·length. restore undoes the transform.
     */
    public static final void drawTwig(CanvasDrawer2 c, float x, float y, float rotation, float length) {
        c.save();
        c.translate(x, y);
        c.rotate(rotation);
        c.resetPath();
        float half = length / 2;
        float leafHalfWidth = length * 0.2F;
        c.ellipse(half, 0.0F, half, leafHalfWidth, 0.0F, 0.0F, 6.2831855F);
        Pair[] stops = new Pair[2];
        stops[0] = new Pair(0.0F, "#B2C77A");
        stops[1] = new Pair(1.0F, "#6E8A3A");
        c.setFill(CanvasDrawer2.createLinearGradient(0.0F, -length * 0.2F, 0.0F, leafHalfWidth, stops));
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.setStrokeColor("rgba(240,250,210,.6)");
        c.state.xOffset = 1.0F;
        c.resetPath();
        c.lineTo(3.0F, 0.0F);
        c.moveTo(length * 0.9F, 0.0F);
        c.strokePath(c.path);
        c.restore();
    }

    /** Blends two "#RRGGBB" colors by {@code amount} and returns the result as "#RRGGBB". */
    public static String mixHex(float amount, String from, String to) {
        // Both inputs go through parseHexColor, so they must be "#RRGGBB". HexBlendTransform turns
        // each channel index 0–2 into a string, and the three are joined with no separator after
        // "#".
        int[] fromRgb = parseHexColor(from);
        int[] toRgb = parseHexColor(to);
        return Outlines.concat("#", CollectionsKt.joinToString(RangesKt.until(0, 3), "", "", "", -1, "...",
                new HexBlendTransform(amount, 0, fromRgb, toRgb)));
    }

    public static void drawSparkles(CanvasDrawer2 c, float x, float y, float width, float height, int count, int seed,
            String oddColor, String evenColor) {
        // Each speck takes four values in order: x, y, width and height, with width and height
        // from mulAdd over 1.4 and 0.8. Odd indices use oddColor and even ones evenColor.
        TaskDispatcher random = CardArt.noiseSource(seed);
        for (int i = 0; i < count; i++) {
            c.setFill(i % 2 == 1 ? oddColor : evenColor);
            c.fillRect(FloatOps.mulAdd((Number) random.invoke(), width, x), FloatOps.mulAdd((Number) random.invoke(), height, y),
                    FloatOps.mulAdd((Number) random.invoke(), 1.4F, 0.8F),
                    FloatOps.mulAdd((Number) random.invoke(), 1.4F, 0.8F));
        }
    }

    /** Builds a closed path through the points with each corner rounded by the matching radius. */
    public static PathBuilder smoothPath(List points, float[] radii) {
        // The path starts at the midpoint of the last and first points, so it begins on a straight
        // edge, not on a rounded corner. At each corner, in points back toward the cursor and out
        // toward the next edge's midpoint, and θ is the angle between them. The fillet touches
        // both edges at r/tan(θ/2) from the corner, and a cubic with handles of (4/3)·tan((π −
        // θ)/4)·r stands in for the arc. Example: a right angle with r 6 gives tangent points 6
        // from the corner and handles of about 3.31.
        PathBuilder p = new PathBuilder();
        int size = points.size();
        // An empty list fails here with an index error, and radii needs at least one entry per
        // point.
        float[] last = (float[]) points.get(size - 1);
        float[] first = (float[]) points.get(0);
        float sumX = last[0] + first[0];
        float[] cursor = {sumX / 2, (last[1] + first[1]) / 2};
        p.moveTo(cursor[0], cursor[1]);
        int next;
        for (int i = 0; i < size; i = next) {
            float[] corner = (float[]) points.get(i);
            next = i + 1;
            float[] following = (float[]) points.get(next % size);
            float cornerX = corner[0];
            float midX = (following[0] + cornerX) / 2;
            float cornerY = corner[1];
            float[] mid = {midX, (following[1] + cornerY) / 2};
            float inX = cursor[0] - cornerX;
            float inY = cursor[1] - cornerY;
            float inLen = (float) Math.sqrt(inY * inY + inX * inX);
            // A near-zero length is replaced by 1, so the division stays finite. The vector then
            // stays near zero, its dot product is about 0, and θ comes out near π/2.
            if (inLen < 0.0001F) {
                inLen = 1.0F;
            }
            float inUx = inX / inLen;
            float inUy = inY / inLen;
            float outX = mid[0] - corner[0];
            float outY = mid[1] - corner[1];
            float outLen = (float) Math.sqrt(outY * outY + outX * outX);
            if (outLen < 0.0001F) {
                outLen = 1.0F;
            }
            float outUx = outX / outLen;
            float outUy = outY / outLen;
            float angle = (float) Math.acos(RangesKt.coerceIn(inUy * outUy + inUx * outUx, -1.0F, 1.0F));
            // Nearly straight corners (θ ≈ π) and folded-back corners (θ ≈ 0) get a plain line to
            // the corner, because tan(θ/2) there is near infinite or near zero.
            if (!(angle < 0.001F) && !(Math.abs(angle - 3.1415927F) < 0.001F)) {
                float dist = radii[i] / (float) Math.tan(angle / 2);
                float baseX = corner[0];
                float startX = inUx * dist + baseX;
                float baseY = corner[1];
                float startY = inUy * dist + baseY;
                float endX = outUx * dist + baseX;
                float endY = dist * outUy + baseY;
                p.lineTo(startX, startY);
                float handle = (float) Math.tan((3.1415927F - angle) / 4) * 1.3333334F * radii[i];
                p.cubicTo(startX - inUx * handle, startY - inUy * handle, endX - outUx * handle, endY - outUy * handle,
                        endX, endY);
                // The cursor moves to the fillet's end on the outgoing edge, and the next corner
                // measures its in-vector from there.
                cursor = new float[]{endX, endY};
            } else {
                p.lineTo(corner[0], corner[1]);
                cursor = corner;
            }
        }
        p.close();
        return p;
    }

    /**
     * Time since the slot's animation start: g.value minus the stored start time. A slot with no
     * entry uses −1e9, and a disabled gesture returns 1e9. Either way the result is far outside
     * dampedSine's [0, 4] window and past the star's 0.9 sweep threshold, so no tap animation
     * plays.
     */
    public static float slotDelta(String slot, GestureState g) {
        if (g.enabled) {
            PressAnimator tracker = g.liveSource;
            Float start = (Float) tracker.slotCache.get(slot);
            float startTime = start != null ? start.floatValue() : -1E09F;
            return g.value - startTime;
        }
        return 1E09F;
    }

    /**
     * Four-pointed sparkle reaching size from (x, y). Each of the four quadratics between
     * neighbouring points has its control at the centre, so the sides curve inward. Nothing is
     * drawn when alpha or size is zero or negative.
     */
    public static void drawGlint(CanvasDrawer2 c, float x, float y, float size, float alpha) {
        if (!(alpha <= 0.0F) && !(size <= 0.0F)) {
            c.save();
            c.setAlpha(alpha);
            c.setFill("#FFFFFF");
            c.setShadowColor("#FFF4C2");
            c.state.blurRadius = 0.8F * size;
            c.resetPath();
            float top = y - size;
            c.lineTo(x, top);
            c.quadTo(x, y, x + size, y);
            c.quadTo(x, y, x, y + size);
            c.quadTo(x, y, x - size, y);
            c.quadTo(x, y, x, top);
            CanvasDrawer2.fillPath$default(c, null, 3);
            c.restore();
        }
    }

    /** Traces a closed ten-point star outline into the canvas path. */
    public static void drawMistletoeHook(CanvasDrawer2 c, float cx, float cy, float rOut, float rIn, float startAngle) {
        // Only builds the path; the caller chooses to fill or stroke it. Even indices take rOut
        // and odd ones rIn, stepping π/5 from startAngle, so a startAngle of −π/2 puts the first
        // tip straight up.
        c.resetPath();
        for (int i = 0; i < 10; i++) {
            float angle = i * 3.1415927F / 5 + startAngle;
            float radius;
            if (i % 2 == 1) {
                radius = rIn;
            } else {
                radius = rOut;
            }
            double d = angle;
            c.moveTo((float) Math.cos(d) * radius + cx, (float) Math.sin(d) * radius + cy);
        }
        c.closePath();
    }

    /**
     * Draws kcc_xm_bulb: a ridged cap block, then a drop-shaped glass in the slot's color that
     * glows, with bubbles, a filament and highlights. top = −1 and height = 145. The bulb width is
     * the smaller of 0.62·w and 87, and the cap starts at 0.66 of the height.
     */
    public final void drawBulb(CanvasDrawer2 c, String slot, float w, GestureState g) {
        float pad = 4;
        float top = 3.0F - pad;
        float height = 141.0F + pad;
        float bulbWidth = Math.min(w * 0.62F, height * 0.6F);
        PressAnimator tracker = g.liveSource;
        int index = tracker.getSlot(slot);
        // The double modulo keeps the index in 0–5 even when indexOf returns a negative value: −1
        // gives (−1 % 6 + 6) % 6 = 5.
        String color = STRIPE_COLORS[(index % 6 + 6) % 6];
        float capY = 0.66F * height + top;
        float capWidth = bulbWidth * 0.56F;
        float capHeight = height * 0.3F;
        float cx = w / 2 + 2.0F;
        drawLayeredShape(c, new GlassBulbPainter(cx, capWidth, capY, capHeight, 1), 12.599999F, "#0C2414", "#1E4A2C", 0.34F);
        float capHalf = capWidth / 2;
        float capLeft = cx - capHalf;
        float capTop = capY - 2;
        c.roundRect(capLeft, capTop, capWidth, capHeight, 5.0F);
        float capRight = cx + capHalf;
        Pair[] capStops = new Pair[5];
        capStops[0] = new Pair(0.0F, "#0E2E1A");
        capStops[1] = new Pair(0.3F, "#3E8A5A");
        capStops[2] = new Pair(0.45F, "#9ED8B0");
        capStops[3] = new Pair(0.62F, "#2E6E46");
        capStops[4] = new Pair(1.0F, "#0A2414");
        c.setFill(CanvasDrawer2.createLinearGradient(capLeft, 0.0F, capRight, 0.0F, capStops));
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.setStrokeColor("rgba(0,0,0,.45)");
        c.state.xOffset = 2.0F;
        // Four dark ridges at fifths of the cap height from capTop. The loop reads c.path on every
        // pass, and currentPath is reused below for the light ridges, bubbles and filament.
        int i = 1;
        PathBuilder currentPath;
        while (true) {
            currentPath = c.path;
            if (i >= 5) {
                break;
            }
            float ridgeY = i * capHeight / 5 + capTop;
            c.resetPath();
            c.lineTo(capLeft + 1, ridgeY);
            c.quadTo(cx, 3 + ridgeY, capRight - 1, ridgeY);
            c.strokePath(currentPath);
            i++;
        }
        c.setStrokeColor("rgba(255,255,255,.25)");
        c.state.xOffset = 1.0F;
        // Light ridges one unit below the dark ones, since they start from capY − 1 instead of
        // capY − 2.
        for (int j = 1; j < 5; j++) {
            float ridgeY = j * capHeight / 5 + (capY - 1);
            c.resetPath();
            c.lineTo(capLeft + 2, ridgeY);
            c.quadTo(cx, 3 + ridgeY, capRight - 2, ridgeY);
            c.strokePath(currentPath);
        }
        float delta = slotDelta(slot, g);
        float glow;
        // While enabled, glow is a base of 0.55 + 0.45·level, a ±0.12 flicker at 5 per time unit,
        // and a flash of up to 0.4 that fades linearly over the first 0.4 after the slot start.
        // Example: level 1, delta 0.1 and a zero sine give 1.0 + 0.3 = 1.3. When disabled, glow
        // stays at 1.
        if (g.enabled) {
            float base = tracker.touchX * 0.45F + 0.55F;
            glow = (float) Math.sin(g.value * 5) * 0.12F + base + (delta < 0.4F ? (1 - delta / 0.4F) * 0.4F : 0.0F);
        } else {
            glow = 1.0F;
        }
        // Back layers go from mixHex of the color with black at 0.55 to mixHex at 0.2.
        drawLayeredShape(c, new GlassBulbFunction(cx, bulbWidth, capY, top, height), 12.599999F,
                mixHex(0.55F, color, "#000000"), mixHex(0.2F, color, "#000000"), 0.25F);
        PathBuilder bulb = dropPath(cx, bulbWidth, capY, top, height, 0.0F);
        c.save();
        c.setShadowColor(color);
        // The blur grows with glow: 32 at glow 1 and 38.6 at 1.3.
        c.state.blurRadius = 22 * glow + 10;
        c.setFill(color);
        CanvasDrawer2.fillPath$default(c, bulb, 2);
        c.restore();
        c.save();
        c.clipPath(bulb);
        // The glass gradient is centred at 0.42 of the height with radius 0.9·bulbWidth, and its
        // core alpha is 0.85·glow.
        float centerY = height * 0.42F + top;
        float glowR = bulbWidth * 0.9F;
        Pair[] glassStops = new Pair[4];
        glassStops[0] = new Pair(0.0F, MiscUtils.argbWithAlpha(0.85F * glow, 255, 252, 235));
        glassStops[1] = new Pair(0.35F, mixHex(0.35F, color, "#FFFFFF"));
        glassStops[2] = new Pair(0.8F, color);
        glassStops[3] = new Pair(1.0F, mixHex(0.35F, color, "#000000"));
        c.setFill(CanvasDrawer2.createRadialGradient(c, cx, centerY, 2.0F, glowR, glassStops));
        c.fillRect(cx - bulbWidth, top, bulbWidth * 2, height);
        TaskDispatcher random = CardArt.noiseSource(31);
        // 14 bubble rings, seed 31, within ±0.35·bulbWidth of cx and from 12% to 62% down the
        // height.
        for (int b = 0; b < 14; b++) {
            c.setStrokeColor("rgba(255,255,255,.35)");
            c.state.xOffset = 0.8F;
            c.resetPath();
            float bubbleX = (((Number) random.invoke()).floatValue() - 0.5F) * bulbWidth * 0.7F + cx;
            float bubbleY = (((Number) random.invoke()).floatValue() * 0.5F + 0.12F) * height + top;
            float bubbleR = FloatOps.mulAdd((Number) random.invoke(), 2, 1);
            c.path.addArc(bubbleX, bubbleY, bubbleR, 0.0F, 6.2831855F, false);
            c.strokePath(currentPath);
        }
        c.setStrokeColor(MiscUtils.argbWithAlpha(glow * 0.4F + 0.6F, 255, 250, 220));
        c.state.xOffset = 1.6F;
        c.setShadowColor("#FFF6C8");
        c.state.blurRadius = 8 * glow;
        c.resetPath();
        // Filament: from the cap up to the centre on the left, a seven-point zigzag across
        // 0.2·bulbWidth with odd points 5 units higher, then back to the cap on the right, stroked
        // with blur 8·glow.
        float filamentHalf = bulbWidth * 0.1F;
        float filamentLeft = cx - filamentHalf;
        c.lineTo(filamentLeft, capY);
        c.moveTo(filamentLeft, centerY);
        for (int k = 0; k < 7; k++) {
            c.moveTo(k * bulbWidth * 0.2F / 6 + filamentLeft, (k % 2 == 1 ? -5.0F : 0.0F) + centerY);
        }
        c.moveTo(cx + filamentHalf, capY);
        c.strokePath(currentPath);
        // The blur is cleared so the two highlight ellipses stay crisp.
        c.state.blurRadius = 0.0F;
        c.setFill("rgba(255,255,255,.65)");
        c.resetPath();
        c.ellipse(cx - bulbWidth * 0.22F, 0.22F * height + top, 0.07F * bulbWidth, 0.13F * height, 0.2F, 0.0F,
                6.2831855F);
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.setFill("rgba(255,255,255,.3)");
        c.resetPath();
        c.ellipse(bulbWidth * 0.2F + cx, height * 0.4F + top, 0.04F * bulbWidth, 0.08F * height, -0.2F, 0.0F,
                6.2831855F);
        CanvasDrawer2.fillPath$default(c, null, 3);
        c.restore();
    }
}
