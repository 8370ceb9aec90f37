/*
 * Draws a single-line count badge: the count goes through a string resource, is sized from 12 by a
 * capped factor and is drawn on a badgeBackground fill inside an outlined, clipped shape.
 */
package app.ui;

public abstract class OfferBadge {

    public static final long badgeBackground = d0.D_2.c(4279111184L);

    static {
        d0.D_2.c(4294937164L);
        d0.D_2.c(4292269787L);
        d0.D_2.c(4280032288L);
        d0.D_2.c(4279637530L);
    }

    public static final void DrawBadge(int count, int changed, L.o_2 composer, X.l_2 layoutModifier) {
        composer.X(-1812471383);
        // Skip test. Only bits 0, 1 and 4 survive the mask 19, so the 4 from d() is dropped. For
        // example, changed 16 with d() false gives 18 and skips when D() agrees, while d() true
        // gives 16 and the badge is drawn.
        if ((((composer.d(count) ? 4 : 2) | changed) & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            float densityScale = ((M0.b_2) composer.k(t0.b0_2.e)).w();
            String text = i2.e_2.j(2131820726, new Object[]{count}, composer);
            long textColor = d0.r_2.d;
            long baseSize = Y2.G_2.u(12);
            // Caps the scaling of the 12 sp text at a factor of 1.3
            float sizeFactor = Math.min(densityScale, 1.3f) / densityScale;
            Y2.G_2.j(baseSize);
            // Scales the 12 by sizeFactor and keeps bits 32 to 39 of baseSize. At a scale of 2.0
            // the factor is 0.65, giving 7.8, which the scale brings back to 15.6, the same as 12
            // × 1.3.
            long fontSize = Y2.G_2.G(M0.n_2.c(baseSize) * sizeFactor, 0xff00000000L & baseSize);
            F0.u_2 fontWeight = F0.u_2.q;
            E.e_2 borderShape = E.f_2.a();
            long baseColor = d0.r_2.b;
            X.l_2 clipped = q2.a_2.h(D2.n_2.T(layoutModifier, 2, borderShape, d0.r_2.c(0.3f, baseColor), d0.r_2.c(0.3f, baseColor), 4), E.f_2.a());
            androidx.lifecycle.S_2 shapeHolder = d0.D_2.a;
            // The background is applied before the 7 and 3 padding, so the fill also covers the
            // padded area around the text.
            J.L0_2.b(text, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(clipped, badgeBackground, shapeHolder), 7, 3), textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196992, 3072, 122832);
        }
        L.m0_2 restartScope = composer.v();
        if (restartScope != null) {
            // Keeps count, changed and layoutModifier so that re-running this scope draws the
            // badge again with the same arguments.
            restartScope.d = new OfferBadgeRestart(count, changed, layoutModifier);
        }
    }
}
