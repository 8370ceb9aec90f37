/*
 * Fills a dialog body with a column showing a range line and a card of two labelled amounts. The
 * range line comes from a string resource formatted with minValue and maxValue, each passed
 * through formatter. The card has one row for minValue and one for the remainder, maxValue minus
 * minValue floored at 0. Each row puts its label text in the spare width and the formatted amount
 * after it, with colors taken from theme.base and scope.dark.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.ColorTheme;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

public final class AmountDialogContent implements k3.f_2 {
    public final NumberFormat formatter;
    public final int minValue;
    public final int maxValue;
    public final KeyboardScreenConfig theme;
    public final ColorTheme scope;

    public AmountDialogContent(NumberFormat formatter, int minValue, int maxValue, KeyboardScreenConfig theme, ColorTheme scope) {
        this.formatter = formatter;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.theme = theme;
        this.scope = scope;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.v_2 dialogScope = (z.v_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int changed = (Integer) obj3;
        l3.i_2.e(dialogScope, "$this$BaseDialog");
        // The body is left out, and composer.Q() called instead, only when changed masked with 17
        // equals 16 and composer.D() is true.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            // spacing is used three times: for the column's vertical arrangement, as an argument
            // of a_2.i on the card modifier, and as an argument of ThemedText. Changing it affects
            // all three.
            float spacing = 14;
            z.h_2 columnArrangement = z.k_2.g(spacing);
            composer.W(-483455358);
            X.i_2 modifier = X.i_2.a;
            X.b_2 horizontal = X.a_2.t;
            q0.F_2 columnPolicy = z.u_2.a(columnArrangement, horizontal, composer);
            composer.W(-1323940314);
            int hash = composer.P;
            L.i0_2 locals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 factory = s0.i_2.b;
            T.b_2 columnContent = q0.U_2.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            s0.h_2 setPolicy = s0.i_2.e;
            L.p_2.T(composer, columnPolicy, setPolicy);
            s0.h_2 setLocals = s0.i_2.d;
            L.p_2.T(composer, locals, setLocals);
            s0.h_2 setHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(hash))) {
                U0.d_2.t(hash, composer, hash, setHash);
            }
            U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
            // Each bound is formatted separately with the shared formatter, so both follow that
            // NumberFormat's rules. The line is drawn in theme.base.onVariant.
            J.L0_2.b(i2.e_2.j(2131820781, new Object[]{this.formatter.format(Integer.valueOf(this.minValue)), this.formatter.format(Integer.valueOf(this.maxValue))}, composer), null, this.theme.base.onVariant, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            X.l_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(q2.a_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), E.f_2.b(16)), this.theme.base.bg, d0.D_2.a), spacing, 8);
            composer.W(-483455358);
            q0.F_2 cardPolicy = z.u_2.a(z.k_2.c, horizontal, composer);
            composer.W(-1323940314);
            int cardHash = composer.P;
            L.i0_2 cardLocals = composer.n();
            T.b_2 cardContent = q0.U_2.h(cardModifier);
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, cardPolicy, setPolicy);
            L.p_2.T(composer, cardLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(cardHash))) {
                U0.d_2.t(cardHash, composer, cardHash, setHash);
            }
            U0.d_2.u(0, cardContent, new L.y0_2(composer), composer, 2058660585);
            composer.W(-316247526);
            // One row per (label resource, amount): the used amount and the remaining amount
            Iterator it = ((List) Y2.l_2.t0(new X2.f_2[]{new X2.f_2(Integer.valueOf(2131820783), Integer.valueOf(this.minValue)), new X2.f_2(Integer.valueOf(2131820779), Integer.valueOf(this.maxValue - this.minValue < 0 ? 0 : this.maxValue - this.minValue))})).iterator();
            while (it.hasNext()) {
                X2.f_2 pair = (X2.f_2) it.next();
                // pair.h holds the label resource id and pair.i the amount, and both are read back
                // through Number.
                int labelRes = ((Number) pair.h).intValue();
                int amount = ((Number) pair.i).intValue();
                X.l_2 rowModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 30, 0.0f, 2);
                X.c_2 vertical = X.a_2.r;
                composer.W(693286680);
                q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, vertical, composer);
                composer.W(-1323940314);
                int rowHash = composer.P;
                L.i0_2 rowLocals = composer.n();
                s0.j_2.e.getClass();
                s0.n_2 rowFactory = s0.i_2.b;
                T.b_2 rowContent = q0.U_2.h(rowModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, rowPolicy, s0.i_2.e);
                L.p_2.T(composer, rowLocals, s0.i_2.d);
                s0.h_2 rowSetHash = s0.i_2.f;
                if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(rowHash))) {
                    U0.d_2.t(rowHash, composer, rowHash, rowSetHash);
                }
                U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                String labelText = i2.e_2.i(labelRes, composer);
                long fontSize = Y2.G_2.u(14);
                if (!(1.0f > 0.0)) {
                    String error = U0.d_2.k(1.0f, "invalid weight ", "; must be greater than zero");
                    throw new IllegalArgumentException(error.toString());
                }
                // The label carries a LayoutWeightElement of weight 1 with fill true, so it takes
                // the row width left after the amount and pushes the amount to the row's end.
                J.L0_2.b(labelText, new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), this.theme.base.onVariant, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                // The amount is drawn after the literal prefix "[BP] " in theme.base.on rather
                // than onVariant, with scope.dark passed through to ThemedText.
                AppComponents.ThemedText(U0.d_2.m("[BP] ", this.formatter.format(Integer.valueOf(amount))), this.theme.base.on, Y2.G_2.u(14), spacing, this.scope.dark, null, F0.u_2.o, false, 0L, 0, null, composer, 1576320, 1952);
                // Closes the current row inside the loop, so each pass opens and closes exactly
                // one row.
                U0.d_2.w(composer, false, true, false, false);
            }
            // After the loop, these two calls close the card column and then the outer column, the
            // reverse of the order in which they were opened.
            U0.d_2.w(composer, false, false, true, false);
            U0.d_2.w(composer, false, false, true, false);
            composer.r(false);
        }
        return X2.l_2.a;
    }
}
