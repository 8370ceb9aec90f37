/*
 * Draws a footer column from four constructor values. The column holds a title in the secondary
 * text color, then a row with a badge and the total count, then one line for the extra count. The
 * row and the column are each set up by the same sequence of calls, in the same order. The row's
 * children sit between its setup and the first U0.d_2.w call, and the extra-count text follows
 * that call, before the second one. Both counts go through the same NumberFormat, and every color
 * comes from the one BaseColors instance.
 */
package app.ui;

import androidx.compose.foundation.layout.c_2;

import java.text.NumberFormat;

// Rodapé em coluna: título, linha com o selo e a contagem total formatada e,
// abaixo, o texto com a contagem extra quando ela for maior que zero.
public final class CountFooter implements k3.e_2 {

    /**
     * Supplies secondaryText for the title and the extra line, primaryText for the total, and the
     * background color that decides the badge's boolean argument.
     */
    public final BaseColors colors;

    /**
     * Drawn only when greater than zero; zero or a negative value yields a single-space string, so
     * the last text element is still emitted.
     */
    public final long extraCount;

    /**
     * Formats both the total and the extra count, so the two lines always share its grouping and
     * digits.
     */
    public final NumberFormat numberFormat;

    public final long totalCount;

    public CountFooter(BaseColors baseColors, long extraCount, NumberFormat numberFormat, long totalCount) {
        this.colors = baseColors;

        this.extraCount = extraCount;

        this.numberFormat = numberFormat;

        this.totalCount = totalCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        // When the low two bits of the second argument equal 2 and composer.D() is true, only
        // composer.Q() runs and nothing is drawn.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-483455358);
            X.i_2 modifierCompanion = X.i_2.a;
            q0.F_2 measureColumnMeasurePolicy = z.u_2.a(z.k_2.c, X.a_2.t, composer);
            composer.W(-1323940314);
            int compoundKeyHash = composer.P;
            L.i0_2 currentCompositionLocalMap = composer.n();
            s0.n_2 factory = s0.i_2.b;
            T.b_2 columnContent = q0.U_2.h(modifierCompanion);
            composer.Z();
            // composer.O chooses between composer.m(factory) and composer.l0(); the row repeats
            // the same choice with the same factory.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, measureColumnMeasurePolicy, setMeasurePolicy);
            s0.h_2 setLocalMap = s0.i_2.d;
            L.p_2.T(composer, currentCompositionLocalMap, setLocalMap);
            s0.h_2 setCompositeKeyHash = s0.i_2.f;
            // The key hash is written only when composer.O is true or the value from composer.L()
            // differs from it, so an unchanged hash is not written again.
            if (composer.O || !l3.i_2.a(composer.L(), compoundKeyHash)) {
                U0.d_2.t(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
            String title = i2.e_2.i(2131820803, composer);
            BaseColors baseColors = this.colors;
            // Title size comes from Y2.G_2.u(13), the total from 30, and the extra line from 12
            // with 16 as line height.
            long titleSize = Y2.G_2.u(13);
            J.L0_2.b(title, null, baseColors.secondaryText, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            X.c_2 verticalAlignment = X.a_2.r;
            composer.W(693286680);
            q0.F_2 columnMeasurePolicy = z.Y_2.a(z.k_2.a, verticalAlignment, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            L.i0_2 currentCompositionLocalMap2 = composer.n();
            T.b_2 rowContent = q0.U_2.h(modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, columnMeasurePolicy, setMeasurePolicy);
            L.p_2.T(composer, currentCompositionLocalMap2, setLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), rowKeyHash)) {
                U0.d_2.t(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
            long background = baseColors.background;
            // The badge gets true when the mean of the three channel values is under 0.5. Channels
            // 0.2, 0.3 and 0.4 give a mean of 0.3, so true; 0.9, 0.8 and 0.7 give 0.8, so false.
            float oneChannel = d0.r_2.i(background);
            float twoChannels = d0.r_2.h(background) + oneChannel;
            // Média dos três canais abaixo de 0,5 indica fundo escuro.
            AppComponents.BpBadge(26, (d0.r_2.f(background) + twoChannels) / 3.0F < 0.5F, null, false, null, composer, 6, 28);
            g1.l_2.c(composer, c_2.n(modifierCompanion, 8));
            long totalCount = this.totalCount;
            NumberFormat numberFormat = this.numberFormat;
            // The total is formatted even when it is zero, so this line never disappears.
            String totalText = numberFormat.format(totalCount);
            long totalSize = Y2.G_2.u(30);
            F0.u_2 fontWeight = F0.u_2.o;
            J.L0_2.b(totalText, null, baseColors.primaryText, totalSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            U0.d_2.w(composer, false, true, false, false);
            long extraCount = this.extraCount;
            String extraText;
            // With an extra count of 1500, the formatted text is the only format argument for
            // resource 2131820592; with 0, the string resource is never read.
            if (extraCount > 0L) {
                composer.W(-140634371);
                Object[] formatArgs = new Object[1];
                formatArgs[0] = numberFormat.format(extraCount);
                extraText = i2.e_2.j(2131820592, formatArgs, composer);
                composer.r(false);
            } else {
                composer.W(-64638312);
                composer.r(false);
                extraText = " ";
            }
            long extraSize = Y2.G_2.u(12);
            long extraLineHeight = Y2.G_2.u(16);
            J.L0_2.b(extraText, null,
                    baseColors.secondaryText, extraSize, null, null, 0L, null, null, extraLineHeight, 0, false, 1, 0, null, null, composer, 3072, 3078, 121842);
            U0.d_2.w(composer, false, true, false, false);
        }
        // Both branches return the same X2.l_2.a value.
        return X2.l_2.a;
    }
}
