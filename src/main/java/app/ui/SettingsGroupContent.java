/*
 * Emits a settings card through a three-argument callback: a column with a header, title and body
 * text, a checkmarked list of three string resources, a footnote and one action item. Colors, the
 * activity, navigator and three observable values are captured at construction. Each call reads
 * busy and locked to decide whether the action is enabled, and flag goes into a remembered
 * Candidate handed to the action. The outer column, the inner list and each row repeat the same
 * setup sequence on composer, and each block's U0.d_2.w call comes after its children, so that
 * order must be kept when content is added.
 */
package app.ui;

import android.app.Activity;

import app.keyboard.KeyboardHelpers;

import java.util.Iterator;
import java.util.List;

public final class SettingsGroupContent implements k3.f_2 {
    public final long contentColor;
    /**
     * busy and locked are read on every call, and either being true disables the action item.
     */
    public final L.X_2 busy;
    public final Activity activity;
    public final L.e0_2 locked;
    /**
     * flag is passed only to the Candidate built in e, which is created once per position and
     * reused afterwards.
     */
    public final L.X_2 flag;
    public final long secondaryColor;
    public final BaseColors navigator;

    public SettingsGroupContent(BaseColors navigator, long contentColor, long secondaryColor, Activity activity, L.X_2 busy, L.e0_2 locked, L.X_2 flag) {
        this.navigator = navigator;
        this.contentColor = contentColor;
        this.secondaryColor = secondaryColor;
        this.activity = activity;
        this.busy = busy;
        this.locked = locked;
        this.flag = flag;
    }

