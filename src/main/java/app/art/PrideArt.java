/*
 * Draws the decorative pieces of a pride-themed sticker set on a CanvasDrawer2: clouds, fading
 * trails, a striped tag, waving striped flags, a striped heart and an outlined text. It also
 * builds the PathBuilder outlines those pieces fill: heart, wave band, notched circle, petal and
 * slice. A static initializer samples the heart's four cubic segments once into wavePoints, and
 * drawHeartStripes reads those samples to size its bands; buildShape traces the same heart with
 * the same coefficients. Most drawing methods bracket their work with canvas.save and
 * canvas.restore, so translate, scale, clip and shadow settings on the shared canvas state stay
 * local. Flag data come from FlagRegistry, and the last methods supply elapsed time, a localized
 * word and a typeface for callers.
 */
package app.art;

import android.graphics.Typeface;
import android.os.Build;

import compat.TypefaceApi28;
import floatops.FloatOps;
import heartbeat.MiscUtils;
import lerp.Lerp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class PrideArt {
    public static final PrideArt INSTANCE = new PrideArt();

    /**
     * Samples of the closed heart outline in unit coordinates, kept in drawing order;
     * drawHeartStripes projects them to find the heart's extent.
     */
    public static final ArrayList wavePoints;
    /**
     * Eight offsets for drawSticker's outline pass: four at 1.6 along the axes and four at (±1.2,
     * ±1.2) on the diagonals, so the dark copies surround the white one on every side.
     */
    public static final List sparklePoints;

    static {
        // Control points of the four cubic segments of a heart outline.
        List leftLower = Y2.l_2.t0(new X2.f_2[]{new X2.f_2(0.0F, 0.42F), new X2.f_2(-0.08F, 0.33F),
                new X2.f_2(-0.52F, 0.06F), new X2.f_2(-0.5F, -0.18F)});
        List leftUpper = Y2.l_2.t0(new X2.f_2[]{new X2.f_2(-0.5F, -0.18F), new X2.f_2(-0.48F, -0.44F),
                new X2.f_2(-0.14F, -0.5F), new X2.f_2(0.0F, -0.26F)});
        List rightUpper = Y2.l_2.t0(new X2.f_2[]{new X2.f_2(0.0F, -0.26F), new X2.f_2(0.14F, -0.5F),
                new X2.f_2(0.48F, -0.44F), new X2.f_2(0.5F, -0.18F)});
        X2.f_2[] rightLower = new X2.f_2[]{new X2.f_2(0.5F, -0.18F), new X2.f_2(0.52F, 0.06F),
                new X2.f_2(0.08F, 0.33F), new X2.f_2(0.0F, 0.42F)};
        // The segments run left lower, left upper, right upper, right lower. Each one starts where
        // the previous one ends, and the last ends at (0, 0.42), where the first starts, so
        // together they form one closed outline.
        Iterable segments = Y2.l_2.t0(new List[]{leftLower, leftUpper, rightUpper, Y2.l_2.t0(rightLower)});

        // Each segment is sampled at 25 evenly spaced parameter values.
        ArrayList points = new ArrayList<>();
        // Because each segment is sampled at both of its end points, every join between segments
        // appears twice in points.
        for (List segment : (Iterable<List>) segments) {
            X2.f_2 p0 = (X2.f_2) segment.get(0);
            X2.f_2 p1 = (X2.f_2) segment.get(1);
            X2.f_2 p2 = (X2.f_2) segment.get(2);
            X2.f_2 p3 = (X2.f_2) segment.get(3);
            q3.e_2 steps = new q3.g_2(0, 24, 1);
            ArrayList sampled = new ArrayList<>(Y2.n_2.b0(steps, 10));
            q3.f_2 stepIterator = steps.iterator();
            while (stepIterator.j) {
                // t = k/24 runs from 0 at the segment's first control point to 1 at its last, and
                // the cubic passes through both of them.
                float t = stepIterator.a() / 24.0F;
                float oneMinusT = 1 - t;
                // These are the cubic Bézier weights (1-t)^3, 3(1-t)^2·t, 3(1-t)·t^2 and t^3. They
                // sum to 1, so every sample lies within the hull of the four control points. At t
                // = 0.5 they are 0.125, 0.375, 0.375 and 0.125.
                float weight0 = oneMinusT * oneMinusT * oneMinusT;
                // The h components feed the x sum and the i components the y sum; each sum adds
                // the four weighted control values in order.
                float x0 = ((Number) p0.h).floatValue() * weight0;
                float threeOneMinusT = 3 * oneMinusT;
                float weight1 = oneMinusT * threeOneMinusT * t;
                float x1 = FloatOps.mulAdd((Number) p1.h, weight1, x0);
                float weight2 = threeOneMinusT * t * t;
                float x2 = FloatOps.mulAdd((Number) p2.h, weight2, x1);
                float weight3 = t * t * t;
                Float x = ((Number) p3.h).floatValue() * weight3 + x2;
                float y0 = ((Number) p0.i).floatValue() * weight0;
                float y1 = FloatOps.mulAdd((Number) p1.i, weight1, y0);
                float y2 = FloatOps.mulAdd((Number) p2.i, weight2, y1);
                Float y = ((Number) p3.i).floatValue() * weight3 + y2;
                sampled.add(new X2.f_2(x, y));
            }
            Y2.r_2.e0(points, sampled);
        }
        wavePoints = points;

        sparklePoints = Y2.l_2.t0(new X2.f_2[]{new X2.f_2(-1.6F, 0.0F), new X2.f_2(1.6F, 0.0F),
                new X2.f_2(0.0F, -1.6F), new X2.f_2(0.0F, 1.6F), new X2.f_2(-1.2F, -1.2F),
                new X2.f_2(1.2F, 1.2F), new X2.f_2(-1.2F, 1.2F), new X2.f_2(1.2F, -1.2F)});
    }

    /**
     * Fills four overlapping white circles, each given as offset dx, offset dy and radius, around
     * the point (x, 90) under a faint blurred shadow. resetPath before each arc makes every circle
     * its own filled path. The surrounding save and restore drop the shadow settings afterwards.
     * For x = 100, the largest puff is centered at (113, 84) with radius 15.
     */
    public static final void drawCloud(CanvasDrawer2 canvas, float x) {
        canvas.save();
        canvas.setShadowColor("rgba(0,0,0,.15)");
        PaintStyle state = canvas.state;
        state.blurRadius = 3.0F;
        state.spacing = 1.5F;
        canvas.setFill("#FFFFFF");
        for (X2.j_2 puff : (List<X2.j_2>) Y2.l_2.t0(new X2.j_2[]{new X2.j_2(0.0F, 0.0F, 13.0F),
                new X2.j_2(13.0F, -6.0F, 15.0F), new X2.j_2(27.0F, 1.0F, 12.0F), new X2.j_2(13.0F, 6.0F, 12.0F)})) {
            float dx = ((Number) puff.h).floatValue();
            float dy = ((Number) puff.i).floatValue();
            float radius = ((Number) puff.j).floatValue();
            canvas.resetPath();
            canvas.path.addArc(x + dx, 90.0F + dy, radius, 0.0F, 6.2831855F, false);
            CanvasDrawer2.fillPath(canvas, null, 3);
        }
        canvas.restore();
    }

    /**
     * pathAt turns a position along the trail into the path to fill. The first fill draws the
     * full-length path in startColor with a blurred black shadow of alpha shadowAlpha. It sits
     * inside save and restore, so only this fill carries the shadow. When length is zero or less,
     * the loop below never runs and only this fill happens.
     */
    public static void drawTrail(CanvasDrawer2 canvas, k3.c_2 pathAt, float length, String startColor, String endColor, float shadowAlpha) {
        canvas.save();
        HashMap registry = CanvasDrawer2.registry;
        canvas.setShadowColor(MiscUtils.argbWithAlpha(shadowAlpha, 0, 0, 0));
        PaintStyle state = canvas.state;
        state.blurRadius = 14.0F;
        state.spacing = 8.0F;
        canvas.setFill(startColor);
        CanvasDrawer2.fillPath(canvas, (PathBuilder) pathAt.invoke(length), 2);
        canvas.restore();
        // Steps back along the trail, fading from the start color to the end color.
        for (float position = length; position > 0.0F; position -= 1.5F) {
            OrnamentRenderer mixer = OrnamentRenderer.INSTANCE;
            // The blend factor 1 - position/length rises from 0 at the full length toward 1. For
            // length 30, the loop makes 20 fills at positions 30 down to 1.5, with factor 0.5 at
            // position 15.
            canvas.setFill(OrnamentRenderer.mixHex(1 - position / length, startColor, endColor));
            CanvasDrawer2.fillPath(canvas, (PathBuilder) pathAt.invoke(position), 2);
        }
    }

    /**
     * Draws a closed two-curve shape at (58, 30), stretched horizontally by scaleX; a negative
     * scaleX mirrors it. The shape is first filled with rainbow color 2 under a soft shadow,
     * inside its own save and restore. It is then used as a clip, so the stripes and the overlay
     * stay inside it. The outer restore removes the translate, the scale and the clip.
     */
    public static final void drawTag(CanvasDrawer2 canvas, float scaleX) {
        canvas.save();
        canvas.translate(58.0F, 30.0F);
        canvas.scale(scaleX, 1.0F);
        PathBuilder shape = new PathBuilder();
        shape.moveTo(0.0F, 0.0F);
        shape.cubicTo(-18.0F, -26.0F, -52.0F, -20.0F, -46.0F, 0.0F);
        shape.cubicTo(-42.0F, 16.0F, -14.0F, 10.0F, 0.0F, 0.0F);
        shape.close();
        canvas.save();
        canvas.setShadowColor("rgba(0,0,0,.2)");
        PaintStyle state = canvas.state;
        state.blurRadius = 3.0F;
        state.spacing = 1.5F;
        List colors = FlagRegistry.rainbowColors;
        canvas.setFill((String) colors.get(2));
        CanvasDrawer2.fillPath(canvas, shape, 2);
        canvas.restore();
        canvas.clipPath(shape);
        Iterator iterator = colors.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object color = iterator.next();
            int next = index + 1;
            canvas.setFill((String) color);
            // Stripes are spaced 8 apart but are 8.6 tall, so each overlaps the next by 0.6 and no
            // gap shows. Together they cover y from -30 to 18.6. That range includes the shape's
            // control points, which lie between -26 and 16, so it covers the whole shape.
            canvas.fillRect(-60.0F, index * 8 + -30.0F, 70.0F, 8.6F);
            index = next;
        }
        // A translucent black band from y = 4 to 24 darkens the lower part of the clipped shape.
        canvas.setFill("rgba(0,0,0,.12)");
        canvas.fillRect(-60.0F, 4.0F, 70.0F, 20.0F);
        canvas.restore();
    }

    /**
     * Paints the flag as vertical columns, each step wide, from x to x + width. Each column is
     * shifted down by waveAt(offset/width), or not at all when waveAt is null, and stacks the
     * flag's stripes from top to bottom. A stripe's height is weight × height / totalWeight, so
     * the stripes keep their weight ratios; bi's weights 2, 1, 2 make its middle stripe half as
     * tall as each outer one. Every fill grows by 0.7 so neighbours overlap without seams. step
     * must be positive, and weights needs an entry for every color.
     */
    public static void drawBars(CanvasDrawer2 canvas, float x, float y, float width, float height, FlagSpec flag, float step, k3.c_2 waveAt) {
        List weights = flag.weights;
        float totalWeight = Y2.m_2.J0(weights);
        for (float offset = 0.0F; offset < width; offset += step) {
            float progress = offset / width;
            float wave;
            if (waveAt != null) {
                wave = ((Number) waveAt.invoke(progress)).floatValue();
            } else {
                wave = 0.0F;
            }
            float top = y + wave;
            Iterator iterator = flag.colors.iterator();
            float stripeY = top;
            int index = 0;
            while (iterator.hasNext()) {
                Object color = iterator.next();
                int next = index + 1;
                float stripeHeight = ((Number) weights.get(index)).floatValue() * height / totalWeight;
                canvas.setFill((String) color);
                canvas.fillRect(x + offset, stripeY, step + 0.7F, stripeHeight + 0.7F);
                stripeY += stripeHeight;
                index = next;
            }
            if (waveAt != null) {
                // Shades the column by the local slope of the wave.
                float slope = ((Number) waveAt.invoke(Math.min(1.0F, progress + 0.01F))).floatValue() - wave;
                float alpha;
                int shade;
                // A positive difference means the wave moves down as progress grows; it darkens
                // with black at alpha slope × 0.09, capped at 0.28. Otherwise the column lightens
                // with white at alpha -slope × 0.08, capped at 0.26. A difference of 2 gives black
                // at 0.18, and a flat wave gives white at alpha 0. The Math.min(1, ...) above
                // keeps the second sample inside the wave's domain at the right edge.
                if (slope > 0.0F) {
                    HashMap registry = CanvasDrawer2.registry;
                    alpha = Math.min(0.28F, slope * 0.09F);
                    shade = 0;
                } else {
                    HashMap registry = CanvasDrawer2.registry;
                    alpha = Math.min(0.26F, -slope * 0.08F);
                    shade = 255;
                }
                canvas.setFill(MiscUtils.argbWithAlpha(alpha, shade, shade, shade));
                // The shade covers the column's full band height from its shifted top, drawn over
                // the stripes.
                canvas.fillRect(x + offset, top, step + 0.7F, height);
            }
        }
    }

    /**
     * Builds a closed band 74 units tall between two copies of the waveOffset curve. The top edge
     * runs left to right at y = 14 + wave, with x from 14 to 146 in steps of 3; the bottom edge
     * runs back at y = 88 + wave. Because 132 is a multiple of 3, both loops hit 0 and 132
     * exactly, so the band ends in vertical edges.
     */
    public static final PathBuilder buildWave() {
        PathBuilder path = new PathBuilder();
        path.moveTo(14.0F, waveOffset(0.0F) + 14.0F + 0.0F);
        for (float position = 0.0F; position <= 132.0F; position += 3.0F) {
            path.lineTo(position + 14.0F, waveOffset(position / 132.0F) + 14.0F + 0.0F);
        }
        for (float position = 132.0F; position >= 0.0F; position -= 3.0F) {
            path.lineTo(position + 14.0F, waveOffset(position / 132.0F) + 88.0F + 0.0F);
        }
        path.close();
        return path;
    }

    /**
     * Traces the same heart as the static control points, scaled by size, with the unit origin
     * placed at (centerX, y + offsetY). For size 100 and baseY 0, the tip is at (centerX, 42), the
     * side points are at (centerX ± 50, -18) and the top dip is at (centerX, -26).
     */
    public static PathBuilder buildShape(float centerX, float y, float size, float offsetY) {
        PathBuilder path = new PathBuilder();
        float baseY = y + offsetY;
        float tipY = 0.42F * size + baseY;
        path.moveTo(centerX, tipY);
        float innerX = size * 0.08F;
        float outerX = size * 0.52F;
        float half = size * 0.5F;
        float shoulderY = baseY - 0.18F * size;
        float sideY = 0.06F * size + baseY;
        float lowerY = 0.33F * size + baseY;
        path.cubicTo(centerX - innerX, lowerY, centerX - outerX, sideY, centerX - half, shoulderY);
        float lobeX = size * 0.48F;
        float dipX = size * 0.14F;
        float lobeY = baseY - 0.44F * size;
        float peakY = baseY - half;
        path.cubicTo(centerX - lobeX, lobeY, centerX - dipX, peakY, centerX, baseY - 0.26F * size);
        path.cubicTo(centerX + dipX, peakY, centerX + lobeX, lobeY, centerX + half, shoulderY);
        path.cubicTo(centerX + outerX, sideY, centerX + innerX, lowerY, centerX, tipY);
        path.close();
        return path;
    }

    public static void drawHeartStripes(CanvasDrawer2 canvas, float x, float y, float scale) {
        // Projects the heart outline onto the rotated axis to size six rainbow bands.
        ArrayList points = PrideArt.wavePoints;
        ArrayList projected = new ArrayList<>(Y2.n_2.b0(points, 10));
        int size = points.size();
        int index = 0;
        while (index < size) {
            Object point = points.get(index);
            index++;
            X2.f_2 pair = (X2.f_2) point;
            float px = ((Number) pair.h).floatValue();
            float py = ((Number) pair.i).floatValue();
            // With an angle of -0.6 the value works out to py·cos 0.6 + px·sin 0.6. That is the
            // point's projection onto the unit vector (sin 0.6, cos 0.6).
            double angle = -0.6F;
            float sinTerm = -px * (float) Math.sin(angle);
            projected.add(Float.valueOf(py * (float) Math.cos(angle) + sinTerm));
        }
        Iterator iterator = projected.iterator();
        // This exception can only arise when wavePoints is empty. Otherwise min and max bound the
        // heart along the projection direction.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float min = ((Number) iterator.next()).floatValue();
        while (iterator.hasNext()) {
            min = Math.min(min, ((Number) iterator.next()).floatValue());
        }
        Iterator maxIterator = projected.iterator();
        if (!maxIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float max = ((Number) maxIterator.next()).floatValue();
        while (maxIterator.hasNext()) {
            max = Math.max(max, ((Number) maxIterator.next()).floatValue());
        }
        // Six equal bands divide the projected extent. For example, with scale 100 and an extent
        // of 0.8, each band is 100 × 0.8 / 6 ≈ 13.3 units tall.
        float bandHeight = (max - min) * scale / 6;
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(-0.6F);
        for (int band = 0; band < 6; band++) {
            float base = min * scale;
            float start;
            // The first band starts scale units before min·scale, and the last ends scale units
            // past max·scale, so the outer bands run beyond the heart. The inner bands start at
            // min·scale + band·bandHeight and end where FloatOps.stepOffset places them.
            if (band == 0) {
                start = base - scale;
            } else {
                start = base + band * bandHeight;
            }
            float end = band == 5 ? max * scale + scale : FloatOps.stepOffset(band + 1, bandHeight, min * scale, 0.8F);
            canvas.setFill((String) FlagRegistry.rainbowColors.get(band));
            // Each band is 3·scale wide and centered on x = 0, which spans the unit heart's width
            // of about 1 with room to spare.
            canvas.fillRect(-scale * 1.5F, start, 3.0F * scale, end - start);
        }
        canvas.restore();
    }

    /**
     * Draws the drawer's text at (x, y), scaled to 0.95. It first draws eight dark copies at the
     * sparklePoints offsets, then one white copy at the origin on top, so the white text gets a
     * dark rim about 1.6 units wide in the scaled frame.
     */
    public static void drawSticker(CanvasDrawer2 canvas, CanvasDrawer drawer, float x, float y) {
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(0.95F, 0.95F);
        for (X2.f_2 offset : (List<X2.f_2>) sparklePoints) {
            drawer.draw(canvas, ((Number) offset.h).floatValue(), ((Number) offset.i).floatValue(), new TextCommand("rgba(20,18,24,.85)"));
        }
        drawer.draw(canvas, 0.0F, 0.0F, new TextCommand("#FFFFFF"));
        canvas.restore();
    }

    // Time since the slot was last triggered, or a huge value while the clock is inactive.
    public static float elapsedSince(String slot, GestureState clock) {
        if (clock.active) {
            PressAnimator timeline = clock.slots;
            Float last = (Float) timeline.slotCache.get(slot);
            // A slot that was never triggered counts as triggered at -1e9, so the result is now +
            // 1e9, which is also huge. With now = 5 and a last time of 3.5, the result is 1.5.
            float lastTime = last != null ? last.floatValue() : -1E09F;
            return clock.now - lastTime;
        }
        return 1E09F;
    }

    /**
     * Approximates a circle around (centerX, y + offsetY) with 48 straight segments. i runs to 48,
     * so the last point lands on angle 2π, the same place as the first. The radius shrinks by up
     * to 4.5% where |sin 6θ| peaks, which gives twelve shallow notches. At θ = π/12 the radius is
     * 0.955 × radius; at θ = 0 it is the full radius.
     */
    public static final PathBuilder buildCircle(float radius, float centerX, float y, float offsetY) {
        PathBuilder path = new PathBuilder();
        for (int i = 0; i < 49; i++) {
            float angle = i / 48.0F * 6.2831855F;
            float scaledRadius = (1 - Math.abs((float) Math.sin(6 * angle)) * 0.045F) * radius;
            double angleRad = angle;
            float px = (float) Math.cos(angleRad) * scaledRadius + centerX;
            float py = (float) Math.sin(angleRad) * scaledRadius + (y + offsetY);
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
        return path;
    }

    /**
     * Builds a wedge from (centerX, centerY). It draws a line out to a start point that
     * Lerp.scaleOffset derives from the start angle's cosine and sine with radius and 1.1. It then
     * adds an arc of radius 1.1 × radius between startAngle and endAngle, in radians, and closes
     * back to the center.
     */
    public static final PathBuilder buildPetal(float centerX, float centerY, float radius, float startAngle, float endAngle) {
        PathBuilder path = new PathBuilder();
        path.moveTo(centerX, centerY);
        double start = startAngle;
        path.lineTo(Lerp.scaleOffset((float) Math.cos(start), radius, 1.1F, centerX),
                Lerp.scaleOffset((float) Math.sin(start), radius, 1.1F, centerY));
        path.addArc(centerX, centerY, radius * 1.1F, startAngle, endAngle, false);
        path.close();
        return path;
    }

    /**
     * Builds slice number index out of twelve slices that together span angles π to 2π, each π/12
     * wide. Index 0 covers π to 13π/12, and index 6 covers 3π/2 to 19π/12. The slice runs from
     * (60, 54) to the rim at the start angle, where x = 60 + 56·cos. A quadratic curve then goes
     * to the rim at the end angle; its control point sits at the mid-angle, plus 6 in y.
     */
    public static final PathBuilder buildSlice(int index) {
        float startAngle = index / 12.0F * 3.1415927F + 3.1415927F;
        float endAngle = 3.1415927F / 12 + startAngle;
        PathBuilder path = new PathBuilder();
        path.moveTo(60.0F, 62.0F - 8);
        double start = startAngle;
        path.lineTo((float) Math.cos(start) * 56.0F + 60.0F, Lerp.scaleOffset((float) Math.sin(start), 56.0F, 0.78F, 62.0F));
        double middle = (startAngle + endAngle) / 2;
        float controlX = Lerp.scaleOffset((float) Math.cos(middle), 56.0F, 0.92F, 60.0F);
        float controlY = Lerp.scaleOffset((float) Math.sin(middle), 56.0F, 0.72F, 62.0F) + 6;
        double end = endAngle;
        path.quadTo(controlX, controlY, (float) Math.cos(end) * 56.0F + 60.0F, Lerp.scaleOffset((float) Math.sin(end), 56.0F, 0.78F, 62.0F));
        path.close();
        return path;
    }

    /**
     * The amplitude grows linearly with progress, from 0 at the left end to 5 at the right, while
     * the sine runs 1.1 periods from phase 0.3. So waveOffset(0) = 0 and waveOffset(1) =
     * 5·sin(2.2π + 0.3) ≈ 4.0.
     */
    public static float waveOffset(float progress) {
        return (float) Math.sin(3.1415927F * progress * 2.0F * 1.1F + 0.3F) * 5.0F * progress;
    }

    // The word for "Pride" in the given language, English otherwise.
    public static String localizedPride(String lang) {
        // The input goes through t3.k_2.k0 with '-' and then with '_'. It is lowercased with
        // Locale.ROOT so the result does not depend on the device locale.
        String code = t3.k_2.k0(t3.k_2.k0(lang, '-'), '_').toLowerCase(Locale.ROOT);
        // The hashCode switch only narrows the candidates; each case still checks equals, so
        // another string with the same hash falls through to the English default.
        switch (code.hashCode()) {
            case 3121:
                if (code.equals("ar")) {
                    return "\u0627\u0644\u0641\u062e\u0631";
                }
                break;
            case 3246:
                if (code.equals("es")) {
                    return "Orgullo";
                }
                break;
            case 3276:
                if (code.equals("fr")) {
                    return "Fiert\u00e9";
                }
                break;
            case 3329:
                if (code.equals("hi")) {
                    return "\u092a\u094d\u0930\u093e\u0907\u0921";
                }
                break;
            case 3371:
                if (code.equals("it")) {
                    return "Orgoglio";
                }
                break;
            case 3588:
                if (code.equals("pt")) {
                    return "Orgulho";
                }
                break;
            case 3710:
                if (code.equals("tr")) {
                    return "Onur";
                }
                break;
            case 3763:
                if (code.equals("vi")) {
                    return "T\u1ef1 h\u00e0o";
                }
                break;
        }
        return "Pride";
    }

    /**
     * Normalizes the code the same way as localizedPride. For codes other than ar and hi, it asks
     * the assets for typeface 900. For ar and hi it never uses the asset typeface: it returns
     * TypefaceApi28.create() on API level 28 and later, and Typeface.DEFAULT_BOLD below that.
     */
    public static Typeface prideTypeface(String lang, EmojiAssets assets) {
        String code = t3.k_2.k0(t3.k_2.k0(lang, '-'), '_').toLowerCase(Locale.ROOT);
        if (!code.equals("ar") && !code.equals("hi")) {
            return assets.typefaceForWeight(900);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Typeface base = Typeface.DEFAULT;
            Typeface heavy = TypefaceApi28.create();
            return heavy;
        }
        Typeface typeface = Typeface.DEFAULT_BOLD;
        return typeface;
    }
}
