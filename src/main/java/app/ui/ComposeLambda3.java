/*
 * Adapts three drawing routines to a two-argument composer callback, with the mode chosen by which
 * constructor ran. The first argument is always cast to L.o_2, and the second must be an Integer.
 * data holds a BaseColors for modes 0 and 1 and an X.l_2 for mode 2, so the cast in each branch
 * relies on the constructor having set the matching mode.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final int mode;
    public final long durationMillis;
    public final Object data;

    /**
     * The trailing int only separates this overload from the others and is not stored.
     */
    public ComposeLambda3(long durationMillis, X.l_2 modifier, int unused) {
        this.mode = 2;
        this.durationMillis = durationMillis;
        this.data = modifier;
    }

    public ComposeLambda3(BaseColors colors, long durationMillis) {
        this.mode = 0;
        this.data = colors;
        this.durationMillis = durationMillis;
    }

    /**
     * Same parameters as the two-argument form plus an ignored int, which selects mode 1 instead
     * of 0.
     */
    public ComposeLambda3(BaseColors colors, long durationMillis, int unused) {
        this.mode = 1;
        this.data = colors;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        L.o_2 composer;
        X.l_2 layoutModifier;
        long timestamp;
        switch (this.mode) {
            case 0:
                composer = (L.o_2) arg1;
                // The label is drawn unless the low two bits of the second argument equal 2 and
                // composer.D() returns true. In that case composer.Q() is called and nothing is
                // drawn.
                if ((((Integer) arg2).intValue() & 3) != 2 || !composer.D()) {
                    timestamp = this.durationMillis;
                    String str = i2.e_2.i(R.string.recap_clock_label, composer);
                    long fontSize = Y2.G_2.u(14);
                    F0.u_2 fontWeight = F0.u_2.o;
                    float cornerRadius = 12;
                    // Built from corner radius 12. The background uses colors.containerHigh, and
                    // the result is wrapped with 12 and 8 before being passed to J.L0_2.b along
                    // with durationMillis, size 14 and the fixed weight.
                    layoutModifier = q2.a_2.h(X.i_2.a, E.f_2.b(cornerRadius));
                    BaseColors colors = (BaseColors) this.data;
                    androidx.lifecycle.S_2 shape = d0.D_2.a;
                    J.L0_2.b(str, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(layoutModifier, colors.containerHigh, shape), cornerRadius, 8), timestamp, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                } else {
                    composer.Q();
                }
                break;
            case 1:
                composer = (L.o_2) arg1;
                ((Integer) arg2).getClass();
                int c3 = L.p_2.U(1);
                timestamp = this.durationMillis;
                SettingsScreensKt.showTimeRemaining((BaseColors) this.data, timestamp, composer, c3);
                break;
            default:
                composer = (L.o_2) arg1;
                ((Integer) arg2).getClass();
                int c2 = L.p_2.U(1);
                timestamp = this.durationMillis;
                layoutModifier = (X.l_2) this.data;
                RecapScreens.tintedBackground(timestamp, layoutModifier, composer, c2);
                break;
        }
        return Unit.INSTANCE;
    }
}
