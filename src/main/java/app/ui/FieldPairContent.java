/*
 * Lays out a dialog's title and up to two buttons inside a BoxWithConstraints, choosing the
 * arrangement by comparing measured text widths with scope.b(). Title, message and label are all
 * measured with one size-14 text style, and two flags then set the shape. With a title, fitsInline
 * puts the title inside the button row. Without a title, stacked places both buttons full width in
 * a column. Otherwise an optional title sits above a row that holds the message button, which
 * fires trailing, and the label button, which fires content and is a text button when compact and
 * a primary button otherwise.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class FieldPairContent implements k3.f_2 {
    /**
     * compact chooses a text button for the label and counts 24 for it in the width sums, against
     * 48 for the primary button.
     */
    public final boolean compact;
    /**
     * content is the click action of the label button and trailing that of the message button;
     * leading is handed only to the title content.
     */
    public final k3.a_2 content;
    public final boolean enabled;
    public final String label;
    public final k3.a_2 leading;
    public final String message;
    public final k3.a_2 trailing;
    public final String title;
    public final BaseColors state;

    public FieldPairContent(String title, String message, String label, boolean compact, k3.a_2 leading, BaseColors state, k3.a_2 content, boolean enabled, k3.a_2 trailing) {
        this.title = title;
        this.message = message;
        this.label = label;
        this.compact = compact;
        this.leading = leading;
        this.state = state;
        this.content = content;
        this.enabled = enabled;
        this.trailing = trailing;
    }

    /**
     * Takes the BoxWithConstraints scope, the composer and the change bits, emits the layout and
     * returns X2.l_2.a.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.t_2 scope = (z.t_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int changed = (Integer) obj3;
        l3.i_2.e(scope, "$this$BoxWithConstraints");
        // While the scope's two bits under mask 6 are still zero, they are filled from
        // composer.f(scope): 4 when it is true and 2 otherwise, so a changed of 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // The layout is left out, and composer.Q() called instead, only when the masked bits equal
        // 18 and composer.D() is true. For example, a changed of 4 masks to 4, so the layout is
        // built.
        if ((changed & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            A0.C_2 measurer = Y2.G_2.M(composer);
            // All three measurements share this one style, so changing it moves every width
            // threshold below.
            A0.E_2 textStyle = ((J.M0_2) composer.k(J.N0_2.a)).m.d(new A0.E_2(0L, Y2.G_2.u(14), F0.u_2.n, null, 0L, 0L, null, 16777209));
            final M0.b_2 density = (M0.b_2) composer.k(t0.b0_2.e);
            // Title and both buttons fit next to each other in one row
            boolean fitsInline = false;
            // The sum is the title plus 24 and 16, plus each present button's text and its
            // padding: 24 for the message, and an 8 gap plus 24 (compact) or 48 for the label. A
            // zero width drops that button's whole term. For example, widths 100, 60 and 80, not
            // compact, give 140 + 84 + 136 = 360, which fits a width of 360 but not one of 359.
            if (this.title != null) {
                float titleWidth = AppComponents.measureTextWidth(measurer, textStyle, density, this.title);
                float messageWidth = AppComponents.measureTextWidth(measurer, textStyle, density, this.message);
                float labelWidth = AppComponents.measureTextWidth(measurer, textStyle, density, this.label);
                fitsInline = titleWidth + 24.0f + 16.0f + (messageWidth > 0.0f ? messageWidth + 24.0f : 0.0f)
                        + (labelWidth > 0.0f ? labelWidth + 8.0f + (this.compact ? 24.0f : 48.0f) : 0.0f) <= scope.b();
            }
            // Without a title the buttons are stacked once they no longer fit in one row
            boolean stacked = false;
            // The same button terms plus a 12 margin are compared here, and stacked is the
            // negation of fitting. For example, message 60 and label 80 with compact give 84 + 112
            // + 12 = 208, so any width below 208 stacks. Because stacked is set only when there is
            // no title, the stacked column never shows titleContent.
            if (this.title == null) {
                float messageWidth = AppComponents.measureTextWidth(measurer, textStyle, density, this.message);
                float labelWidth = AppComponents.measureTextWidth(measurer, textStyle, density, this.label);
                stacked = !((messageWidth > 0.0f ? messageWidth + 24.0f : 0.0f)
                        + (labelWidth > 0.0f ? labelWidth + 8.0f + (this.compact ? 24.0f : 48.0f) : 0.0f) + 12.0f <= scope.b());
            }
            // titleContent is built once and used above the row or inside it, never both, because
            // fitsInline selects exactly one of the two sites.
            T.b_2 titleContent = T.g_2.b(composer, -1309470451, new DialogContentLambda(this.leading, this.title, this.state, 0));
            X.b_2 horizontal = X.a_2.t;
            X.i_2 modifier = X.i_2.a;
            // In the stacked column the label button comes first and the message button second,
            // which is the reverse of the row order further down.
            if (stacked) {
                composer.W(-1923875276);
                X.l_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                q0.F_2 columnPolicy = A.y_2.r(4, composer, -483455358, horizontal, composer);
                composer.W(-1323940314);
                int hash = composer.P;
                L.i0_2 locals = composer.n();
                s0.j_2.e.getClass();
                s0.n_2 factory = s0.i_2.b;
                T.b_2 columnContent = q0.U_2.h(fillWidth);
                composer.Z();
                // Every column and row in this file repeats the same setup. The branch on
                // composer.O picks composer.m(factory) or composer.l0(), and then the policy, the
                // locals and the hash are applied in that order.
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, columnPolicy, s0.i_2.e);
                L.p_2.T(composer, locals, s0.i_2.d);
                s0.h_2 setHash = s0.i_2.f;
                // The hash setter runs only when composer.O is set or composer.L() differs from
                // hash, so an unchanged hash is not written again.
                if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(hash))) {
                    U0.d_2.t(hash, composer, hash, setHash);
                }
                U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
                if (this.label != null) {
                    composer.W(-696016648);
                    if (this.compact) {
                        composer.W(-22450902);
                        J.x.e(this.content, androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 48, 0.0f, 2), false, null, null, null, null, T.g_2.b(composer, -859999106, new TextButtonContent(this.label, this.state, 0)), composer, 805306416, 508);
                        composer.r(false);
                    } else {
                        composer.W(-22441756);
                        AppComponents.StackedPrimaryButton(this.state, this.label, this.content, this.enabled, composer, 0, 0);
                        composer.r(false);
                    }
                } else {
                    // An empty branch still opens a group with its own key, so the
                    // composer.r(false) after the if/else always has a partner. The same holds for
                    // every empty branch here, and the pairs must stay balanced when branches are
                    // added.
                    composer.W(-730119593);
                }
                composer.r(false);
                if (this.message != null) {
                    composer.W(-22437651);
                    J.x.e(this.trailing, androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 48, 0.0f, 2), false, null, null, null, null, T.g_2.b(composer, 1135901530, new TextButtonContent(this.message, this.state, 1)), composer, 805306416, 508);
                } else {
                    composer.W(-730119593);
                }
                composer.r(false);
                U0.d_2.w(composer, false, true, false, false);
                composer.r(false);
            } else {
                composer.W(-1923846099);
                composer.W(-483455358);
                q0.F_2 columnPolicy = z.u_2.a(z.k_2.c, horizontal, composer);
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
                // The title goes above the row only when it exists and did not fit inline, and it
                // is given -12 through a_2.f.
                if (this.title != null && !fitsInline) {
                    composer.W(1739464734);
                    titleContent.e(androidx.compose.foundation.layout.a_2.f(modifier, -12, 0.0f, 2), composer, 54);
                } else {
                    composer.W(-1946183026);
                }
                composer.r(false);
                X.l_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                z.e_2 rowArrangement = z.k_2.b;
                X.c_2 vertical = X.a_2.r;
                composer.W(693286680);
                q0.F_2 rowPolicy = z.Y_2.a(rowArrangement, vertical, composer);
                composer.W(-1323940314);
                int rowHash = composer.P;
                L.i0_2 rowLocals = composer.n();
                T.b_2 rowContent = q0.U_2.h(rowModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, rowPolicy, setPolicy);
                L.p_2.T(composer, rowLocals, setLocals);
                if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(rowHash))) {
                    U0.d_2.t(rowHash, composer, rowHash, setHash);
                }
                U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                // With fitsInline, the title leads the row and a LayoutWeightElement of weight 1
                // with fill true follows it through g1.l_2.c. Under Compose row weighting, the
                // leftover width therefore falls between the title and the buttons.
                if (fitsInline) {
                    composer.W(-760638127);
                    titleContent.e(modifier, composer, 54);
                    if (!(1.0f > 0.0)) {
                        String error = U0.d_2.k(1.0f, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(error.toString());
                    }
                    g1.l_2.c(composer, new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true));
                } else {
                    composer.W(-795863830);
                }
                composer.r(false);
                if (this.message != null) {
                    composer.W(-760471812);
                    J.x.e(this.trailing, androidx.compose.foundation.layout.c_2.h(modifier, 48, 0.0f, 2), false, null, null, null, null, T.g_2.b(composer, -1760921849, new TextButtonContent(this.message, this.state, 2)), composer, 805306416, 508);
                } else {
                    composer.W(-795863830);
                }
                composer.r(false);
                if (this.label != null) {
                    composer.W(-760154744);
                    // This 8 is the same 8 counted in both width sums, so changing one without the
                    // other shifts the points at which the layout switches.
                    g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifier, 8));
                    if (this.compact) {
                        composer.W(-760066921);
                        J.x.e(this.content, androidx.compose.foundation.layout.c_2.h(modifier, 48, 0.0f, 2), false, null, null, null, null, T.g_2.b(composer, 62634211, new TextButtonContent(this.label, this.state, 3)), composer, 805306416, 508);
                        composer.r(false);
                    } else {
                        composer.W(-759793129);
                        AppComponents.PrimaryButton(this.state, this.label, this.content, this.enabled, composer, 0, 0);
                        composer.r(false);
                    }
                } else {
                    composer.W(-795863830);
                }
                composer.r(false);
                // These two calls close the row and then the outer column, the reverse of the
                // order in which they were opened.
                U0.d_2.w(composer, false, true, false, false);
                U0.d_2.w(composer, false, true, false, false);
                composer.r(false);
            }
        }
        return X2.l_2.a;
    }
}
