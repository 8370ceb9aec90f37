/*
 * A Drawable that fills only the part of its bounds from clipTop down to the bottom with
 * fillColor. Both fields are public and are read on every draw. clipTop starts at
 * Integer.MAX_VALUE, so nothing is drawn until it is lowered.
 */
package app.keyboard2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import runtime.Intrinsics;

public final class ClippedFillDrawable extends Drawable {
    public int fillColor;
    public final Paint paint = new Paint();
    public int clipTop = Integer.MAX_VALUE;

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is the Android PixelFormat value for translucent.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect bounds = getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        int i = this.clipTop;
        int i2 = bounds.bottom;
        // Draws nothing when clipTop is at or below the bottom edge.
        if (i >= i2) {
            return;
        }
        this.paint.setColor(this.fillColor);
        // A clipTop above the bounds is raised to bounds.top, so the fill never leaves the bounds.
        canvas.drawRect(bounds.left, Math.max(this.clipTop, bounds.top), bounds.right, i2, this.paint);
    }
}
