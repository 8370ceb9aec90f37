/*
 * Draw blocks coloured from a settings palette, one class for several, chosen by kind. Kind 8 is
 * the picture on the notifications invite (InviteNotices, StartScreenContent): a card in the
 * palette's raised surface colour holding a bell in the accent colour with a small badge dot in
 * the error colour, centred in the space it is given.
 */
package app.theme;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.ui.AppComponents;
import app.ui.BaseColors;

public final class PaletteCallback implements k3.c_2 {
    public final BaseColors colors;
    public final int kind;

    public PaletteCallback(BaseColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.d_2 scope = (f0.d_2) obj;
        Canvas canvas = d0.e_2.a(scope.g0().l());
        float width = c0.e_2.d(scope.h());
        float height = c0.e_2.b(scope.h());
        float density = scope.a();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The card fills the height and is 1.6 times as wide as it is high, centred.
        float cardHeight = height;
        float cardWidth = Math.min(width, cardHeight * 1.6F);
        float left = (width - cardWidth) / 2.0F;
        paint.setColor(AppComponents.toArgb(this.colors.containerHigh));
        canvas.drawRoundRect(new RectF(left, 0.0F, left + cardWidth, cardHeight), 20.0F * density, 20.0F * density, paint);
        // The bell: a dome, its rim and the clapper, in the middle of the card.
        float cx = width / 2.0F;
        float cy = cardHeight / 2.0F;
        float r = cardHeight * 0.22F;
        paint.setColor(AppComponents.toArgb(this.colors.accent));
        canvas.drawArc(new RectF(cx - r, cy - r * 1.2F, cx + r, cy + r * 0.8F), 180.0F, 180.0F, true, paint);
        canvas.drawRect(cx - r, cy - r * 0.2F, cx + r, cy + r * 0.55F, paint);
        canvas.drawRoundRect(new RectF(cx - r * 1.3F, cy + r * 0.5F, cx + r * 1.3F, cy + r * 0.75F), r * 0.12F, r * 0.12F, paint);
        canvas.drawCircle(cx, cy + r * 0.95F, r * 0.2F, paint);
        // The badge: an unread dot at the bell's upper right.
        paint.setColor(AppComponents.toArgb(this.colors.error));
        canvas.drawCircle(cx + r * 0.85F, cy - r * 0.85F, r * 0.3F, paint);
        return X2.l_2.a;
    }
}
