/*
 * Turns a slider position within a range into a fraction and a segment count, then draws
 * ThemeComponents.ProgressBar with them. The composer and Integer arrive as invoke arguments.
 */
package app.ui;

public final class SliderLambda implements k3.f_2 {
    public final q3.d_2 range;
    public final app.theme.ColorTheme stateHolder;
    public final float position;
    public final int steps;

    public SliderLambda(q3.d_2 range2, app.theme.ColorTheme colorTheme, float f, int i) {
        this.range = range2;
        this.stateHolder = colorTheme;
        this.position = f;
        this.steps = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        L.o_2 composer;
        J.n0_2 it = (J.n0_2) obj;
        L.o_2 composer2 = (L.o_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        l3.i_2.e(it, "it");
        // The bar is drawn unless the low flag bits equal 16 and composer2.D() returns true, in
        // which case only composer2.Q() runs.
        if ((intValue & 17) != 16 || !composer2.D()) {
            q3.d_2 range2 = this.range;
            float f = range2.b;
            float f2 = range2.a;
            // The fraction is not clamped, so a position outside the range gives a value below 0
            // or above 1. A range of width 0 or less gives 0 and avoids dividing by zero. Example:
            // a range from 0 to 10 with position 2.5 gives 0.25.
            float f3 = f - f2;
            float f4 = f3 > 0.0f ? (this.position - f2) / f3 : 0.0f;
            int i = this.steps;
            int i2 = 20;
            // Example: steps 4 gives 5 segments, while steps of 0 or less, or 20 and above, fall
            // back to 20.
            if (1 <= i && i < 20) {
                i2 = i + 1;
            }
            composer = composer2;
            app.ui.ThemeComponents.ProgressBar(this.stateHolder, f4, i2, composer, 0);
        } else {
            composer2.Q();
        }
        return X2.l_2.a;
    }
}
