/*
 * Builds one scrolling screen that offers a pass for sale, using a composer object that every call
 * threads through and whose calls must open and close in matching pairs. It first sets up objects
 * that persist across runs: a billing holder, the purchase and sign-in actions, and the scroll
 * state. It then reads the offer, sign-in, test-mode and purchase flags to choose which price
 * text, buttons and hints to show. The layout has a hero carousel with a close button, a title and
 * buy block, a row of theme cards, and a collections summary whose counts come from the static
 * ShopCatalog lists. After that come a footer that repeats the purchase block, system bar effects
 * tied to the scroll position, and a message dialog driven by the purchase state.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.LayoutWeightElement;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.keyboard2.DeferredAction;
import app.components.ViewFactory;
import app.theme.CollectionCategory;
import app.theme.ColorTheme;
import app.theme.CustomKey;
import app.theme.ItemDetails;
import app.theme.ShopCatalog;
import app.theme.StickerItem;

/**
 * The class is abstract and, in what is shown, holds only static members, so its screens are drawn
 * through static calls and no instance is ever made.
 */
public abstract class AccountDialogs {
    /**
     * Color values shared by the dialogs, each built by passing a fixed long to d0.D_2.c.
     * drawPassScreen reads colorAccent2 as the panel color behind the header; the other colors
     * here are not read by that method.
     */
    public static final long colorBackground = d0.D_2.c(4280524890L);
    public static final long colorOnSurface = d0.D_2.c(4279662399L);
    public static final long colorOnSurface2 = d0.D_2.c(4279196208L);
    public static final long colorAccent = d0.D_2.c(4281185130L);
    public static final long colorDivider = d0.D_2.c(4282829954L);
    public static final long colorHighlight = d0.D_2.c(4286309286L);
    public static final long colorMuted = d0.D_2.c(4293819184L);
    public static final long colorAccent2 = d0.D_2.c(4279571732L);
    public static final Object keyColorMap;
    /**
     * Text color for the title row, the headline and the header's price lines in drawPassScreen.
     */
    public static final long colorAccent3;
    /**
     * Text color for the subtitle and for the small hint lines under the header's buy button.
     */
    public static final long colorMuted2;
    /**
     * Brush passed to both buy buttons, the one in the header and the one in the footer, so both
     * always look the same.
     */
    public static final d0.x backgroundBrush;
    public static final List entries;
    /**
     * Theme names, as strings, shown by the preview carousel and the theme card row. Each name is
     * also the lookup key into allImages, ResourceMaps.themeNames(), ColorTheme.paletteLevels and
     * findKeyByValue, so a name with no entry in one of these simply loses that picture, label or
     * badge.
     */
    public static final ArrayList pendingItems;
    /** Maps a collection category to a pair of (icon, background color). */
    public static final Object categoryStyles;

