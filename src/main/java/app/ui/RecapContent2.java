/*
 * Content lambda for one recap page inside a constraints box. It scales a 1080-unit design to the
 * available width and builds a column holding a header row and the page selected by page. In
 * compact mode it adds a footer line. Layout values travel in one LayoutMetrics, shared with every
 * page renderer along with the colors, data, bitmap, font value, locale wrapper and direction.
 * Each node follows one sequence: open a group, get the measure policy, create or reuse the node,
 * set policy, locals and key hash, then run its children.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Locale;

public final class RecapContent2 implements k3.f_2 {
    public final boolean isCompact;
    public final app.theme.Colors recap;
    public final int page;
    public final app.theme.RecapData navigator;
    public final Bitmap background;

    public RecapContent2(int i, app.theme.Colors colors, app.theme.RecapData recapData, Bitmap bitmap, boolean z) {
        this.isCompact = z;
        this.recap = colors;
        this.page = i;
        this.navigator = recapData;
        this.background = bitmap;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.t_2 boxWithConstraintsScope = (z.t_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        l3.i_2.e(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When bits 6 are clear, 4 or 2 is added depending on composer.f(scope). The body is
        // skipped only when the result masked by 19 equals 18 and composer.D() is true. E.g. 16
        // with f false becomes 18 and may skip, while 0 becomes 2 and always runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            M0.b_2 density = (M0.b_2) composer.k(t0.b0_2.e);
            // Both factors divide the scope's b() by 1080, one after density.W. For example, 540
            // gives 0.5, so every design size below shrinks by half.
            float f = density.W(boxWithConstraintsScope.b()) / 1080.0f;
            float maxWidth = boxWithConstraintsScope.b() / 1080.0f;
            boolean compact = this.isCompact;
            final LayoutMetrics layoutMetrics = new LayoutMetrics(maxWidth, f, density.a(), density.w(), compact);
            long jLongValue = ((Number) composer.k(RecapScreens.fontFamilyLocal)).longValue();
            boolean isRtl = composer.k(t0.b0_2.k) == M0.l_2.Rtl;
            Object local = composer.k(t0.M_2.b);
            // Uses the first configured locale, and local must be a Context or the cast fails.
            Locale locale = ((Context) local).getResources().getConfiguration().getLocales().get(0);
            l3.i_2.d(locale, "get(...)");
            final B.q_2 localized = new B.q_2(locale);
            // Compact mode uses the padding triple 90, 80, 80, and otherwise 250, 88, 300, all in
            // 1080-unit design values.
            X2.j_2 pair = compact ? new X2.j_2(Float.valueOf(90.0f), Float.valueOf(80.0f), Float.valueOf(80.0f)) : new X2.j_2(Float.valueOf(250.0f), Float.valueOf(88.0f), Float.valueOf(300.0f));
            // Field i serves the first and third arguments, h the second and j the fourth, each
            // multiplied by maxWidth, so at factor 0.5 every value is halved.
            X.l_2 modifierD = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, ((Number) pair.i).floatValue() * maxWidth, ((Number) pair.h).floatValue() * maxWidth, ((Number) pair.i).floatValue() * maxWidth, ((Number) pair.j).floatValue() * maxWidth);
            composer.W(-483455358);
            q0.F_2 measurePolicyA = z.u_2.a(z.k_2.c, X.a_2.t, composer);
            composer.W(-1323940314);
            int iCurrentCompositeKeyHash = composer.P;
            L.i0_2 currentCompositionLocalMap = composer.n();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 composableLambdaH = q0.U_2.h(modifierD);
            composer.Z();
            // When composer.O is true, a node comes from nodeFactory via m, and otherwise l0()
            // runs instead. The same branch repeats for the row below.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, measurePolicyA, setMeasurePolicy);
            s0.h_2 setLocalMap = s0.i_2.d;
            L.p_2.T(composer, currentCompositionLocalMap, setLocalMap);
            s0.h_2 setCompositeKeyHash = s0.i_2.f;
            // The key hash is written only on that same O path or when L() no longer equals the
            // current hash.
            if (composer.O || !l3.i_2.a(composer.L(), iCurrentCompositeKeyHash)) {
                U0.d_2.t(iCurrentCompositeKeyHash, composer, iCurrentCompositeKeyHash, setCompositeKeyHash);
            }
            U0.d_2.u(0, composableLambdaH, new L.y0_2(composer), composer, 2058660585);
            long j = jLongValue;
            // The row fills the width and gets the "fade" animated modifier with index 0, the font
            // value and the metrics.
            X.l_2 modifierAnimatedModifier = RecapScreens.animatedModifier(androidx.compose.foundation.layout.c_2.d(X.i_2.a, 1.0f), "fade", 0, j, layoutMetrics);
            z.d_2 verticalTop = z.k_2.f;
            composer.W(693286680);
            q0.F_2 measurePolicyA2 = z.Y_2.a(verticalTop, X.a_2.q, composer);
            composer.W(-1323940314);
            int iCurrentCompositeKeyHash2 = composer.P;
            L.i0_2 currentCompositionLocalMap2 = composer.n();
            T.b_2 composableLambdaH2 = q0.U_2.h(modifierAnimatedModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, measurePolicyA2, setMeasurePolicy);
            L.p_2.T(composer, currentCompositionLocalMap2, setLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), iCurrentCompositeKeyHash2)) {
                U0.d_2.t(iCurrentCompositeKeyHash2, composer, iCurrentCompositeKeyHash2, setCompositeKeyHash);
            }
            U0.d_2.u(0, composableLambdaH2, new L.y0_2(composer), composer, 2058660585);
            app.theme.Colors colors = this.recap;
            int hint = colors.hint;
            // The hint color comes from the colors object, and sizes go through textUnit so they
            // follow the 1080-unit scale.
            J.L0_2.b("NOVA RECAP 2026", null, d0.D_2.b(hint), layoutMetrics.textUnit(28.0f), F0.u_2.n, null, layoutMetrics.textUnit(4.48f), null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130898);
            int pageIndex = this.page;
            // Only the non-compact layout shows the counter, e.g. page 0 reads 1/11. Each branch
            // opens with its own W key, and both end at the shared r(false).
            if (!compact) {
                composer.W(948512949);
                J.L0_2.b(pageIndex + 1 + "/11", null, d0.D_2.b(hint), layoutMetrics.textUnit(28.0f), F0.u_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
            } else {
                composer.W(-671153870);
            }
            composer.r(false);
            U0.d_2.w(composer, false, true, false, false);
            app.theme.RecapData recapData = this.navigator;
            Bitmap bitmap = this.background;
            // Pages 0 to 9 map to fixed renderers, and every other value, including 10 and
            // negatives, reaches recapTilesPage. Each case opens with a distinct W key and closes
            // with r(false), so keep that pairing when adding a page.
            switch (pageIndex) {
                case 0:
                    composer.W(-745663499);
                    RecapScreens.recapFinalPage(recapData, colors, bitmap, layoutMetrics, j, localized, isRtl, composer, 6);
                    composer.r(false);
                    break;
                case 1:
                    composer.W(-745661739);
                    RecapScreens.recapSecondaryPage(recapData, colors, bitmap, layoutMetrics, j, localized, isRtl, composer, 6);
                    composer.r(false);
                    break;
                case 2:
                    composer.W(-745659988);
                    RecapScreens.hourBarsPage(recapData, colors, layoutMetrics, j, localized, composer, 6);
                    composer.r(false);
                    break;
                case 3:
                    composer.W(-745658516);
                    RecapScreens.dayBarsPage(recapData, colors, layoutMetrics, j, localized, composer, 6);
                    composer.r(false);
                    break;
                case 4:
                    composer.W(-745657039);
                    RecapScreens.streakPage(recapData, colors, layoutMetrics, j, localized, isRtl, composer, 6);
                    composer.r(false);
                    break;
                case 5:
                    composer.W(-745655412);
                    RecapScreens.monthlyChartPage(recapData, colors, layoutMetrics, j, localized, composer, 6);
                    composer.r(false);
                    break;
                case 6:
                    composer.W(-745653940);
                    RecapScreens.topItemPage(recapData, colors, layoutMetrics, j, localized, composer, 6);
                    composer.r(false);
                    break;
                case 7:
                    composer.W(-745652471);
                    // This renderer takes neither the bitmap, the locale wrapper nor the direction
                    // flag.
                    RecapScreens.wordCloudPage(recapData, colors, layoutMetrics, j, composer, 6);
                    composer.r(false);
                    break;
                case 8:
                    composer.W(-745651083);
                    RecapScreens.recapSummaryPage(recapData, colors, bitmap, layoutMetrics, j, localized, isRtl, composer, 6);
                    composer.r(false);
                    break;
                case 9:
                    composer.W(-745649331);
                    RecapScreens.recapCountPage(recapData, colors, layoutMetrics, j, localized, composer, 6);
                    composer.r(false);
                    break;
                default:
                    composer.W(-745647722);
                    RecapScreens.recapTilesPage(recapData, colors, bitmap, layoutMetrics, j, localized, isRtl, composer, 6);
                    composer.r(false);
                    break;
            }
            U0.d_2.w(composer, false, true, false, false);
            // The footer appears only in compact mode, the mirror of the header's page counter.
            if (compact) {
                composer.W(-1203101848);
                long footerSize = layoutMetrics.textUnit(26.0f);
                // The style is derived twice: first from numberTextStyle with the scaled 26 size,
                // then from that result with 1 in the sixth value slot.
                A0.E_2 textFieldConfigA = A0.E_2.a(RecapScreens.numberTextStyle, 0L, footerSize, null, null, 0L, 0, 0L, null, null, 16777213);
                String footerText = i2.e_2.i(2131820820, composer);
                long footerColor = d0.D_2.b(hint);
                long footerFontSize = layoutMetrics.textUnit(26.0f);
                long footerLetterSpacing = layoutMetrics.textUnit(1.04f);
                long footerLineHeight = layoutMetrics.textUnit(26.0f);
                A0.E_2 textFieldConfigA2 = A0.E_2.a(textFieldConfigA, 0L, 0L, null, null, 0L, 1, 0L, null, null, 16711679);
                X.d_2 alignment = X.a_2.o;
                // Aligned with X.a_2.o inside the box and lifted by a bottom padding of 37.76
                // design units, e.g. 18.88 at factor 0.5.
                J.L0_2.b(footerText, androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.b_2.a.a(alignment), 0.0f, 0.0f, 0.0f, maxWidth * 37.760002f, 7), footerColor, footerFontSize, null, null, footerLetterSpacing, null, null, footerLineHeight, 0, false, 1, 0, null, textFieldConfigA2, composer, 0, 3072, 56176);
            } else {
                composer.W(-1214245480);
            }
            composer.r(false);
        }
        return X2.l_2.a;
    }
}
