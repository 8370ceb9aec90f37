/*
 * Content for a BoxWithConstraints that draws a stepped progress bar: a full-width track, a
 * progress fill and a row of tick marks, all sized from the measured maxWidth. The theme supplies
 * the surface, accent and bottom-face colours. activeStep decides which ticks count as reached,
 * and animated chooses between 120 ms and instant transitions for their colour and height.
 */
package app.ui;

import app.theme.ColorTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TickBarContent implements Function3 {
    public final ColorTheme theme;
    public final float progress;
    public final int steps;
    public final int activeStep;
    public final boolean animated;

    public TickBarContent(ColorTheme colorTheme, float f, int i, int i2, boolean z) {
        this.theme = colorTheme;
        this.progress = f;
        this.steps = i;
        this.activeStep = i2;
        this.animated = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z.t_2 boxWithConstraintsScope = (z.t_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int i = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // The third argument is an int bit set; when the scope bits are unset, they are filled in
        // from composer.f on the scope.
        if ((i & 6) == 0) {
            i |= composer.f(boxWithConstraintsScope) ? 4 : 2;
        }
        // All drawing sits in the else branch. When the bit test holds and composer.D() returns
        // true, only composer.Q() runs.
        if ((i & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            float maxWidth = boxWithConstraintsScope.b();
            X.d_2 trackAlignment = X.a_2.l;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            X.l_2 fillWidth = androidx.compose.foundation.layout.c_2.d(boxScope.a(trackAlignment), 1.0F);
            float f2 = 4;
            X.l_2 trackModifier = androidx.compose.foundation.layout.c_2.f(fillWidth, f2);
            float cornerRadius = 2;
            X.l_2 blendBg = q2.a_2.h(trackModifier, E.f_2.b(cornerRadius));
            ColorTheme colorTheme = this.theme;
            long surfaceColor = d0.D_2.b(colorTheme.surfaceColor);
            androidx.lifecycle.S_2 shape = d0.D_2.a;
            z.p_2.a(androidx.compose.foundation.a_2.b(blendBg, surfaceColor, shape), composer, 0);
            // The fill width is i2.b_2.e applied to progress with the bounds 0 and 1, multiplied
            // by maxWidth, and it shares the track's height of 4 and corner value of 2.
            X.l_2 progressModifier = q2.a_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.n(boxScope.a(X.a_2.k),
                    i2.b_2.e(this.progress, 0.0F, 1.0F) * maxWidth), f2), E.f_2.b(cornerRadius));
            int accentFace = colorTheme.accentFace;
            z.p_2.a(androidx.compose.foundation.a_2.b(progressModifier, d0.D_2.b(accentFace), shape), composer, 0);
            int steps = this.steps;
            // There are steps + 1 ticks, at indices 0 through steps inclusive, and a negative
            // steps gives no ticks at all. With steps 4 and maxWidth 200, the left edges sit at
            // -0.75, 49.25, 99.25, 149.25 and 199.25.
            if (steps >= 0) {
                int i3 = 0;
                while (true) {
                    // A tick is reached when its index is at most activeStep, so an activeStep of
                    // -1 reaches none. A reached tick gets the accent colour and height 7, the
                    // others get the bottom face through d0.r_2.c with 0.4 and height 5.
                    boolean reached = i3 <= this.activeStep;
                    long tickColor = reached ? d0.D_2.b(accentFace) : d0.r_2.c(0.4F, d0.D_2.b(colorTheme.textColor));
                    boolean animated = this.animated;
                    L.U0_2 colorState = t.K_2.a(tickColor, u.d_2.l(animated ? 120 : 0, 6, null), "tick", composer, 384, 8);
                    L.U0_2 heightState = u.g_2.a(reached ? 7 : 5, u.d_2.l(animated ? 120 : 0, 6, null), composer, 384, 8);
                    // tick centred on its position along the bar
                    z.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.f(boxScope.a(X.a_2.n),
                            (float) i3 / steps * maxWidth - (float) 0.75, 0.0F, 2), (float) 1.5, ((M0.e_2) heightState.getValue()).h),
                            ((d0.r_2) colorState.getValue()).a, shape), composer, 0);
                    if (i3 == steps) {
                        break;
                    }
                    i3++;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
