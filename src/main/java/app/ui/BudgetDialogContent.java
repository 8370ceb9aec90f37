/*
 * Renders a dialog body as one vertical column with a spacing of 10. It shows two label/value
 * rows: the name of the entry stored under `key`, and the sum of base and extra points. Then come
 * two info rows, each with a bordered "i" badge and a text resource, then a download button, a
 * clickable close text and a footer line. Every node is opened and closed through the same
 * sequence of composer calls. The two click actions are cached in composer slots, so
 * recompositions reuse them instead of allocating new ones.
 */
package app.ui;

import android.app.Activity;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Receives the dialog scope, the composer and the changed bits as untyped arguments through `e`
 * and casts them itself.
 */
public final class BudgetDialogContent implements k3.f_2 {
    /**
     * Added to `extraPoints` before formatting, so the second row always shows the sum and never
     * the parts.
     */
    public final long basePoints;
    public final BillingManager viewModel;
    public final NumberFormat numberFormat;
    public final long extraPoints;
    public final BaseColors colors;
    public final Activity activity;
    public final L.X_2 onDismiss;
    /**
     * Shared by the download action and the close action, which both receive this same state
     * object.
     */
    public final L.X_2 selectedState;
    /**
     * Read once per pass as a Map from key to PointsEntry; a missing key leaves the first row's
     * value empty.
     */
    public final L.X_2 itemsState;
    public final String key;

    public BudgetDialogContent(String key, NumberFormat numberFormat,
            long basePoints, long extraPoints, BaseColors colors, L.X_2 onDismiss, Activity activity,
            BillingManager viewModel, L.X_2 itemsState, L.X_2 selectedState) {
        this.key = key;
        this.numberFormat = numberFormat;
        this.basePoints = basePoints;
        this.extraPoints = extraPoints;
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.activity = activity;
        this.viewModel = viewModel;
        this.itemsState = itemsState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        z.v_2 baseDialog = (z.v_2) scopeArg;
        L.o_2 composer = (L.o_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        l3.i_2.e(baseDialog, "$this$BaseDialog");
        // The body is skipped, and only Q runs, only when the low bits masked with 17 equal
        // exactly 16 and D returns true; any other combination rebuilds the whole column.
        if ((changed & 17) != 16 || !composer.D()) {
            // One spacing value drives three things: the column arrangement, the gap inside each
            // info row and the vertical padding of the close text.
            float spacing = 10;
            z.h_2 arrangement = z.k_2.g(spacing);
            // The constant-keyed W calls and the later r(false) or U0.d_2.w calls bracket each
            // column, row and box in nesting order, so a node's opening and closing calls have to
            // move together.
            composer.W(-483455358);
            X.i_2 modifier = X.i_2.a;

            q0.F_2 columnMeasurePolicy = z.u_2.a(arrangement, X.a_2.t, composer);
            composer.W(-1323940314);
            int compositeKey = composer.P;

            L.i0_2 compositionLocalMap = composer.n();
            s0.j_2.e.getClass();

            s0.n_2 nodeFactory = s0.i_2.b;

            T.b_2 inlineY = q0.U_2.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, columnMeasurePolicy, s0.i_2.e);
            L.p_2.T(composer, compositionLocalMap, s0.i_2.d);
            s0.h_2 keySetter = s0.i_2.f;
            // The key is written again when O is set or when the value read back by L differs from
            // the boxed `compositeKey`.
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(compositeKey))) {
                U0.d_2.t(compositeKey, composer, compositeKey, keySetter);
            }

            U0.d_2.u(0, inlineY, new L.y0_2(composer), composer, 2058660585);

            composer.W(1426744968);
            String entryLabel = i2.e_2.i(2131820796, composer);
            Map map = (Map) this.itemsState.getValue();
            String currentKey = this.key;
            // A null entry is not an error: the row falls back to an empty string instead of
            // dropping the row.
            Offer entry = (Offer) map.get(currentKey);

            X2.f_2 firstRow = new X2.f_2(entryLabel, entry != null ? entry.name : "");

            // With basePoints 1200, extraPoints 300 and a US-style NumberFormat, format(1500)
            // gives "1,500", which is passed to A.y_2.m together with " BP".
            X2.f_2 secondRow = new X2.f_2(i2.e_2.i(2131820792, composer),
                    A.y_2.m(this.numberFormat.format(this.basePoints + this.extraPoints), " BP"));

