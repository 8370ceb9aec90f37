/*
 * Draws one string resource inside a constrained box at the largest font size that passes a
 * measurement check. It then draws the text in the theme's fg color, wrapped in an animated
 * modifier tagged "rise" with the stored start time. The loop measures with
 * RecapScreens.numberTextStyle at each candidate size, and the draw call reuses the final size, so
 * the shown text matches what was measured.
 */
package app.ui;

import app.theme.Colors;

public final class WaterRiseContent implements k3.f_2 {
    public final TextScale $scale;
    public final Colors $theme;
    public final long $startTime;

    public WaterRiseContent(TextScale $scale, Colors $theme, long $startTime) {
        this.$scale = $scale;
        this.$theme = $theme;
        this.$startTime = $startTime;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.t_2 BoxWithConstraints = (z.t_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int intValue = (Integer) obj3;
        l3.i_2.e(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the low two flag bits are unset, bit 4 or bit 2 is added depending on composer.f
        // for the box, so the check below reads a filled-in value.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(BoxWithConstraints) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.D()) {
            A0.C_2 textMeasurerRemember = Y2.G_2.M(composer);
            String stringResource = i2.e_2.i(2131821972, composer);
            int maxWidth = M0.a_2.h(BoxWithConstraints.b);
            TextScale textScale = this.$scale;
            float f;
            // Step the font size down until the measured text passes the line check
            for (f = textScale.scale(110.0f); f > textScale.scale(80.0f); f -= 2.0f) {
                long jA = textScale.toSp(f);
                F0.u_2 fontWeight = F0.u_2.l;
                long jA2 = textScale.toSp(f * 1.05f);
                // If scale returns its input, the sizes tried are 110, 108 and so on down to 82,
                // each with a line height of 1.05 times the size. If none yields b.f of 3 or less,
                // the loop exits with f at 80, the first value not above the lower bound.
                if (A0.C_2.a(textMeasurerRemember, stringResource, A0.E_2.a(RecapScreens.numberTextStyle, 0L, jA, fontWeight, null, 0L, 0, jA2, null, null, 16646137), 0, D2.j_2.c(maxWidth, 0, 13), 988).b.f <= 3) {
                    break;
                }
            }
            long jB = d0.D_2.b(this.$theme.fg);
            // The size is converted again from the final f, and the 1.05 line-height factor is
            // reapplied, so the drawn style agrees with the style that passed the check.
            long jA3 = textScale.toSp(f);
            long jA4 = textScale.toSp(f * 1.05f);
            F0.u_2 fontWeight2 = F0.u_2.l;
            J.L0_2.b(stringResource, RecapScreens.animatedModifier(X.i_2.a, "rise", 0, this.$startTime, textScale), jB, jA3, fontWeight2, null, 0L, null, null, jA4, 0, false, 0, 0, null, null, composer, 196608, 0, 130000);
        } else {
            // This branch runs only when the masked flags equal 18 and composer.D() returns true;
            // nothing is drawn on that pass.
            composer.Q();
        }
        return X2.l_2.a;
    }
}
