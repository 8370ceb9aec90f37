/*
 * Renders one language entry as composable content. invoke receives the composer and a flag
 * integer, and either skips or emits four nested layout groups. Those groups hold the toggle
 * button, the language title and subtitle, a PassItem preview and two action buttons. Every input
 * is captured once by the constructor into final fields and only read during invoke. The theme,
 * settings and callbacks go straight into the child calls. Only the two ActionLambda3 click
 * handlers are derived here; they are read back from the composer and rebuilt only when their
 * inputs change.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;

public final class LanguageItemContent implements k3.e_2 {
    /**
     * Supplies containerHigh for the background, on for the title and onVariant for the subtitle,
     * and is passed whole to PassItem and to both ActionButtons.
     */
    public final BaseColors theme;
    /**
     * Only palette.enabled is read directly; the whole object is also captured in both
     * ActionLambda3 handlers and is one of the inputs checked before rebuilding them.
     */
    public final KeyboardScreenConfig settings;
    /**
     * Chooses KeyboardKind.STICKER for PassItem when true and KeyboardKind.KEY otherwise.
     */
    public final boolean isSticker;
    public final int columns;
    public final int rows;
    /**
     * Given to PassItem unchanged, unlike onToggleSticker, which is wrapped first.
     */
    public final k3.a_2 onToggleKey;
    /**
     * Wrapped into two ActionLambda3 handlers (variants 0 and 1) for PassItem, and also passed
     * unwrapped as the callback of the second ActionButton.
     */
    public final k3.a_2 onToggleSticker;
    /**
     * Invoked inside the second group with a modifier built from 124 and 86 and the integer 6.
     */
    public final T.b_2 toggleButton;
    public final Context context;
    public final String languageTag;
    public final String nativeName;
    public final String englishName;
    /**
     * Callback of the first ActionButton; nothing else in invoke uses it.
     */
    public final k3.a_2 onRemove;

    public LanguageItemContent(BaseColors theme, KeyboardScreenConfig settings, boolean isSticker, int columns, int rows, k3.a_2 onToggleKey, k3.a_2 onToggleSticker, T.b_2 toggleButton, Context context, String languageTag, String nativeName, String englishName, k3.a_2 onRemove) {
        this.theme = theme;
        this.settings = settings;
        this.isSticker = isSticker;
        this.columns = columns;
        this.rows = rows;
        this.onToggleKey = onToggleKey;
        this.onToggleSticker = onToggleSticker;
        this.toggleButton = toggleButton;
        this.context = context;
        this.languageTag = languageTag;
        this.nativeName = nativeName;
        this.englishName = englishName;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the composer and obj2 an Integer flag word; any other type fails here with
        // ClassCastException.
        L.o_2 composer = (L.o_2) obj;
        // Nothing changed and the composer may skip: reuse the previous content.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            X.i_2 modifierCompanion = X.i_2.a;
            X.l_2 withBlendLayer = q2.a_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), E.f_2.b(28));
            BaseColors baseColors = this.theme;
            X.l_2 h2 = androidx.compose.foundation.layout.a_2.h(i2.b_2.N(androidx.compose.foundation.a_2.b(withBlendLayer, baseColors.containerHigh, d0.D_2.a), i2.b_2.G(composer)), 24);
            z.h_2 dimensionG = z.k_2.g(12);
            composer.W(-483455358);
            X.b_2 alignmentVertical = X.a_2.t;
            q0.F_2 measurePolicyA = z.u_2.a(dimensionG, alignmentVertical, composer);
            composer.W(-1323940314);
            // Each of the four groups repeats the same steps in this order. It reads composer.P,
            // then calls m with the node setter when composer.O is set and l0 otherwise. It then
            // writes the measure policy and the local map. It calls U0.d_2.t only when O is set or
            // the value read back differs from that P.
            int iP = composer.P;
            L.i0_2 compositionLocalMapN = composer.n();
            s0.n_2 composeNodeSetterB = s0.i_2.b;
            T.b_2 composableLambdaH = q0.U_2.h(h2);
            composer.Z();
            if (composer.O) {
                composer.m(composeNodeSetterB);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, measurePolicyA, s0.i_2.e);
            L.p_2.T(composer, compositionLocalMapN, s0.i_2.d);
            s0.h_2 composeNodeUpdater = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(iP))) {
                U0.d_2.t(iP, composer, iP, composeNodeUpdater);
            }
            U0.d_2.u(0, composableLambdaH, new L.y0_2(composer), composer, 2058660585);
            X.l_2 d2 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            X.d_2 alignmentCenter = X.a_2.l;
            composer.W(733328855);
            q0.F_2 measurePolicyC = z.p_2.c(alignmentCenter, false, composer);
            composer.W(-1323940314);
            int iP2 = composer.P;
            L.i0_2 compositionLocalMapN2 = composer.n();
            T.b_2 composableLambdaH2 = q0.U_2.h(d2);
            composer.Z();
            if (composer.O) {
                composer.m(composeNodeSetterB);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, measurePolicyC, s0.i_2.e);
            L.p_2.T(composer, compositionLocalMapN2, s0.i_2.d);
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(iP2))) {
                U0.d_2.t(iP2, composer, iP2, composeNodeUpdater);
            }
            U0.d_2.u(0, composableLambdaH2, new L.y0_2(composer), composer, 2058660585);
            X.l_2 layoutModifierM = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 124, 86);
            Integer numValueOf = 6;
            this.toggleButton.e(layoutModifierM, composer, numValueOf);
            // Each U0.d_2.w call pairs with the most recently opened group, so the four calls here
            // and below follow the groups in reverse order of opening. Adding or removing a group
            // needs a matching call.
            U0.d_2.w(composer, false, true, false, false);
            q0.F_2 measurePolicyA2 = A.y_2.r(4, composer, -483455358, alignmentVertical, composer);
            composer.W(-1323940314);
            int iP3 = composer.P;
            L.i0_2 compositionLocalMapN3 = composer.n();
            T.b_2 composableLambdaH3 = q0.U_2.h(modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.m(composeNodeSetterB);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, measurePolicyA2, s0.i_2.e);
            L.p_2.T(composer, compositionLocalMapN3, s0.i_2.d);
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(iP3))) {
                U0.d_2.t(iP3, composer, iP3, composeNodeUpdater);
            }
            U0.d_2.u(0, composableLambdaH3, new L.y0_2(composer), composer, 2058660585);
            String str = this.languageTag;
            // The title comes from LanguageUi.languageDisplayName for languageTag, resolved with
            // context, so it is not one of the captured name strings.
            String strK2 = LanguageUi.languageDisplayName(this.context, str);
            long jU = Y2.G_2.u(22);
            F0.u_2 fontWeight = F0.u_2.o;
            J.L0_2.b(strK2, null, baseColors.on, jU, fontWeight, null, 0L, null, null, Y2.G_2.u(27), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            // Only the non-blank names are joined into the subtitle.
            Iterable names = Y2.l_2.t0(new String[]{this.nativeName, this.englishName});
            ArrayList nonBlankNames = new ArrayList<>();
            for (Object name : names) {
                if (!t3.k_2.Q((String) name)) {
                    nonBlankNames.add(name);
                }
            }
            // For nativeName "Deutsch" and englishName "German" the subtitle is "Deutsch ·
            // German"; if nativeName is blank it is just "German", with no separator.
            String strU0 = Y2.m_2.u0(nonBlankNames, " · ", null, null, null, 62);
            long jU2 = Y2.G_2.u(13);
            long jU3 = Y2.G_2.u(18);
            J.L0_2.b(strU0, null, baseColors.onVariant, jU2, null, null, 0L, null, null, jU3, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            U0.d_2.w(composer, false, true, false, false);
            KeyboardScreenConfig keyboardScreenConfig = this.settings;
            boolean paletteEnabled = keyboardScreenConfig.palette.enabled;
            KeyboardKind keyboardKind = this.isSticker ? KeyboardKind.STICKER : KeyboardKind.KEY;
            composer.W(-1633490746);
            k3.a_2 clickAction = this.onToggleSticker;
            // The non-short-circuit | makes both checks run every time; with || the settings check
            // would be skipped whenever the callback check is true.
            boolean zF = composer.f(clickAction) | composer.h(keyboardScreenConfig);
            Object objL = composer.L();
            L.S_2 emptyMarker = L.k_2.a;
            // A new handler is built and stored only when an input changed or the slot holds the
            // empty marker. Otherwise the stored handler is reused, so PassItem keeps getting the
            // same instance.
            if (zF || objL == emptyMarker) {
                objL = new ActionLambda3(clickAction, keyboardScreenConfig, 0);
                composer.i0(objL);
            }
            k3.a_2 clickAction2 = (k3.a_2) objL;
            composer.r(false);
            composer.W(-1633490746);
            boolean zF2 = composer.f(clickAction) | composer.h(keyboardScreenConfig);
            Object objL2 = composer.L();
            if (zF2 || objL2 == emptyMarker) {
                // Same inputs as the handler above but variant 1, so the two handlers differ only
                // in that index.
                objL2 = new ActionLambda3(clickAction, keyboardScreenConfig, 1);
                composer.i0(objL2);
            }
            k3.a_2 clickAction3 = (k3.a_2) objL2;
            composer.r(false);
            // PassItem gets the theme, palette flag, keyboard kind, grid size, the raw key toggle
            // and both wrapped handlers. true, null and the two trailing integers are fixed
            // values.
            ComposeHelpers.PassItem(baseColors, paletteEnabled, keyboardKind, this.columns, this.rows, this.onToggleKey, clickAction2, clickAction3, true, null, composer, 100663296, 512);
            X.l_2 layoutModifierH = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            X.b_2 alignmentVertical2 = X.a_2.u;
            composer.W(-483455358);
            q0.F_2 measurePolicyA4 = z.u_2.a(z.k_2.c, alignmentVertical2, composer);
            composer.W(-1323940314);
            int iP5 = composer.P;
            L.i0_2 compositionLocalMapN5 = composer.n();
            T.b_2 composableLambdaH5 = q0.U_2.h(layoutModifierH);
            composer.Z();
            if (composer.O) {
                composer.m(composeNodeSetterB);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, measurePolicyA4, s0.i_2.e);
            L.p_2.T(composer, compositionLocalMapN5, s0.i_2.d);
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(iP5))) {
                U0.d_2.t(iP5, composer, iP5, composeNodeUpdater);
            }
            U0.d_2.u(0, composableLambdaH5, new L.y0_2(composer), composer, 2058660585);
            // The first button uses onRemove and the second calls onToggleSticker directly, not
            // through ActionLambda3; both labels are looked up by resource id.
            LanguageUi.ActionButton(baseColors, i2.e_2.i(2131821220, composer), this.onRemove, composer, 0);
            LanguageUi.ActionButton(baseColors, i2.e_2.i(2131820763, composer), clickAction, composer, 0);
            U0.d_2.w(composer, false, true, false, false);
            U0.d_2.w(composer, false, true, false, false);
        }
        // Every path, skipped or not, returns the same X2.l_2.a value.
        return X2.l_2.a;
    }

}
