/*
 * Built once at class load from the first pair of color ints, with the second pair's list passed
 * to Y2.m_2.C0.
 */
package app.ui;

import java.util.List;

public abstract class GradientPalette {
    public static final List gradientColors;

    static {
        Integer[] numArr = {-15566785, -15832007};
        List baseColors = Y2.l_2.t0(numArr);
        Integer[] numArr2 = {-16098768, -16301020};
        Y2.m_2.C0(Y2.l_2.t0(numArr2), baseColors);
        gradientColors = baseColors;
    }
}
