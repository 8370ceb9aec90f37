/*
 * Builds the account header: a full-size box with a backdrop tinted by backdropAlpha, an optional
 * colour burst while celebrating is true, and a card column with an eyebrow label, the title, a
 * measured illustration slot, a meta line, an optional loading line and a button. When
 * overlayVisible is true, the inline illustration is left out and a result card is composed
 * instead, anchored to a rect derived from the bounds the slot wrote. State holders are read on
 * every call. The lambdas built here are kept across calls and rebuilt only when their own inputs
 * change.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.Locale;

public final class AccountHeaderContent implements k3.e_2 {
    /**
     * Read through d() on every call. Its float, times 0.84, sets the backdrop colour's alpha
     * argument, so 1 gives 0.84, 0.5 gives 0.42 and 0 gives 0.
     */
    public final u.c_2 backdropAlpha;
    public final String title;
    public final L.U0_2 highlightState;
    public final L.U0_2 colorState;
    public final z3.e_2 scope;
    /**
     * Chooses the eyebrow string when loading is false. While the overlay is shown, it also
     * chooses CompactResultCard over ResultCard.
     */
    public final boolean compact;
    public final String detailText;
    public final d0.f_2 image;
    public final T.b_2 compactContent;
    public final k3.a_2 onAction;
    public final T.b_2 fullContent;
    /**
     * Read on each call to decide whether the four-colour ColorBurst is composed. It is also
     * captured by the ScopedAction built for the overlay, together with overlayState.
     */
    public final L.X_2 celebrating;
    /**
     * Takes priority over compact when picking the eyebrow string, and adds a second text line
     * after the meta line.
     */
    public final boolean loading;
    /**
     * Called with an Integer index for each child and cast to the modifier type, so it must return
     * one for every index used: 0 for the eyebrow, 1 for the title, 2 for both the meta and
     * loading lines, and 3 for the button.
     */
    public final k3.c_2 itemModifier;
    public final String primaryMeta;
    public final String secondaryMeta;
    public final k3.a_2 onButtonClick;
    /**
     * Written through the BoundsCallback attached to the illustration slot, and read only when the
     * overlay is shown. A null value there means the result card gets a null anchor.
     */
    public final L.X_2 bounds;
    public final k3.f_2 illustration;
    /**
     * Used in two ways: as the exact width of the inline illustration, and, after conversion
     * through the local read from t0.b0_2.e, as the width of the overlay anchor rect.
     */
    public final float illustrationWidth;
    /**
     * Read twice per call, once to leave out the inline illustration and once to decide whether
     * the result card is composed, so the two choices follow the same holder.
     */
    public final L.X_2 overlayVisible;
    public final L.X_2 overlayState;

    public AccountHeaderContent(u.c_2 backdropAlpha, String title, L.U0_2 highlightState, L.U0_2 colorState,
            z3.e_2 scope, boolean compact, String detailText, d0.f_2 image, T.b_2 compactContent, k3.a_2 onAction,
            T.b_2 fullContent, L.X_2 celebrating, boolean loading, k3.c_2 itemModifier, String primaryMeta,
            String secondaryMeta, k3.a_2 onButtonClick, L.X_2 bounds, k3.f_2 illustration, float illustrationWidth,
            L.X_2 overlayVisible, L.X_2 overlayState) {
        this.backdropAlpha = backdropAlpha;
        this.title = title;
        this.highlightState = highlightState;
        this.colorState = colorState;
        this.scope = scope;
        this.compact = compact;
        this.detailText = detailText;
        this.image = image;
        this.compactContent = compactContent;
        this.onAction = onAction;
        this.fullContent = fullContent;
        this.celebrating = celebrating;
        this.loading = loading;
        this.itemModifier = itemModifier;
        this.primaryMeta = primaryMeta;
        this.secondaryMeta = secondaryMeta;
        this.onButtonClick = onButtonClick;
        this.bounds = bounds;
        this.illustration = illustration;
        this.illustrationWidth = illustrationWidth;
        this.overlayVisible = overlayVisible;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        // Masking with 3 keeps only the two low bits, so 6 becomes 2 and can skip, while 7 becomes
        // 3 and forces the full build.
        int changed = ((Integer) changedArg).intValue() & 3;
        // One boxed value serves as the index for both the meta line and the loading line, so both
        // ask itemModifier for index 2.
        Integer metaIndex = 2;
        // Nothing changed and skipping is allowed: reuse the previous content
        if (changed == 2 && composer.D()) {
            composer.Q();
        } else {
            X.i_2 modifier = X.i_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            long baseColor = d0.r_2.b;
            // The backdrop is built from fillElement, and its colour comes from backdropAlpha
            // times 0.84 combined with baseColor.
            X.l_2 backdropModifier = androidx.compose.foundation.a_2.b(fillElement,
                    d0.r_2.c(((Number) backdropAlpha.d()).floatValue() * 0.84F, baseColor), d0.D_2.a);
            X.d_2 center = X.a_2.l;
            composer.W(733328855);
            q0.F_2 boxPolicy = z.p_2.c(center, false, composer);
            composer.W(-1323940314);
            // The same node setup runs for the outer box, the card column and the illustration
            // slot: set the measure policy, then the local map, then the composite key. The key is
            // written only when composer.O is true or the stored value differs from the current
            // key.
            int boxKey = composer.P;
            L.i0_2 boxLocals = composer.n();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 boxContent = q0.U_2.h(backdropModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, boxPolicy, setMeasurePolicy);
            s0.h_2 setLocalMap = s0.i_2.d;
            L.p_2.T(composer, boxLocals, setLocalMap);
            s0.h_2 setCompositeKey = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), boxKey)) {
                U0.d_2.t(boxKey, composer, boxKey, setCompositeKey);
            }
            U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
            // colors may be null. Every colour read below has a fixed fallback for that case, so
            // no field of colors is read without a null check.
            BaseColors colors = (BaseColors) composer.k(SettingsScreensKt.LocalColors);
            L.X_2 celebrating = this.celebrating;
            // Both branches call W with their own key and then r(false), so the calls stay paired
            // whether or not the burst is composed.
            if ((Boolean) celebrating.getValue()) {
                composer.W(2102790093);
                d0.r_2[] burstColors = new d0.r_2[4];
                long firstColor = d0.D_2.c(4293819184L);
                burstColors[0] = new d0.r_2(firstColor);
                long secondColor = d0.D_2.c(4294956362L);
                burstColors[1] = new d0.r_2(secondColor);
                long thirdColor = d0.r_2.d;
                burstColors[2] = new d0.r_2(thirdColor);
                long fourthColor = d0.D_2.c(4281240407L);
                burstColors[3] = new d0.r_2(fourthColor);
                SettingsScreensKt.ColorBurst(Y2.l_2.t0(burstColors), 70, composer, 54, 0);
                composer.r(false);
            } else {
                composer.W(754815191);
                composer.r(false);
            }
            // Starts from the plain modifier rather than backdropModifier, so the card's size does
            // not depend on the backdrop's modifiers.
            X.l_2 cardModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.j(modifier, 28, 0.0F, 2), 1.0F);
            composer.W(5004770);
            String title = this.title;
            // TitleSemantics is rebuilt only when the title differs from the one seen before or
            // nothing is stored yet. An unchanged title keeps the same object.
            boolean titleChanged = composer.f(title);
            Object rememberedSemantics = composer.L();
            L.S_2 empty = L.k_2.a;
            if (titleChanged || rememberedSemantics == empty) {
                rememberedSemantics = new app.common.TitleSemantics(title, 1);
                composer.i0(rememberedSemantics);
            }
            k3.c_2 semantics = (k3.c_2) rememberedSemantics;
            composer.r(false);
            X.l_2 semanticModifier = y0.m_2.b(cardModifier, false, semantics);
            composer.W(-1746271574);
            L.U0_2 highlightState = this.highlightState;
            // The checks are combined with | rather than ||, so f runs for highlightState, colors
            // and colorState on every pass. Any one of them changing rebuilds HeaderBackground.
            boolean drawInputsChanged = composer.f(highlightState) | composer.f(colors);
            L.U0_2 colorState = this.colorState;
            boolean backgroundChanged = drawInputsChanged | composer.f(colorState);
            Object rememberedBackground = composer.L();
            if (backgroundChanged || rememberedBackground == empty) {
                rememberedBackground = new HeaderBackground(colors, highlightState, colorState, 1);
                composer.i0(rememberedBackground);
            }
            k3.c_2 background = (k3.c_2) rememberedBackground;
            composer.r(false);
            X.l_2 columnModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.ui.draw.a_2.a(semanticModifier, background), 20);
            q0.F_2 columnPolicy = A.y_2.r(10, composer, -483455358, X.a_2.u, composer);
            composer.W(-1323940314);
            int columnKey = composer.P;
            L.i0_2 columnLocals = composer.n();
            T.b_2 columnContent = q0.U_2.h(columnModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, columnPolicy, setMeasurePolicy);
            L.p_2.T(composer, columnLocals, setLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), columnKey)) {
                U0.d_2.t(columnKey, composer, columnKey, setCompositeKey);
            }
            U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
            boolean compact = this.compact;
            boolean loading = this.loading;
            // Loading wins over compact: loading picks the first string, otherwise compact picks
            // the second, otherwise the third is used. Upper-casing with Locale.ROOT keeps the
            // result independent of the device locale, for example for the Turkish dotted i.
            String eyebrow = i2.e_2.i(loading ? 2131821832 : compact ? 2131822638 : 2131822632, composer)
                    .toUpperCase(Locale.ROOT);
            long eyebrowColor;
            if (colors != null) {
                eyebrowColor = colors.bodyColor;
            } else {
                eyebrowColor = d0.r_2.c;
            }
            long eyebrowSize = Y2.G_2.u(12);
            long eyebrowSpacing = Y2.G_2.t(1.2);
            Integer eyebrowIndex = 0;
            k3.c_2 itemModifier = this.itemModifier;
            J.L0_2.b(eyebrow, (X.l_2) itemModifier.invoke(eyebrowIndex), eyebrowColor, eyebrowSize, null, null,
                    eyebrowSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12585984, 0, 130928);
            // Unlike the other texts, the title falls back to baseColor rather than d0.r_2.c when
            // colors is null.
            long titleColor = colors != null ? colors.titleColor : baseColor;
            long titleSize = Y2.G_2.u(28);
            F0.u_2 titleWeight = F0.u_2.l;
            J.L0_2.b(title, (X.l_2) itemModifier.invoke(1), titleColor, titleSize, titleWeight, null, 0L, null, null,
                    0L, 0, false, 2, 0, null, null, composer, 199680, 3072, 122832);
            // Shared by the slot height and the inline illustration height, so both stay at 128.
            float illustrationHeight = 128;
            X.l_2 illustrationArea = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.f(modifier, illustrationHeight), 1.0F);
            composer.W(5004770);
            Object rememberedBoundsCallback = composer.L();
            L.X_2 bounds = this.bounds;
            // Only the sentinel is checked here, with no input comparison, so the BoundsCallback
            // built on the first pass keeps the first bounds holder even if a later call passes a
            // different one.
            if (rememberedBoundsCallback == empty) {
                rememberedBoundsCallback = new BoundsCallback(bounds, 3);
                composer.i0(rememberedBoundsCallback);
            }
            k3.c_2 boundsCallback = (k3.c_2) rememberedBoundsCallback;
            composer.r(false);
            X.l_2 illustrationModifier = androidx.compose.ui.layout.a_2.d(illustrationArea, boundsCallback);
            composer.W(733328855);
            q0.F_2 illustrationPolicy = z.p_2.c(center, false, composer);
            composer.W(-1323940314);
            int illustrationKey = composer.P;
            L.i0_2 illustrationLocals = composer.n();
            T.b_2 illustrationContent = q0.U_2.h(illustrationModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, illustrationPolicy, setMeasurePolicy);
            L.p_2.T(composer, illustrationLocals, setLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), illustrationKey)) {
                U0.d_2.t(illustrationKey, composer, illustrationKey, setCompositeKey);
            }
            U0.d_2.u(0, illustrationContent, new L.y0_2(composer), composer, 2058660585);
            L.X_2 overlayVisible = this.overlayVisible;
            boolean overlayShown = (Boolean) overlayVisible.getValue();
            float illustrationWidth = this.illustrationWidth;
            // The illustration is hidden in place while the overlay shows it
            if (!overlayShown) {
                composer.W(-254099400);
                // The inline illustration gets an exact size of illustrationWidth by 128 and is
                // passed 0 as its changed value.
                X.l_2 illustrationSize = androidx.compose.foundation.layout.c_2.m(modifier, illustrationWidth,
                        illustrationHeight);
                Integer illustrationChanged = 0;
                illustration.e(illustrationSize, composer, illustrationChanged);
            } else {
                composer.W(704234419);
            }
            // These r calls must stay in step with the W calls made for the illustration branch
            // and slot above. Adding or removing one on either side breaks the pairing.
            composer.r(false);
            composer.r(false);
            composer.r(true);
            composer.r(false);
            composer.r(false);
            // Joins the two meta strings with a spaced middle dot, so "Pro" and "2 devices" give
            // "Pro · 2 devices".
            String meta = primaryMeta + " \u00b7 " + secondaryMeta;
            long metaColor;
            if (colors != null) {
                metaColor = colors.bodyColor;
            } else {
                metaColor = d0.r_2.c;
            }
            long metaSize = Y2.G_2.u(14);
            X.l_2 metaModifier = (X.l_2) itemModifier.invoke(metaIndex);
            // The same holder as bounds, typed as L.U0_2 so its value can be read when the overlay
            // anchor is built.
            L.U0_2 boundsState = bounds;
            J.L0_2.b(meta, metaModifier, metaColor, metaSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131056);
            // The loading line reuses index 2 and the meta font size 14. It is the only text here
            // that passes new L0.i_2(3) where the others pass null.
            if (loading) {
                composer.W(324844642);
                String loadingText = i2.e_2.i(2131821830, composer);
                long loadingColor = colors != null ? colors.bodyColor : d0.r_2.c;
                long loadingSize = Y2.G_2.u(14);
                J.L0_2.b(loadingText, (X.l_2) itemModifier.invoke(metaIndex), loadingColor, loadingSize, null, null,
                        0L, null, new L0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
            } else {
                composer.W(316012525);
            }
            composer.r(false);
            // The item modifier for index 3 is chained with j after the base modifier built with
            // 48.
            X.l_2 buttonModifier = ((X.l_2) androidx.compose.foundation.layout.c_2.h(modifier, 48, 0.0F, 2))
                    .j((X.l_2) itemModifier.invoke(3));
            // ButtonContent is built with colors, which may be null. onButtonClick is the only
            // click handler given to J.x.e.
            T.b_2 buttonContent = T.g_2.b(composer, -179230248, new ButtonContent(colors, 2));
            J.x.e(onButtonClick, buttonModifier, false, null, null, null, null, buttonContent, composer, 805306368,
                    508);
            // The overlay block comes after this closing call, so it is composed after the card
            // column rather than inside it.
            U0.d_2.w(composer, false, true, false, false);
            // overlayVisible is read again here rather than reusing overlayShown. Only when it is
            // true is a result card composed.
            if ((Boolean) overlayVisible.getValue()) {
                composer.W(764124677);
                c0.c_2 measuredBounds = (c0.c_2) boundsState.getValue();
                c0.c_2 anchor;
                // When bounds still holds null, anchor stays null and is passed on unchanged.
                if (measuredBounds == null) {
                    composer.W(764140827);
                    composer.r(false);
                    anchor = null;
                } else {
                    composer.W(764140828);
                    // Horizontally centered rect of the illustration width inside the measured bounds
                    float widthPx = ((M0.b_2) composer.k(t0.b0_2.e)).W(illustrationWidth);
                    // Example: a centre x of 200 with widthPx 120 gives left 140 and right 260,
                    // while top and bottom are taken from the measured bounds.
                    float centerX = c0.b_2.d(measuredBounds.a());
                    float halfWidth = widthPx / 2.0F;
                    float right = c0.b_2.d(measuredBounds.a()) + halfWidth;
                    float top = measuredBounds.b;
                    float bottom = measuredBounds.d;
                    anchor = new c0.c_2(centerX - halfWidth, top, right, bottom);
                    composer.r(false);
                }
                composer.W(-1746271574);
                z3.e_2 scope = this.scope;
                // Only scope is checked. celebrating and overlayState stay as first captured in
                // ScopedAction until scope changes.
                boolean scopeChanged = composer.h(scope);
                Object rememberedLaunch = composer.L();
                L.X_2 overlayState = this.overlayState;
                if (scopeChanged || rememberedLaunch == empty) {
                    rememberedLaunch = new app.common.ScopedAction(scope, celebrating, overlayState, 3);
                    composer.i0(rememberedLaunch);
                }
                k3.a_2 launchAction = (k3.a_2) rememberedLaunch;
                composer.r(false);
                String detailText = this.detailText;
                k3.a_2 onAction = this.onAction;
                if (compact) {
                    composer.W(2102870765);
                    composer.W(-1633490746);
                    // The chain is rebuilt when onAction or launchAction changes. Because
                    // launchAction is itself kept across calls, that happens when onAction or
                    // scope changes.
                    boolean actionsChanged = composer.f(onAction) | composer.f(launchAction);
                    Object rememberedChain = composer.L();
                    if (actionsChanged || rememberedChain == empty) {
                        rememberedChain = new ChainedAction(onAction, launchAction, 0);
                        composer.i0(rememberedChain);
                    }
                    k3.a_2 chainedAction = (k3.a_2) rememberedChain;
                    // The dismiss lambda is built once from overlayVisible and overlayState and is
                    // never rebuilt. The compact branch passes 0 as its last argument and the full
                    // branch passes 1.
                    Object rememberedDismiss = U0.d_2.j(-1633490746, composer, false);
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new OverlayDismiss(overlayVisible, overlayState, 0);
                        composer.i0(rememberedDismiss);
                    }
                    k3.a_2 dismiss = (k3.a_2) rememberedDismiss;
                    composer.r(false);
                    // The compact card gets the chained action, the image and compactContent. The
                    // full card below instead gets launchAction and onAction separately, together
                    // with fullContent, BoxLook.SMALL_LOOK and a null third argument.
                    ScreenKt.CompactResultCard(detailText, title, anchor, this.image, compactContent, chainedAction,
                            dismiss, composer, 1572864);
                    composer.r(false);
                } else {
                    Object rememberedDismiss = u.i_2.b(composer, 2102877720, -1633490746);
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new OverlayDismiss(overlayVisible, overlayState, 1);
                        composer.i0(rememberedDismiss);
                    }
                    k3.a_2 dismiss = (k3.a_2) rememberedDismiss;
                    composer.r(false);
                    ScreenKt.ResultCard(detailText, title, null, anchor, launchAction, dismiss, BoxLook.SMALL_LOOK,
                            onAction, fullContent, false, composer, 906166656, 0);
                    composer.r(false);
                }
            } else {
                composer.W(754815191);
            }
            composer.r(false);
            U0.d_2.w(composer, false, true, false, false);
        }
        return X2.l_2.a;
    }
}