    /**
     * Draws the whole pass screen. onClose runs from the round close button, onConfirm runs from
     * the confirm action of the sign-in dialog, and onSeeAll runs from the see-all chip. changed
     * carries the caller's change bits and is merged into dirty below; it is also passed back
     * unchanged when the screen is scheduled to run again.
     */
    public static final void drawPassScreen(BaseColors colors,
                                            k3.a_2 onClose,
                                            k3.a_2 onConfirm,
                                            k3.a_2 onSeeAll,
                                            L.o_2 composer,
                                            int changed) {
        // Runs before the skip test, and its partner composer.v() call runs after the if/else, so
        // both happen whether the body is skipped or drawn in full.
        composer.X(971012806);

        // Each parameter gets two bits, and the tested one is set when the composer check on it
        // returns true, otherwise the lower one is set: colors uses 4 or 2, onClose 32 or 16,
        // onConfirm 256 or 128, onSeeAll 2048 or 1024. For example, if no check fires and changed
        // is 0, dirty is 2+16+128+1024 = 1170.
        int dirty = changed | (composer.f(colors) ? 4 : 2)
                | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onConfirm) ? 256 : 128)
                | (composer.h(onSeeAll) ? 2048 : 1024);

        // The mask 0x493 (1171) keeps the low bit of each parameter pair plus bit 0. It equals
        // 1170 only when all four checks returned false and bit 0 of changed is clear. Only then,
        // and only if composer.D() is also true, is the whole body replaced by composer.Q().
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            // Every persistent slot below compares the value returned by composer.L() with this
            // marker. When the slot holds the marker, or a listed input has changed, the code
            // builds a new object, hands it to composer.i0 and uses it. Otherwise it uses the
            // returned object as is.
            L.S_2 emptyMarkerLocal = L.k_2.a;
            long panelColor = colorAccent2;

            // adjustedColors is the caller's colors with panelColor and several fixed values put
            // in. Every color read after this point comes from adjustedColors or from the static
            // fields, never from colors, so a change to the caller's palette only shows in the
            // fields that copy keeps.
            BaseColors adjustedColors = BaseColors.copy(
                    colors,
                    panelColor,
                    d0.D_2.c(4280163868L),
                    0L,
                    d0.D_2.c(4280953384L),
                    d0.D_2.c(4293716709L),
                    d0.D_2.c(4289308577L),
                    0L,
                    0L,
                    d0.D_2.c(4284734875L),
                    15812
            );

            Context context = (Context) composer.k(t0.M_2.c());
            // activity can be null when findActivity finds none. A null activity disables both buy
            // buttons further down, and it is also passed into the purchase action.
            Activity activity = findActivity(context);

            composer.W(1849434622);
            // The billing holder is created from the context only the first time this slot holds
            // the empty marker. After that the same BillingManager is used on every run, so the
            // offers, purchase state and effects below all share a single instance.
            Object billingManager = composer.L();
            if (billingManager == emptyMarkerLocal) {
                billingManager = BillingManager.companion.createState(context);
                composer.i0(billingManager);
            }
            BillingManager billing = (BillingManager) billingManager;
            composer.u();

            X2.l_2 unitLocal = X2.l_2.a;
            composer.W(5004770);
            // The ActivityLauncher is rebuilt only when the billing check reports a change. It is
            // passed to L.p_2.d together with the constant X2.l_2.a key, so that key never varies
            // from run to run.
            boolean changedBilling = composer.h(billing);
            Object effectLambda = composer.L();
            if (changedBilling || effectLambda == emptyMarkerLocal) {
                effectLambda = new ActivityLauncher(billing, 1);
                composer.i0(effectLambda);
            }
            k3.c_2 billingEffect = (k3.c_2) effectLambda;
            composer.u();
            L.p_2.d(unitLocal, billingEffect, composer);

            // Reads the current offers map and picks the "brams_pass" entry. When that entry is
            // missing, brams is null. This makes extraTitle null, owned false and both buy buttons
            // disabled, and the header and footer then show the text for the no-offer case.
            Offer brams = (Offer) readMap(L.p_2.u(billing.offers, composer)).get("brams_pass");

            composer.W(1849434622);
            // isAnimationDisabled(context) is evaluated only while this slot is empty, and the
            // Boolean it returns is then reused. The value reaches drawPreviewCarousel as
            // isActive.
            Object isActiveState = composer.L();
            if (isActiveState == emptyMarkerLocal) {
                isActiveState = isAnimationDisabled(context);
                composer.i0(isActiveState);
            }
            boolean isActive = (Boolean) isActiveState;
            composer.u();

            // The width in pixels handed to rememberPreviewImages, computed from 150 through the
            // current density's p method.
            int previewSizePx = ((M0.b_2) composer.k(t0.b0_2.c())).p(150);
            List itemsList = PaletteCarousel.items();
            ArrayList mergedItems = pendingItems;
            // The preview images built for pendingItems are combined with the bundled previews
            // into one LinkedHashMap keyed by theme name. Both the hero carousel and the theme
            // cards read their pictures from this map.
            LinkedHashMap allImages = Y2.B_2.h0(
                    rememberPreviewImages(PaletteCarousel.buildCarousel(mergedItems), previewSizePx, composer),
                    rememberBundledPreviews(composer));

            String extraTitle;
            // extraTitle is the offer's formattedPrice, or null when there is no offer. It fills
            // the price strings of both purchase blocks and selects which of their three text
            // branches runs.
            if (brams != null) {
                extraTitle = brams.formattedPrice;
            } else {
                extraTitle = null;
            }

            L.X_2 purchaseState = rememberPurchaseState(billing, composer);
            composer.W(-1746271574);
            // The purchase action is rebuilt whenever purchaseState, activity or billing reports a
            // change, so it never holds a stale activity or billing instance.
            boolean purchaseChanged = composer.f(purchaseState) | composer.h(activity) | composer.h(billing);
            Object firstOffer = composer.L();
            if (purchaseChanged || firstOffer == emptyMarkerLocal) {
                firstOffer = new DeferredAction(activity, billing, purchaseState, 5);
                composer.i0(firstOffer);
            }
            k3.a_2 purchase = (k3.a_2) firstOffer;
            composer.u();

            // isHandled is read again on every full run. It decides whether the sign-in hint lines
            // appear and is passed to the ActionTask below.
            boolean isHandled = AccountManager.isSignedIn(context);

            composer.W(1849434622);
            // A state holder for whether the sign-in dialog is showing. It is created once with
            // FALSE, so the dialog is hidden when the screen first appears.
            Object shouldShowLogin = composer.L();
            if (shouldShowLogin == emptyMarkerLocal) {
                shouldShowLogin = L.p_2.J(Boolean.FALSE);
                composer.i0(shouldShowLogin);
            }
            L.X_2 isLoginVisible = (L.X_2) shouldShowLogin;
            composer.u();

            composer.W(-1746271574);
            // loginClick receives the sign-in flag, the dialog visibility state and the purchase
            // action, and both buy buttons route their clicks through it. It is rebuilt when
            // isHandled or purchase reports a change.
            boolean log = composer.g(isHandled) | composer.f(purchase);
            Object promptText = composer.L();
            if (log || promptText == emptyMarkerLocal) {
                promptText = new ActionTask(isHandled, isLoginVisible, purchase);
                composer.i0(promptText);
            }
            k3.a_2 loginClick = (k3.a_2) promptText;
            composer.u();

            // The sign-in dialog is drawn only while isLoginVisible reads true. The else branch
            // opens a different group key so that the two outcomes stay distinct, and both
            // branches share the close call that follows.
            if (readBoolean(isLoginVisible)) {
                composer.W(1135468993);
                String signInMessage = i2.e_2.i(2131820604, composer);
                composer.W(-1633490746);
                // The onConfirm bits of dirty are 0x380 (896). A value of 256 means the composer
                // check on onConfirm returned true. In that case the confirm action is rebuilt, so
                // the dialog never calls an old onConfirm.
                boolean cancelChanged = (dirty & 0x380) == 256;
                Object cancelAction = composer.L();
                if (cancelChanged || cancelAction == emptyMarkerLocal) {
                    cancelAction = new DialogConfirmAction(onConfirm, isLoginVisible, 1);
                    composer.i0(cancelAction);
                }
                k3.a_2 confirmAction = (k3.a_2) cancelAction;

                // The dismiss action depends only on isLoginVisible, so it is created once, when
                // its slot is empty.
                Object passTitle = A.y_2.g(5004770, composer);
                if (passTitle == emptyMarkerLocal) {
                    passTitle = new StateAction(isLoginVisible, 14);
                    composer.i0(passTitle);
                }
                k3.a_2 dismissAction = (k3.a_2) passTitle;
                composer.u();

                showSignInDialog(adjustedColors, signInMessage, confirmAction, dismissAction, composer, 3072);
            } else {
                composer.W(797400508);
            }
            composer.u();

            // Runs on every full pass, before isTestMode and owned are read and before
            // purchaseInProgress is checked for the buttons.
            AccountSettings.preferences.refresh();
            boolean isTestMode = D2.j_2.a_3;
            // owned is true only when an offer exists, that offer reports it is purchased, and
            // test mode is off. In test mode a purchased pass still shows the unowned texts.
            boolean owned = brams != null && brams.isPurchased() && !isTestMode;

            composer.W(1849434622);
            Object priceFormatterState = composer.L();
            if (priceFormatterState == emptyMarkerLocal) {
                priceFormatterState = NumberFormat.getIntegerInstance();
                composer.i0(priceFormatterState);
            }
            NumberFormat priceFormatter = (NumberFormat) priceFormatterState;

            // The scroll state starts at 0 and is created only once. It is shared by the scrolling
            // column and by the status bar backdrop check near the end.
            Object scrollStateHolder = A.y_2.g(1849434622, composer);
            if (scrollStateHolder == emptyMarkerLocal) {
                scrollStateHolder = new v.G0_2(0);
                composer.i0(scrollStateHolder);
            }
            v.G0_2 scrollState = (v.G0_2) scrollStateHolder;
            composer.u();

            // Root box
            X.i_2 modifier = X.i_2.a;
            // Every container from here on uses the same sequence. It opens a group with W, gets a
            // measure policy, a hash and the local values, then calls composer.m(factory) when
            // composer.C() is true and composer.l0() otherwise, runs the updater and hash check,
            // and starts the content. Each container ends with the calls u, t, u, u. Adding or
            // removing a container means changing both its opening and its closing, or the groups
            // no longer line up.
            X.l_2 rootModifier = androidx.compose.foundation.layout.c_2.e(modifier);
            composer.W(733328855);
            X.d_2 topStart = X.a_2.h;
            q0.F_2 rootPolicy = z.p_2.c(topStart, false, composer);
            composer.W(-1323940314);
            int rootHash = L.p_2.C(composer);
            L.i0_2 rootLocals = composer.z();
            s0.n_2 rootFactory = s0.i_2.a();
            T.b_2 rootContent = q0.U_2.h(rootModifier);
            composer.Z();
            if (composer.C()) {
                composer.m(rootFactory);
            } else {
                composer.l0();
            }
            s0.h_2 rootUpdater = A.y_2.t(composer, rootPolicy, composer, rootLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), rootHash)) {
                U0.d_2.t(rootHash, composer, rootHash, rootUpdater);
            }
            U0.d_2.u(0, rootContent, L.y0_2.a(composer), composer, 2058660585);

            // Scrolling column
            X.l_2 scrollModifier = i2.b_2.N(androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.c_2.e(modifier), adjustedColors.background()), scrollState);
            // 14 sets the spacing of the scrolling column and, further down, the corner radius of
            // the collection cards.
            float largeGap = 14;
            z.h_2 columnSpacing = z.k_2.g(largeGap);
            composer.W(-483455358);
            X.b_2 start = X.a_2.t;
            q0.F_2 scrollPolicy = z.u_2.a(columnSpacing, start, composer);
            composer.W(-1323940314);
            int scrollHash = L.p_2.C(composer);
            L.i0_2 scrollLocals = composer.z();
            s0.n_2 scrollFactory = s0.i_2.a();
            T.b_2 scrollContent = q0.U_2.h(scrollModifier);
            composer.Z();
            if (composer.C()) {
                composer.m(scrollFactory);
            } else {
                composer.l0();
            }
            s0.h_2 scrollUpdater = A.y_2.t(composer, scrollPolicy, composer, scrollLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), scrollHash)) {
                U0.d_2.t(scrollHash, composer, scrollHash, scrollUpdater);
            }
            U0.d_2.u(0, scrollContent, L.y0_2.a(composer), composer, 2058660585);

            // Header column
            X.l_2 headerModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.e(modifier),
                    panelColor);
            // The header column uses panelColor as its background, so the gradient at the bottom
            // of the hero fades into the same color and leaves no visible seam.
            composer.W(-483455358);
            q0.F_2 headerPolicy = z.u_2.a(z.k_2.c, start, composer);
            composer.W(-1323940314);
            int headerHash = L.p_2.C(composer);
            L.i0_2 headerLocals = composer.z();
            s0.n_2 headerFactory = s0.i_2.a();
            T.b_2 headerContent = q0.U_2.h(headerModifier);
            composer.Z();
            if (composer.C()) {
                composer.m(headerFactory);
            } else {
                composer.l0();
            }
            s0.h_2 headerUpdater = A.y_2.t(composer, headerPolicy, composer, headerLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), headerHash)) {
                U0.d_2.t(headerHash, composer, headerHash, headerUpdater);
            }
            U0.d_2.u(0, headerContent, L.y0_2.a(composer), composer, 2058660585);

            // Hero box, tall enough to also cover the status bar
            X.l_2 heroBase = androidx.compose.foundation.layout.c_2.e(modifier);
            // 300 is the hero height without the status bar. The same value is also the scroll
            // distance after which the solid status bar backdrop appears.
            float heroHeight = 300;
            composer.W(926010142);
            M0.b_2 density = (M0.b_2) composer.k(t0.b0_2.c());
            composer.W(-675090670);
            z.h0_2 insets = z.c_2.e(composer);
            composer.r(false);
            // The status bar height is taken from the insets, converted through the density, and
            // used to make the hero taller. For example, a status bar of 24 gives a hero 324 tall,
            // so the visible carousel part keeps its full 300.
            float statusBarHeight = M0.e_2.a(density.s0(insets.f.a(density))).h;
            composer.u();
            X.l_2 heroModifier = androidx.compose.foundation.layout.c_2.f(heroBase, statusBarHeight + heroHeight);
            composer.W(733328855);
            q0.F_2 heroPolicy = z.p_2.c(topStart, false, composer);
            composer.W(-1323940314);
            int heroHash = L.p_2.C(composer);
            L.i0_2 heroLocals = composer.z();
            s0.n_2 heroFactory = s0.i_2.a();
            T.b_2 heroContent = q0.U_2.h(heroModifier);
            composer.Z();
            if (composer.C()) {
                composer.m(heroFactory);
            } else {
                composer.l0();
            }
            s0.h_2 heroUpdater = A.y_2.t(composer, heroPolicy, composer, heroLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), heroHash)) {
                U0.d_2.t(heroHash, composer, heroHash, heroUpdater);
            }
            U0.d_2.u(0, heroContent, L.y0_2.a(composer), composer, 2058660585);

            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            X.l_2 carouselModifier = boxScope.b();
            d0.r_2[] fadeColors = new d0.r_2[2];
            X2.f_2[] gradientStops = new X2.f_2[2];
            // The carousel uses the box's full-size modifier and gets the itemsList from
            // PaletteCarousel.items(). Its images, however, come from allImages, which was built
            // from pendingItems.
            drawPreviewCarousel(itemsList, allImages, isActive, carouselModifier, composer, 384);

            // Bottom fade into the panel color
            X.l_2 overlayModifier = boxScope.b();
            // The gradient is clear from the top down to 70% of the height and then blends into
            // panelColor at 100%.
            Float fadeStart = 0.7F;
            gradientStops[0] = Y2.C_2.X(fadeStart, d0.r_2.a(d0.D_2.m()));
            gradientStops[1] = Y2.C_2.X(1.0F, d0.r_2.a(panelColor));
            z.p_2.a(androidx.compose.foundation.a_2.a(overlayModifier, androidx.lifecycle.S_2.p(gradientStops), 0.0F, 6),
                    composer, 0);

            // Top fade behind the close button
            X.l_2 topFadeBase = androidx.compose.foundation.layout.c_2.e(modifier);
            // 40 is both the height of the dark top fade and the diameter of the close button, so
            // the fade covers the band where the button sits.
            float closeSize = 40;
            X.l_2 topFade = androidx.compose.foundation.layout.c_2.f(topFadeBase, closeSize);
            fadeColors[0] = d0.r_2.a(d0.r_2.c(0.85F, panelColor));
            fadeColors[1] = d0.r_2.a(d0.D_2.m());
            z.p_2.a(androidx.compose.foundation.a_2.a(topFade, androidx.lifecycle.S_2.o(0.0F, 0.0F, 14, D2.n_2.K(fadeColors)),
                    0.0F, 6), composer, 6);

            // Close button
            X.l_2 closeAnchor = i2.b_2.J(boxScope.a(X.a_2.j));
            // 12 pads the close button away from the corner it is anchored to. The theme row later
            // uses the same value as its spacing.
            float closePadding = 12;
            X.l_2 closeBackground = androidx.compose.foundation.a_2.c(q2.a_2.h(androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.a_2.h(closeAnchor, closePadding), closeSize), E.f_2.c()),
                    d0.r_2.c(0.45F, d0.r_2.b));
            // The clickable modifier wraps the round background, so the whole 40 by 40 circle runs
            // onClose.
            X.l_2 closeButton = androidx.compose.foundation.a_2.f(closeBackground, false, null, null, onClose, 7);
            X.d_2 center = X.a_2.l;
            composer.W(733328855);
            q0.F_2 closePolicy = z.p_2.c(center, false, composer);
            composer.W(-1323940314);
            int closeHash = L.p_2.C(composer);
            L.i0_2 closeLocals = composer.z();
            s0.n_2 closeFactory = s0.i_2.a();
            T.b_2 closeContent = q0.U_2.h(closeButton);
            composer.Z();
            if (composer.C()) {
                composer.m(closeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 closeUpdater = A.y_2.t(composer, closePolicy, composer, closeLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), closeHash)) {
                U0.d_2.t(closeHash, composer, closeHash, closeUpdater);
            }
            closeContent.e(L.y0_2.a(composer), composer, 0);
            composer.W(2058660585);
            // The close glyph is drawn as text rather than an icon. Its size and color are fixed
            // and do not follow adjustedColors.
            J.L0_2.b("\u00d7", null, d0.D_2.n(), Y2.G_2.u(24), a.a_2.L(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200070, 0, 131026);
            composer.u();
            composer.t();
            composer.u();
            composer.u();

            // Closes the hero box. The u, t, u, u pair above it closed the close button.
            composer.u();
            composer.t();
            composer.u();
            composer.u();

            // Title, price and purchase button
            float sidePadding = 20;
            // The info block gets 20 of padding on the left and right and then 20 below, so it
            // lines up with the themes header row.
            X.l_2 infoBase = androidx.compose.foundation.layout.a_2.j(modifier, sidePadding, 0.0F, 2);
            X.l_2 infoModifier = androidx.compose.foundation.layout.a_2.l(infoBase, 0.0F, 0.0F, 0.0F, sidePadding, 7);
            float smallGap = 10;
            q0.F_2 infoPolicy = A.y_2.r(smallGap, composer, -483455358, start, composer);
            composer.W(-1323940314);
            int infoHash = L.p_2.C(composer);
            L.i0_2 infoLocals = composer.z();
            s0.n_2 infoFactory = s0.i_2.a();
            T.b_2 infoContent = q0.U_2.h(infoModifier);
            composer.Z();
            if (composer.C()) {
                composer.m(infoFactory);
            } else {
                composer.l0();
            }
            s0.h_2 infoUpdater = A.y_2.t(composer, infoPolicy, composer, infoLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), infoHash)) {
                U0.d_2.t(infoHash, composer, infoHash, infoUpdater);
            }
            U0.d_2.u(0, infoContent, L.y0_2.a(composer), composer, 2058660585);

            X.c_2 centerVertically = X.a_2.r;
            float tinyGap = 8;
            q0.F_2 titleRowPolicy = A.y_2.s(tinyGap, composer, 693286680, centerVertically, composer);
            composer.W(-1323940314);
            int titleRowHash = L.p_2.C(composer);
            L.i0_2 titleRowLocals = composer.z();
            s0.n_2 titleRowFactory = s0.i_2.a();
            T.b_2 titleRowContent = q0.U_2.h(modifier);
            composer.Z();
            if (composer.C()) {
                composer.m(titleRowFactory);
            } else {
                composer.l0();
            }
            s0.h_2 titleRowUpdater = A.y_2.t(composer, titleRowPolicy, composer, titleRowLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), titleRowHash)) {
                U0.d_2.t(titleRowHash, composer, titleRowHash, titleRowUpdater);
            }
            U0.d_2.u(0, titleRowContent, L.y0_2.a(composer), composer, 2058660585);
            // The badge and the fixed product title sit together in a row that centers them
            // vertically, with 8 between them.
            drawPassBadge(0.0F, false, false, composer, 0, 7);
            long titleColor = colorAccent3;
            J.L0_2.b("Vela Plus", null, titleColor, Y2.G_2.u(17), a.a_2.J(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200070, 0, 131026);
            composer.u();
            composer.t();
            composer.u();
            composer.u();

            String headline = i2.e_2.i(2131821806, composer);
            J.L0_2.b(headline, null, titleColor, Y2.G_2.u(24), a.a_2.M(), null, 0L, null, null, Y2.G_2.u(29), 0, false,
                    0, 0, null, null, composer, 200064, 6, 130002);
            String subtitle = i2.e_2.i(2131821826, composer);
            long subtitleColor = colorMuted2;
            J.L0_2.b(subtitle, null, subtitleColor, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0,
                    0, null, null, composer, 3456, 6, 130034);

            // There are three cases. With an offer that is owned, the owned-price line is shown.
            // With an offer that is not owned, a large price line and a note are shown. With no
            // offer, a single unavailable line in a fixed color is shown. Each case opens its own
            // group key.
            if (extraTitle != null && owned) {
                composer.W(237114125);
                J.L0_2.b(i2.e_2.j(2131821829, new Object[]{extraTitle}, composer), null, titleColor, Y2.G_2.u(14),
                        null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                composer.u();
            } else if (extraTitle != null) {
                composer.W(-1239241374);
                J.L0_2.b(i2.e_2.j(2131821822, new Object[]{extraTitle}, composer), null, titleColor, Y2.G_2.u(22),
                        a.a_2.J(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                J.L0_2.b(i2.e_2.i(2131821824, composer), null, subtitleColor, Y2.G_2.u(13), null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.u();
            } else {
                composer.W(237127423);
                J.L0_2.b(i2.e_2.i(2131820609, composer), null, d0.D_2.c(4287268736L), Y2.G_2.u(13), null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.u();
            }

            // Test mode shows drawActiveNotice in place of the buy button, so no purchase can
            // start from the header while D2.j_2.a_3 is true.
            if (isTestMode) {
                composer.W(237135150);
                drawActiveNotice(0, composer);
                composer.u();
            } else {
                composer.W(237136155);
                String buttonText = i2.e_2.i(owned ? 2131821827 : 2131821801, composer);
                // The button is disabled when there is no offer, when there is no activity, or
                // while AccountSettings.purchaseInProgress is set, which stops a second purchase
                // from starting before the first one ends.
                boolean buttonEnabled = brams != null && activity != null && !AccountSettings.purchaseInProgress;
                X.l_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                M0.e_2 buttonHeight = M0.e_2.a(52);
                d0.x buttonBrush = backgroundBrush;
                d0.r_2 buttonTextColor = d0.r_2.a(d0.D_2.c(4279179796L));
                composer.W(5004770);
                // The header button wraps loginClick in ClickWrapper with tag 2 and the footer
                // button uses tag 3. Both are rebuilt only when loginClick reports a change.
                boolean buyChanged = composer.f(loginClick);
                Object buySlot = composer.L();
                if (buyChanged || buySlot == emptyMarkerLocal) {
                    buySlot = new ClickWrapper(loginClick, 2);
                    composer.i0(buySlot);
                }
                k3.a_2 onBuy = (k3.a_2) buySlot;
                composer.u();
                drawGradientButton(buttonText, buttonEnabled, true, adjustedColors, buttonModifier, false, buttonHeight,
                        buttonBrush, buttonTextColor, onBuy, composer, 114844032, 32);
                composer.u();
            }

            // The sign-in hint appears only outside test mode and only when the user is not signed
            // in. The empty else branch still opens a group, so the close call that follows always
            // has a partner.
            if (!isTestMode && !isHandled) {
                composer.W(237147579);
                J.L0_2.b(i2.e_2.i(2131820604, composer), null, subtitleColor, Y2.G_2.u(12), null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            } else {
                composer.W(-1285049020);
            }
            composer.u();
            // The owned note appears whenever owned is true, below the price lines.
            if (owned) {
                composer.W(237154065);
                J.L0_2.b(i2.e_2.i(2131821805, composer), null, subtitleColor, Y2.G_2.u(13), null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            } else {
                composer.W(-1285049020);
            }
            composer.u();
            // This test-mode hint is the counterpart of the sign-in hint above: it appears only in
            // test mode for a user who is not signed in.
            if (isTestMode && !isHandled) {
                composer.W(237162518);
                J.L0_2.b(i2.e_2.i(2131821810, composer), null, subtitleColor, Y2.G_2.u(12), null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.u();
            } else {
                composer.W(-1285049020);
                composer.u();
            }
            composer.u();
            composer.t();
            composer.u();
            composer.u();

            composer.u();
            composer.t();
            composer.u();
            composer.u();

            // Themes section header
            X.l_2 sectionRowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.e(modifier), sidePadding, 0.0F, 2);
            composer.W(693286680);
            // The row spaces its children with z.k_2.a and centers them vertically. The title's
            // weight then pushes the see-all chip to the row's end.
            q0.F_2 sectionRowPolicy = z.Y_2.a(z.k_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int sectionRowHash = L.p_2.C(composer);
            L.i0_2 sectionRowLocals = composer.z();
            s0.n_2 sectionRowFactory = s0.i_2.a();
            T.b_2 sectionRowContent = q0.U_2.h(sectionRowModifier);
            composer.Z();
            if (composer.C()) {
                composer.m(sectionRowFactory);
            } else {
                composer.l0();
            }
            s0.h_2 sectionRowUpdater = A.y_2.t(composer, sectionRowPolicy, composer, sectionRowLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), sectionRowHash)) {
                U0.d_2.t(sectionRowHash, composer, sectionRowHash, sectionRowUpdater);
            }
            U0.d_2.u(0, sectionRowContent, L.y0_2.a(composer), composer, 2058660585);
            String themesTitle = i2.e_2.i(2131821837, composer);
            long themesTitleColor = adjustedColors.primaryText();
            long themesTitleSize = Y2.G_2.u(17);
            F0.u_2 themesTitleWeight = a.a_2.M();
            if (!(1.0F > 0.0)) {
                String message = U0.d_2.k(1.0F, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A LayoutWeightElement with weight 1 and fill set to true gives the themes title all
            // the row width that the see-all chip leaves free.
            J.L0_2.b(themesTitle, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                    themesTitleColor, themesTitleSize, themesTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131024);
            String seeAllText = i2.e_2.i(2131821825, composer);
            long seeAllColor = adjustedColors.accent;
            long seeAllSize = Y2.G_2.u(14);
            F0.u_2 seeAllWeight = a.a_2.L();
            X.l_2 seeAllClip = q2.a_2.h(modifier, E.f_2.b(tinyGap));
            // The see-all chip is clipped to corners of 8, made clickable for onSeeAll, and only
            // then padded by 6, so the padding lies inside the area that responds to clicks.
            X.l_2 seeAllClickable = androidx.compose.foundation.a_2.f(seeAllClip, false, null, null, onSeeAll, 7);
            float chipPadding = 6;
            X.l_2 seeAllModifier = androidx.compose.foundation.layout.a_2.h(seeAllClickable, chipPadding);
            J.L0_2.b(seeAllText, seeAllModifier, seeAllColor, seeAllSize, seeAllWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131024);
            composer.u();
            composer.t();
            composer.u();
            composer.u();

            // Horizontally scrolling theme cards
            X.l_2 themeScroll = i2.b_2.s(modifier, i2.b_2.G(composer), false, 14);
            float listPadding = 16;
            X.l_2 themeRowModifier = androidx.compose.foundation.layout.a_2.j(themeScroll, listPadding, 0.0F, 2);
            // The theme cards use the same spacing of 12 as the close padding, and X.a_2.q is
            // passed as the row's vertical alignment.
            z.h_2 themeSpacing = z.k_2.g(closePadding);
            composer.W(693286680);
            q0.F_2 themeRowPolicy = z.Y_2.a(themeSpacing, X.a_2.q, composer);
            composer.W(-1323940314);
            int themeRowHash = L.p_2.C(composer);
            L.i0_2 themeRowLocals = composer.z();
            s0.n_2 themeRowFactory = s0.i_2.a();
            T.b_2 themeRowContent = q0.U_2.h(themeRowModifier);
            composer.Z();
            if (composer.C()) {
                composer.m(themeRowFactory);
            } else {
                composer.l0();
            }
            s0.h_2 themeRowUpdater = A.y_2.t(composer, themeRowPolicy, composer, themeRowLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), themeRowHash)) {
                U0.d_2.t(themeRowHash, composer, themeRowHash, themeRowUpdater);
            }
            U0.d_2.u(0, themeRowContent, L.y0_2.a(composer), composer, 2058660585);
            composer.W(-56109599);
            // Walks pendingItems by index. Each item opens a card column 200 wide, and the column
            // is closed at the bottom of the loop, so the group count stays balanced however many
            // themes there are.
            int themeCount = mergedItems.size();
            int themeIndex = 0;
            while (themeIndex < themeCount) {
                String thumbnail = (String) mergedItems.get(themeIndex);
                themeIndex++;
                X.l_2 cardModifier = androidx.compose.foundation.layout.c_2.n(modifier, 200);
                q0.F_2 cardPolicy = A.y_2.r(4, composer, -483455358, start, composer);
                composer.W(-1323940314);
                int cardHash = L.p_2.C(composer);
                L.i0_2 cardLocals = composer.z();
                s0.n_2 cardFactory = s0.i_2.a();
                T.b_2 cardContent = q0.U_2.h(cardModifier);
                composer.Z();
                if (composer.C()) {
                    composer.m(cardFactory);
                } else {
                    composer.l0();
                }
                s0.h_2 cardUpdater = A.y_2.t(composer, cardPolicy, composer, cardLocals);
                if (composer.C() || !l3.i_2.a(composer.L(), cardHash)) {
                    U0.d_2.t(cardHash, composer, cardHash, cardUpdater);
                }
                U0.d_2.u(0, cardContent, L.y0_2.a(composer), composer, 2058660585);

                d0.f_2 preview = (d0.f_2) allImages.get(thumbnail);
                // Keep the preview's own aspect ratio, falling back to a default one
                float aspectRatio = preview != null
                        ? (float) preview.a.getWidth() / preview.a.getHeight() : 1.5652174F;
                // For example, a 300 by 200 preview gives a ratio of 1.5, so the full-width card
                // shows the image at that shape with corners of 9. A theme with no image keeps the
                // fixed fallback ratio.
                X.l_2 previewModifier = q2.a_2.h(androidx.compose.foundation.layout.a_2.a(
                        androidx.compose.foundation.layout.c_2.e(modifier), aspectRatio), E.f_2.b(9));
                composer.W(733328855);
                q0.F_2 previewPolicy = z.p_2.c(topStart, false, composer);
                composer.W(-1323940314);
                int previewHash = L.p_2.C(composer);
                L.i0_2 previewLocals = composer.z();
                s0.n_2 previewFactory = s0.i_2.a();
                T.b_2 previewContent = q0.U_2.h(previewModifier);
                composer.Z();
                if (composer.C()) {
                    composer.m(previewFactory);
                } else {
                    composer.l0();
                }
                s0.h_2 previewUpdater = A.y_2.t(composer, previewPolicy, composer, previewLocals);
                if (composer.C() || !l3.i_2.a(composer.L(), previewHash)) {
                    U0.d_2.t(previewHash, composer, previewHash, previewUpdater);
                }
                U0.d_2.u(0, previewContent, L.y0_2.a(composer), composer, 2058660585);
                // When there is no preview, the box is still laid out at the fallback ratio but
                // left empty, so all cards keep the same structure.
                if (preview == null) {
                    composer.W(1009330864);
                    composer.u();
                } else {
                    composer.W(1009330865);
                    q0.I_2 crop = q0.i_2.a;
                    X.l_2 imageModifier = boxScope.b();
                    g1.l_2.b(preview, imageModifier, crop, composer, 24624, 232);
                    composer.u();
                }
                composer.u();
                composer.t();
                composer.u();
                composer.u();

                // The theme label comes from the string resource mapped to the theme name. When no
                // resource is mapped, the raw name string is shown instead.
                Number nameRes = (Integer) ResourceMaps.themeNames().get(thumbnail);
                String themeName;
                if (nameRes == null) {
                    composer.W(-1807311408);
                    composer.u();
                    themeName = null;
                } else {
                    composer.W(-1807311407);
                    themeName = i2.e_2.i(nameRes.intValue(), composer);
                    composer.u();
                }
                if (themeName == null) {
                    themeName = thumbnail;
                }
                J.L0_2.b(themeName, null, adjustedColors.primaryText(), Y2.G_2.u(14), a.a_2.M(), null, 0L, null, null,
                        0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);

                // The category line appears only when findKeyByValue returns a key and that key
                // has a mapped string resource. Otherwise the card shows only the theme name.
                String supportText = findKeyByValue(thumbnail);
                if (supportText == null) {
                    composer.W(-1807159694);
                } else {
                    composer.W(-1807159693);
                    Number categoryRes = (Integer) ResourceMaps.categoryNames().get(supportText);
                    if (categoryRes == null) {
                        composer.W(-743723881);
                    } else {
                        composer.W(-743723880);
                        J.L0_2.b(i2.e_2.i(categoryRes.intValue(), composer), null, adjustedColors.secondaryText(),
                                Y2.G_2.u(12), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072,
                                3072, 122866);
                    }
                    composer.u();
                }
                composer.u();

                // The level chip appears only for themes listed in ColorTheme.paletteLevels. Its
                // colors come from the ItemDetails entry.
                ItemDetails details = (ItemDetails) ColorTheme.paletteLevels.get(thumbnail);
                if (details == null) {
                    composer.W(-1806984296);
                } else {
                    composer.W(-1806984295);
                    Number levelRes = (Integer) ResourceMaps.levelNames().get(details);
                    String stickerName;
                    if (levelRes == null) {
                        composer.W(1299608931);
                        composer.u();
                        stickerName = null;
                    } else {
                        composer.W(1299608932);
                        stickerName = i2.e_2.i(levelRes.intValue(), composer);
                        composer.u();
                    }
                    if (stickerName == null) {
                        // A level that has no mapped name still draws its colored chip, but with
                        // empty text.
                        stickerName = "";
                    }
                    long levelTextColor = d0.D_2.b(details.foregroundColor());
                    long levelTextSize = Y2.G_2.u(11);
                    F0.u_2 levelWeight = a.a_2.J();
                    J.L0_2.b(stickerName,
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.c(q2.a_2.h(modifier,
                            E.f_2.b(chipPadding)), d0.D_2.b(details.backgroundColor)), 7, 2), levelTextColor,
                            levelTextSize, levelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131024);
                }
                composer.u();
                composer.u();
                composer.t();
                composer.u();
                composer.u();
            }
            composer.u();
            composer.u();
            composer.t();
            composer.u();
            composer.u();

            composer.W(1849434622);
            Object calendarSlot = composer.L();
            if (calendarSlot == emptyMarkerLocal) {
                calendarSlot = Calendar.getInstance();
                composer.i0(calendarSlot);
            }
            Calendar launcher = (Calendar) calendarSlot;
            composer.u();

            // inventory is the list Y2.m_2.H0 builds from the visible categories and
            // SortComparator(0). Its order sets the order of the collection cards, and its size is
            // shown in the summary.
            ArrayList visibleCategories = ShopCatalog.getVisibleCategories();
            List inventory = Y2.m_2.H0(new SortComparator(0), visibleCategories);
            launcher.get(2);

            // Total of keycaps and stickers over all visible categories
            Iterator categoryIterator = inventory.iterator();
            // For each category, this counts the keycaps and stickers in the ShopCatalog lists
            // that have that category. The cost is the number of categories times the number of
            // items. For example, 3 keycaps and 2 stickers in one category add 5.
            int totalCollected = 0;
            while (categoryIterator.hasNext()) {
                CollectionCategory category = (CollectionCategory) categoryIterator.next();
                ArrayList keycaps = ShopCatalog.keycaps;
                int keycapCount;
                if (keycaps != null && keycaps.isEmpty()) {
                    keycapCount = 0;
                } else {
                    int keycapTotal = keycaps.size();
                    int keycapIndex = 0;
                    keycapCount = 0;
                    while (keycapIndex < keycapTotal) {
                        Object keycap = keycaps.get(keycapIndex);
                        keycapIndex++;
                        // The increment runs only when the category matches. The throw branch runs
                        // only if the count wraps below zero, which is an int overflow.
                        if (((CustomKey) keycap).category == category && ++keycapCount < 0) {
                            D2.n_2.V();
                            throw null;
                        }
                    }
                }
                ArrayList stickers = ShopCatalog.stickers;
                int stickerCount;
                if (stickers != null && stickers.isEmpty()) {
                    stickerCount = 0;
                } else {
                    int stickerTotal = stickers.size();
                    stickerCount = 0;
                    int stickerIndex = 0;
                    while (stickerIndex < stickerTotal) {
                        Object sticker = stickers.get(stickerIndex);
                        stickerIndex++;
                        if (((StickerItem) sticker).category == category && ++stickerCount < 0) {
                            D2.n_2.V();
                            throw null;
                        }
                    }
                }
                // totalCollected adds up all the per-category counts. The cards below count the
                // same lists again for each category.
                totalCollected = keycapCount + stickerCount + totalCollected;
            }

            // Collections summary
            X.l_2 summaryModifier = androidx.compose.foundation.layout.a_2.j(modifier, sidePadding, 0.0F, 2);
            q0.F_2 summaryPolicy = A.y_2.r(4, composer, -483455358, start, composer);
            composer.W(-1323940314);
            int summaryHash = L.p_2.C(composer);
            L.i0_2 summaryLocals = composer.z();
            s0.n_2 summaryFactory = s0.i_2.a();
            T.b_2 summaryContent = q0.U_2.h(summaryModifier);
            composer.Z();
            if (composer.C()) {
                composer.m(summaryFactory);
            } else {
                composer.l0();
            }
            s0.h_2 summaryUpdater = A.y_2.t(composer, summaryPolicy, composer, summaryLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), summaryHash)) {
                U0.d_2.t(summaryHash, composer, summaryHash, summaryUpdater);
            }
            U0.d_2.u(0, summaryContent, L.y0_2.a(composer), composer, 2058660585);
            String collectionsTitle = i2.e_2.i(2131821803, composer);
            J.L0_2.b(collectionsTitle, null, adjustedColors.primaryText(), Y2.G_2.u(17), a.a_2.M(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // The summary fills a format string with two arguments: the number of visible
            // categories and the total count of items.
            J.L0_2.b(i2.e_2.j(2131821804, new Object[]{inventory.size(), totalCollected}, composer), null,
                    adjustedColors.secondaryText(), Y2.G_2.u(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            composer.u();
            composer.t();
            composer.u();
            composer.u();

            // Two horizontally scrolling rows of collection cards
            int half = (inventory.size() + 1) / 2;
            // half, computed just above, rounds up. For example, 5 categories give 3, and 0 gives
            // 0. It is passed to Y2.m_2.K0 and Y2.m_2.k0 to build the two lists drawn as rows.
            X.l_2 gridScroll = i2.b_2.s(modifier, i2.b_2.G(composer), false, 14);
            X.l_2 gridModifier = androidx.compose.foundation.layout.a_2.j(gridScroll, listPadding, 0.0F, 2);
            q0.F_2 gridPolicy = A.y_2.r(smallGap, composer, -483455358, start, composer);
            composer.W(-1323940314);
            int gridHash = L.p_2.C(composer);
            L.i0_2 gridLocals = composer.z();
            s0.n_2 gridFactory = s0.i_2.a();
            T.b_2 gridContent = q0.U_2.h(gridModifier);
            composer.Z();
            if (composer.C()) {
                composer.m(gridFactory);
            } else {
                composer.l0();
            }
            s0.h_2 gridUpdater = A.y_2.t(composer, gridPolicy, composer, gridLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), gridHash)) {
                U0.d_2.t(gridHash, composer, gridHash, gridUpdater);
            }
            U0.d_2.u(0, gridContent, L.y0_2.a(composer), composer, 2058660585);
            composer.W(-760572517);
            Iterator journeySteps = D2.n_2.K(new List[]{Y2.m_2.K0(inventory, half), Y2.m_2.k0(half, inventory)})
                    .iterator();
            // Each of the two lists becomes its own row with spacing of 10. A row whose list is
            // empty still opens and closes its group.
            while (journeySteps.hasNext()) {
                List rowCategories = (List) journeySteps.next();
                z.h_2 rowSpacing = z.k_2.g(smallGap);
                composer.W(693286680);
                q0.F_2 rowPolicy = z.Y_2.a(rowSpacing, X.a_2.q, composer);
                composer.W(-1323940314);
                int rowHash = L.p_2.C(composer);
                L.i0_2 rowLocals = composer.z();
                s0.n_2 rowFactory = s0.i_2.a();
                T.b_2 rowContent = q0.U_2.h(modifier);
                composer.Z();
                if (composer.C()) {
                    composer.m(rowFactory);
                } else {
                    composer.l0();
                }
                s0.h_2 rowUpdater = A.y_2.t(composer, rowPolicy, composer, rowLocals);
                if (composer.C() || !l3.i_2.a(composer.L(), rowHash)) {
                    U0.d_2.t(rowHash, composer, rowHash, rowUpdater);
                }
                U0.d_2.u(0, rowContent, L.y0_2.a(composer), composer, 2058660585);
                composer.W(-1899851131);
                for (CollectionCategory category : (List<CollectionCategory>) rowCategories) {
                    // A category missing from categoryStyles gets an empty icon and a fixed color,
                    // so it draws only the colored circle.
                    X2.f_2 style = (X2.f_2) ((Map) categoryStyles).get(category);
                    if (style == null) {
                        style = Y2.C_2.X("", 4287532691L);
                    }
                    String icon = (String) style.a();
                    long iconColor = ((Number) style.b()).longValue();

                    // These counts repeat the summary loop for this one category. They feed only
                    // the card's subtitle.
                    ArrayList keycaps = ShopCatalog.keycaps;
                    int keycapCount;
                    if (keycaps != null && keycaps.isEmpty()) {
                        keycapCount = 0;
                    } else {
                        int keycapTotal = keycaps.size();
                        keycapCount = 0;
                        int keycapIndex = 0;
                        while (keycapIndex < keycapTotal) {
                            Object keycap = keycaps.get(keycapIndex);
                            keycapIndex++;
                            if (((CustomKey) keycap).category == category && ++keycapCount < 0) {
                                D2.n_2.V();
                                throw null;
                            }
                        }
                    }
                    ArrayList stickers = ShopCatalog.stickers;
                    int stickerCount;
                    if (stickers != null && stickers.isEmpty()) {
                        stickerCount = 0;
                    } else {
                        int stickerTotal = stickers.size();
                        stickerCount = 0;
                        int stickerIndex = 0;
                        while (stickerIndex < stickerTotal) {
                            Object sticker = stickers.get(stickerIndex);
                            stickerIndex++;
                            if (((StickerItem) sticker).category == category && ++stickerCount < 0) {
                                D2.n_2.V();
                                throw null;
                            }
                        }
                    }

                    // The card is clipped to corners of 14 and filled with the surface color. It
                    // is padded 8 all around, with 6 more on its right side, through the final
                    // padding call.
                    X.l_2 categoryCardModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.c(q2.a_2.h(modifier,
                            E.f_2.b(largeGap)), adjustedColors.surface()), tinyGap), 0.0F, 0.0F, chipPadding, 0.0F, 11);
                    q0.F_2 categoryCardPolicy = A.y_2.s(smallGap, composer, 693286680, centerVertically, composer);
                    composer.W(-1323940314);
                    int categoryCardHash = L.p_2.C(composer);
                    L.i0_2 categoryCardLocals = composer.z();
                    s0.n_2 categoryCardFactory = s0.i_2.a();
                    T.b_2 categoryCardContent = q0.U_2.h(categoryCardModifier);
                    composer.Z();
                    if (composer.C()) {
                        composer.m(categoryCardFactory);
                    } else {
                        composer.l0();
                    }
                    s0.h_2 categoryCardUpdater = A.y_2.t(composer, categoryCardPolicy, composer, categoryCardLocals);
                    if (composer.C() || !l3.i_2.a(composer.L(), categoryCardHash)) {
                        U0.d_2.t(categoryCardHash, composer, categoryCardHash, categoryCardUpdater);
                    }
                    U0.d_2.u(0, categoryCardContent, L.y0_2.a(composer), composer, 2058660585);

                    X.l_2 iconModifier = androidx.compose.foundation.a_2.c(q2.a_2.h(
                            androidx.compose.foundation.layout.c_2.l(modifier, 38), E.f_2.c()), d0.D_2.c(iconColor));
                    composer.W(733328855);
                    q0.F_2 iconPolicy = z.p_2.c(center, false, composer);
                    composer.W(-1323940314);
                    int iconHash = L.p_2.C(composer);
                    L.i0_2 iconLocals = composer.z();
                    s0.n_2 iconFactory = s0.i_2.a();
                    T.b_2 iconContent = q0.U_2.h(iconModifier);
                    composer.Z();
                    if (composer.C()) {
                        composer.m(iconFactory);
                    } else {
                        composer.l0();
                    }
                    s0.h_2 iconUpdater = A.y_2.t(composer, iconPolicy, composer, iconLocals);
                    if (composer.C() || !l3.i_2.a(composer.L(), iconHash)) {
                        U0.d_2.t(iconHash, composer, iconHash, iconUpdater);
                    }
                    U0.d_2.u(0, iconContent, L.y0_2.a(composer), composer, 2058660585);
                    // The icon view is made only for a non-empty icon string. ViewFactory is
                    // rebuilt only when the icon reports a change, and it fills a 20 by 20 area
                    // inside the 38 circle.
                    if (icon.length() > 0) {
                        composer.W(-1991411141);
                        X.l_2 iconViewModifier = androidx.compose.foundation.layout.c_2.l(modifier, sidePadding);
                        composer.W(5004770);
                        boolean iconChanged = composer.f(icon);
                        Object iconSlot = composer.L();
                        if (iconChanged || iconSlot == emptyMarkerLocal) {
                            iconSlot = new ViewFactory(icon, 2);
                            composer.i0(iconSlot);
                        }
                        k3.c_2 iconViewFactory = (k3.c_2) iconSlot;
                        composer.u();
                        i2.c_2.b(iconViewModifier, iconViewFactory, composer, 6);
                    } else {
                        composer.W(-1655472296);
                    }
                    composer.u();
                    composer.u();
                    composer.t();
                    composer.u();
                    composer.u();

                    composer.W(-483455358);
                    q0.F_2 labelPolicy = z.u_2.a(z.k_2.c, start, composer);
                    composer.W(-1323940314);
                    int labelHash = L.p_2.C(composer);
                    L.i0_2 labelLocals = composer.z();
                    s0.n_2 labelFactory = s0.i_2.a();
                    T.b_2 labelContent = q0.U_2.h(modifier);
                    composer.Z();
                    if (composer.C()) {
                        composer.m(labelFactory);
                    } else {
                        composer.l0();
                    }
                    s0.h_2 labelUpdater = A.y_2.t(composer, labelPolicy, composer, labelLocals);
                    if (composer.C() || !l3.i_2.a(composer.L(), labelHash)) {
                        U0.d_2.t(labelHash, composer, labelHash, labelUpdater);
                    }
                    U0.d_2.u(0, labelContent, L.y0_2.a(composer), composer, 2058660585);
                    // Looks up a string resource named "coll_" plus the category key, for example
                    // "coll_space". getIdentifier returns 0 when there is no such resource, and in
                    // that case the raw key is shown.
                    int identifier = context.getResources()
                            .getIdentifier("coll_".concat(category.key), "string", context.getPackageName());
                    String categoryName;
                    if (identifier != 0) {
                        composer.W(1796290863);
                        categoryName = i2.e_2.i(identifier, composer);
                        composer.u();
                    } else {
                        composer.W(1796291772);
                        composer.u();
                        categoryName = category.key;
                    }
                    J.L0_2.b(categoryName, null, adjustedColors.primaryText(), Y2.G_2.u(14), a.a_2.M(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    String keycapText;
                    // Each count text is built only when its count is above zero and is left null
                    // otherwise, so a category with only stickers shows no keycap text.
                    if (keycapCount > 0) {
                        composer.W(1796296961);
                        keycapText = i2.e_2.j(2131821808, new Object[]{keycapCount}, composer);
                        composer.u();
                    } else {
                        composer.W(-149325501);
                        composer.u();
                        keycapText = null;
                    }
                    String stickerText;
                    if (stickerCount > 0) {
                        composer.W(1796299973);
                        stickerText = i2.e_2.j(2131821809, new Object[]{stickerCount}, composer);
                        composer.u();
                    } else {
                        composer.W(-149228285);
                        composer.u();
                        stickerText = null;
                    }
                    // Both count texts, including any null, go to D2.n_2.M, and the result is
                    // given to Y2.m_2.u0 with a middle-dot separator to form the one subtitle
                    // line.
                    J.L0_2.b(Y2.m_2.u0(D2.n_2.M(new String[]{keycapText, stickerText}), " \u00b7 ", null, null, null, 62),
                            null, adjustedColors.secondaryText(), Y2.G_2.u(12), null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3072, 0, 131058);
                    composer.u();
                    composer.t();
                    composer.u();
                    composer.u();
                    composer.u();
                    composer.t();
                    composer.u();
                    composer.u();
                }
                composer.u();
                composer.u();
                composer.t();
                composer.u();
                composer.u();
            }
            composer.u();
            composer.u();
            composer.t();
            composer.u();
            composer.u();

            // Footer with the pass card and a second purchase button
            X.l_2 footerModifier = androidx.compose.foundation.layout.a_2.j(modifier, listPadding, 0.0F, 2);
            q0.F_2 footerPolicy = A.y_2.r(smallGap, composer, -483455358, start, composer);
            composer.W(-1323940314);
            int footerHash = L.p_2.C(composer);
            L.i0_2 footerLocals = composer.z();
            s0.n_2 footerFactory = s0.i_2.a();
            T.b_2 footerContent = q0.U_2.h(footerModifier);
            composer.Z();
            if (composer.C()) {
                composer.m(footerFactory);
            } else {
                composer.l0();
            }
            s0.h_2 footerUpdater = A.y_2.t(composer, footerPolicy, composer, footerLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), footerHash)) {
                U0.d_2.t(footerHash, composer, footerHash, footerUpdater);
            }
            footerContent.e(L.y0_2.a(composer), composer, 0);
            composer.W(2058660585);
            // The footer card's body is CardContent with adjustedColors, wrapped through T.g_2.b
            // with its own key.
            drawCard(adjustedColors, null, T.g_2.b(composer, -940948965, new CardContent(adjustedColors, 4)), composer,
                    3072);
            // This repeats the header's three price branches with the same conditions but with
            // adjustedColors text colors. A change to one block usually needs the same change in
            // the other.
            if (extraTitle != null && owned) {
                composer.W(-629190181);
                String ownedText = i2.e_2.j(2131821829, new Object[]{extraTitle}, composer);
                long ownedColor = adjustedColors.primaryText();
                long ownedSize = Y2.G_2.u(14);
                long ownedLineHeight = Y2.G_2.u(20);
                J.L0_2.b(ownedText, androidx.compose.foundation.layout.c_2.e(modifier), ownedColor, ownedSize, null,
                        null, 0L, null, L0.i_2.a(), ownedLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6,
                        129520);
                composer.u();
            } else if (extraTitle != null) {
                composer.W(-628976653);
                String priceText = i2.e_2.j(2131821822, new Object[]{extraTitle}, composer);
                long priceColor = adjustedColors.primaryText();
                long priceSize = Y2.G_2.u(22);
                F0.u_2 priceWeight = a.a_2.J();
                J.L0_2.b(priceText, androidx.compose.foundation.layout.c_2.e(modifier), priceColor, priceSize,
                        priceWeight, null, 0L, null, L0.i_2.a(), 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                        130512);
                String priceNote = i2.e_2.i(2131821824, composer);
                long priceNoteColor = adjustedColors.secondaryText();
                long priceNoteSize = Y2.G_2.u(13);
                J.L0_2.b(priceNote, androidx.compose.foundation.layout.c_2.e(modifier), priceNoteColor, priceNoteSize,
                        null, null, 0L, null, L0.i_2.a(), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
                composer.u();
            } else {
                composer.W(-628608342);
                String unavailableText = i2.e_2.i(2131820609, composer);
                long unavailableColor = adjustedColors.secondaryText();
                long unavailableSize = Y2.G_2.u(13);
                J.L0_2.b(unavailableText, androidx.compose.foundation.layout.c_2.e(modifier), unavailableColor,
                        unavailableSize, null, null, 0L, null, L0.i_2.a(), 0L, 0, false, 0, 0, null, null, composer,
                        3120, 0, 130544);
                composer.u();
            }
            if (isTestMode) {
                composer.W(533917451);
                drawActiveNotice(0, composer);
            } else {
                composer.W(533918452);
                String footerButtonText = i2.e_2.i(owned ? 2131821827 : 2131821801, composer);
                boolean footerButtonEnabled;
                // Same rule as the header button: it needs an offer and an activity, and no
                // purchase may be in progress.
                if (brams != null && activity != null) {
                    if (!AccountSettings.purchaseInProgress) {
                        footerButtonEnabled = true;
                    } else {
                        footerButtonEnabled = false;
                    }
                } else {
                    footerButtonEnabled = false;
                }
                X.l_2 footerButtonModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                M0.e_2 footerButtonHeight = M0.e_2.a(52);
                d0.x footerButtonBrush = backgroundBrush;
                d0.r_2 footerButtonTextColor = d0.r_2.a(d0.D_2.c(4279179796L));
                composer.W(5004770);
                boolean footerClickChanged = composer.f(loginClick);
                Object footerClickSlot = composer.L();
                if (footerClickChanged || footerClickSlot == emptyMarkerLocal) {
                    // Tag 3 gives the footer its own ClickWrapper, separate from the header's tag
                    // 2 object, though both call loginClick.
                    footerClickSlot = new ClickWrapper(loginClick, 3);
                    composer.i0(footerClickSlot);
                }
                k3.a_2 onFooterBuy = (k3.a_2) footerClickSlot;
                composer.u();
                drawGradientButton(footerButtonText, footerButtonEnabled, true, adjustedColors, footerButtonModifier,
                        false, footerButtonHeight, footerButtonBrush, footerButtonTextColor, onFooterBuy, composer,
                        114844032, 32);
            }
            composer.u();
            // The footer hints follow the same conditions as the header hints, so the same lines
            // appear in both places.
            if (!isTestMode && !isHandled) {
                composer.W(-628048823);
                String signInHint = i2.e_2.i(2131820604, composer);
                long signInHintColor = adjustedColors.secondaryText();
                long signInHintSize = Y2.G_2.u(12);
                J.L0_2.b(signInHint, androidx.compose.foundation.layout.c_2.e(modifier), signInHintColor,
                        signInHintSize, null, null, 0L, null, L0.i_2.a(), 0L, 0, false, 0, 0, null, null, composer, 3120,
                        0, 130544);
            } else {
                composer.W(-683141465);
            }
            composer.u();
            if (owned) {
                composer.W(-627868589);
                String ownedHint = i2.e_2.i(2131821805, composer);
                long ownedHintColor = adjustedColors.secondaryText();
                long ownedHintSize = Y2.G_2.u(13);
                J.L0_2.b(ownedHint, androidx.compose.foundation.layout.c_2.e(modifier), ownedHintColor, ownedHintSize,
                        null, null, 0L, null, L0.i_2.a(), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
            } else {
                composer.W(-683141465);
            }
            composer.u();
            if (isTestMode && !isHandled) {
                composer.W(-627679954);
                String testHint = i2.e_2.i(2131821810, composer);
                long testHintColor = adjustedColors.secondaryText();
                long testHintSize = Y2.G_2.u(12);
                J.L0_2.b(testHint, androidx.compose.foundation.layout.c_2.e(modifier), testHintColor, testHintSize,
                        null, null, 0L, null, L0.i_2.a(), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
            } else {
                composer.W(-683141465);
            }
            composer.u();
            // A full-width element 24 tall closes the footer, leaving space after the last hint.
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 24));
            composer.u();
            composer.t();
            composer.u();
            composer.u();

            composer.u();
            composer.t();
            composer.u();
            composer.u();

            // Solid status bar backdrop once the hero has been scrolled past
            composer.W(-1500066838);
            M0.b_2 barDensity = (M0.b_2) composer.k(t0.b0_2.c());
            composer.W(-675090670);
            z.h0_2 barInsets = z.c_2.e(composer);
            composer.r(false);
            // The status bar height is computed again here, for the backdrop's own height.
            float statusBarSize = barDensity.s0(barInsets.f.a(barDensity));
            composer.u();
            boolean scrolledPastHero;
            // The backdrop turns on once scrollState.f() exceeds the hero height of 300 converted
            // through the density's W. Before that point the hero shows behind the status bar.
            if (scrollState.f() > ((M0.b_2) composer.k(t0.b0_2.c())).W(heroHeight)) {
                scrolledPastHero = true;
            } else {
                scrolledPastHero = false;
            }
            if (scrolledPastHero) {
                composer.W(-1500061219);
                // A box as tall as the status bar, full width, in the background color. It is
                // drawn last, so it sits on top of the scrolled content.
                z.p_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.e(modifier), statusBarSize), adjustedColors.background()),
                        composer, 0);
                composer.u();
            } else {
                composer.W(686665794);
                composer.u();
            }

            Activity hostActivity;
            // Unlike findActivity earlier, this takes the activity only when the context itself is
            // an Activity. With any other context, window is null and no bar effects run.
            if (context instanceof Activity) {
                hostActivity = (Activity) context;
            } else {
                hostActivity = null;
            }
            Window window;
            if (hostActivity != null) {
                window = hostActivity.getWindow();
            } else {
                window = null;
            }
            View view = (View) composer.k(t0.M_2.f);
            if (window != null) {
                composer.W(743026987);
                composer.W(5004770);
                boolean windowChanged = composer.f(window);
                Object controllerSlot = composer.L();
                if (windowChanged || controllerSlot == emptyMarkerLocal) {
                    // The controller is created from the window and the view, and is rebuilt only
                    // when the window reports a change.
                    controllerSlot = Y2.C_2.z(window, view);
                    composer.i0(controllerSlot);
                }
                d1.Y_2 insetsController = (d1.Y_2) controllerSlot;
                composer.u();
                composer.W(5004770);
                boolean windowChangedAgain = composer.f(window);
                // insetsController.a() is read once per window and kept, so the value from when
                // the screen first showed can be passed to SystemBarsRestore.
                Object initialBarsSlot = composer.L();
                if (windowChangedAgain || initialBarsSlot == emptyMarkerLocal) {
                    initialBarsSlot = insetsController.a();
                    composer.i0(initialBarsSlot);
                }
                boolean initialLightBars = (Boolean) initialBarsSlot;
                composer.u();
                Boolean scrolledKey = scrolledPastHero;
                Boolean fixedKey = Boolean.FALSE;
                composer.W(-1746271574);
                // This effect is keyed on scrolledPastHero and a fixed FALSE, and is rebuilt when
                // the controller or the scroll flag reports a change. It runs again each time the
                // flag flips.
                boolean barsChanged = composer.h(insetsController) | composer.g(scrolledPastHero);
                Object barsSlot = composer.L();
                if (barsChanged || barsSlot == emptyMarkerLocal) {
                    barsSlot = new SystemBarsEffect(insetsController, scrolledPastHero, null);
                    composer.i0(barsSlot);
                }
                k3.e_2 barsEffect = (k3.e_2) barsSlot;
                composer.u();
                L.p_2.f(scrolledKey, fixedKey, barsEffect, composer);
                composer.W(-1633490746);
                boolean restoreChanged = composer.h(insetsController) | composer.g(initialLightBars);
                Object restoreSlot = composer.L();
                if (restoreChanged || restoreSlot == emptyMarkerLocal) {
                    // The restore object keeps the controller and the first value read. It goes to
                    // L.p_2.d keyed on the window.
                    restoreSlot = new SystemBarsRestore(0, insetsController, initialLightBars);
                    composer.i0(restoreSlot);
                }
                k3.c_2 restoreEffect = (k3.c_2) restoreSlot;
                composer.u();
                L.p_2.d(window, restoreEffect, composer);
            } else {
                composer.W(686665794);
            }
            composer.u();
            composer.u();
            composer.t();
            composer.u();
            composer.u();

            // The message dialog is called on every full pass with whatever readMessage returns
            // from purchaseState. StateAction with tag 12 on the same state is its dismiss action.
            String message = readMessage(purchaseState);
            composer.W(5004770);
            boolean messageChanged = composer.f(purchaseState);
            Object dismissMessageSlot = composer.L();
            if (messageChanged || dismissMessageSlot == emptyMarkerLocal) {
                dismissMessageSlot = new StateAction(purchaseState, 12);
                composer.i0(dismissMessageSlot);
            }
            k3.a_2 onMessageDismiss = (k3.a_2) dismissMessageSlot;
            composer.u();
            showMessageDialog(adjustedColors, message, onMessageDismiss, composer, 0);
        }
        // When composer.v() returns a scope, that scope gets a RestartLambda holding the original
        // arguments and the raw changed value, not dirty, so a later run starts from the caller's
        // own bits.
        L.m0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d(new RestartLambda(colors, onClose, onConfirm, onSeeAll, changed, 1));
        }
    }
}
