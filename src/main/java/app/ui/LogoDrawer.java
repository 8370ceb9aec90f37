/*
 * Draws the title and subtitle through N1.x.e onto a canvas, scaled and centred to fit a
 * width-by-height area.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;

public final class LogoDrawer implements k3.c_2 {
    public final int width;
    public final int height;
    public final String title;
    public final String subtitle;
    public final app.art.EmojiAssets logo;
    public final Context context;

    public LogoDrawer(int i, int i2, String str, String str2, app.art.EmojiAssets logo, Context context) {
        this.width = i;
        this.height = i2;
        this.title = str;
        this.subtitle = str2;
        this.logo = logo;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Canvas canvas = (Canvas) obj;
        l3.i_2.e(canvas, "c");
        int i = this.width;
        int i2 = this.height;
        float f2 = i;
        float f4 = i2;
        // Fits a 184 by 191 unit area, e.g. 368 by 382 gives min(2, 2) = 2.
        float fMin2 = Math.min(f2 / (200.0f - 16.0f), f4 / (200.0f - 9.0f));
        float f5 = 4;
        float f3 = 2;
        // Centres a 154-unit-wide block horizontally, so at scale 2 and width 368 the x shift is
        // (368 - 308) / 2 = 30. Scaling comes after, so the shift stays in pixels.
        canvas.translate((f2 - ((f5 + 150.0f) * fMin2)) / f3, f5 * fMin2 + U0.d_2.c(fMin2, 161.0f, f4, f3));
        canvas.scale(fMin2, fMin2);
        String str = this.subtitle;
        KeyCapRenderer keyCapRenderer = new KeyCapRenderer(this.context, str, 0);
        app.art.SkinPainter painter = app.art.SkinPainter.INSTANCE;
        app.art.CanvasDrawer2 canvasDrawer = new app.art.CanvasDrawer2(canvas);
        app.art.GestureState style = new app.art.GestureState(0.0f, 0.0f, false, new app.art.PressAnimator(), 0.0f, 0.0f, 0.0f, 240);
        painter.draw(this.title, canvasDrawer, str, 150.0f, keyCapRenderer, style, this.logo);
        return X2.l_2.a;
    }
}
