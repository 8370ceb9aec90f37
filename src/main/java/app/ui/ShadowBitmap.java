/*
 * Renders a soft rounded-rectangle shadow once into an ARGB_8888 bitmap, with a margin of three
 * blur radii on every side so the blur is not clipped. padding is kept so callers can offset the
 * bitmap when drawing it. For width 100, height 40 and blurRadius 4, padding is 12 and the bitmap
 * is 124 by 64.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class ShadowBitmap {
    public final Bitmap bitmap;
    public final float padding;

    public ShadowBitmap(float width, float height, float cornerRadius, float blurRadius, float alpha) {
        float padding = blurRadius * 3.0f;
        this.padding = padding;
        int totalWidth  = (int) (float) Math.ceil( (double) ((2.0f * padding) + width));
        int totalHeight = (int) (float) Math.ceil( (double) ((2.0f * padding) + height));
        Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        l3.i_2.d(bitmap, "createBitmap(...)");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        // alpha is scaled to 0..255 with truncation, so 0.3 gives 76.
        paint.setColor(Color.argb((int) (alpha * 255), 0, 0, 0));
        // The mask radius is derived from blurRadius and raised to at least 0.5 below: blurRadius
        // 4 gives about 6.06, and any blurRadius under about 0.79 ends at 0.5.
        float radius = (blurRadius - 0.5f) / 0.57735f;
        paint.setMaskFilter(new BlurMaskFilter(!(radius < 0.5f) ? radius : 0.5f, BlurMaskFilter.Blur.NORMAL));
        new Canvas(bitmap).drawRoundRect(padding, padding, padding + width, padding + height, cornerRadius, cornerRadius, paint);
        this.bitmap = bitmap;
    }
}
