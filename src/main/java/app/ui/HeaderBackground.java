/*
 * Draw-behind blocks of headers, one class switched by kind. Kind 1 is the account header's card: a
 * rounded card (radius 24) in the colour that colorState holds (the settings surface when it holds
 * none), with an accent ring whose opacity follows highlightState (0 to 1).
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class HeaderBackground implements k3.c_2 {
    public final BaseColors colors;
    public final L.U0_2 highlightState;
    public final L.U0_2 colorState;
    public final int kind;

    public HeaderBackground(BaseColors colors, L.U0_2 highlightState, L.U0_2 colorState, int kind) {
        this.colors = colors;
        this.highlightState = highlightState;
        this.colorState = colorState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        f0.d_2 drawScope = (f0.d_2) scope;
        l3.i_2.e(drawScope, "$this$drawBehind");
        Canvas canvas = app.graphics.CanvasProvider.nativeCanvas(
                ((androidx.compose.ui.graphics.drawscope.DrawScope) scope).getDrawContext().getCanvas());
        long size = drawScope.h();
        float density = drawScope.a();
        RectF rect = new RectF(0.0F, 0.0F, c0.e_2.d(size), c0.e_2.b(size));
        // Corner radius is 24 scaled by density into pixels: at density 3 it is 72 px, and the
        // accent ring below reuses the same radius.
        float radius = 24.0F * density;
        // Without colors, the fill falls back to a fixed packed colour and the ring falls back to
        // AccountDialogs.colorMuted.
        long surface = this.colors != null ? this.colors.surface : d0.D_2.c(4280163868L);
        // packedColorOf accepts a Color, a d0.r_2 or a Number held in colorState; anything else,
        // null included, yields surface.
        long fill = HeaderColors.packedColorOf(this.colorState.getValue(), surface);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(app.ui.AppComponents.toArgb(fill));
        canvas.drawRoundRect(rect, radius, radius, paint);
        Object highlight = this.highlightState.getValue();
        // A value that is not a Number, null included, counts as 0, so no ring is drawn.
        float strength = highlight instanceof Number ? ((Number) highlight).floatValue() : 0.0F;
        if (strength > 0.0F) {
            long accent = this.colors != null ? this.colors.accent : AccountDialogs.colorMuted;
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(2.0F * density);
            ring.setColor(app.ui.AppComponents.toArgb(accent));
            // Opacity follows strength capped at 1: 0.5 gives round(127.5) = 128, and 1.4 gives
            // 255.
            ring.setAlpha(Math.round(255 * Math.min(1.0F, strength)));
            // The 2 × density stroke is centred on the path, so insetting by density (half its
            // width) keeps the whole ring inside the card's bounds.
            rect.inset(density, density);
            canvas.drawRoundRect(rect, radius, radius, ring);
        }
        return X2.l_2.a;
    }
}
