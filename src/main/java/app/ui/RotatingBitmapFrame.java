/*
 * Each invoke call draws one frame from the captured fields. The time value drives two things: an
 * eased progress value and a sine sway. BitmapHelper.rotationMatrix turns the bitmap, scale,
 * signed angle, progress and sway into a Matrix. That matrix is then shifted to the centre of the
 * draw area, with a vertical offset from baseY and the sway, before the bitmap is painted.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Draws the bitmap centred on the canvas, eased in over the first 1200 ms and swaying afterwards.
public final class RotatingBitmapFrame implements Function1 {
    public final long time;
    public final boolean frozen;
    public final Bitmap bitmap;
    public final float scale;
    public final boolean mirrored;
    public final float angle;
    public final float baseY;
    public final TextScale layout;

    public RotatingBitmapFrame(long time, boolean frozen, Bitmap bitmap, float scale, boolean mirrored, float angle, float baseY, TextScale layout) {
        this.time = time;
        this.frozen = frozen;
        this.bitmap = bitmap;
        this.scale = scale;
        this.mirrored = mirrored;
        this.angle = angle;
        this.baseY = baseY;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.d_2 drawScope = (f0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        u.t_2 easing = AnimationClock.EASING;
        long time = this.time;
        // Progress is AnimationClock.fraction over 0 to 1200, passed through EASING, and reaches
        // the matrix builder as easeInOut.
        float easeInOut = easing.a(AnimationClock.fraction(0, 1200, time));
        // Clamping at zero makes the sway phase start at 0 when time is 1000. For example, time
        // 1900 gives elapsed 900, phase 0.25 and sin 1.
        long elapsed = time - 1000;
        if (elapsed < 0) {
            elapsed = 0;
        }
        // Sway phase repeats every 3600 ms once the first second has passed
        float phase = ((float) (elapsed % 3600)) / ((float) 3600);
        boolean frozen = this.frozen;
        float swing = 0.0f;
        // Swing stays 0 while frozen or until time passes 1000. After that it equals the sine of
        // the phase, between -1 and 1.
        if (!frozen) {
            float sin = (float) Math.sin(phase * 2 * Math.PI);
            if (time > 1000L) {
                swing = 1.0f;
            }
            swing = sin * swing;
        }
        // A mirrored frame rotates by the negated angle, an unmirrored one by the angle as given.
        float rotation = -this.angle;
        if (!this.mirrored) {
            rotation = this.angle;
        }
        float width = c0.e_2.d(drawScope.h());
        Matrix matrix = BitmapHelper.rotationMatrix(this.bitmap, this.scale, rotation, easeInOut, swing, width);
        float halfWidth = c0.e_2.d(drawScope.h()) / 2.0f;
        float halfHeight = c0.e_2.b(drawScope.h()) / 2.0f;
        // The vertical term is scaled by layout.density and added to halfHeight. With swing 1 it
        // becomes (baseY - 26) * density, and with swing -1 it becomes (baseY + 26) * density.
        matrix.postTranslate(halfWidth, (this.baseY - swing * 26.0f) * this.layout.density + halfHeight);
        Canvas canvas = d0.e_2.a(drawScope.g0().l());
        Bitmap bitmap = this.bitmap;
        // Anti-aliasing and bitmap filtering
        Paint paint = new Paint(3);
        canvas.drawBitmap(bitmap, matrix, paint);
        return Unit.INSTANCE;
    }
}
