/*
 * Draws what lies under and inside the box of the share sheet, before BulbPainter draws its outer
 * walls, rim and lid over it: the soft shadow the box throws on the ground, the inner back and side
 * walls and the floor, the bed in the middle of the floor and, while the card is still in the box
 * (bulbOff), the card's own shadow and the card image lying on the bed. Once the card leaves the
 * box, KeyboardBitmapDrawer draws the image instead, starting from the same quad. Every face is
 * projected with the lid's current pitch, through the renderer's shared arrays and matrix, one at a
 * time; later faces overdraw earlier ones.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class CardShadowLambda implements k3.c_2 {
    public final TileRenderer renderer;
    public final float centerX;
    public final float centerY;
    public final float pitch;
    public final boolean bulbOff;
    public final Bitmap bitmap;

    public CardShadowLambda(TileRenderer renderer, float centerX, float centerY, float pitch, boolean bulbOff, Bitmap bitmap) {
        this.renderer = renderer;
        this.centerX = centerX;
        this.centerY = centerY;
        this.pitch = pitch;
        this.bulbOff = bulbOff;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.d_2 drawScope = (f0.d_2) obj;
        l3.i_2.e(drawScope, "$this$Canvas");
        Canvas canvas = d0.e_2.a(drawScope.g0().l());
        TileRenderer r = this.renderer;
        BoxLook style = r.style;
        float scale = r.scale;
        float ground = -style.boxHeight;
        Projection3D projection = new Projection3D(this.pitch);
        Matrix matrix = r.matrix;
        // The ground shadow: the shadow bitmap, padding included, laid flat under the box.
        drawFlat(canvas, projection, r.outerShadow, (style.boxWidth + 16f) / 2f, (style.boxDepth + 16f) / 2f, ground);
        // Inner walls: back spans the face width by the height, the sides the height by the face
        // depth, as the outer walls in BulbPainter do.
        float width = r.faceWidth * scale;
        float depth = r.faceHeight * scale;
        float height = style.boxHeight * scale;
        // The back wall darkens toward the floor.
        drawFace(canvas, projection, BoxFace.INNER_BACK, width, height, style.innerBack, true, true);
        drawFace(canvas, projection, BoxFace.INNER_LEFT, height, depth, style.innerSide, true, false);
        drawFace(canvas, projection, BoxFace.INNER_RIGHT, height, depth, style.innerSide, true, false);
        drawFace(canvas, projection, BoxFace.FLOOR, width, depth, style.floor, false, false);
        // The bed: a rounded plate centred on the floor.
        float plateWidth = r.plateWidth * scale;
        float plateHeight = r.plateHeight * scale;
        r.setQuad(-r.plateWidth / 2f, -r.plateHeight / 2f, r.plateWidth / 2f, r.plateHeight / 2f, ground);
        if (r.mapToQuad(projection, this.centerX, this.centerY, plateWidth, plateHeight, r.corners3d, false)) {
            canvas.save();
            canvas.concat(matrix);
            Paint paint = r.fillPaint;
            paint.setShader(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor((int) style.bed);
            float radius = r.lidDepth * scale;
            canvas.drawRoundRect(0f, 0f, plateWidth, plateHeight, radius, radius, paint);
            canvas.restore();
        }
        // The card lies on the bed only while it is still in the box.
        if (this.bulbOff && this.bitmap != null) {
            drawFlat(canvas, projection, r.innerShadow, r.innerWidth / 2f, r.innerHeight / 2f, ground);
            float cardWidth = r.innerWidth * scale;
            float cardHeight = r.innerHeight * scale;
            r.setQuad(-r.innerWidth / 2f, -r.innerHeight / 2f, r.innerWidth / 2f, r.innerHeight / 2f, ground);
            if (r.mapToQuad(projection, this.centerX, this.centerY, cardWidth, cardHeight, r.corners3d, false)) {
                canvas.save();
                canvas.concat(matrix);
                r.drawRoundedBitmap(canvas, this.bitmap, cardWidth, cardHeight, 6.0f * scale);
                canvas.restore();
            }
        }
        return X2.l_2.a;
    }

    /** Fills one face of the box in color with the renderer's texture, and the back wall's gradient when asked. */
    private void drawFace(Canvas canvas, Projection3D projection, BoxFace face, float w, float h, long color, boolean flag, boolean gradient) {
        TileRenderer r = this.renderer;
        r.buildFace(face);
        if (r.mapToQuad(projection, this.centerX, this.centerY, w, h, r.corners3d, flag)) {
            canvas.save();
            canvas.concat(r.matrix);
            r.drawSolid(w, h, color, canvas);
            if (gradient) {
                r.drawGradient(canvas, w, h, 0.0f, 0.15f, false);
            }
            r.drawTexture(canvas, w, h);
            canvas.restore();
        }
    }

    /**
     * Lays a shadow bitmap flat at depth z, centred under a halfWidth by halfDepth rectangle and
     * spread by the bitmap's padding on every side.
     */
    private void drawFlat(Canvas canvas, Projection3D projection, ShadowBitmap shadow, float halfWidth, float halfDepth, float z) {
        TileRenderer r = this.renderer;
        float x = halfWidth + shadow.padding;
        float y = halfDepth + shadow.padding;
        r.setQuad(-x, -y, x, y, z);
        Bitmap image = shadow.bitmap;
        if (r.mapToQuad(projection, this.centerX, this.centerY, image.getWidth(), image.getHeight(), r.corners3d, false)) {
            canvas.save();
            canvas.concat(r.matrix);
            canvas.drawBitmap(image, 0f, 0f, r.bitmapPaint);
            canvas.restore();
        }
    }
}
