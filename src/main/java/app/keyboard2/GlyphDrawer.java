/*
 * Draws small stroked glyphs; every offset is written in design units and multiplied by 0.62. All
 * three shapes use the shared DrawUtils2.strokePaint, so their colour and width come from the most
 * recent DrawUtils2.setupStroke call.
 */
package app.keyboard2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one of three small stroked glyphs centred on (cx, cy); the mode picks which.
 */
public final class GlyphDrawer implements Function2<Float, Float, Unit> {

    public final int mode;
    public final Canvas canvas;

    public GlyphDrawer(Canvas c, int mode) {
        this.mode = mode;
        this.canvas = c;
    }

    @Override
    public Unit invoke(Float cx, Float cy) {
        float k = 0.62f;
        Paint paint = DrawUtils2.strokePaint;
        switch (mode) {
            case 0: {
                Path eye = new Path();
                // Two quadratic curves run from the lower left at (-14, 12), over the top at (0,
                // -6), down to (14, 6).
                eye.moveTo(cx - (14f * k), cy + (12f * k));
                eye.quadTo(cx - (14f * k), cy - (6f * k), cx, cy - (6f * k));
                eye.quadTo(cx + (16f * k), cy - (6f * k), cx + (14f * k), cy + (6f * k));
                this.canvas.drawPath(eye, paint);
                return Unit.INSTANCE;
            }
            case 1: {
                Path waves = new Path();
                // Three identical waves, each 8 units below the last. Each spans x from -16 to 16,
                // with its first control point 4 units above its baseline and the second 4 below.
                for (int i = 0; i < 3; i++) {
                    float offset = i * 8 * k;
                    float y = cy - (8f * k) + offset;
                    waves.moveTo(cx - (16f * k), y);
                    waves.quadTo(cx - (8f * k), cy - (12f * k) + offset, cx, y);
                    waves.quadTo(cx + (8f * k), cy - (4f * k) + offset, cx + (16f * k), y);
                }
                this.canvas.drawPath(waves, paint);
                return Unit.INSTANCE;
            }
            default: {
                // A 20 by 26 unit oval centred 2 units below cy, crossed by a vertical line from
                // 11 above to 15 below cy.
                float ovalCy = cy + (2f * k);
                this.canvas.drawOval(cx - (10f * k), ovalCy - (13f * k), cx + (10f * k), ovalCy + (13f * k), paint);
                this.canvas.drawLine(cx, cy - (11f * k), cx, cy + (15f * k), paint);
                return Unit.INSTANCE;
            }
        }
    }
}