    @Override
    public final Object e(Object scope, Object composerObject, Object changedObject) {
        L.o_2 composer = (L.o_2) composerObject;
        int changed = (Integer) changedObject;
        // Bits 0 and 4 of changed decide whether the work can be skipped. With changed 16 the
        // masked value is 16, so the else branch runs when composer.D() is true. With changed 17
        // or 0 the content is always emitted.
        if ((changed & 17) != 16 || !composer.D()) {
            X.l_2 fillWidth = androidx.compose.foundation.layout.c_2.d(X.i_2.a, 1.0f);
            X.l_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, 18);
            X.b_2 alignmentVertical = X.a_2.u;
            z.h_2 spacing = z.k_2.g(10);
            composer.W(-483455358);
            q0.F_2 measurePolicy = z.u_2.a(spacing, alignmentVertical, composer);
            composer.W(-1323940314);
            int compositeKey = composer.P;
            L.i0_2 localMap = composer.n();
            s0.n_2 composeNodeSetter = s0.i_2.b;
            T.b_2 content = q0.U_2.h(paddedModifier);
            composer.Z();
            // composer.O selects between composer.m with the node setter and composer.l0. The
            // inner list and every row repeat this same choice.
            if (composer.O) {
                composer.m(composeNodeSetter);
            } else {
                composer.l0();
            }
            s0.h_2 composeNodeUpdater = s0.i_2.e;
            L.p_2.T(composer, measurePolicy, composeNodeUpdater);
            s0.h_2 composeNodeUpdater2 = s0.i_2.d;
            L.p_2.T(composer, localMap, composeNodeUpdater2);
            s0.h_2 composeNodeUpdater3 = s0.i_2.f;
            // U0.d_2.t runs only when composer.O is true or l3.i_2.a of composer.L() and
            // compositeKey is false.
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(compositeKey))) {
                U0.d_2.t(compositeKey, composer, compositeKey, composeNodeUpdater3);
            }
            U0.d_2.u(0, content, new L.y0_2(composer), composer, 2058660585);
            WordPatterns.Header(this.navigator, 64, false, null, null, false, null, composer, 224688);
            // testMode is read once and used for both the title and the body resource, so the two
            // texts always switch together.
            boolean testMode = KeyboardHelpers.testMode;
            String title = i2.e_2.i(testMode ? 2131821812 : 2131820600, composer);
            long u2 = Y2.G_2.u(20);
            long u3 = Y2.G_2.u(26);
            // The title passes Y2.G_2.u(20) and Y2.G_2.u(26) plus F0.u_2.p, while the body below
            // passes 14 and 20 and no F0 value.
            J.L0_2.b(title, null, this.contentColor, u2, F0.u_2.p, null, 0L, null, new L0.i_2(3), u3, 0, false, 0, 0, null, null, composer, 199680, 6, 129490);
            String body = i2.e_2.i(testMode ? 2131821811 : 2131820599, composer);
            J.L0_2.b(body, null, this.secondaryColor, Y2.G_2.u(14), null, null, 0L, null, new L0.i_2(3), Y2.G_2.u(20), 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
            // The inner list fills the width and uses its own spacing of 8, against the 10 between
            // the outer items.
            X.l_2 listModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(X.i_2.a, 1.0f), 4, 0.0f, 2);
            z.h_2 listSpacing = z.k_2.g(8);
            composer.W(-483455358);
            q0.F_2 listMeasurePolicy = z.u_2.a(listSpacing, X.a_2.t, composer);
            composer.W(-1323940314);
            int listCompositeKey = composer.P;
            L.i0_2 listLocalMap = composer.n();
            T.b_2 listContent = q0.U_2.h(listModifier);
            composer.Z();
            if (composer.O) {
                composer.m(composeNodeSetter);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, listMeasurePolicy, composeNodeUpdater);
            L.p_2.T(composer, listLocalMap, composeNodeUpdater2);
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(listCompositeKey))) {
                U0.d_2.t(listCompositeKey, composer, listCompositeKey, composeNodeUpdater3);
            }
            U0.d_2.u(0, listContent, new L.y0_2(composer), composer, 2058660585);
            composer.W(899820378);
            // One checkmarked row per listed string resource
            Iterator it = ((List<Number>) Y2.l_2.t0(new Integer[]{2131820596, 2131820597, 2131820598})).iterator();
            while (it.hasNext()) {
                int stringId = ((Number) it.next()).intValue();
                // Each row is built in full on every iteration, so adding an id to the array adds
                // one row with the same checkmark and styling.
                q0.F_2 rowMeasurePolicy = A.y_2.s(10, composer, 693286680, X.a_2.q, composer);
                composer.W(-1323940314);
                int rowCompositeKey = composer.P;
                L.i0_2 rowLocalMap = composer.n();
                s0.n_2 composeNodeSetter2 = s0.i_2.b;
                T.b_2 rowContent = q0.U_2.h(X.i_2.a);
                composer.Z();
                if (composer.O) {
                    composer.m(composeNodeSetter2);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, rowMeasurePolicy, composeNodeUpdater);
                L.p_2.T(composer, rowLocalMap, composeNodeUpdater2);
                if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(rowCompositeKey))) {
                    U0.d_2.t(rowCompositeKey, composer, rowCompositeKey, composeNodeUpdater3);
                }
                U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                long u4 = Y2.G_2.u(15);
                // The checkmark uses a fixed color value rather than contentColor, so it does not
                // follow the colors passed in.
                J.L0_2.b("✓", null, d0.D_2.c(4293819184L), u4, F0.u_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                J.L0_2.b(i2.e_2.i(stringId, composer), null, this.contentColor, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                U0.d_2.w(composer, false, true, false, false);
            }
            U0.d_2.w(composer, false, false, true, false);
            composer.r(false);
            J.L0_2.b(i2.e_2.i(2131820595, composer), null, this.secondaryColor, Y2.G_2.u(12), null, null, 0L, null, new L0.i_2(3), Y2.G_2.u(17), 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
            boolean enabled = true;
            String actionLabel = i2.e_2.i(2131820614, composer);
            // The action is only available while idle and with an activity at hand
            if (((Boolean) this.busy.getValue()).booleanValue() || ((Boolean) this.locked.getValue()).booleanValue() || this.activity == null) {
                enabled = false;
            }
            composer.W(5004770);
            // The slot is filled only when it holds L.k_2.a, so one Candidate is kept per
            // position. A later SettingsGroupContent with a different flag still gets the first
            // Candidate.
            Object remembered = composer.L();
            if (remembered == L.k_2.a) {
                remembered = new Candidate(this.flag, 0);
                composer.i0(remembered);
            }
            composer.r(false);
            // enabled is computed fresh on each call while the Candidate is reused, so only
            // availability tracks busy, locked and activity.
            ComposeHelpers.optionItem(this.navigator, actionLabel, enabled, (k3.a_2) remembered, composer, 3072);
            U0.d_2.w(composer, false, true, false, false);
        } else {
            // Taken only when the check above finds nothing to redo, and then no text or action is
            // emitted.
            composer.Q();
        }
        return X2.l_2.a;
    }
}
