/*
 * Paints the layers of a theme tile onto an Android Canvas in a fixed 239 by 101 coordinate space.
 * The layers are radial and linear gradient fills, blurred drop shadows, raised or pressed rounded
 * cards, inset edges on EffectPresets.pixelBlocks and horizontal colour bands. Two Paint objects,
 * a clip Path, a ring Path and an HSV buffer are reused by every call, so a returned Paint or
 * array stays as given only until the next method touches it. Nothing is synchronised, so calls
 * must not overlap.
 */
package app.ui;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

public class ThemeTilePainter {
    public final FeedbackType theme;
    /**
     * Returned by solidPaint and linearPaint and filled by drawRoundedCard and drawRadialReveal,
     * each of which resets the shader, mask filter and style first, so settings from a previous
     * draw do not carry over.
     */
    public final Paint fillPaint;
    /**
     * Used by drawBlurredRect and by the pressed edges in drawRoundedCard, which set its style,
     * colour, alpha and mask filter themselves.
     */
    public final Paint blurPaint;
    public final Matrix matrix;
    public final float[] boundsPoints;
    public final float[] cornerBuffer;
    public final RectF rectBounds;
    public final Path trackPath;
    /**
     * Keyed by the boxed Float radius; a radius seen before reuses its BlurMaskFilter instead of
     * allocating one per draw.
     */
    public final HashMap blurFilters;
    public final Path clipPath;
    public final Path ringPath;
    public final float[] hsvBuffer;

    public ThemeTilePainter(FeedbackType theme) {
        this.theme = theme;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so both paints draw anti-aliased edges.
        Paint fillPaint = new Paint(1);
        this.fillPaint = fillPaint;
        Paint blurPaint = new Paint(1);
        this.blurPaint = blurPaint;
        this.matrix = new Matrix();
        // Corner points of the 239 by 101 tile, clockwise from the top left.
        this.boundsPoints = new float[]{0.0f, 0.0f, 239.0f, 0.0f, 239.0f, 101.0f, 0.0f, 101.0f};
        this.cornerBuffer = new float[8];
        this.rectBounds = new RectF();
        Path trackPath = new Path();
        ListIterator<PixelBlock> it = EffectPresets.pixelBlocks.listIterator(0);
        while (true) {
            V.z_2 iterator = (V.z_2) it;
            if (!iterator.hasNext()) {
                break;
            }
            PixelBlock mode = (PixelBlock) iterator.next();
            // Each block becomes a rounded rectangle 23 high with corner radius 6, at its own x, y
            // and width.
            trackPath.addRoundRect(mode.x, mode.y, mode.x + mode.width, mode.y + 23.0f, 6.0f, 6.0f, Path.Direction.CW);
        }
        this.trackPath = trackPath;
        this.blurFilters = new HashMap();
        this.clipPath = new Path();
        this.ringPath = new Path();
        this.hsvBuffer = new float[3];
    }

    /**
     * EffectPresets.computeCycle picks a start and an end entry of gradientColors for the given
     * time, plus a weight between them. The weight is eased before blending, so base, highlight
     * and shadow all move along the same eased curve.
     */
    public static ColorHolder interpolateTheme(float time) {
        List colors = EffectPresets.gradientColors;
        StopInfo cycle = EffectPresets.computeCycle(time, 2.8f, 1.1f, colors.size());
        FlowLayout startColors = (FlowLayout) colors.get(cycle.start);
        FlowLayout endColors = (FlowLayout) colors.get(cycle.end);
        float progress = ExpandableItemKt.easeStandard.a(cycle.weight);
        return new ColorHolder(EffectPresets.blendColor(startColors.base, endColors.base, progress), EffectPresets.blendColor(startColors.highlight, endColors.highlight, progress), EffectPresets.blendColor(startColors.shadow, endColors.shadow, progress));
    }

