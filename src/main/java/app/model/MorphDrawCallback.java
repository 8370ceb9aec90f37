/*
 * Draw blocks of the morphing effect, one class for several, chosen by kind. Kind 4 fills the icon
 * box of a MORPH tip card with the base colour the morph palette has at the time the transition
 * holds, the colour the card's backdrop has at that moment (SeasonalBackgroundDrawer, MORPH).
 */
package app.model;

import android.graphics.Canvas;

import app.ui.KeyRow;
import app.ui.ThemeTilePainter;

public final class MorphDrawCallback implements k3.c_2 {
    public final int kind;
    public final KeyRow painter;
    public final L.a0_2 transition;

    public MorphDrawCallback(int kind, KeyRow painter, L.a0_2 transition) {
        this.kind = kind;
        this.painter = painter;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.d_2 scope = (f0.d_2) obj;
        Canvas canvas = d0.e_2.a(scope.g0().l());
        float width = c0.e_2.d(scope.h());
        float height = c0.e_2.b(scope.h());
        long color = ThemeTilePainter.interpolateTheme(this.transition.h()).base;
        canvas.drawRect(0.0F, 0.0F, width, height, this.painter.solidPaint(1.0F, color));
        return X2.l_2.a;
    }
}
