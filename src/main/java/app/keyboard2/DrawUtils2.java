/*
 * Static drawing helpers built around one shared Paint. setupStroke resets and reconfigures
 * strokePaint for round-capped strokes that other drawers reuse, so each drawing run should
 * configure it first. The class also builds a three-stop vertical gradient, makes ARGB colours
 * from a fractional alpha, and draws a transformed leaf shape.
 */
package app.keyboard2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

public final class DrawUtils2 {
    public static final Paint strokePaint;
    public static final PorterDuffXfermode addXfermode;

    public static LinearGradient verticalGradient(float f) {
        int[] iArr = new int[]{-795757, -4683474, -1455752};
        float[] fArr = new float[]{0.0f, 0.5f, 1.0f};
        float f2 = 0.0f + f;
        // The gradient runs from y 0 to y f, with stops at the start, middle and end; CLAMP
        // extends the end colours beyond that span.
        return new LinearGradient(0.0f, 0.0f, 0.0f, f2, iArr, fArr, Shader.TileMode.CLAMP);
    }

    public static int alphaColor(float f, int n, int n2, int n3) {
        // Alpha is i2.b_2.e(f, 0, 1) times 255, truncated toward zero.
        return Color.argb((int) (i2.b_2.e(f, 0.0f, 1.0f) * 255), n, n2, n3);
    }

    public static final void drawLeaf(Canvas canvas, Paint paint, float f, float f2, float f3, float f4) {
        canvas.save();
        canvas.translate(f, f2);
        // f3 is in radians and is converted because Canvas.rotate takes degrees. The save and
        // restore keep these transforms from leaking to later drawing.
        canvas.rotate((float) Math.toDegrees(f3));
        canvas.scale(f4, f4);
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        // The leaf is 29 units long along the positive x axis from the origin, bulging about 11
        // units to each side, before scaling by f4.
        path.cubicTo(8.0f, -11.0f, 24.0f, -10.0f, 29.0f, 0.0f);
        path.cubicTo(24.0f, 10.0f, 8.0f, 11.0f, 0.0f, 0.0f);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    public static void setupStroke(int n, float f) {
        Paint paint = strokePaint;
        // reset also clears the anti-alias flag given at construction, which is why it is set
        // again here.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(n);
        paint.setStrokeWidth(f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }
    static {
        strokePaint = new Paint(1);
        addXfermode = new PorterDuffXfermode(PorterDuff.Mode.ADD);
    }
}