    /**
     * Fills the rectangle from (0,0) to (progress, height) with a radial gradient: startColor at
     * the centre, then opacity from stop out to the edge. The centre sits at centerFraction of the
     * width, mirrored when inverted, and at revealX of the height. Example: width 100, height 50,
     * centerFraction 0.25 and revealX 0.5 give a centre of (25,25). The corner distances are about
     * 35.4, 79.1, 35.4 and 79.1, so the radius is 79.1.
     */
    public static final void drawRadialReveal(float progress, boolean inverted, float height, ThemeTilePainter painter, Canvas canvas, float centerFraction, float revealX, long startColor, long opacity, float stop) {
        if (inverted) {
            centerFraction = 1.0f - centerFraction;
        }
        float centerX = centerFraction * progress;
        float centerY = revealX * height;
        // The gradient radius reaches the farthest corner of the rectangle.
        float revealY = (float) Math.hypot(centerX, centerY);
        float radius = Math.max(revealY, (float) Math.hypot(progress - centerX, centerY));
        float bottomLeft = (float) Math.hypot(centerX, height - centerY);
        radius = Math.max(radius, Math.max(bottomLeft, (float) Math.hypot(progress - centerX, height - centerY)));
        painter.fillPaint.setMaskFilter(null);
        Paint paint = painter.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        // Opaque white keeps the paint alpha at 255, so the gradient colours are drawn at their
        // own alpha.
        paint.setColor(-1);
        // The long colours are narrowed to int, so only their low 32 bits form the ARGB value.
        paint.setShader(new RadialGradient(centerX, centerY, radius, new int[]{(int) startColor, (int) opacity, (int) opacity}, new float[]{0.0f, stop, 1.0f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, progress, height, paint);
        // Cleared so the shared fillPaint does not keep this gradient for the next caller.
        paint.setShader(null);
    }

    /**
     * For each pixel block, draws a shadow band along the inner bottom edge and a highlight band
     * along the inner top edge, both clipped to the block's rounded outline.
     */
    public final void drawTiles(Canvas canvas, float shadowAlpha, float highlightAlpha) {
        ListIterator<PixelBlock> it = EffectPresets.pixelBlocks.listIterator(0);
        while (true) {
            V.z_2 iterator = (V.z_2) it;
            if (!iterator.hasNext()) {
                return;
            }
            PixelBlock mode = (PixelBlock) iterator.next();
            canvas.save();
            this.rectBounds.set(mode.x, mode.y, mode.x + mode.width, mode.y + 23.0f);
            this.clipPath.reset();
            this.clipPath.addRoundRect(this.rectBounds, 6.0f, 6.0f, Path.Direction.CW);
            // The save and restore around each block keep this clip from narrowing the next
            // block's drawing.
            canvas.clipPath(this.clipPath);
            this.ringPath.reset();
            this.ringPath.addRect(mode.x, mode.y, mode.x + mode.width, mode.y + 23.0f, Path.Direction.CW);
            // The rectangle is wound clockwise and the rounded rectangle, shifted up by 3,
            // counter-clockwise. Under the default winding fill their overlap cancels, leaving a
            // band about 3 high at the bottom of the block, filled black at shadowAlpha.
            this.ringPath.addRoundRect(mode.x, mode.y - 3.0f, mode.x + mode.width, (mode.y + 23.0f) - 3.0f, 6.0f, 6.0f, Path.Direction.CCW);
            canvas.drawPath(this.ringPath, solidPaint(shadowAlpha, 4278190080L));
            this.ringPath.reset();
            this.ringPath.addRect(mode.x, mode.y, mode.x + mode.width, mode.y + 23.0f, Path.Direction.CW);
            // Shifted down by 1 instead, so the uncovered band is the top 1 unit, filled white at
            // highlightAlpha.
            this.ringPath.addRoundRect(mode.x, mode.y + 1.0f, mode.x + mode.width, (mode.y + 23.0f) + 1.0f, 6.0f, 6.0f, Path.Direction.CCW);
            canvas.drawPath(this.ringPath, solidPaint(highlightAlpha, 4294967295L));
            canvas.restore();
        }
    }

    /**
     * Returns fillPaint set to a plain fill of color. Below alpha 1 the colour's own alpha byte is
     * scaled: 0xFF000000 with alpha 0.4 gives 255 × 0.4 = 102. At 1 or above, the colour's alpha
     * is kept.
     */
    public final Paint solidPaint(float alpha, long color) {
        this.fillPaint.setShader(null);
        this.fillPaint.setMaskFilter(null);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor((int) color);
        if (alpha < 1.0f) {
            // setColor has already replaced the alpha, so this must come after it.
            this.fillPaint.setAlpha((int) (((color >>> 24) & 0xffL) * alpha));
        }
        return this.fillPaint;
    }

    /**
     * Draws a blurred, filled rounded rectangle. The colour's alpha byte times alpha is passed
     * through i2.b_2.f with 0 and 255 before setAlpha.
     */
    public final void drawBlurredRect(Canvas canvas, float left, float top, float right, float bottom, float radius, long blur, float alpha, float blurRadius) {
        this.blurPaint.setShader(null);
        this.blurPaint.setStyle(Paint.Style.FILL);
        this.blurPaint.setColor((int) blur);
        this.blurPaint.setAlpha(i2.b_2.f((int) (((blur >>> 24) & 0xffL) * alpha), 0, 255));
        HashMap hashMap = this.blurFilters;
        Float valueOf = Float.valueOf(blurRadius);
        Object filter = hashMap.get(valueOf);
        if (filter == null) {
            filter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
            hashMap.put(valueOf, filter);
        }
        this.blurPaint.setMaskFilter((BlurMaskFilter) filter);
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, this.blurPaint);
    }

    /**
     * Treats hue and lightness as HSL with full saturation and converts them to HSV: value =
     * lightness + min(lightness, 1 − lightness), and saturation = 2 × (1 − lightness / value).
     * Lightness 0.25 gives value 0.5 and saturation 1, and lightness 0.75 gives value 1 and
     * saturation 0.5. The array returned is hsvBuffer itself, which the next call overwrites.
     */
    public final float[] toHsv(float hue, float lightness) {
        float value = Math.min(lightness, 1.0f - lightness) + lightness;
        float delta = 2.0f * (1.0f - (lightness / value));
        this.hsvBuffer[0] = hue;
        // At lightness 0, value is 0 and delta is NaN from 0/0, so saturation is set to 0 instead.
        this.hsvBuffer[1] = value != 0.0f ? delta : 0.0f;
        this.hsvBuffer[2] = value;
        return this.hsvBuffer;
    }

    public final void drawShadowCard(Canvas canvas, long color, float shadowAlpha) {
        // The black shadow is the card rectangle moved 10 down and blurred with radius 9. The card
        // itself covers the 239 by 101 tile bounds widened by 9 on every side.
        drawBlurredRect(canvas, -9.0f, 1.0f, 248.0f, 120.0f, 12.0f, 4278190080L, shadowAlpha, 9.0f);
        canvas.drawRoundRect(-9.0f, -9.0f, 248.0f, 110.0f, 12.0f, 12.0f, solidPaint(1.0f, color));
    }

    /**
     * Vertical gradient from c1 at c1Y to c2 at c2Y, clamped beyond both. The shader stays on the
     * returned fillPaint until a later method clears it.
     */
    public final Paint linearPaint(long c1, long c2, float c1Y, float c2Y) {
        Paint paint = this.fillPaint;
        paint.setMaskFilter(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        paint.setShader(new LinearGradient(0.0f, c1Y, 0.0f, c2Y, (int) c1, (int) c2, Shader.TileMode.CLAMP));
        return paint;
    }

    /**
     * pressProgress blends two looks. At 0 the card has a highlight blur offset up-left by 2 and a
     * shadow blur offset right 2 and down 3. At 1 it has inner shadow and highlight edges instead.
     * In between both are drawn, the outer ones at alpha factor 1 − pressProgress and the inner
     * ones at 255 × pressProgress. At 0.5 this gives an outer factor of 0.5 and an inner alpha of
     * 127.
     */
    public final void drawRoundedCard(Canvas canvas, float left, float top, float right, float bottom, float radius, ColorHolder colors, float pressProgress, Function1 configurePaint) {
        if (pressProgress < 1.0f) {
            float shadowAlpha = 1.0f - pressProgress;
            drawBlurredRect(canvas, left - 2.0f, top - 2.0f, right - 2.0f, bottom - 2.0f, radius, colors.highlight, shadowAlpha, 2.0f);
            drawBlurredRect(canvas, left + 2.0f, top + 3.0f, right + 2.0f, bottom + 3.0f, radius, colors.shadow, shadowAlpha, 2.5f);
        }
        this.fillPaint.setShader(null);
        this.fillPaint.setMaskFilter(null);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // configurePaint runs after the reset, so it starts from a clean fill paint; any shader it
        // sets is removed right after the draw.
        configurePaint.invoke(this.fillPaint);
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, this.fillPaint);
        this.fillPaint.setShader(null);
        if (pressProgress > 0.0f) {
            canvas.save();
            this.clipPath.reset();
            this.clipPath.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW);
            // The clip keeps the blurred strokes inside the card outline.
            canvas.clipPath(this.clipPath);
            this.blurPaint.setShader(null);
            this.blurPaint.setStyle(Paint.Style.STROKE);
            this.blurPaint.setStrokeWidth(4.0f);
            HashMap hashMap = this.blurFilters;
            Float valueOf = Float.valueOf(2.0f);
            Object filter = hashMap.get(valueOf);
            // Shares the radius-2 cache entry with drawBlurredRect.
            if (filter == null) {
                filter = new BlurMaskFilter(2.0f, BlurMaskFilter.Blur.NORMAL);
                hashMap.put(valueOf, filter);
            }
            this.blurPaint.setMaskFilter((BlurMaskFilter) filter);
            this.blurPaint.setColor((int) colors.shadow);
            // Set after setColor, which replaces the alpha.
            this.blurPaint.setAlpha((int) (255 * pressProgress));
            // Extending the stroke rectangle 6 to the right and down pushes its right and bottom
            // edges outside the clip, so only the top and left edges show. The highlight below
            // does the opposite, with its rectangle extended up and left.
            canvas.drawRoundRect(left, top, right + 6.0f, bottom + 6.0f, radius, radius, this.blurPaint);
            this.blurPaint.setColor((int) colors.highlight);
            this.blurPaint.setAlpha((int) (pressProgress * 255));
            canvas.drawRoundRect(left - 6.0f, top - 6.0f, right, bottom, radius, radius, this.blurPaint);
            this.blurPaint.setStyle(Paint.Style.FILL);
            canvas.restore();
        }
    }

