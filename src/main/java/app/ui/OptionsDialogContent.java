/*
 * Compose content that renders a list of selectable option rows into the composer passed to e.
 * Each row's background, title weight and check icon depend on whether its index equals
 * selectedIndex. Each row holds a weighted column with the title and an optional subtitle.
 * Clicking a row runs a remembered IndexedLambda that wraps onSelect and that row's index. Every W
 * call that opens a group must stay paired with its closing r or U0.d_2.w call, or the composer's
 * group structure breaks.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsDialogContent implements k3.f_2 {
    /**
     * Items are X2.f_2 values whose h is read as the title and whose i is read as a subtitle that
     * may be null.
     */
    public final List options;
    /**
     * If no row index equals this value, including negative or too-large values, no row is
     * highlighted.
     */
    public final int selectedIndex;
    public final BaseColors th;
    public final Function1 onSelect;


    public OptionsDialogContent(List options, int selectedIndex, BaseColors th, Function1 onSelect) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.th = th;
        this.onSelect = onSelect;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        L.o_2 composer = (L.o_2) obj2;
        int changed = (Integer) obj3;
        // When the changed bits show no changes and the composer allows skipping, composer.Q skips
        // the whole list instead of rebuilding it.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            // One clickable row per option: title, optional subtitle and a check icon on the selected one
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index only becomes negative after int overflow past Integer.MAX_VALUE items.
                if (index < 0) {
                    D2.n_2.W();
                    throw null;
                }
                X2.f_2 option = (X2.f_2) item;
                String title = (String) option.h;
                String subtitle = (String) option.i;
                boolean selected = index == selectedIndex;
                X.i_2 modifier = X.i_2.a;
                float weight = 1.0F;
                X.l_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                float padding = 12;
                X.l_2 clipped = q2.a_2.h(fillWidth, E.f_2.b(padding));
                // Selected rows get the theme highlight at 0.12 alpha; other rows use d0.r_2.g,
                // both drawn with shape d0.D_2.a.
                X.l_2 background = androidx.compose.foundation.a_2.b(clipped, selected ? d0.r_2.c(0.12F, th.highlight) : d0.r_2.g, d0.D_2.a);
                composer.W(-1633490746);
                Function1 onSelect = this.onSelect;
                // The click lambda is rebuilt only when onSelect or the index changed, or the slot
                // is still empty, so recompositions keep the same instance.
                boolean callbackChanged = composer.f(onSelect) | composer.d(index);
                Object remembered = composer.L();
                if (callbackChanged || remembered == L.k_2.a) {
                    remembered = new IndexedLambda(onSelect, index, 0);
                    composer.i0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.r(false);
                // The rounded, tinted area is made clickable with onClick, then sized with 56 and
                // padded by 12 and 10.
                X.l_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.a_2.f(background,
                        false, null, null, onClick, 7), 56, 0.0F, 2), padding, 10);
                X.c_2 centerVertically = X.a_2.r;
                composer.W(693286680);
                q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, centerVertically, composer);
                composer.W(-1323940314);
                int rowHash = composer.P;
                L.i0_2 rowLocals = composer.n();
                s0.n_2 nodeFactory = s0.i_2.b;
                T.b_2 rowContent = q0.U_2.h(rowModifier);
                composer.Z();
                // While inserting, a new layout node is created from nodeFactory; otherwise the
                // existing node is reused.
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                s0.h_2 setPolicy = s0.i_2.e;
                L.p_2.T(composer, rowPolicy, setPolicy);
                s0.h_2 setLocals = s0.i_2.d;
                L.p_2.T(composer, rowLocals, setLocals);
                s0.h_2 setHash = s0.i_2.f;
                // The compound hash is written only on insertion or when the stored value differs
                // from rowHash.
                if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                    U0.d_2.t(rowHash, composer, rowHash, setHash);
                }
                U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                // Weight is the literal 1.0, so this check passes; with fill true, the column
                // takes the row width left beside the check icon.
                if (!(1.0F > 0.0)) {
                    String message = U0.d_2.k(1.0F, "invalid weight ", "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                LayoutWeightElement element = new LayoutWeightElement(weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                        true);
                composer.W(-483455358);
                q0.F_2 columnPolicy = z.u_2.a(z.k_2.c, X.a_2.t, composer);
                composer.W(-1323940314);
                int columnHash = composer.P;
                L.i0_2 columnLocals = composer.n();
                T.b_2 columnContent = q0.U_2.h(element);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, columnPolicy, setPolicy);
                L.p_2.T(composer, columnLocals, setLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                    U0.d_2.t(columnHash, composer, columnHash, setHash);
                }
                U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
                long titleColor = th.text;
                long titleSize = Y2.G_2.u(16);
                long titleLineHeight = Y2.G_2.u(24);
                // Selected titles use weight F0.u_2.n and others F0.u_2.m, at size 16 with line
                // height 24.
                J.L0_2.b(title, null, titleColor, titleSize, selected ? F0.u_2.n : F0.u_2.m, null, 0L, null, null, titleLineHeight, 0, false, 0, 0,
                        null, null, composer, 3072, 6, 130002);
                // Each branch opens a group with a different key, so composition can tell the two
                // shapes of the row apart.
                if (subtitle != null) {
                    composer.W(1052088979);
                    long subtitleSize = Y2.G_2.u(14);
                    long subtitleLineHeight = Y2.G_2.u(20);
                    J.L0_2.b(subtitle, null, th.secondaryText, subtitleSize, null, null, 0L, null, null, subtitleLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6,
                            130034);
                } else {
                    composer.W(-1785695820);
                }
                composer.r(false);
                // Closes the column opened above; the matching call at 251 closes the row.
                U0.d_2.w(composer, false, true, false, false);
                if (selected) {
                    composer.W(1039732260);
                    // The check icon is 18 in size, tinted with th.iconTint, and drawn only on the
                    // selected row.
                    J.t_2.a(i2.b_2.w(2131230975, composer), null, androidx.compose.foundation.layout.c_2.l(modifier, 18), th.iconTint, composer,
                            432, 0);
                } else {
                    composer.W(998903338);
                }
                composer.r(false);
                U0.d_2.w(composer, false, true, false, false);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
