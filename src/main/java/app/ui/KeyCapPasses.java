/*
 * The drawing passes KeyCapRenderer layers for one keycap (ActionHandlers.drawRingText and
 * drawTickSegments hand on to these). Every pass is centred on (x, y): the key's icon tinted in
 * the pass colour when the key has one, otherwise a ring of the glyph's size.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class KeyCapPasses {
    /** Half the glyph size: the renderer's paint sets a 44 px text size. */
    private static final float HALF = 22.0f;
    /** Ticks around the ring for drawTickSegments. */
    private static final int TICKS = 12;

    private KeyCapPasses() {
    }

    /**
     * One pass in [color]: grown by [spread] px on every side and moved by ([dx], [dy]); the
     * earlier, grown or moved passes read as outline and shadow under the last plain pass.
     * [defaults] is the decompiled call's default mask and changes nothing here.
     */
    public static void drawRingText(float x, float y, Drawable icon, Canvas canvas, Paint paint, String color,
                                    float spread, float dy, float dx, int defaults) {
        int argb = Color.parseColor(color);
        float cx = x + dx;
        float cy = y + dy;
        float half = HALF + spread;
        if (icon != null) {
            icon.setColorFilter(argb, PorterDuff.Mode.SRC_IN);
            icon.setBounds(Math.round(cx - half), Math.round(cy - half), Math.round(cx + half), Math.round(cy + half));
            icon.draw(canvas);
            return;
        }
        Paint.Style style = paint.getStyle();
        float width = paint.getStrokeWidth();
        paint.setColor(argb);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f + spread * 2.0f);
        canvas.drawCircle(cx, cy, HALF, paint);
        paint.setStyle(style);
        paint.setStrokeWidth(width);
    }

    /**
     * Ticks around the ring in [color]: [fraction] (0..1, clamped) of the TICKS segments, from
     * the top clockwise.
     */
    public static void drawTickSegments(float x, float y, Drawable icon, Canvas canvas, Paint paint, String color, float fraction) {
        int shown = Math.round(Math.max(0.0f, Math.min(1.0f, fraction)) * TICKS);
        if (shown == 0) {
            return;
        }
        Paint.Style style = paint.getStyle();
        float width = paint.getStrokeWidth();
        paint.setColor(Color.parseColor(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5.0f);
        float r = HALF + 6.0f;
        RectF oval = new RectF(x - r, y - r, x + r, y + r);
        float sweep = 360.0f / TICKS;
        for (int i = 0; i < shown; i++) {
            canvas.drawArc(oval, -90.0f + i * sweep + 3.0f, sweep - 6.0f, false, paint);
        }
        paint.setStyle(style);
        paint.setStrokeWidth(width);
    }
}
