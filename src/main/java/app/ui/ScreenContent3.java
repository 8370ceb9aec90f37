/*
 * Emits UI content chosen by a variant number fixed at construction, taking every colour from the
 * one BaseColors it holds. invoke casts its first argument to L.o_2 and reads the second as an
 * Integer flag. Variants 1, 5, 6, 9 and the default hand the theme to a screen helper. The others
 * draw text, icons or nested boxes and columns directly. Variant 4 builds three rows: their
 * strings come from local resource ids, and their badge colours and icons come by position from
 * AccountDialogs.entries. Every branch returns X2.l_2.a.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class ScreenContent3 implements k3.e_2 {
    /**
     * Fixed for the life of the object; invoke switches on it on every call, and only 0 to 10 have
     * their own case.
     */
    public final int variant;
    /**
     * Read on every call, so each branch picks its error, on, onVariant or bg colour from the same
     * theme.
     */
    public final BaseColors colors;

    /**
     * The first int is never stored or read; only variant and colors are kept, so this constructor
     * leaves the object as the two-argument one does.
     */
    public ScreenContent3(int ignored, int variant, BaseColors colors) {
        this.variant = variant;
        this.colors = colors;
    }

    /**
     * Takes colors first and variant second, the reverse of the three-argument form.
     */
    public ScreenContent3(BaseColors colors, int variant) {
        this.variant = variant;
        this.colors = colors;
    }

    /**
     * Each case casts obj to L.o_2 first, so any other argument type throws ClassCastException
     * before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BaseColors theme = this.colors;
        switch (this.variant) {
            case 0:
                {
                    L.o_2 composer = (L.o_2) obj;
                    // The flag's low two bits must equal exactly 2: flag 2 or 6 passes, but 3 or 0
                    // does not. Only then is composer.D() asked, and if it returns true,
                    // composer.Q() is called and nothing else is emitted.
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // sp is derived from 18 and weight is F0.u_2.p; both go into the text call
                        // along with theme.error for the "!" glyph.
                        long sp = Y2.G_2.u(18);
                        F0.u_2 weight = F0.u_2.p;
                        J.L0_2.b("!", null, theme.error, sp, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199686, 0, 131026);
                    }
                    return X2.l_2.a;
                }
            case 1:
                {
                    L.o_2 composer = (L.o_2) obj;
                    // This branch never reads obj2 and has no D()/Q() check; it passes U(1) as the
                    // changed argument and leaves the rest to ThemeInfoSection.
                    int changed = L.p_2.U(1);
                    ComposeHelpers.ThemeInfoSection(theme, composer, changed);
                    return X2.l_2.a;
                }
            case 2:
                {
                    L.o_2 composer = (L.o_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Painter and description are looked up through the composer from fixed
                        // resource ids; the icon gets 24 on the base modifier X.i_2.a and is
                        // tinted with theme.on.
                        g0.b_2 painter = i2.b_2.w(2131230950, composer);
                        String description = i2.e_2.i(2131822773, composer);
                        long tint = theme.on;
                        J.t_2.a(painter, description, androidx.compose.foundation.layout.c_2.l(X.i_2.a, 24), tint,
                                composer, 384, 0);
                    }
                    return X2.l_2.a;
                }
            case 3:
                {
                    L.o_2 composer = (L.o_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Same flag test as the other drawing branches; here a "›" glyph is drawn
                        // in theme.onVariant, with a size derived from 22 and no weight.
                        J.L0_2.b("›", null, theme.onVariant, Y2.G_2.u(22), null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3078, 0, 131058);
                    }
                    return X2.l_2.a;
                }
            case 4:
                {
                    L.o_2 composer = (L.o_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // A column of three rows: a colored badge with icons, then a title and a description.
                        z.h_2 columnSpacing = z.k_2.g(16);
                        // Every container below repeats this call order. W is called with a key, P
                        // is captured as the hash, n() is read and Z() is called. Then
                        // m(constructor) runs when O is true, or l0() otherwise. Policy and locals
                        // are set through L.p_2.T, and the hash is stored only when O is true or
                        // l3.i_2.a(L(), hash) returns false.
                        composer.W(-483455358);
                        X.i_2 modifier = X.i_2.a;
                        X.b_2 start = X.a_2.t;
                        // Children are spaced by columnSpacing from 16 and use start alignment;
                        // the same start value is reused for each row's text column.
                        q0.F_2 columnPolicy = z.u_2.a(columnSpacing, start, composer);
                        composer.W(-1323940314);
                        int columnHash = composer.P;
                        L.i0_2 columnLocals = composer.n();
                        s0.n_2 constructor = s0.i_2.b;
                        T.b_2 columnContent = q0.U_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, columnPolicy, s0.i_2.e);
                        L.p_2.T(composer, columnLocals, s0.i_2.d);
                        s0.h_2 setHash = s0.i_2.f;
                        if (composer.O || !l3.i_2.a(composer.L(), columnHash)) {
                            U0.d_2.t(columnHash, composer, columnHash, setHash);
                        }
                        U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
                        // The W(802620888) opened here is matched by the composer.r(false) call
                        // after the loop.
                        composer.W(802620888);
                        // Each pair holds a title resource id in h and a description id in i;
                        // inside the loop both are read back through Number.intValue.
                        X2.f_2[] rows = new X2.f_2[3];
                        Integer title1 = 2131821793;
                        Integer description1 = 2131821792;
                        rows[0] = new X2.f_2(title1, description1);
                        Integer title2 = 2131821795;
                        Integer description2 = 2131821794;
                        rows[1] = new X2.f_2(title2, description2);
                        Integer title3 = 2131821797;
                        Integer description3 = 2131821796;
                        rows[2] = new X2.f_2(title3, description3);
                        Iterator iterator = Y2.l_2.t0(rows).iterator();
                        // index counts the rows already drawn and doubles as the position in
                        // AccountDialogs.entries: the first row uses entries.get(0) and the third
                        // uses entries.get(2).
                        int index = 0;
                        while (iterator.hasNext()) {
                            int next = index + 1;
                            X2.f_2 row = (X2.f_2) iterator.next();
                            int titleRes = ((Number) row.h).intValue();
                            int descriptionRes = ((Number) row.i).intValue();
                            // Each row holds the badge and then the text column, with spacing from
                            // 14 and X.a_2.q alignment, and repeats the container sequence with
                            // its own rowHash.
                            z.h_2 rowSpacing = z.k_2.g(14);
                            composer.W(693286680);
                            q0.F_2 rowPolicy = z.Y_2.a(rowSpacing, X.a_2.q, composer);
                            composer.W(-1323940314);
                            int rowHash = composer.P;
                            L.i0_2 rowLocals = composer.n();
                            // rowConstructor, setPolicy, setLocals and setRowHash hold the same
                            // s0.i_2 fields the outer column used, and are reused for the badge
                            // box and the text column.
                            s0.n_2 rowConstructor = s0.i_2.b;
                            T.b_2 rowContent = q0.U_2.h(modifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(rowConstructor);
                            } else {
                                composer.l0();
                            }
                            s0.h_2 setPolicy = s0.i_2.e;
                            L.p_2.T(composer, rowPolicy, setPolicy);
                            s0.h_2 setLocals = s0.i_2.d;
                            L.p_2.T(composer, rowLocals, setLocals);
                            s0.h_2 setRowHash = s0.i_2.f;
                            if (composer.O || !l3.i_2.a(composer.L(), rowHash)) {
                                U0.d_2.t(rowHash, composer, rowHash, setRowHash);
                            }
                            U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                            // AccountDialogs.entries must hold at least three X2.f_2 entries, or
                            // List.get throws IndexOutOfBoundsException on a later row. In each
                            // entry, h must be a Number and i must be a List, or the casts fail.
                            X2.f_2 entry = (X2.f_2) AccountDialogs.entries.get(index);
                            long longValue = ((Number) entry.h).longValue();
                            List icons = (List) entry.i;
                            // The badge takes 44 on the base modifier, then q2.a_2.h with E.f_2.a,
                            // then a background whose colour is d0.D_2.c of the entry's long
                            // value.
                            X.l_2 badge = androidx.compose.foundation.a_2.b(q2.a_2.h(
                                    androidx.compose.foundation.layout.c_2.l(modifier, 44), E.f_2.a),
                                    d0.D_2.c(longValue), d0.D_2.a);
                            X.d_2 center = X.a_2.l;
                            composer.W(733328855);
                            q0.F_2 boxPolicy = z.p_2.c(center, false, composer);
                            composer.W(-1323940314);
                            int boxHash = composer.P;
                            L.i0_2 boxLocals = composer.n();
                            T.b_2 boxContent = q0.U_2.h(badge);
                            composer.Z();
                            if (composer.O) {
                                composer.m(rowConstructor);
                            } else {
                                composer.l0();
                            }
                            L.p_2.T(composer, boxPolicy, setPolicy);
                            L.p_2.T(composer, boxLocals, setLocals);
                            if (composer.O || !l3.i_2.a(composer.L(), boxHash)) {
                                U0.d_2.t(boxHash, composer, boxHash, setRowHash);
                            }
                            U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
                            X.l_2 iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, 24);
                            composer.W(5004770);
                            // A new ListCallback(1, icons) is built and stored with i0 only when
                            // h(icons) returns true or L() yields the L.k_2.a marker; otherwise
                            // the object read from L() is reused.
                            boolean changed = composer.h(icons);
                            Object remembered = composer.L();
                            if (changed || remembered == L.k_2.a) {
                                remembered = new ListCallback(1, icons);
                                composer.i0(remembered);
                            }
                            k3.c_2 callback = (k3.c_2) remembered;
                            composer.r(false);
                            i2.c_2.b(iconModifier, callback, composer, 6);
                            // One w call follows each block opened in this iteration: this one
                            // follows the badge box, and the two after the texts follow the text
                            // column and the row. Adding or removing a block needs a matching
                            // change in these calls.
                            U0.d_2.w(composer, false, true, false, false);
                            // The text column's policy comes from a single A.y_2.r call. It takes
                            // 4, the same -483455358 key that W took for the outer column, and the
                            // shared start alignment.
                            q0.F_2 textPolicy = A.y_2.r(4, composer, -483455358, start, composer);
                            composer.W(-1323940314);
                            int textHash = composer.P;
                            L.i0_2 textLocals = composer.n();
                            T.b_2 textContent = q0.U_2.h(modifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(rowConstructor);
                            } else {
                                composer.l0();
                            }
                            L.p_2.T(composer, textPolicy, setPolicy);
                            L.p_2.T(composer, textLocals, setLocals);
                            if (composer.O || !l3.i_2.a(composer.L(), textHash)) {
                                U0.d_2.t(textHash, composer, textHash, setRowHash);
                            }
                            U0.d_2.u(0, textContent, new L.y0_2(composer), composer, 2058660585);
                            // The title is drawn in theme.on with size 15 and weight F0.u_2.o; the
                            // description uses theme.onVariant, size 14 and a line height from 20,
                            // with no weight.
                            String title = i2.e_2.i(titleRes, composer);
                            long sp = Y2.G_2.u(15);
                            F0.u_2 weight = F0.u_2.o;
                            J.L0_2.b(title, null, theme.on, sp, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 199680, 0, 131026);
                            String description = i2.e_2.i(descriptionRes, composer);
                            long sp2 = Y2.G_2.u(14);
                            long lineHeight = Y2.G_2.u(20);
                            J.L0_2.b(description, null, theme.onVariant, sp2, null, null, 0L, null, null, lineHeight, 0,
                                    false, 0, 0, null, null, composer, 3072, 6, 130034);
                            U0.d_2.w(composer, false, true, false, false);
                            U0.d_2.w(composer, false, true, false, false);
                            // index advances only after a row is fully emitted, which keeps rows
                            // and entries aligned by position.
                            index = next;
                        }
                        // Closes the outer column with flags (false, false, true, false), unlike
                        // the per-row closes.
                        U0.d_2.w(composer, false, false, true, false);
                        composer.r(false);
                    }
                    return X2.l_2.a;
                }
            case 5:
                {
                    L.o_2 composer = (L.o_2) obj;
                    // Variants 5 and 6 are identical: both pass the theme and U(1) to
                    // RecapScreens.recapCard without reading obj2.
                    int changed = L.p_2.U(1);
                    RecapScreens.recapCard(theme, composer, changed);
                    return X2.l_2.a;
                }
            case 6:
                {
                    L.o_2 composer = (L.o_2) obj;
                    int changed = L.p_2.U(1);
                    RecapScreens.recapCard(theme, composer, changed);
                    return X2.l_2.a;
                }
            case 7:
                {
                    L.o_2 composer = (L.o_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X.i_2 modifier = X.i_2.a;
                        // The box size is 30, and E.f_2.b gets half of it, 15; variant 10 keeps
                        // the same ratio with 26 and 13. The background takes theme.bg.
                        X.l_2 clipped = q2.a_2.h(androidx.compose.foundation.layout.c_2.l(modifier, 30), E.f_2.b(15));
                        X.l_2 background = androidx.compose.foundation.a_2.b(clipped, theme.bg, d0.D_2.a);
                        X.d_2 center = X.a_2.l;
                        composer.W(733328855);
                        q0.F_2 boxPolicy = z.p_2.c(center, false, composer);
                        composer.W(-1323940314);
                        int boxHash = composer.P;
                        L.i0_2 boxLocals = composer.n();
                        s0.n_2 constructor = s0.i_2.b;
                        T.b_2 boxContent = q0.U_2.h(background);
                        composer.Z();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, boxPolicy, s0.i_2.e);
                        L.p_2.T(composer, boxLocals, s0.i_2.d);
                        s0.h_2 setHash = s0.i_2.f;
                        if (composer.O || !l3.i_2.a(composer.L(), boxHash)) {
                            U0.d_2.t(boxHash, composer, boxHash, setHash);
                        }
                        U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
                        // An 18 icon with a null description, tinted theme.onVariant, is placed in
                        // the centred box; the single w call after it closes the box.
                        J.t_2.a(i2.b_2.w(2131231067, composer), null,
                                androidx.compose.foundation.layout.c_2.l(modifier, 18), theme.onVariant, composer, 432, 0);
                        U0.d_2.w(composer, false, true, false, false);
                    }
                    return X2.l_2.a;
                }
            case 8:
                {
                    L.o_2 composer = (L.o_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Like variant 2, but with a different resource pair, size 18 and
                        // theme.onVariant instead of 24 and theme.on.
                        g0.b_2 painter = i2.b_2.w(2131230887, composer);
                        String description = i2.e_2.i(2131820815, composer);
                        long tint = theme.onVariant;
                        J.t_2.a(painter, description, androidx.compose.foundation.layout.c_2.l(X.i_2.a, 18), tint,
                                composer, 384, 0);
                    }
                    return X2.l_2.a;
                }
            case 9:
                {
                    L.o_2 composer = (L.o_2) obj;
                    // Delegates without the flag test, like variants 1, 5 and 6.
                    int changed = L.p_2.U(1);
                    SettingsScreensKt.LocaleInfoRow(theme, composer, changed);
                    return X2.l_2.a;
                }
            case 10:
                {
                    L.o_2 composer = (L.o_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X.i_2 modifier = X.i_2.a;
                        // A smaller copy of variant 7: size 26 with 13 passed to E.f_2.b, and a
                        // different icon resource drawn at 14.
                        X.l_2 clipped = q2.a_2.h(androidx.compose.foundation.layout.c_2.l(modifier, 26), E.f_2.b(13));
                        androidx.lifecycle.S_2 shape = d0.D_2.a;
                        X.l_2 background = androidx.compose.foundation.a_2.b(clipped, theme.bg, shape);
                        X.d_2 center = X.a_2.l;
                        composer.W(733328855);
                        q0.F_2 boxPolicy = z.p_2.c(center, false, composer);
                        composer.W(-1323940314);
                        int boxHash = composer.P;
                        L.i0_2 boxLocals = composer.n();
                        s0.n_2 constructor = s0.i_2.b;
                        T.b_2 boxContent = q0.U_2.h(background);
                        composer.Z();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, boxPolicy, s0.i_2.e);
                        L.p_2.T(composer, boxLocals, s0.i_2.d);
                        s0.h_2 setHash = s0.i_2.f;
                        if (composer.O || !l3.i_2.a(composer.L(), boxHash)) {
                            U0.d_2.t(boxHash, composer, boxHash, setHash);
                        }
                        U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
                        J.t_2.a(i2.b_2.w(2131231072, composer), null,
                                androidx.compose.foundation.layout.c_2.l(modifier, 14), theme.onVariant, composer, 432, 0);
                        U0.d_2.w(composer, false, true, false, false);
                    }
                    return X2.l_2.a;
                }
            default:
                {
                    L.o_2 composer = (L.o_2) obj;
                    // Negative values and anything above 10 land here and delegate to
                    // ChangelogScreen.ChangelogList, with U(1) as the changed argument.
                    int changed = L.p_2.U(1);
                    ChangelogScreen.ChangelogList(theme, composer, changed);
                    return X2.l_2.a;
                }
        }
    }
}