    /**
     * Draws one full-width band per entry of sizes, each as tall as its share of the total,
     * coloured from the entry at the same index of values, which needs at least as many entries.
     * With sizes 1 and 3 and a total of 4, the fractions are 0 to 0.25 and 0.25 to 1, giving bands
     * from 0 to 25.55 and from 25.25 to 101.3.
     */
    public final void drawSegmentBars(Canvas canvas, ValueList valueList) {
        Iterable list = valueList.sizes;
        // A total of 0 makes the fractions NaN or infinite through float division rather than
        // throwing.
        float total = Y2.m_2.J0(list);
        ArrayList boundaries = new ArrayList(Y2.n_2.b0(list, 10));
        float cumulative = 0.0f;
        for (Number number : (Iterable<Number>) list) {
            int sz = number.intValue();
            float startFraction = cumulative / total;
            cumulative += sz;
            float endFraction = cumulative / total;
            boundaries.add(new X2.f_2(Float.valueOf(startFraction), Float.valueOf(endFraction)));
        }
        int index = 0;
        for (Object obj : boundaries) {
            int next = index + 1;
            if (index < 0) {
                D2.n_2.W();
                throw null;
            }
            X2.f_2 bounds = (X2.f_2) obj;
            float top = ((Number) bounds.h).floatValue() * 101.0f;
            Number messageIndex = (Number) valueList.values.get(index);
            // Each band runs from x = −1 to 240, past both tile edges, and extends 0.3 beyond its
            // end so it overlaps the next band's top.
            canvas.drawRect(-1.0f, top, 240.0f, (((Number) bounds.i).floatValue() * 101.0f) + 0.3f, solidPaint(1.0f, messageIndex.longValue()));
            index = next;
        }
    }
}
