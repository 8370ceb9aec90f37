/*
 * Draws a start card each time invoke runs: a column with a fixed-size picture, a title, a
 * subtitle and two tappable boxes, coloured from the Clock it was built with. The constructor only
 * stores the captured values, and invoke reads them to fill the texts and to build the two click
 * handlers. The handlers are kept between calls and rebuilt only when a value they capture
 * changes. The larger box gets a StartClickAction that holds every stored callback, and the
 * smaller one gets a ClickLambda that holds only the preferences, onSave and onToggle.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.theme.ItemState;
import app.theme.PaletteCallback;

import java.util.List;

public final class StartScreenContent implements k3.e_2 {
    public final BaseColors viewModel;
    /**
     * May be null. Then both the title and the subtitle come from string resources instead of from
     * this object.
     */
    public final ItemState params;
    public final Context context;
    public final k3.c_2 onRetry;
    public final L.X_2 onNavigate;
    public final SharedPreferences preferences;
    public final L.X_2 onSave;
    public final k3.a_2 onToggle;
    public final d.h_2 onDismiss;

    public StartScreenContent(BaseColors clock, ItemState itemState, Context context, k3.c_2 function1, L.X_2 mutableState, SharedPreferences sharedPreferences, L.X_2 mutableState2, k3.a_2 clickAction, d.h_2 exportCallback) {
        this.viewModel = clock;
        this.params = itemState;
        this.context = context;
        this.onRetry = function1;
        this.onNavigate = mutableState;
        this.preferences = sharedPreferences;
        this.onSave = mutableState2;
        this.onToggle = clickAction;
        this.onDismiss = exportCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        // The body runs unless the low two bits of the second argument equal 2 and composer.D()
        // also returns true. For example, 2 or 6 with D() true go straight to composer.Q(), while
        // 0, 1 or 3 always draw.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
            X.i_2 companion = X.i_2.a;
            X.l_2 clipped = q2.a_2.h(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 4, 0.0F, 2), E.f_2.b(28));
            BaseColors clock = this.viewModel;
            androidx.lifecycle.S_2 semanticsHolder = d0.D_2.a;
            X.l_2 backgroundColor = androidx.compose.foundation.a_2.b(clipped, clock.group, semanticsHolder);
            // f (20) is both the column's inner padding and, further down, the spacer height
            // before the first button, so changing it moves both.
            float f = 20;
            X.l_2 paddingFromBaseline = androidx.compose.foundation.layout.a_2.h(backgroundColor, f);
            X.b_2 alignmentVertical = X.a_2.u;
            composer.W(-483455358);
            q0.F_2 columnMeasurePolicy = z.u_2.a(z.k_2.c, alignmentVertical, composer);
            composer.W(-1323940314);
            int hash = composer.P;
            L.i0_2 currentCompositionLocalMap = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 companion2 = s0.i_2.b;
            T.b_2 content = q0.U_2.h(paddingFromBaseline);
            composer.Z();
            if (composer.O) {
                composer.m(companion2);
            } else {
                composer.l0();
            }
            s0.h_2 composeNodeSetter = s0.i_2.e;
            L.p_2.T(composer, columnMeasurePolicy, composeNodeSetter);
            s0.h_2 composeNodeUpdater = s0.i_2.d;
            L.p_2.T(composer, currentCompositionLocalMap, composeNodeUpdater);
            s0.h_2 composeNodeUpdater2 = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(hash))) {
                U0.d_2.t(hash, composer, hash, composeNodeUpdater2);
            }
            U0.d_2.u(0, content, new L.y0_2(composer), composer, 2058660585);
            X.l_2 size = androidx.compose.foundation.layout.c_2.m(companion, 216, 124);
            composer.W(5004770);
            boolean changed = composer.f(clock);
            Object rememberedValue = composer.L();
            L.S_2 emptyMarker = L.k_2.a;
            // PaletteCallback is built again only when clock differs from the previous call or
            // nothing was stored yet. Otherwise the stored instance is reused, so the picture
            // keeps the same callback object across calls.
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new PaletteCallback(clock, 8);
                composer.i0(rememberedValue);
            }
            k3.c_2 function1 = (k3.c_2) rememberedValue;
            composer.r(false);
            i2.c_2.b(size, function1, composer, 6);
            // spacing (16) is reused as a spacer height, as the argument to E.f_2.b for both
            // buttons and as a padding argument of the first button, so one edit changes all of
            // them.
            float spacing = 16;
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(companion, spacing));
            ItemState itemState = this.params;
            String str = itemState != null ? itemState.title : null;
            // Fall back to the built-in string resource when no title is supplied
            if (str == null) {
                str = A.y_2.j(composer, 1259607230, 2131822537, composer, false);
            } else {
                composer.W(1259606827);
                composer.r(false);
            }
            J.L0_2.b(str, null, clock.on, Y2.G_2.u(22), F0.u_2.q, null, 0L, null, new L0.i_2(3), Y2.G_2.u(28), 0, false, 0, 0, null, null, composer, 199680, 6, 129490);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(companion, 8));
            String str2 = itemState != null ? itemState.subtitle : null;
            // The subtitle falls back on its own. An ItemState with a title but a null subtitle
            // shows its own title above the resource subtitle.
            if (str2 == null) {
                str2 = A.y_2.j(composer, 1259614429, 2131822536, composer, false);
            } else {
                composer.W(1259614057);
                composer.r(false);
            }
            J.L0_2.b(str2, null, clock.onVariant, Y2.G_2.u(15), null, null, 0L, null, new L0.i_2(3), Y2.G_2.u(22), 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(companion, f));
            X.l_2 borderFromLayoutDirection = q2.a_2.h(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 52, 0.0F, 2), E.f_2.b(spacing));
            // The gradient colours are fixed literals, not fields of the Clock, so the main button
            // keeps these colours whatever the Clock carries.
            d0.r_2[] gradientPaletteArr = {new d0.r_2(d0.D_2.c(4294943559L)), new d0.r_2(d0.D_2.c(4293949982L))};
            List asList = Y2.l_2.t0(gradientPaletteArr);
            long j = c0.b_2.b;
            X.l_2 backgroundBrush = androidx.compose.foundation.a_2.a(borderFromLayoutDirection, new d0.x(asList, null, j, c0.b_2.c), 0.0F, 6);
            composer.W(-1224400529);
            // Bitwise | rather than || makes all seven checks run on every call, even after one
            // has reported a change. Any single change rebuilds the handler.
            boolean changed2 = composer.h(this.context) | composer.f(this.onRetry) | composer.f(this.onNavigate) | composer.h(this.preferences) | composer.f(this.onSave) | composer.f(this.onToggle) | composer.h(this.onDismiss);
            Context context = this.context;
            k3.c_2 function12 = this.onRetry;
            L.X_2 mutableState = this.onNavigate;
            SharedPreferences sharedPreferences = this.preferences;
            L.X_2 mutableState2 = this.onSave;
            k3.a_2 clickAction = this.onToggle;
            d.h_2 exportCallback = this.onDismiss;
            Object rememberedValue2 = composer.L();
            if (changed2 || rememberedValue2 == emptyMarker) {
                // The arguments are in a different order from the fields: onDismiss is third,
                // before onNavigate, and onSave comes last. Check the StartClickAction constructor
                // before reordering anything here.
                rememberedValue2 = new StartClickAction(context, function12, exportCallback, mutableState, sharedPreferences, clickAction, mutableState2);
                composer.i0(rememberedValue2);
            }
            k3.a_2 onClick = (k3.a_2) rememberedValue2;
            composer.r(false);
            X.l_2 borderFromLayoutDirection2 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(backgroundBrush, false, null, null, onClick, 7), spacing, 12);
            X.d_2 horizontal = X.a_2.l;
            composer.W(733328855);
            q0.F_2 boxMeasurePolicy = z.p_2.c(horizontal, false, composer);
            composer.W(-1323940314);
            int hash2 = composer.P;
            L.i0_2 currentCompositionLocalMap2 = composer.n();
            T.b_2 content2 = q0.U_2.h(borderFromLayoutDirection2);
            composer.Z();
            if (composer.O) {
                composer.m(companion2);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, boxMeasurePolicy, composeNodeSetter);
            L.p_2.T(composer, currentCompositionLocalMap2, composeNodeUpdater);
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(hash2))) {
                U0.d_2.t(hash2, composer, hash2, composeNodeUpdater2);
            }
            U0.d_2.u(0, content2, new L.y0_2(composer), composer, 2058660585);
            String label = i2.e_2.i(2131822538, composer);
            // The label colour is a fixed literal, independent of the Clock, like the gradient
            // behind it.
            long color = d0.D_2.c(4280226310L);
            J.L0_2.b(label, null, color, Y2.G_2.u(16), F0.u_2.o, null, 0L, null, new L0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130514);
            U0.d_2.w(composer, false, true, false, false);
            X.l_2 backgroundColor2 = q2.a_2.h(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 48, 0.0F, 2), E.f_2.b(spacing));
            composer.W(-1746271574);
            // This handler depends only on preferences, onSave and onToggle, so changes to
            // context, onRetry, onNavigate or onDismiss leave the stored instance in place.
            boolean changed3 = composer.h(this.preferences) | composer.f(this.onSave) | composer.f(this.onToggle);
            SharedPreferences sharedPreferences2 = this.preferences;
            k3.a_2 clickAction2 = this.onToggle;
            L.X_2 mutableState3 = this.onSave;
            Object rememberedValue3 = composer.L();
            if (changed3 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ClickLambda(sharedPreferences2, clickAction2, mutableState3, 1);
                composer.i0(rememberedValue3);
            }
            k3.a_2 onClick2 = (k3.a_2) rememberedValue3;
            composer.r(false);
            X.l_2 backgroundBrush2 = androidx.compose.foundation.a_2.f(backgroundColor2, false, null, null, onClick2, 7);
            composer.W(733328855);
            q0.F_2 boxMeasurePolicy2 = z.p_2.c(horizontal, false, composer);
            composer.W(-1323940314);
            int hash3 = composer.P;
            L.i0_2 currentCompositionLocalMap3 = composer.n();
            T.b_2 content3 = q0.U_2.h(backgroundBrush2);
            composer.Z();
            if (composer.O) {
                composer.m(companion2);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, boxMeasurePolicy2, composeNodeSetter);
            L.p_2.T(composer, currentCompositionLocalMap3, composeNodeUpdater);
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(hash3))) {
                U0.d_2.t(hash3, composer, hash3, composeNodeUpdater2);
            }
            U0.d_2.u(0, content3, new L.y0_2(composer), composer, 2058660585);
            String label2 = i2.e_2.i(2131820591, composer);
            long j2 = Y2.G_2.u(15);
            F0.u_2 fontWeight = F0.u_2.n;
            L0.i_2 extraStyle = new L0.i_2(3);
            // Unlike the main button's label, this one takes clock.onVariant, so its colour
            // follows the Clock.
            J.L0_2.b(label2, null, clock.onVariant, j2, fontWeight, null, 0L, null, extraStyle, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
            U0.d_2.w(composer, false, true, false, false);
            // The same call closed the first box above. Here it appears twice: once for the second
            // box and once for the column opened at the top, so the count must follow the nesting.
            U0.d_2.w(composer, false, true, false, false);
        } else {
            // Reached only in the skip case tested at the top: nothing is drawn and no handler is
            // rebuilt.
            composer.Q();
        }
        return X2.l_2.a;
    }
}
