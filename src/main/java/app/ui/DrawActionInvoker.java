/*
 * Forwards a ColorTheme and a starting point to ThemeComponents.Gauge when invoked with an L.o_2
 * composer. The flags are fixed at L.p_2.U(1).
 */
package app.ui;

import app.theme.ColorTheme;

public final class DrawActionInvoker implements k3.e_2 {
    public final ColorTheme owner;
    public final float startX;
    public final float startY;

    public DrawActionInvoker(ColorTheme owner, float startX, float startY, int ignored) {
        this.owner = owner;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        L.o_2 composer = (L.o_2) obj;
        ((Number) changed).intValue();
        int flags = L.p_2.U(1);
        float x = this.startX;
        float y = this.startY;
        ThemeComponents.Gauge(this.owner, x, y, composer, flags);
        return X2.l_2.a;
    }
}
