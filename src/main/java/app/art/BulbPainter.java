/*
 * Draws, chosen by mode, either a smoothed ornament outline or a projected 3D box. Modes 0 and 1
 * take a Float, build a point list with OrnamentRenderer.treeBranchPoints or starPoints from the
 * four stored floats, and smooth it with the float array held in target. The default mode takes a
 * draw scope, treats target as a TileRenderer and paints the box onto the native canvas one face
 * at a time: outer left, right and front walls, the rim, then a skirt and lid that tilt and fade
 * with progress. Later faces overdraw earlier ones, so the order decides which surfaces stay
 * visible.
 */
package app.art;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.ColorPalette2;
import app.ui.Projection3D;
import app.ui.BoxFace;
import app.ui.TileRenderer;

public final class BulbPainter implements k3.c_2 {
    public final int mode;
    /**
     * Holds a float[] in modes 0 and 1 and a TileRenderer in the default mode; invoke casts it
     * without checking, so a mismatch throws ClassCastException.
     */
    public final Object target;
    public final float centerX;
    public final float centerY;
    public final float progress;
    public final float tilt;

    public BulbPainter(Object obj, float f, float f2, float f3, float f4, int i) {
        this.mode = i;
        this.target = obj;
        this.centerX = f;
        this.centerY = f2;
        this.progress = f3;
        this.tilt = f4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                float floatValue = (Float) obj;
                OrnamentRenderer ornamentRenderer = OrnamentRenderer.INSTANCE;
                return OrnamentRenderer.smoothPath(OrnamentRenderer.treeBranchPoints(this.centerX, this.centerY, this.progress, this.tilt, floatValue), (float[]) this.target);
            case 1:
                float floatValue2 = (Float) obj;
                OrnamentRenderer ornamentRenderer2 = OrnamentRenderer.INSTANCE;
                return OrnamentRenderer.smoothPath(OrnamentRenderer.starPoints(this.centerX, this.centerY, this.progress, this.tilt, floatValue2), (float[]) this.target);
            default:
                f0.d_2 drawScope = (f0.d_2) obj;
                l3.i_2.e(drawScope, "$this$Canvas");
                // All drawing goes through the platform Canvas taken from the draw scope, so
                // TileRenderer can use Path, Paint and Matrix directly.
                Canvas nativeCanvas = d0.e_2.a(drawScope.g0().l());
                TileRenderer tileRenderer = (TileRenderer) this.target;
                float f = this.progress;
                // Fails here with NullPointerException if target is null, before any drawing
                // starts.
                tileRenderer.getClass();
                l3.i_2.e(nativeCanvas, "c");
                // A fresh projection is built from progress on every call, so the whole box is
                // re-projected each frame.
                Projection3D projection3D = new Projection3D(f);
                // The style's box width, depth and height are multiplied by the renderer's scale.
                // Every face below takes its two edge lengths from these three values.
                float f2 = tileRenderer.style.boxWidth * tileRenderer.scale;
                float f3 = tileRenderer.style.boxDepth * tileRenderer.scale;
                float f4 = tileRenderer.style.boxHeight * tileRenderer.scale;
                tileRenderer.buildFace(BoxFace.OUTER_LEFT);
                // For each face, buildFace prepares corners3d for that part, and mapToQuad must
                // return true for anything to be drawn. The face is then painted in local
                // coordinates under tileRenderer.matrix. Walls and skirt pass true as the last
                // argument; rim and lid pass false.
                boolean projectQuad = tileRenderer.mapToQuad(projection3D, this.centerX, this.centerY, f4, f3, tileRenderer.corners3d, true);
                Matrix matrix = tileRenderer.matrix;
                if (projectQuad) {
                    // Each face wraps the matrix concat in save and restore, so the shared matrix
                    // never piles up from one face onto the next.
                    nativeCanvas.save();
                    nativeCanvas.concat(matrix);
                    tileRenderer.drawSolid(f4, f3, tileRenderer.style.wallSide, nativeCanvas);
                    tileRenderer.drawTexture(nativeCanvas, f4, f3);
                    nativeCanvas.restore();
                }
                tileRenderer.buildFace(BoxFace.OUTER_RIGHT);
                if (tileRenderer.mapToQuad(projection3D, this.centerX, this.centerY, f4, f3, tileRenderer.corners3d, true)) {
                    nativeCanvas.save();
                    nativeCanvas.concat(matrix);
                    tileRenderer.drawSolid(f4, f3, tileRenderer.style.wallSide, nativeCanvas);
                    tileRenderer.drawTexture(nativeCanvas, f4, f3);
                    nativeCanvas.restore();
                }
                tileRenderer.buildFace(BoxFace.OUTER_FRONT);
                // The front wall spans width by height, where the side walls span height by depth.
                // It also gets a light gradient from 0 to 0.1 that the side walls do not.
                if (tileRenderer.mapToQuad(projection3D, this.centerX, this.centerY, f2, f4, tileRenderer.corners3d, true)) {
                    nativeCanvas.save();
                    nativeCanvas.concat(matrix);
                    tileRenderer.drawSolid(f2, f4, tileRenderer.style.wallFront, nativeCanvas);
                    tileRenderer.drawGradient(nativeCanvas, f2, f4, 0.0f, 0.1f, false);
                    tileRenderer.drawTexture(nativeCanvas, f2, f4);
                    nativeCanvas.restore();
                }
                tileRenderer.buildFace(BoxFace.RIM);
                // The rim is laid out as a width-by-depth quad, the lid's footprint.
                if (tileRenderer.mapToQuad(projection3D, this.centerX, this.centerY, f2, f3, tileRenderer.corners3d, false)) {
                    nativeCanvas.save();
                    nativeCanvas.concat(matrix);
                    Path path = tileRenderer.clipPath;
                    Paint paint = tileRenderer.fillPaint;
                    float f5 = tileRenderer.style.boxThickness * tileRenderer.scale;
                    float f6 = 3.0f * tileRenderer.scale;
                    path.reset();
                    // With EVEN_ODD, the inset rectangle punches a hole in the rounded outer one,
                    // leaving a ring boxThickness * scale wide. Example: width 200 and thickness 8
                    // give an opening from x 8 to 192.
                    path.setFillType(Path.FillType.EVEN_ODD);
                    Path.Direction direction = Path.Direction.CW;
                    path.addRoundRect(0.0f, 0.0f, f2, f3, f6, f6, direction);
                    path.addRect(f5, f5, f2 - f5, f3 - f5, direction);
                    paint.setShader(null);
                    paint.setColor((int) tileRenderer.style.rim);
                    nativeCanvas.drawPath(path, paint);
                    if (tileRenderer.style.grain) {
                        nativeCanvas.drawPath(path, tileRenderer.texturePaint);
                    }
                    // A faint outline stroke of width 1 * scale is drawn inset by half its width
                    // on every side, so the stroke stays inside the face.
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1.0f * tileRenderer.scale);
                    paint.setColor(Color.argb(13, 0, 0, 0));
                    float f7 = 0.5f * tileRenderer.scale;
                    nativeCanvas.drawRoundRect(f7, f7, f2 - f7, f3 - f7, f6, f6, paint);
                    // The fill paint and clip path belong to the renderer and are used again by
                    // later faces, so their style and fill type go back to FILL and WINDING.
                    paint.setStyle(Paint.Style.FILL);
                    path.setFillType(Path.FillType.WINDING);
                    nativeCanvas.restore();
                }
                u.t_2 primaryColor = ColorPalette2.PRIMARY_COLOR;
                float f8 = this.progress;
                // The skirt and lid fade out over the last fifth of the progress.
                float f9 = f8 <= 0.8f ? 1.0f : i2.b_2.e((1.0f - f8) * 5.0f, 0.0f, 1.0f);
                // Once the fade reaches 0, the skirt and lid are skipped entirely.
                if (!(f9 <= 0.0f)) {
                    boolean z = f9 < 1.0f;
                    if (z) {
                        // While fading, the skirt and lid are drawn into one offscreen layer whose
                        // alpha is f9 * 255, for example 0.5 giving 127. The group then fades as a
                        // whole, and overlapping faces do not blend with each other.
                        nativeCanvas.saveLayerAlpha(null, (int) (f9 * 255));
                    }
                    // The skirt is 6 style units wider and deeper than the box, so it overhangs
                    // the walls on every side.
                    float f10 = (tileRenderer.style.boxWidth + 6.0f) * tileRenderer.scale;
                    float f11 = tileRenderer.style.skirtHeight * tileRenderer.scale;
                    tileRenderer.buildFace(BoxFace.SKIRT_LEFT);
                    // applyTilt runs after buildFace for every skirt and lid face and never for
                    // the walls or rim, so only the skirt and lid follow progress and tilt.
                    tileRenderer.applyTilt(this.progress, this.tilt);
                    if (tileRenderer.mapToQuad(projection3D, this.centerX, this.centerY, f11, (tileRenderer.style.boxDepth + 6.0f) * tileRenderer.scale, tileRenderer.corners3d, true)) {
                        nativeCanvas.save();
                        nativeCanvas.concat(matrix);
                        // The left and right skirt faces get the same bars and differ only in the
                        // last flag.
                        tileRenderer.drawColorBars(nativeCanvas, tileRenderer.style.skirtSide, f11, (tileRenderer.style.boxDepth + 6.0f) * tileRenderer.scale, true, true);
                        tileRenderer.drawTexture(nativeCanvas, f11, (tileRenderer.style.boxDepth + 6.0f) * tileRenderer.scale);
                        nativeCanvas.restore();
                    }
                    tileRenderer.buildFace(BoxFace.SKIRT_RIGHT);
                    tileRenderer.applyTilt(this.progress, this.tilt);
                    if (tileRenderer.mapToQuad(projection3D, this.centerX, this.centerY, f11, (tileRenderer.style.boxDepth + 6.0f) * tileRenderer.scale, tileRenderer.corners3d, true)) {
                        nativeCanvas.save();
                        nativeCanvas.concat(matrix);
                        tileRenderer.drawColorBars(nativeCanvas, tileRenderer.style.skirtSide, f11, (tileRenderer.style.boxDepth + 6.0f) * tileRenderer.scale, true, false);
                        tileRenderer.drawTexture(nativeCanvas, f11, (tileRenderer.style.boxDepth + 6.0f) * tileRenderer.scale);
                        nativeCanvas.restore();
                    }
                    tileRenderer.buildFace(BoxFace.SKIRT_FRONT);
                    tileRenderer.applyTilt(this.progress, this.tilt);
                    if (tileRenderer.mapToQuad(projection3D, this.centerX, this.centerY, f10, f11, tileRenderer.corners3d, true)) {
                        nativeCanvas.save();
                        nativeCanvas.concat(matrix);
                        tileRenderer.drawColorBars(nativeCanvas, tileRenderer.style.skirtFront, f10, f11, false, false);
                        tileRenderer.drawGradient(nativeCanvas, f10, f11, 0.0f, 0.07f, false);
                        tileRenderer.drawTexture(nativeCanvas, f10, f11);
                        // A second save lets the clip for the notch be dropped before the face
                        // transform is restored.
                        nativeCanvas.save();
                        nativeCanvas.clipRect(0.0f, 0.0f, f10, f11);
                        // The notch is a 44-by-26 oval centred horizontally. Its top sits 13 above
                        // the bottom edge, so half of it lies outside the face and is cut off by
                        // clipRect. Example: f10 = 212 at scale 2 gives an oval from x 62 to 150.
                        float f12 = (f10 / 2.0f) - (22.0f * tileRenderer.scale);
                        float f13 = f11 - (13.0f * tileRenderer.scale);
                        tileRenderer.clipPath.reset();
                        tileRenderer.clipPath.addOval(f12, f13, f12 + (44.0f * tileRenderer.scale), f13 + (26.0f * tileRenderer.scale), Path.Direction.CW);
                        nativeCanvas.clipPath(tileRenderer.clipPath);
                        tileRenderer.fillPaint.setShader(null);
                        tileRenderer.fillPaint.setColor((int) tileRenderer.style.wallFront);
                        // Inside the oval clip, the notch is filled with the front-wall colour,
                        // then shaded by a gradient band 9 * scale tall starting at its top.
                        nativeCanvas.drawRect(f12, f13, f12 + (44.0f * tileRenderer.scale), f11, tileRenderer.fillPaint);
                        nativeCanvas.translate(0.0f, f13);
                        tileRenderer.drawGradient(nativeCanvas, f10, 9.0f * tileRenderer.scale, 0.28f, 0.0f, false);
                        nativeCanvas.translate(0.0f, -f13);
                        // The first restore removes the notch clip; the second undoes the face's
                        // matrix concat.
                        nativeCanvas.restore();
                        nativeCanvas.restore();
                    }
                    tileRenderer.buildFace(BoxFace.LID_TOP);
                    tileRenderer.applyTilt(this.progress, this.tilt);
                    Bitmap bitmap = tileRenderer.image;
                    float f14 = bitmap.getWidth();
                    float f15 = bitmap.getHeight();
                    // The lid quad is sized to the bitmap's pixel dimensions, so drawing the
                    // bitmap at 0,0 fills the projected face exactly.
                    if (tileRenderer.mapToQuad(projection3D, this.centerX, this.centerY, f14, f15, tileRenderer.corners3d, false)) {
                        nativeCanvas.save();
                        nativeCanvas.concat(matrix);
                        nativeCanvas.drawBitmap(bitmap, 0.0f, 0.0f, tileRenderer.bitmapPaint);
                        nativeCanvas.restore();
                    }
                    // Closes the alpha layer opened above, only in the cases where one was opened.
                    if (z) {
                        nativeCanvas.restore();
                    }
                }
                return X2.l_2.a;
        }
    }
}