            // Both rows go through one loop, and each pair carries its label in `h` and its value
            // in `i`, so both rows get identical layout and styling.
            Iterator it = Y2.l_2.t0(new X2.f_2[]
                    {firstRow, secondRow}).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                X2.f_2 row = (X2.f_2) next;
                String label = (String) row.h;
                String value = (String) row.i;
                composer.W(693286680);
                q0.F_2 rowMeasurePolicy = z.Y_2.a(z.k_2.a, X.a_2.q, composer);
                composer.W(-1323940314);
                int rowKey = composer.P;
                L.i0_2 compositionLocalMap2 = composer.n();
                s0.j_2.e.getClass();
                s0.n_2 nodeFactory2 = s0.i_2.b;
                T.b_2 inlineY2 = q0.U_2.h(modifier);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory2);
                } else {
                    composer.l0();
                }


                L.p_2.T(composer, rowMeasurePolicy, s0.i_2.e);

                L.p_2.T(composer, compositionLocalMap2, s0.i_2.d);

                s0.h_2 keySetter2 = s0.i_2.f;
                if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(rowKey))) {
                    U0.d_2.t(rowKey, composer, rowKey, keySetter2);
                }

                U0.d_2.u(0, inlineY2, new L.y0_2(composer), composer, 2058660585);
                long fontSize = Y2.G_2.u(14);
                // The label column takes a weight of 1, which has to be positive
                if (!(1.0F > 0.0)) {
                    String message = U0.d_2.k(1.0F, "invalid weight ", "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // Because the weight uses fill true, the label takes all the width the value text
                // leaves over, which pushes the value toward the row's far end.
                J.L0_2.b(label, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), this.colors.primaryTextColor, fontSize,
                        null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 131056);
                J.L0_2.b(value, null, this.colors.secondaryTextColor, Y2.G_2.u(14),
                        F0.u_2.o, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 199680,
                        0, 131026);
                U0.d_2.w(composer, false, true, false, false);
            }
            composer.r(false);
            composer.W(1426758098);

            // Each element is a string resource id, so adding a third id to this array adds a
            // third info row with its own badge.
            for (Number number : (List<Number>) Y2.l_2.t0(new Integer[]{2131820799, 2131820800
            })) {
                int intValue = number.intValue();
                X.c_2 verticalAlignment = X.a_2.q;

                q0.F_2 rowMeasurePolicy = A.y_2.s(spacing, composer, 693286680, verticalAlignment, composer);
                composer.W(-1323940314);
                int rowKey = composer.P;
                L.i0_2 compositionLocalMap3 = composer.n();
                s0.j_2.e.getClass();
                s0.n_2 nodeFactory3 = s0.i_2.b;
                T.b_2 inlineY3 = q0.U_2.h(modifier);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory3);
                } else {
                    composer.l0();
                }

                s0.h_2 policySetter = s0.i_2.e;
                L.p_2.T(composer, rowMeasurePolicy, policySetter);

                s0.h_2 localMapSetter = s0.i_2.d;
                L.p_2.T(composer, compositionLocalMap3, localMapSetter);

                s0.h_2 keySetter3 = s0.i_2.f;
                if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(rowKey))) {
                    U0.d_2.t(rowKey, composer, rowKey, keySetter3);
                }
                U0.d_2.u(0, inlineY3, new L.y0_2(composer), composer, 2058660585);
                // The badge modifier is built from the plain base modifier, not from the row, so
                // each badge starts from the same starting size and padding.
                X.l_2 iconModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 1, 0.0f, 0.0f, 13), 20);

                E.e_2 shape = E.f_2.a;

                X.l_2 clippedModifier = q2.a_2.h(iconModifier, shape);

                long infoColor = AccountDialogs.infoColor;
                // The modifier is clipped to `shape` first and then given a 1.6 border in
                // `infoColor` with the same shape, so the border follows the clipped outline.
                X.l_2 borderedModifier = i2.b_2.b(clippedModifier, (float) 1.6, infoColor, shape);

                X.d_2 alignment_2 = X.a_2.l;
                composer.W(733328855);
                q0.F_2 boxMeasurePolicy = z.p_2.c(alignment_2, false, composer);
                composer.W(-1323940314);
                int boxKey = composer.P;
                L.i0_2 compositionLocalMap4 = composer.n();
                T.b_2 inlineY4 = q0.U_2.h(borderedModifier);
                composer.Z();
                if (composer.O) {
                    // Reuses `nodeFactory3` from the enclosing row, because the box and the row
                    // are created through the same factory.
                    composer.m(nodeFactory3);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, boxMeasurePolicy, policySetter);

                L.p_2.T(composer, compositionLocalMap4, localMapSetter);

                if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(boxKey))) {
                    U0.d_2.t(boxKey, composer, boxKey, keySetter3);
                }
                U0.d_2.u(0, inlineY4, new L.y0_2(composer), composer, 2058660585);
                // The badge glyph uses the same `infoColor` as its border.
                J.L0_2.b("i", null, infoColor, Y2.G_2.u(12),
                        F0.u_2.p, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer,
                        200070, 0, 131026);
                U0.d_2.w(composer, false, true, false, false);
                String stringRes = i2.e_2.i(intValue, composer);
                long u2 = Y2.G_2.u(13);
                long u3 = Y2.G_2.u(18);
                J.L0_2.b(stringRes, null, this.colors.secondaryTextColor, u2,
                        null, null, 0L, null,
                        null, u3, 0, false, 0,
                        0, null, null, composer, 3072, 6, 130034);
                U0.d_2.w(composer, false, true, false, false);
            }
            composer.r(false);
            String stringRes2 = i2.e_2.i(2131820794, composer);

            X.l_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);

            composer.W(-1224400529);
            L.X_2 dismissState = this.onDismiss;
            // The non-short-circuit `|` makes every check run on each pass, so the same sequence
            // of composer calls happens whether or not an earlier check is true.
            boolean dismissChanged = composer.f(dismissState);
            Activity currentActivity = this.activity;
            boolean activityChanged = dismissChanged | composer.h(currentActivity);
            BillingManager currentViewModel = this.viewModel;
            boolean anyChanged = activityChanged | composer.h(currentViewModel) | composer.f(this.key);
            Object actionToken = composer.L();
            L.S_2 emptyMarker = L.k_2.a;
            L.X_2 selected = this.selectedState;
            // A new ActionTask2 is built and stored with i0 when any captured value reports a
            // change or when the slot still holds the empty marker; otherwise the cached instance
            // is reused.
            if (anyChanged || actionToken == emptyMarker) {
                ActionTask2 actionTask2 = new ActionTask2(currentActivity, selected, currentViewModel, this.key, dismissState, 1);
                composer.i0(actionTask2);
                actionToken = actionTask2;
            }
            k3.a_2 downloadAction = (k3.a_2) actionToken;
            composer.r(false);

            AccountDialogs.ActionButton(stringRes2, true, true,
                    this.colors, buttonModifier, false, null, null, null, downloadAction, composer, 25008, 480);
            String stringRes3 = i2.e_2.i(2131820591, composer);
            long u4 = Y2.G_2.u(15);

            F0.u_2 fontWeight = F0.u_2.o;
            X.l_2 clippedButtonModifier = q2.a_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), E.f_2.b(12));
            composer.W(5004770);
            Object actionToken2 = composer.L();
            // Built only once, when the slot holds the marker; unlike the download action it is
            // never rebuilt, so it keeps the `selected` state captured on the first pass.
            if (actionToken2 == emptyMarker) {
                actionToken2 = new FlagSetterAction(selected, 13);
                composer.i0(actionToken2);
            }
            k3.a_2 closeAction = (k3.a_2) actionToken2;
            composer.r(false);

            // The click handler is attached before the padding, so the padded area around the text
            // also responds to the click.
            X.l_2 clickableModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(clippedButtonModifier, false, null, null, closeAction, 7), 0.0f, spacing, 1);
            L0.i_2 textAlign = new L0.i_2(3);
            J.L0_2.b(stringRes3, clickableModifier, this.colors.primaryTextColor, u4, fontWeight,
                    null, 0L, null, textAlign, 0L, 0, false,
                    0, 0, null, null, composer, 199680, 0, 130512);
            String stringRes4 = i2.e_2.i(2131820793, composer);
            long u5 = Y2.G_2.u(12);
            long u6 = Y2.G_2.u(16);
            X.l_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
            L0.i_2 textAlign2 = new L0.i_2(3);
            J.L0_2.b(stringRes4, fullWidthModifier, this.colors.primaryTextColor, u5,
                    null, null, 0L, null, textAlign2, u6, 0,
                    false, 0, 0, null, null, composer, 3120,
                    6, 129520);
            U0.d_2.w(composer, false, true, false, false);
        } else {
            // Reached only on the skip condition tested above, so no node of the dialog is emitted
            // on this path.
            composer.Q();
        }
        return X2.l_2.a;
    }
}
