/*
 * Draws a keyboard bitmap onto the canvas in perspective, moving between a projected tile position
 * and the flat bounds rectangle. The TileRenderer supplies the sizes, scale and paints, and its
 * arrays and matrix are rewritten in place on every draw. The call order matters: setQuad fills
 * the quad before mapToQuad projects it into dstPoints, the loop then moves those points toward
 * the bounds using progress, setPolyToPoly derives the matrix, and only then are the shadow and
 * the bitmap drawn.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardBitmapDrawer implements Function1 {
    public final TileRenderer model;
    public final Bitmap bitmap;
    public final float pivotX;
    public final float pivotY;
    public final c0.c_2 bounds;
    public final float progress;

    public KeyboardBitmapDrawer(TileRenderer model, Bitmap bitmap, float f, float f2, c0.c_2 bounds, float f3) {
        this.model = model;
        this.bitmap = bitmap;
        this.pivotX = f;
        this.pivotY = f2;
        this.bounds = bounds;
        this.progress = f3;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.d_2 drawScope = (f0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Canvas canvas = d0.e_2.a(drawScope.g0().l());
        c0.c_2 thumbnailBounds = this.bounds;
        float left = thumbnailBounds.a;
        float bottom = thumbnailBounds.d;
        float top = thumbnailBounds.b;
        float right = thumbnailBounds.c;
        // corners of the target rectangle: top-left, top-right, bottom-right, bottom-left
        float[] fArr = {left, top, right, top, right, bottom, left, bottom};
        TileRenderer tileRenderer = this.model;
        Intrinsics.checkNotNullParameter(canvas, "c");
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(bitmap, "kbd");
        Projection3D projection3D = new Projection3D(1.0F);
        float innerWidth = tileRenderer.innerWidth;
        float innerHeight = tileRenderer.innerHeight;
        // The quad is centred on the origin and pushed back by the style's raised amount. For an
        // inner size of 100 by 60 it spans -50,-30 to 50,30.
        tileRenderer.setQuad(-innerWidth / 2.0F, -innerHeight / 2.0F, innerWidth / 2.0F, innerHeight / 2.0F, -tileRenderer.style.boxHeight);
        float scale = tileRenderer.scale;
        float scaledWidth = innerWidth * scale;
        float scaledHeight = innerHeight * scale;
        float[] corners3d = tileRenderer.corners3d;
        // When mapToQuad reports failure, nothing at all is drawn for this frame.
        if (tileRenderer.mapToQuad(projection3D, this.pivotX, this.pivotY, scaledWidth, scaledHeight, corners3d, false)) {
            int i = 0;
            float f3;
            float[] dstPoints;
            while (true) {
                f3 = this.progress;
                dstPoints = tileRenderer.dstPoints;
                if (i >= 8) {
                    break;
                }
                float current = dstPoints[i];
                // Each of the eight coordinates, four x,y pairs in the same corner order as fArr,
                // is replaced by U0.d_2.y of the bounds coordinate, the projected value and
                // progress.
                dstPoints[i] = U0.d_2.y(fArr[i], current, f3, current);
                i++;
            }
            Matrix matrix = tileRenderer.matrix;
            // setPolyToPoly returns false when no matrix maps the four source corners onto the
            // destination corners; the shadow and the bitmap are then both skipped.
            if (matrix.setPolyToPoly(tileRenderer.srcPoints, 0, dstPoints, 0, 4)) {
                // These four values form the bounding box of the transformed corners. Indices 0
                // and 6 are the left x values, 2 and 4 the right x values, 1 and 3 the top y
                // values, and 5 and 7 the bottom y values.
                float min = Math.min(dstPoints[0], dstPoints[6]);
                float max = Math.max(dstPoints[2], dstPoints[4]);
                float min2 = Math.min(dstPoints[1], dstPoints[3]);
                float max2 = Math.max(dstPoints[5], dstPoints[7]);
                // The shadow rectangle sits 4 × scale lower than the box, for example 8 px at
                // scale 2.
                float shadowOffset = 4.0F * scale;
                canvas.drawRect(min, min2 + shadowOffset, max, shadowOffset + max2, tileRenderer.shadowPaint);
                // save and restore limit the perspective matrix to the bitmap, so the shadow above
                // stays untransformed.
                canvas.save();
                canvas.concat(matrix);
                // The corner radius shrinks as progress grows: at scale 2 it is 12 when progress
                // is 0 and 0 when progress is 1.
                tileRenderer.drawRoundedBitmap(canvas, bitmap, scaledWidth, scaledHeight, (1.0F - f3) * (6.0F * scale));
                canvas.restore();
            }
        }
        return Unit.INSTANCE;
    }
}
