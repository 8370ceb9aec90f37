/*
 * Fills one page for a per-call receiver and picks one of three layouts from the pageIndex and the
 * item store. A negative index shows an upper-cased heading, a track filled by scrollOffset over
 * pageCount and, when the count is positive, a numbered caption. An index of zero or more shows a
 * panel around EmptyPageContent when the store is empty. A non-empty store gets a count line above
 * a panel around SettingsContentLambda. The constructor only stores texts, callbacks and state
 * holders, which are handed on to those nested contents.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class PageContent implements k3.f_2 {
    public final V.t_2 items;
    public final BaseColors colors;
    public final L.b0_2 pageIndex;
    public final L.b0_2 pageCount;
    public final L.b0_2 scrollOffset;
    public final Context context;
    public final k3.a_2 onAction;
    public final String titleText;
    public final L.X_2 onPageChange;
    public final L.b0_2 progress;
    public final L.b0_2 onRefresh;
    public final String subtitleText;
    public final String footerText;
    public final L.X_2 onSelect;

    public PageContent(V.t_2 itemStore, BaseColors clock, L.b0_2 pageIndex, L.b0_2 pageCount, L.b0_2 scrollOffset, L.X_2 onPageChange, L.b0_2 progress, Context context, k3.a_2 clickAction, String str, String str2, String str3, L.X_2 onSelect, L.b0_2 onRefresh) {
        this.items = itemStore;
        this.colors = clock;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.scrollOffset = scrollOffset;
        this.onPageChange = onPageChange;
        this.progress = progress;
        this.context = context;
        this.onAction = clickAction;
        this.titleText = str;
        this.subtitleText = str2;
        this.footerText = str3;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.v_2 layoutParams = (z.v_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        l3.i_2.e(layoutParams, "$this$Page");
        // Drawing happens unless bits 0 and 4 of the third argument give exactly 16 while
        // composer.D() is true. For example, 16 or 48 can skip, while 17 or 0 always draw.
        if ((intValue & 17) != 16 || !composer.D()) {
            L.b0_2 i = this.pageIndex;
            L.b0_2 integer = this.pageCount;
            BaseColors colors = this.colors;
            X.i_2 companion = X.i_2.a;
            // A negative index means the content is still loading
            if (i.h() < 0) {
                composer.W(-72258950);
                float f = 28;
                X.l_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), f, 72, f, 0.0F, 8);
                X.b_2 alignmentVertical = X.a_2.u;
                composer.W(-483455358);
                q0.F_2 columnMeasurePolicy = z.u_2.a(z.k_2.c, alignmentVertical, composer);
                composer.W(-1323940314);
                int hash = composer.P;
                L.i0_2 currentCompositionLocalMap = composer.n();
                s0.j_2.e.getClass();
                s0.n_2 companion2 = s0.i_2.b;
                T.b_2 content = q0.U_2.h(paddedModifier);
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
                String title = i2.e_2.i(2131822711, composer);
                // Upper-casing uses the first locale of the current Configuration, so case rules
                // follow the displayed language rather than the JVM default. For example, a
                // Turkish locale maps i to a dotted capital.
                Locale locale = ((Configuration) composer.k(t0.M_2.a)).getLocales().get(0);
                l3.i_2.d(locale, "get(...)");
                String upperCase = title.toUpperCase(locale);
                l3.i_2.d(upperCase, "toUpperCase(...)");
                J.L0_2.b(upperCase, null, colors.onVariant, Y2.G_2.u(12), F0.u_2.o, null, Y2.G_2.t(0.9d), null, new L0.i_2(3), Y2.G_2.u(16), 0, false, 0, 0, null, null, composer, 12782592, 6, 129362);
                g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(companion, 16));
                X.l_2 backgroundColor = q2.a_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 6), E.f_2.b(3));
                androidx.lifecycle.S_2 semanticsHolder = d0.D_2.a;
                // The track takes colors.track, and the filled bar inside it takes colors.accent.
                X.l_2 trackModifier = androidx.compose.foundation.a_2.b(backgroundColor, colors.track, semanticsHolder);
                composer.W(733328855);
                q0.F_2 boxMeasurePolicy = z.p_2.c(X.a_2.h, false, composer);
                composer.W(-1323940314);
                int hash2 = composer.P;
                L.i0_2 currentCompositionLocalMap2 = composer.n();
                T.b_2 content2 = q0.U_2.h(trackModifier);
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
                X.l_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
                L.b0_2 offset = this.scrollOffset;
                // Casting to float before dividing avoids integer division, and the count check
                // avoids division by zero. Offset 3 of count 12 gives 0.25, while a count of 0
                // leaves the fraction at 0 and the bar empty.
                boolean hasCount = integer.h() > 0;
                float fraction = 0.0F;
                if (hasCount) {
                    fraction = (float) offset.h() / integer.h();
                }
                z.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(fillMaxWidth, fraction), colors.accent, semanticsHolder), composer, 0);
                composer.r(false);
                composer.r(true);
                composer.r(false);
                composer.r(false);
                g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(companion, 10));
                // The caption is drawn only for a positive count. It receives offset and count in
                // that order, for example 3 then 12.
                if (integer.h() > 0) {
                    composer.W(-490897686);
                    Object[] objArr = {offset.h(), integer.h()};
                    J.L0_2.b(i2.e_2.j(2131822710, objArr, composer), null, colors.onVariant, Y2.G_2.u(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                } else {
                    // The zero-count path still calls composer.W with its own number, so both
                    // branches reach the same composer.r(false) below.
                    composer.W(1952960121);
                }
                composer.r(false);
                U0.d_2.w(composer, false, true, false, false);
                composer.r(false);
            } else {
                // Reached once the index is zero or more.
                V.t_2 itemStore = this.items;
                boolean empty = itemStore.isEmpty();
                L.X_2 onPageChange = this.onPageChange;
                L.b0_2 progress = this.progress;
                if (empty) {
                    composer.W(-72225882);
                    // Only the colours, onPageChange, progress and the index holder i are passed
                    // to the empty page; the texts and the other callbacks are not.
                    ArtCallback.panel(colors, false, T.g_2.b(composer, 577757975, new EmptyPageContent(colors, onPageChange, progress, i, 1)), composer, 432, 0);
                    composer.r(false);
                } else {
                    composer.W(2057262027);
                    // The count line comes from two resource lookups, one given the index value
                    // and one given itemStore.size(). Each value is passed both as the selecting
                    // number and as a format argument, for example index 2 and five items.
                    String str3 = A.y_2.y(i2.e_2.g(2131689490, i.h(), new Object[]{i.h()}, composer), " ", i2.e_2.g(2131689491, itemStore.size(), new Object[]{itemStore.size()}, composer));
                    long u = Y2.G_2.u(13);
                    long u2 = Y2.G_2.u(19);
                    // This f (6) belongs to this branch only and is separate from the 28 used in
                    // the loading layout.
                    float f = 6;
                    X.l_2 padding = androidx.compose.foundation.layout.a_2.l(companion, f, 0.0F, f, 12, 2);
                    J.L0_2.b(str3, padding, colors.onVariant, u, null, null, 0L, null, null, u2, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
                    // SettingsContentLambda gets every remaining stored value. Its argument order
                    // (items, colours, context, onAction, the three texts, onPageChange, progress,
                    // onSelect, onRefresh) differs from this class's constructor, so match by
                    // position.
                    ArtCallback.panel(colors, false, T.g_2.b(composer, -1664840585, new SettingsContentLambda(itemStore, colors, this.context, this.onAction, this.titleText, this.subtitleText, this.footerText, onPageChange, progress, this.onSelect, this.onRefresh)), composer, 432, 0);
                    composer.r(false);
                }
            }
        } else {
            // Reached only in the skip case: nothing is drawn and no nested content is built.
            composer.Q();
        }
        return X2.l_2.a;
    }
}
