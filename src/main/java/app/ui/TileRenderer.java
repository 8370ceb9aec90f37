/*
 * Pre-renders a box's lid label into a bitmap, then maps flat drawings onto projected 3D box
 * faces. The constructor computes the face, inner and plate sizes and paints the label: a
 * gradient, optional grain, rotated brand text, the list name, a serial number and a barcode. For
 * each face, loadFace or setQuad writes four 3D corners into corners3d, tiltLid may rotate them,
 * and mapFace projects them through a Projector and fits matrix so a width by height drawing lands
 * on the quad. All scratch arrays, matrix, clipPath and fillPaint are shared, so faces must be
 * processed one at a time and each call overwrites the previous face.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import collections.ArrayUtils;
import collections.ListUtils;
import app.splits.IllegalStateError;
import app.font.AppFonts;
import math.Lerp;
import text.StringUtils;

public final class TileRenderer {
    public final BoxLook style;
    public final float scale;
    public final boolean raised;
    /**
     * Shared by fillRect, drawBands and drawGradientShade; each sets or clears the shader and
     * color before drawing.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint texturePaint;
    public final Paint shadowPaint;
    public final android.graphics.Matrix matrix = new android.graphics.Matrix();
    /**
     * srcPoints and dstPoints hold four x,y pairs for setPolyToPoly in corner order 0 to 3.
     */
    public final float[] srcPoints = new float[8];
    public final float[] dstPoints = new float[8];
    /**
     * Four corners as consecutive x,y,z triplets, filled by loadFace or setQuad and read by
     * tiltLid, unionFace and mapFace.
     */
    public final float[] corners3d = new float[12];
    /**
     * Receives one projected point in box units, before multiplying by scale and adding offsets.
     */
    public final float[] projected = new float[2];
    public final Path clipPath = new Path();
    public final Bitmap image;
    public final float faceWidth;
    public final float faceHeight;
    public final float innerWidth;
    public final float innerHeight;
    public final ShadowBitmap outerShadow;
    public final ShadowBitmap innerShadow;
    public final float projectScale;
    public final float plateWidth;
    public final float plateHeight;
    public final float lidDepth;

    public TileRenderer(Context ctx, BoxLook look, float density, String themeId, String listName, float projectScale) {
        this.style = look;
        this.scale = density;
        // Raised looks take plate size and lid depth from the look instead of from the inner face.
        this.raised = look.itemHdp > 0.0f;

        Paint tex = new Paint(Paint.FILTER_BITMAP_FLAG);
        Bitmap noise = AccountManager.INSTANCE.createNoiseBitmap();
        android.graphics.BitmapShader shader = new android.graphics.BitmapShader(noise, android.graphics.Shader.TileMode.REPEAT, android.graphics.Shader.TileMode.REPEAT);
        android.graphics.Matrix localMatrix = new android.graphics.Matrix();
        // Each noise texel covers 1.5 pixels in whatever canvas space the texture is drawn in.
        localMatrix.setScale(1.5f, 1.5f);
        shader.setLocalMatrix(localMatrix);
        tex.setShader(shader);
        this.texturePaint = tex;

        Paint shadow = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadow.setColor(Color.argb(77, 0, 0, 0));
        // Blur radius follows density, e.g. density 2 gives a 16 pixel blur.
        shadow.setMaskFilter(new BlurMaskFilter(8f * density, BlurMaskFilter.Blur.NORMAL));
        this.shadowPaint = shadow;

        // Walls are subtracted on both sides: boxWidth 100 with thickness 4 gives faceWidth 92,
        // innerWidth 82.8, and with projectScale 1.5 an innerHeight of 55.2.
        float faceInset = 2f * look.boxThickness;
        this.faceWidth = look.boxWidth - faceInset;
        this.faceHeight = look.boxDepth - faceInset;
        this.innerWidth = 0.9f * faceWidth;
        this.innerHeight = innerWidth / projectScale;
        // Without a raised item the plate is the inner area grown by 12 units in each dimension.
        this.plateWidth = raised ? look.bedDp : innerWidth + 12f;
        this.plateHeight = raised ? look.bedDp : innerHeight + 12f;
        this.lidDepth = raised ? look.bedCorner : 8f;
        float factor = 1.2f * density;
        // The label is padded by 6 units and rendered at 1.2 times density, e.g. boxWidth 100 at
        // density 2 gives ceil(106 × 2.4) = 255 pixels wide.
        Bitmap bm = Bitmap.createBitmap((int) Math.ceil((look.boxWidth + 6f) * factor), (int) Math.ceil((look.boxDepth + 6f) * factor), Bitmap.Config.ARGB_8888);
        this.image = bm;
        Canvas c = new Canvas(bm);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // From here on, drawing uses box units; w and h are the padded label size in those units.
        c.scale(factor, factor);
        float w = look.boxWidth + 6f;
        float h = look.boxDepth + 6f;
        p.setShader(new LinearGradient(0f, 0f, 0f, h, (int) look.lidTop, (int) look.lidBottom, Shader.TileMode.CLAMP));
        c.drawRoundRect(0f, 0f, w, h, 3f, 3f, p);
        p.setShader(null);
        if (look.grain) {
            c.save();
            // Grain is drawn in raw pixels so its texel size does not grow with factor, and the
            // clip radius is multiplied by factor to match the 3 unit corners.
            c.scale(1f / factor, 1f / factor);
            Path clip = new Path();
            clip.addRoundRect(0f, 0f, bm.getWidth(), bm.getHeight(), 3f * factor, 3f * factor, Path.Direction.CW);
            c.clipPath(clip);
            c.drawRect(0f, 0f, bm.getWidth(), bm.getHeight(), texturePaint);
            c.restore();
        }
        p.setColor(Color.argb(128, 255, 255, 255));
        // A one unit highlight along the top edge, inset 3 units so it stays clear of the rounded
        // corners.
        c.drawRect(3f, 0f, w - 3f, 1f, p);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(1f);
        p.setColor(Color.argb(13, 0, 0, 0));
        // The 1 unit stroke is inset by half its width so it lies fully inside the bitmap.
        c.drawRoundRect(0.5f, 0.5f, w - 0.5f, h - 0.5f, 3f, 3f, p);
        p.setStyle(Paint.Style.FILL);

        int ink = (int) look.ink;
        Typeface typeface;
        // Any failure while loading the font, including a thrown error, falls back to the system
        // sans serif.
        try {
            typeface = AppFonts.load(ctx);
        } catch (Throwable e) {
            typeface = null;
        }
        if (typeface == null) typeface = Typeface.SANS_SERIF;

        TextPaint brandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        brandPaint.setColor(ink);
        brandPaint.setTypeface(typeface);
        brandPaint.setFontVariationSettings("'wght' 700");
        brandPaint.setTextSize(look.brandDp);
        // Letter spacing is given in ems, so spacing in units is divided by the text size.
        brandPaint.setLetterSpacing(look.brandSpacing / look.brandDp);
        float brandCenterX = look.brandLeft + look.brandDp / 2f;
        float brandCenterY = h / 2f;
        Paint.FontMetrics metrics = brandPaint.getFontMetrics();
        c.save();
        // Rotating about the text's own center makes the brand read upward along the left side,
        // centered on the label's height.
        c.rotate(-90f, brandCenterX, brandCenterY);
        float brandWidth = brandPaint.measureText("Varnel");
        // Since ascent is negative, subtracting half of ascent plus descent puts the glyphs'
        // visual middle on the center point.
        c.drawText("Varnel", brandCenterX - brandWidth / 2f, brandCenterY - (metrics.ascent + metrics.descent) / 2f, brandPaint);
        c.restore();

        TextPaint namePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        namePaint.setColor(ink);
        namePaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        namePaint.setTextSize(look.nameDp);
        namePaint.setLetterSpacing(look.nameSpacing / look.nameDp);
        // The name is upper-cased with the root locale, so results do not depend on the device
        // language, and is cut with an ellipsis to fit nameMaxDp.
        String trimmed = TextUtils.ellipsize(listName.toUpperCase(Locale.ROOT), namePaint, look.nameMaxDp, TextUtils.TruncateAt.END).toString();
        float nameWidth = namePaint.measureText(trimmed);
        // nameShift moves the name by a fraction of its own width, e.g. width 40 and shift 0.1
        // move it 4 units right of center.
        float nameX = w / 2f - nameWidth / 2f + look.nameShift * nameWidth;
        float nameY = h / 2f - (namePaint.getFontMetrics().ascent + namePaint.getFontMetrics().descent) / 2f;
        c.drawText(trimmed, nameX, nameY, namePaint);

        TextPaint snPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        snPaint.setColor(ink);
        snPaint.setTextSize(look.digitsDp);
        snPaint.setLetterSpacing(0.9f / look.digitsDp);
        snPaint.setTextAlign(Paint.Align.RIGHT);
        snPaint.setFontFeatureSettings("tnum");
        // Centers the serial digits in a band 1.3 digit heights tall that sits snBottom above the
        // bottom edge.
        float snBotY = h - look.snBottom - 1.3f * look.digitsDp / 2f - (snPaint.getFontMetrics().ascent + snPaint.getFontMetrics().descent) / 2f;
        // Serial number printed in groups of four characters
        String snText = ListUtils.joinToString(StringUtils.chunked(4, ComposeHelpers.INSTANCE.hashThemeId(themeId)), " ", null, null, null, 62);
        // Right alignment makes x the right edge of the text, snRight in from the label edge.
        c.drawText(snText, w - look.snRight, snBotY, snPaint);

        // Barcode above the serial number: even entries are bars, odd entries are gaps
        ArrayList<Integer> widths = ComposeHelpers.INSTANCE.themeDigitPairs(themeId);
        float total = ListUtils.sumOfInt(widths);
        // Normalizes module widths to fit barWidth, e.g. widths summing to 50 with barWidth 25
        // draw each module at half a unit per width step.
        float barScale = look.barWidth / total;
        float barW = look.barWidth;
        float barH = look.barHeight;
        // The barcode's right edge lines up with the serial number, and its bottom sits 2 units
        // above the serial band.
        float barLeft = w - look.snRight - barW;
        float barTop = h - look.snBottom - 1.3f * look.digitsDp - 2f - barH;
        Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(ink);
        float xCursor = barLeft;
        ArrayList<Integer> copy = widths;
        int index2 = 0;
        for (int w2 : copy) {
            if (index2 % 2 == 0) {
                c.drawRect(xCursor, barTop, xCursor + w2 * barScale, barTop + barH, barPaint);
            }
            // The cursor advances for gaps as well as bars, so gap widths still shift the
            // following bars.
            xCursor += w2 * barScale;
            index2++;
        }
        // The outer shadow covers the box plus 8 units on each side.
        this.outerShadow = new ShadowBitmap(style.boxWidth + 16f, style.boxDepth + 16f, 0f, 15f, 0.6f);
        this.innerShadow = new ShadowBitmap(innerWidth, innerHeight, 6f, 5f, 0.3f);
        this.projectScale = projectScale;
    }

    /**
     * Loads a face, optionally tilts it as a lid with no bend, and grows bounds by each of its
     * four corners in screen space; it overwrites corners3d.
     */
    public static final void unionFace(TileRenderer owner, float pitch, Projection3D projector, float offsetX, float offsetY, RectF bounds, BoxFace face, boolean flat) {
        owner.loadFace(face);
        if (flat) {
            owner.tiltLid(pitch, 0f);
        }
        for (int i = 0; i < 4; i++) {
            float x = owner.corners3d[3 * i];
            float y = owner.corners3d[3 * i + 1];
            float z = owner.corners3d[3 * i + 2];
            Projection3D.project(projector, x, y, z, owner.projected);
            bounds.union(owner.projected[0] * owner.scale + offsetX, owner.projected[1] * owner.scale + offsetY);
        }
    }

    public final RectF computeBounds(float offsetX, float offsetY, float pitch, boolean withLid) {
        Projection3D projector = new Projection3D(pitch);
        // Bounds start inverted so the first projected corners replace them.
        RectF bounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        unionFace(this, pitch, projector, offsetX, offsetY, bounds, BoxFace.RIM, false);
        unionFace(this, pitch, projector, offsetX, offsetY, bounds, BoxFace.FLOOR, false);
        unionFace(this, pitch, projector, offsetX, offsetY, bounds, BoxFace.OUTER_FRONT, false);
        unionFace(this, pitch, projector, offsetX, offsetY, bounds, BoxFace.OUTER_LEFT, false);
        unionFace(this, pitch, projector, offsetX, offsetY, bounds, BoxFace.OUTER_RIGHT, false);
        if (withLid) {
            // Lid faces are tilted by pitch before projection, so the bounds follow the lid's
            // current pose.
            unionFace(this, pitch, projector, offsetX, offsetY, bounds, BoxFace.LID_TOP, true);
            unionFace(this, pitch, projector, offsetX, offsetY, bounds, BoxFace.SKIRT_FRONT, true);
            unionFace(this, pitch, projector, offsetX, offsetY, bounds, BoxFace.SKIRT_LEFT, true);
            unionFace(this, pitch, projector, offsetX, offsetY, bounds, BoxFace.SKIRT_RIGHT, true);
        }
        return bounds;
    }

    // Writes the four 3D corners (x, y, z) of the given face into corners3d
    public final void loadFace(BoxFace face) {
        BoxLook s = this.style;
        float[] out = this.corners3d;
        float halfW = s.boxWidth / 2f;
        float halfH = s.boxDepth / 2f;
        // Lid faces extend 3 units beyond the box on every side, matching the 6 unit padding of
        // the label bitmap.
        float await = halfW + 3f;
        float await2 = halfH + 3f;
        float wall = s.boxThickness;
        float triem = s.boxHeight;
        float scriem = s.skirtHeight;
        float[] arr;
        // Cases 0 to 3 lie inside the walls, 4 to 7 on the outer box edges, and 8 to 11 on the
        // enlarged lid rectangle, with sides reaching down to skirtHeight. Corner order fixes the
        // winding that mapFace checks and the way a drawing is oriented on the face.
        switch (face.ordinal()) {
            case 0: {
                arr = new float[]{-halfW + wall, -halfH + wall, 0f, halfW - wall, -halfH + wall, 0f, halfW - wall, -halfH + wall, -triem, -halfW + wall, -halfH + wall, -triem};
                break;
            }
            case 1: {
                arr = new float[]{-halfW + wall, -halfH + wall, 0f, -halfW + wall, -halfH + wall, -triem, -halfW + wall, halfH - wall, -triem, -halfW + wall, halfH - wall, 0f};
                break;
            }
            case 2: {
                arr = new float[]{halfW - wall, -halfH + wall, -triem, halfW - wall, -halfH + wall, 0f, halfW - wall, halfH - wall, 0f, halfW - wall, halfH - wall, -triem};
                break;
            }
            case 3: {
                arr = new float[]{-halfW + wall, -halfH + wall, -triem, halfW - wall, -halfH + wall, -triem, halfW - wall, halfH - wall, -triem, -halfW + wall, halfH - wall, -triem};
                break;
            }
            case 4: {
                arr = new float[]{-halfW, halfH, 0f, halfW, halfH, 0f, halfW, halfH, -triem, -halfW, halfH, -triem};
                break;
            }
            case 5: {
                arr = new float[]{-halfW, -halfH, -triem, -halfW, -halfH, 0f, -halfW, halfH, 0f, -halfW, halfH, -triem};
                break;
            }
            case 6: {
                arr = new float[]{halfW, -halfH, 0f, halfW, -halfH, -triem, halfW, halfH, -triem, halfW, halfH, 0f};
                break;
            }
            case 7: {
                arr = new float[]{-halfW, -halfH, 0f, halfW, -halfH, 0f, halfW, halfH, 0f, -halfW, halfH, 0f};
                break;
            }
            case 8: {
                arr = new float[]{-await, -await2, 0f, await, -await2, 0f, await, await2, 0f, -await, await2, 0f};
                break;
            }
            case 9: {
                arr = new float[]{-await, await2, 0f, await, await2, 0f, await, await2, -scriem, -await, await2, -scriem};
                break;
            }
            case 10: {
                arr = new float[]{-await, -await2, -scriem, -await, -await2, 0f, -await, await2, 0f, -await, await2, -scriem};
                break;
            }
            case 11: {
                arr = new float[]{await, -await2, 0f, await, -await2, -scriem, await, await2, -scriem, await, await2, 0f};
                break;
            }
            default: {
                throw new IllegalStateError();
            }
        }
        ArrayUtils.copyInto(arr, out, 14);
    }

    public final void drawRoundedBitmap(Canvas canvas, Bitmap bitmap, float width, float height, float radius) {
        this.clipPath.reset();
        this.clipPath.addRoundRect(0f, 0f, width, height, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(this.clipPath);
        // The whole bitmap is stretched to width by height and then cut to the rounded clip;
        // clipPath is reused on every call.
        canvas.drawBitmap(bitmap, (android.graphics.Rect) null, new android.graphics.RectF(0f, 0f, width, height), this.bitmapPaint);
        canvas.restore();
    }

    public final void fillRect(float width, float height, long color, Canvas canvas) {
        Paint p = this.fillPaint;
        p.setShader(null);
        p.setStyle(Paint.Style.FILL);
        p.setColor((int) color);
        canvas.drawRect(0f, 0f, width, height, p);
    }

    public final void drawGrain(Canvas canvas, float width, float height) {
        if (this.style.grain) {
            // The noise shader tiles in canvas coordinates, so grain follows whatever transform
            // the caller has set.
            canvas.drawRect(0f, 0f, width, height, this.texturePaint);
        }
    }

    public final RectF itemBounds(float offsetX, float offsetY, float pitch) {
        Projection3D projector = new Projection3D(pitch);
        float x = 0f;
        // Samples a point on the center line, 66% of the face depth from the back edge and 1 unit
        // off the floor.
        float y = -this.faceHeight / 2f + 0.66f * this.faceHeight;
        float z = -this.style.boxHeight + 1f;
        float factor = Projection3D.project(projector, x, y, z, this.projected);
        // The factor returned by the projection scales the item's height, e.g. itemHdp 40, factor
        // 0.8 and scale 2 give 64 pixels.
        float boxH = this.style.itemHdp * factor * this.scale;
        // Raised items are projectScale times as wide as they are tall, so 64 tall with
        // projectScale 1.5 is 96 wide; others are square.
        float boxW = (this.style.itemHdp > 0f ? this.projectScale : 1f) * boxH;
        float centerX = this.projected[0] * this.scale + offsetX;
        float bottom = this.projected[1] * this.scale + offsetY;
        float halfW = boxW / 2f;
        // The projected point is the bottom center of the returned rectangle.
        return new RectF(centerX - halfW, bottom - boxH, centerX + halfW, bottom);
    }

    // Rotates the loaded corners about the back edge of the lid, then shifts and lifts them
    public final void tiltLid(float pitch, float bend) {
        // The hinge is the lid's back edge at y = -dy; corners are shifted so it sits at the
        // origin, rotated, then shifted back.
        float dy = this.style.boxDepth / 2f + 3f;
        float lift = 2f + this.style.lift * pitch;
        float rest = 1f - pitch;
        // Lift grows with pitch, and bend adds up to 11 units that fade out as pitch reaches 1,
        // e.g. pitch 0.5, bend 0 and style lift 4 give liftZ 4.
        float liftZ = bend * 11f * rest + lift;
        // As pitch grows, the lid also slides back by up to 22 units.
        float bendX = pitch * (-22f);
        float angleX = Lerp.mulAdd(bend, 4f, rest, pitch * 13f);
        double radX = Math.toRadians(angleX);
        float cosX = (float) Math.cos(radX);
        float sinX = (float) Math.sin(radX);
        for (int i = 0; i < this.corners3d.length; i += 3) {
            float newY = this.corners3d[i + 1] + dy;
            float newZ = this.corners3d[i + 2];
            // A rotation about the x axis: the new y is y cos minus z sin, then the hinge offset
            // is undone and the slide is added.
            this.corners3d[i + 1] = newY * cosX + (-dy + bendX) - newZ * sinX;
            this.corners3d[i + 2] = newZ * cosX + (newY * sinX + liftZ);
        }
    }

    // Maps a width x height rectangle onto the projected quad; with the check on, faces turned away are rejected
    public final boolean mapFace(Projection3D projector, float offsetX, float offsetY, float width, float height, float[] pts, boolean convexCheck) {
        for (int i = 0; i < 4; i++) {
            float x = pts[3 * i];
            float y = pts[3 * i + 1];
            float z = pts[3 * i + 2];
            Projection3D.project(projector, x, y, z, this.projected);
            this.dstPoints[2 * i] = offsetX + (this.projected[0] * this.scale);
            this.dstPoints[2 * i + 1] = offsetY + (this.projected[1] * this.scale);
        }
        // Computes twice the signed area of the projected quad; zero or negative area, meaning
        // degenerate or reversed winding, returns false before matrix is changed.
        if (convexCheck) {
            float cross = 0f;
            for (int i = 0; i < 4; i++) {
                cross += (this.dstPoints[2 * i]) * this.dstPoints[2 * ((i + 1) % 4) + 1] - (this.dstPoints[2 * ((i + 1) % 4)]) * this.dstPoints[2 * i + 1];
            }
            if (!(cross > 0f)) {
                return false;
            }
        }
        // Source corners map to pts in order: corner 0 takes (0,0), 1 takes (width,0), 2 takes
        // (width,height) and 3 takes (0,height).
        this.srcPoints[0] = 0f;
        this.srcPoints[1] = 0f;
        this.srcPoints[2] = width;
        this.srcPoints[3] = 0f;
        this.srcPoints[4] = width;
        this.srcPoints[5] = height;
        this.srcPoints[6] = 0f;
        this.srcPoints[7] = height;
        // Returns false when setPolyToPoly cannot fit the four point pairs.
        return this.matrix.setPolyToPoly(this.srcPoints, 0, this.dstPoints, 0, 4);
    }

    /**
     * Writes an axis-aligned quad at depth z in the same corner order loadFace uses, ready for
     * mapFace.
     */
    public final void setQuad(float left, float top, float right, float bottom, float z) {
        float[] f = this.corners3d;
        f[0] = left;
        f[1] = top;
        f[2] = z;
        f[3] = right;
        f[4] = top;
        f[5] = z;
        f[6] = right;
        f[7] = bottom;
        f[8] = z;
        f[9] = left;
        f[10] = bottom;
        f[11] = z;
    }

    public final void drawGradientShade(Canvas canvas, float width, float height, float topAlpha, float bottomAlpha, boolean horizontal) {
        Paint p = this.fillPaint;
        // Alphas from 0 to 1 are truncated to 0 to 255, e.g. 0.3 becomes 76.
        int topAlphaInt = (int) (255f * topAlpha);
        int bottomAlphaInt = (int) (255f * bottomAlpha);
        // Black fades from topAlpha to bottomAlpha, left to right when horizontal and top to
        // bottom otherwise; the shader is cleared afterwards because fillPaint is shared.
        p.setShader(new LinearGradient(0f, 0f, horizontal ? width : 0f, horizontal ? 0f : height, Color.argb(topAlphaInt, 0, 0, 0), Color.argb(bottomAlphaInt, 0, 0, 0), Shader.TileMode.CLAMP));
        canvas.drawRect(0f, 0f, width, height, p);
        p.setShader(null);
    }

    public final void drawBands(Canvas canvas, long baseColor, float width, float height, boolean horizontal, boolean flipped) {
        List<Long> bands = this.style.skirtBands;
        // Without bands the whole area is filled with the base color.
        if (bands.isEmpty()) {
            fillRect(width, height, baseColor, canvas);
            return;
        }
        Paint p = this.fillPaint;
        p.setShader(null);
        p.setStyle(Paint.Style.FILL);
        float total = horizontal ? width : height;
        int index = 0;
        for (long band : bands) {
            List palette = ColorPalette.palette;
            long shaded = band;
            if (horizontal) {
                // For horizontal bands the color is rebuilt from ColorPalette.channel at shifts
                // 16, 8 and 0, with alpha forced to full.
                long rg = ColorPalette.scaleChannel(16, shaded) << 16 | 0xFF000000L | ColorPalette.scaleChannel(8, shaded) << 8;
                shaded = ColorPalette.scaleChannel(0, shaded) | rg;
            }
            p.setColor((int) shaded);
            // Bands split the length evenly, e.g. 3 bands over 90 units cover 0 to 30, 30 to 60
            // and 60 to 90.
            float start = total * index / bands.size();
            index++;
            float end = total * index / bands.size();
            if (!horizontal) {
                canvas.drawRect(0f, start, width, end, p);
            } else if (flipped) {
                // Flipped horizontal bands are mirrored, so the first band starts at the right
                // edge.
                canvas.drawRect(width - end, 0f, width - start, height, p);
            } else {
                canvas.drawRect(start, 0f, end, height, p);
            }
        }
    }

    // The box-drawing calls under the names BulbPainter uses; each hands on to the member above.

    public final void buildFace(BoxFace face) {
        loadFace(face);
    }

    public final boolean mapToQuad(Projection3D projector, float offsetX, float offsetY, float width, float height, float[] pts, boolean convexCheck) {
        return mapFace(projector, offsetX, offsetY, width, height, pts, convexCheck);
    }

    public final void drawSolid(float width, float height, long color, Canvas canvas) {
        fillRect(width, height, color, canvas);
    }

    public final void drawTexture(Canvas canvas, float width, float height) {
        drawGrain(canvas, width, height);
    }

    public final void drawGradient(Canvas canvas, float width, float height, float topAlpha, float bottomAlpha, boolean horizontal) {
        drawGradientShade(canvas, width, height, topAlpha, bottomAlpha, horizontal);
    }

    public final void applyTilt(float pitch, float bend) {
        tiltLid(pitch, bend);
    }

    public final void drawColorBars(Canvas canvas, long baseColor, float width, float height, boolean horizontal, boolean flipped) {
        drawBands(canvas, baseColor, width, height, horizontal, flipped);
    }

    /** The box's bounds on screen as the share sheet's bulb hit area and particles use them: computeBounds. */
    public final RectF bulbRect(float offsetX, float offsetY, float pitch, boolean withLid) {
        return computeBounds(offsetX, offsetY, pitch, withLid);
    }

    /** The rect of the item inside the box as the share sheet's thumbnail is placed: itemBounds. */
    public final RectF thumbnailRect(float offsetX, float offsetY, float pitch) {
        return itemBounds(offsetX, offsetY, pitch);
    }
}
