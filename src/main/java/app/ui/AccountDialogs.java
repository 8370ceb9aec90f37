/*
 * Builds the points purchase section of an account screen as one Compose function. It reads
 * billing offers, combines local and account-bound point counts, and lays out one clickable tile
 * per pass tier. Data flows from the billing instance's product details into a price lookup and
 * into text measurements. The price lookup picks the most expensive tier for a highlighted border
 * and badge. The measurements decide whether each buy button sits beside or below its tile. Tile
 * clicks go through one select callback built from two state holders: a sign-in dialog flag and a
 * pending product id that opens a confirm dialog, while a third holder feeds the error dialog
 * drawn last.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import app.wallet.PassTiers;
import app.wallet.ServerCounts;

/**
 * Abstract holder of color constants and the points section composable; every member shown is
 * static.
 */
public abstract class AccountDialogs {

    /**
     * Colors are built by D_2.c from packed long constants; of these, only colorMuted is
     * referenced in the method below.
     */
    public static final long colorBackground = d0.D_2.c(4280524890L);
    public static final long colorOnSurface = d0.D_2.c(4279662399L);
    public static final long colorOnSurface2 = d0.D_2.c(4279196208L);
    public static final long colorAccent = d0.D_2.c(4281185130L);
    public static final long colorDivider = d0.D_2.c(4282829954L);
    public static final long colorHighlight = d0.D_2.c(4286309286L);
    /**
     * Serves both as the border of the highest-priced tier's tile and as the background of its
     * badge, so those two always share one color.
     */
    public static final long colorMuted = d0.D_2.c(4293819184L);
    public static final long colorAccent2 = d0.D_2.c(4279571732L);
    public static final Object cachedValue;
    public static final long colorSecondary;
    public static final long colorTertiary;
    public static final d0.x graphicsStyle;
    public static final List itemList;
    public static final ArrayList itemBuffer;
    public static final Object cachedObject;

    /**
     * Draws the header, the tier tiles with buy buttons, a sign-in prompt and a footnote, plus the
     * sign-in, purchase-confirm and error dialogs. signIn is passed into the sign-in dialog's
     * confirm action. localPoints is invoked to get the device-local point balance. changed
     * carries the caller's flag bits, which are merged below with checks on each argument to
     * decide whether the body can be skipped.
     */
    public static final void pointsSection(BaseColors baseColors, k3.a_2 signIn, k3.a_2 localPoints, L.o_2 composer, int changed) {
        l3.i_2.e(localPoints, "localPoints");
        composer.X(-716876391);
        // Each argument adds one of two bits, the higher one when the composer check returns true:
        // baseColors 4 or 2, signIn 32 or 16, localPoints 256 or 128. With all three checks false
        // and bit 0 of changed clear, dirty & 0x93 is 2 + 16 + 128 = 146, so the body is skipped
        // only if D() also returns true; any true check or bit 0 set forces the body to run.
        int dirty = changed | (composer.f(baseColors) ? 4 : 2) | (composer.h(signIn) ? 32 : 16) | (composer.h(localPoints) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !composer.D()) {
            L.S_2 empty = L.k_2.a;
            Context context = (Context) composer.k(t0.M_2.c());
            // findActivity can return null, as the canPurchase check shows; a null activity
            // disables every tile's click and is also handed to the confirm dialog content.
            Activity activity = findActivity(context);
            composer.W(1849434622);
            Object formatSlot = composer.L();
            // The formatter is built only when the value read back from the composer equals the
            // empty marker, and is then passed to i0; otherwise the read value is cast and reused.
            // getIntegerInstance uses the default locale, so counts are formatted as whole numbers
            // with that locale's grouping.
            if (formatSlot == empty) {
                formatSlot = NumberFormat.getIntegerInstance();
                composer.i0(formatSlot);
            }
            NumberFormat format = (NumberFormat) formatSlot;
            Object billingSlot = A.y_2.g(1849434622, composer);
            if (billingSlot == empty) {
                // The billing instance is obtained by the same read, compare and store pattern;
                // its productDetails feed every price lookup, label measurement and enabled state
                // below.
                billingSlot = BillingManager.Companion.getInstance(context);
                composer.i0(billingSlot);
            }
            BillingManager billing = (BillingManager) billingSlot;
            composer.u();
            X2.l_2 unit = X2.l_2.a;
            composer.W(5004770);
            boolean billingChanged = composer.h(billing);
            Object effectSlot = composer.L();
            // The launcher action is rebuilt whenever billing differs from the previous pass, and
            // it is given to L.p_2.d together with the constant unit key.
            if (billingChanged || effectSlot == empty) {
                effectSlot = new ActivityLauncher(billing, 2);
                composer.i0(effectSlot);
            }
            k3.c_2 launchBilling = (k3.c_2) effectSlot;
            composer.u();
            L.p_2.d(unit, launchBilling, composer);
            L.X_2 productDetails = L.p_2.u(billing.productDetails, composer);
            composer.W(1849434622);
            Object pendingSlot = composer.L();
            if (pendingSlot == empty) {
                pendingSlot = L.p_2.J(null);
                composer.i0(pendingSlot);
            }
            // Starts as null; a non-null id here is what makes the purchase confirm dialog appear
            // near the end of the body.
            L.X_2 pendingProductId = (L.X_2) pendingSlot;
            composer.u();
            L.X_2 selectedTheme = rememberSelectedTheme(billing, composer);
            AppHolder holder = AppHolder.INSTANCE;
            AppHolder.accountState.h();
            ServerCounts serverCounts = AppHolder.serverCounts;
            // localPoints is invoked on every pass that is not skipped, so the local count is read
            // fresh each time rather than cached.
            long localBp = ((Number) localPoints.invoke()).longValue();
            // Account-bound points only count while the account is switched on
            ServerCounts counts;
            // When the flag is false or missing, counts stays null, so gift and token points both
            // fall back to 0 and only local points reach totalBp.
            if (context.getSharedPreferences("account", 0).getBoolean("on", false)) {
                counts = serverCounts;
            } else {
                counts = null;
            }
            // Each part is clamped to 0 separately before summing; for local -5, gift 200 and
            // token 50 the total is 0 + 200 + 50 = 250.
            if (localBp < 0L) {
                localBp = 0L;
            }
            long giftBp = counts != null ? counts.giftPoints : 0L;
            if (giftBp < 0) {
                giftBp = 0;
            }
            long tokenBp = counts != null ? counts.tokenPoints : 0L;
            if (tokenBp < 0) {
                tokenBp = 0;
            }
            long totalBp = localBp + giftBp + tokenBp;
            // Unlike tokenBp, serverBp reads serverCounts directly and ignores the account switch,
            // so it can be non-zero even when totalBp leaves token points out.
            long serverBp = serverCounts != null ? serverCounts.tokenPoints : 0L;
            if (serverBp < 0) {
                serverBp = 0;
            }
            composer.W(5004770);
            boolean detailsChanged = composer.f(productDetails);
            Object priceSlot = composer.L();
            // The price lookup is rebuilt when productDetails changes; it takes a product id and
            // returns a Number price, or null when that tier has no price.
            if (detailsChanged || priceSlot == empty) {
                priceSlot = new StateReader(productDetails, 5);
                composer.i0(priceSlot);
            }
            k3.c_2 priceFor = (k3.c_2) priceSlot;
            composer.u();
            Iterable tierIds = (Iterable) PassTiers.PASS_TIERS.keySet();
            ArrayList pricedIds = new ArrayList<>();
            // Only tier ids with a non-null price become candidates, so a tier without a loaded
            // offer can never be highlighted.
            for (Object id : tierIds) {
                if (priceFor.invoke((String) id) != null) {
                    pricedIds.add(id);
                }
            }
            // The priced tier with the highest price gets the highlight
            Iterator iterator = pricedIds.iterator();
            Object best;
            // With no priced tier, best stays null and no tile gets the border or badge; with
            // exactly one, its price is never looked up at all.
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    Object bestPrice = priceFor.invoke((String) best);
                    l3.i_2.b(bestPrice);
                    double maxPrice = ((Number) bestPrice).doubleValue();
                    do {
                        Object candidate = iterator.next();
                        Object candidatePrice = priceFor.invoke((String) candidate);
                        l3.i_2.b(candidatePrice);
                        double price = ((Number) candidatePrice).doubleValue();
                        // The strict comparison keeps the earliest tier on ties: for prices 1.99,
                        // 4.99 and 4.99 in iteration order, the second id wins.
                        if (Double.compare(maxPrice, price) < 0) {
                            maxPrice = price;
                            best = candidate;
                        }
                    } while (iterator.hasNext());
                }
            }
            String bestProductId = (String) best;
            // Maps each tier id to a string resource for its tile label; both the width loop and
            // each tile look up the current PASS_TIERS key here.
            Map labels = Y2.B_2.g0(Y2.C_2.X("bp_100k", 2131820789), Y2.C_2.X("bp_500k", 2131820791),
                    Y2.C_2.X("bp_1m", 2131820790));
            // Read once per pass. It decides whether the sign-in prompt appears at the end of the
            // column, and it is captured in the select callback, which is rebuilt when it changes.
            boolean isSignedIn = AccountManager.isSignedIn(context);
            composer.W(1849434622);
            Object dialogSlot = composer.L();
            if (dialogSlot == empty) {
                dialogSlot = L.p_2.J(Boolean.FALSE);
                composer.i0(dialogSlot);
            }
            L.X_2 signInDialogVisible = (L.X_2) dialogSlot;
            composer.u();
            // The confirm action is built from signIn and the visibility state and is rebuilt when
            // the signIn bits of dirty equal 32. The cancel action is built from the visibility
            // state alone.
            if ((Boolean) signInDialogVisible.getValue()) {
                composer.W(-1723400973);
                String signInTitle = i2.e_2.i(2131820574, composer);
                composer.W(-1633490746);
                boolean signInChanged = (dirty & 0x70) == 32;
                Object confirmSlot = composer.L();
                if (signInChanged || confirmSlot == empty) {
                    confirmSlot = new FlagResetAction(signIn, signInDialogVisible, 2);
                    composer.i0(confirmSlot);
                }
                k3.a_2 confirm = (k3.a_2) confirmSlot;
                Object cancelSlot = A.y_2.g(5004770, composer);
                if (cancelSlot == empty) {
                    cancelSlot = new FlagSetterAction(signInDialogVisible, 17);
                    composer.i0(cancelSlot);
                }
                k3.a_2 cancel = (k3.a_2) cancelSlot;
                composer.u();
                // dirty & 0xe keeps only the bits contributed by baseColors, and 0xc00 is ORed in
                // as fixed flags for the callee.
                showSignInDialog(baseColors, signInTitle, confirm, cancel, composer, dirty & 0xe | 0xc00);
            } else {
                composer.W(-1900134999);
            }
            composer.u();
            X.i_2 modifier = X.i_2.a;
            X.l_2 columnModifier = androidx.compose.foundation.layout.c_2.e(modifier);
            float spacing = 14;
            z.h_2 arrangement = z.k_2.g(spacing);
            composer.W(-483455358);
            X.b_2 start = X.a_2.t;
            q0.F_2 columnPolicy = z.u_2.a(arrangement, start, composer);
            composer.W(-1323940314);
            int columnHash = L.p_2.C(composer);
            L.i0_2 columnLocals = composer.z();
            s0.j_2.e.getClass();
            s0.n_2 columnFactory = s0.i_2.a();
            T.b_2 columnContent = q0.U_2.h(columnModifier);
            composer.Z();
            if (composer.C()) {
                composer.m(columnFactory);
            } else {
                composer.l0();
            }
            s0.h_2 columnSetter = A.y_2.t(composer, columnPolicy, composer, columnLocals);
            if (composer.C() || !l3.i_2.a(composer.L(), columnHash)) {
                U0.d_2.t(columnHash, composer, columnHash, columnSetter);
            }
            columnContent.e(L.y0_2.a(composer), composer, 0);
            composer.W(2058660585);
            // The header content is built from serverBp, totalBp and the shared formatter, so any
            // change to these counts reaches the header through this call.
            T.b_2 header = T.g_2.b(composer, -1383755921, new MultiActionLambda(baseColors, serverBp, format, totalBp));
            // colorsFlags forwards only the baseColors bits of dirty to child calls that take
            // baseColors as their first argument.
            int colorsFlags = dirty & 0xe;
            DialogContainer(baseColors, null, header, composer, colorsFlags | 0xc00);
            String pointsTitle = i2.e_2.i(2131820766, composer);
            long titleColor = baseColors.text();
            long titleSize = Y2.G_2.u(17);
            F0.u_2 normalWeight = F0.u_2.i;
            F0.u_2 titleWeight = a.a_2.M();
            float smallPadding = 4;
            J.L0_2.b(pointsTitle, androidx.compose.foundation.layout.a_2.l(modifier, smallPadding, 0.0F, 0.0F, 0.0F, 14), titleColor,
                    titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            float red = d0.r_2.i(baseColors.background());
            float redGreen = d0.r_2.h(baseColors.background()) + red;
            // The background counts as dark when the mean of three values read from it is under
            // 0.5; for 0.2, 0.3 and 0.4 the mean is 0.3, so the dark icon colors are used.
            boolean isDark = (d0.r_2.f(baseColors.background()) + redGreen) / 3.0F < 0.5F;
            // A value of at least 1.15 from the density local switches to compact icon boxes of 60
            // by 58 instead of 74 by 70, which also narrows the width used in the fit check.
            boolean compact = ((M0.b_2) composer.k(t0.b0_2.c())).w() >= 1.15F;
            A0.C_2 textMeasurer = Y2.G_2.M(composer);
            M0.b_2 density = (M0.b_2) composer.k(t0.b0_2.c());
            // Uppercasing with Locale.ROOT makes the result independent of the device locale. The
            // same call and text style are repeated where the badge is drawn, so the measured
            // width matches the drawn one.
            String bestLabel = i2.e_2.i(2131820780, composer).toUpperCase(Locale.ROOT);
            l3.i_2.d(bestLabel, "toUpperCase(...)");
            Object defaultTextStyle = A0.E_2.d;
            long badgeSize = Y2.G_2.u(10);
            F0.u_2 badgeWeight = a.a_2.J();
            long badgeSpacing = Y2.G_2.t(0.6);
            int badgeWidth = M0.k_2.b(A0.C_2.a(textMeasurer, bestLabel,
                    new A0.E_2(0L, badgeSize, badgeWeight, null, badgeSpacing, 0L, null, 16777081), 0, 0L, 1020).p());
            // The badge width plus the 14 spacing, converted through the density, is one of three
            // candidates for the widest left-hand text.
            int badgeTotal = density.p(spacing) + badgeWidth;
            long pointsSize = Y2.G_2.t(12.5);
            F0.u_2 pointsWeight = a.a_2.J();
            // The caption literal is measured at 12.5 with the same weight used where it is drawn
            // in each tile.
            int pointsWidth = M0.k_2.b(A0.C_2.a(textMeasurer, "Nimbus Credits",
                    new A0.E_2(0L, pointsSize, pointsWeight, null, 0L, 0L, null, 16777209), 0, 0L, 1020).p());
            composer.W(-257056444);
            Iterator tierIterator = ((Iterable) PassTiers.PASS_TIERS.keySet()).iterator();
            // An empty PASS_TIERS throws here, because the first tier's label seeds the running
            // maximum.
            if (!tierIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            String firstId = (String) tierIterator.next();
            String firstLabel = i2.e_2.i(((Number) Y2.B_2.e0(firstId, labels)).intValue(), composer);
            // The bp_1m label is measured at 17 and the others at 18, the same sizes used when the
            // labels are drawn, so widths agree with the tiles.
            long firstSize = l3.i_2.a(firstId, "bp_1m") ? Y2.G_2.u(17) : Y2.G_2.u(18);
            F0.u_2 firstWeight = a.a_2.J();
            int labelWidth = M0.k_2.b(A0.C_2.a(textMeasurer, firstLabel,
                    new A0.E_2(0L, firstSize, firstWeight, null, 0L, 0L, null, 16777209), 0, 0L, 1020).p());
            while (tierIterator.hasNext()) {
                String nextId = (String) tierIterator.next();
                String nextLabel = i2.e_2.i(((Number) Y2.B_2.e0(nextId, labels)).intValue(), composer);
                long nextSize = l3.i_2.a(nextId, "bp_1m") ? Y2.G_2.u(17) : Y2.G_2.u(18);
                F0.u_2 nextNormalWeight = F0.u_2.i;
                F0.u_2 nextWeight = a.a_2.J();
                int nextWidth = M0.k_2.b(A0.C_2.a(textMeasurer, nextLabel,
                        new A0.E_2(0L, nextSize, nextWeight, null, 0L, 0L, null, 16777209), 0, 0L, 1020).p());
                if (labelWidth < nextWidth) {
                    labelWidth = nextWidth;
                }
            }
            composer.u();
            // The widest of badge plus spacing, the points caption and the longest tier label;
            // this is compared with the room beside the icon.
            int maxLabelWidth = Math.max(badgeTotal, Math.max(pointsWidth, labelWidth));
            composer.W(-257048976);
            // The screen width from the configuration local is converted through density.W like
            // the other limits, so all comparisons share one unit.
            float screenWidth = density.W(((Configuration) composer.k(t0.M_2.a)).screenWidthDp);
            composer.u();
            float iconWidth = density.W(compact ? (float) 60 : 74);
            // Room left beside the icon: for screenWidthDp 360 and a non-compact icon of 74, this
            // is 360 - 176 - 74 = 110 in the units density.W returns.
            float availableWidth = screenWidth - density.W(176) - iconWidth;
            Iterable offers = (Iterable) ((Map) productDetails.getValue()).values();
            int capacity = Y2.n_2.b0(offers, 10);
            ArrayList prices = new ArrayList<>(capacity);
            for (Offer offer : (Iterable<Offer>) offers) {
                prices.add(offer.formattedPrice);
            }
            // The formatted prices of all loaded offers are measured at size 14, together with one
            // resource string from D0's result, and the widest is kept.
            Iterator priceIterator = Y2.m_2.D0(prices, i2.e_2.i(2131820777, composer)).iterator();
            if (!priceIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            String firstPrice = (String) priceIterator.next();
            long priceSize = Y2.G_2.u(14);
            F0.u_2 priceNormalWeight = F0.u_2.i;
            F0.u_2 priceWeight = a.a_2.M();
            int priceWidth = M0.k_2.b(A0.C_2.a(textMeasurer, firstPrice,
                    new A0.E_2(0L, priceSize, priceWeight, null, 0L, 0L, null, 16777209), 0, 0L, 1020).p());
            while (priceIterator.hasNext()) {
                String nextPrice = (String) priceIterator.next();
                long nextPriceSize = Y2.G_2.u(14);
                F0.u_2 nextPriceNormalWeight = F0.u_2.i;
                F0.u_2 nextPriceWeight = a.a_2.M();
                int nextPriceWidth = M0.k_2.b(A0.C_2.a(textMeasurer, nextPrice,
                        new A0.E_2(0L, nextPriceSize, nextPriceWeight, null, 0L, 0L, null, 16777209), 0, 0L, 1020).p());
                if (priceWidth < nextPriceWidth) {
                    priceWidth = nextPriceWidth;
                }
            }
            // Put the buy button below the tile when the texts don't fit beside it
            boolean stacked = maxLabelWidth > availableWidth || priceWidth > density.W(80);
            composer.W(1849434622);
            Object widthSlot = composer.L();
            if (widthSlot == empty) {
                widthSlot = L.p_2.J(0);
                composer.i0(widthSlot);
            }
            // One width value is shared by all tiles. It starts at 0, and the size callback
            // attached through q0.U_2.i is built from this same state.
            L.X_2 rowWidth = (L.X_2) widthSlot;
            composer.u();
            boolean canPurchase;
            // Purchases are offered only when an activity exists and AppHolder.purchaseInProgress
            // is false; otherwise every tile is disabled.
            if (activity != null) {
                AppHolder appHolder = AppHolder.INSTANCE;
                canPurchase = !AppHolder.purchaseInProgress;
            } else {
                canPurchase = false;
            }
            composer.W(-1746271574);
            boolean signedInChanged = composer.g(isSignedIn);
            Object selectSlot = composer.L();
            if (signedInChanged || selectSlot == empty) {
                // Rebuilt only when isSignedIn changes; the dialog flag and pending id states are
                // captured at creation along with the sign-in value.
                selectSlot = new SelectBudgetAction(0, signInDialogVisible, pendingProductId, isSignedIn);
                composer.i0(selectSlot);
            }
            k3.c_2 selectBudget = (k3.c_2) selectSlot;
            composer.u();
            composer.W(-257006547);
            for (Map.Entry entry : (Set<Map.Entry>) PassTiers.PASS_TIERS.entrySet()) {
                String productId = (String) entry.getKey();
                // The offer is null when productDetails has no entry for this tier; the tile still
                // renders but is not clickable.
                Offer offer = (Offer) ((Map) productDetails.getValue()).get(productId);
                T.b_2 purchaseButton = T.g_2.b(composer, -863145646,
                        new PurchaseButtonContent(offer, canPurchase, productId, bestProductId, baseColors, selectBudget));
                X.l_2 widthModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.e(modifier),
                        density.s0(((Number) rowWidth.getValue()).intValue()), 0.0F, 2);
                composer.W(5004770);
                Object sizeSlot = composer.L();
                if (sizeSlot == empty) {
                    sizeSlot = new StateReader(rowWidth, 6);
                    composer.i0(sizeSlot);
                }
                k3.c_2 onSized = (k3.c_2) sizeSlot;
                composer.u();
                X.l_2 sizedModifier = q0.U_2.i(widthModifier, onSized);
                float cornerRadius = 22;
                X.l_2 backgroundModifier = androidx.compose.foundation.a_2.c(q2.a_2.h(sizedModifier, E.f_2.b(cornerRadius)),
                        baseColors.surface());
                float borderWidth = 2;
                long borderColor;
                // Only the highest-priced tier gets the colorMuted border of width 2; every other
                // tile uses the color returned by D_2.m().
                if (l3.i_2.a(productId, bestProductId)) {
                    borderColor = AccountDialogs.colorMuted;
                } else {
                    int unspecifiedColor = d0.r_2.i;
                    borderColor = d0.D_2.m();
                }
                X.l_2 borderedModifier = i2.b_2.b(backgroundModifier, borderWidth, borderColor, E.f_2.b(cornerRadius));
                // Clicks need both a loaded offer and canPurchase. The onClick action passes this
                // tile's productId to selectBudget and is rebuilt when either of the two changes.
                boolean enabled = offer != null && canPurchase;
                composer.W(-1633490746);
                boolean selectChanged = composer.f(selectBudget) | composer.f(productId);
                Object clickSlot = composer.L();
                if (selectChanged || clickSlot == empty) {
                    clickSlot = new ActionCallback(selectBudget, productId, 0);
                    composer.i0(clickSlot);
                }
                k3.a_2 onClick = (k3.a_2) clickSlot;
                composer.u();
                X.l_2 clickableModifier = androidx.compose.foundation.a_2.f(borderedModifier, enabled, null, null, onClick, 6);
                float tilePadding = 10;
                // Padding is 10 on three sides, with the 14 spacing used on the third argument's
                // side.
                X.l_2 tileModifier = androidx.compose.foundation.layout.a_2.k(clickableModifier, tilePadding, tilePadding, spacing,
                        tilePadding);
                z.e_2 topArrangement = z.k_2.a;
                X.c_2 centerVertically = X.a_2.r;
                z.j_2 alignmentSpec = new z.j_2(2, 19);
                z.h_2 tileArrangement = new z.h_2(tilePadding, false, alignmentSpec);
                composer.W(-483455358);
                q0.F_2 tilePolicy = z.u_2.a(tileArrangement, start, composer);
                composer.W(-1323940314);
                int tileHash = L.p_2.C(composer);
                L.i0_2 tileLocals = composer.z();
                s0.j_2.e.getClass();
                s0.n_2 tileFactory = s0.i_2.a();
                T.b_2 tileContent = q0.U_2.h(tileModifier);
                composer.Z();
                if (composer.C()) {
                    composer.m(tileFactory);
                } else {
                    composer.l0();
                }
                s0.h_2 tileSetter = A.y_2.t(composer, tilePolicy, composer, tileLocals);
                if (composer.C() || !l3.i_2.a(composer.L(), tileHash)) {
                    U0.d_2.t(tileHash, composer, tileHash, tileSetter);
                }
                U0.d_2.u(0, tileContent, L.y0_2.a(composer), composer, 2058660585);
                q0.F_2 rowPolicy = A.y_2.s(12, composer, 693286680, centerVertically, composer);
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
                s0.h_2 rowSetter = A.y_2.t(composer, rowPolicy, composer, rowLocals);
                if (composer.C() || !l3.i_2.a(composer.L(), rowHash)) {
                    U0.d_2.t(rowHash, composer, rowHash, rowSetter);
                }
                U0.d_2.u(0, rowContent, L.y0_2.a(composer), composer, 2058660585);
                X.l_2 iconBoxModifier = androidx.compose.foundation.layout.c_2.m(modifier, compact ? (float) 60 : 74,
                        compact ? (float) 58 : 70);
                float iconCorner = 16;
                // The fill and border colors of the icon box both switch together on isDark.
                X.l_2 iconModifier = i2.b_2.b(androidx.compose.foundation.a_2.c(q2.a_2.h(iconBoxModifier, E.f_2.b(iconCorner)),
                        d0.D_2.c(isDark ? 4280102436L : 4293325803L)), 1,
                        d0.D_2.c(isDark ? 4280893743L : 4291815384L), E.f_2.b(iconCorner));
                X.d_2 center = X.a_2.l;
                composer.W(733328855);
                q0.F_2 boxPolicy = z.p_2.c(center, false, composer);
                composer.W(-1323940314);
                int boxHash = L.p_2.C(composer);
                L.i0_2 boxLocals = composer.z();
                s0.n_2 boxFactory = s0.i_2.a();
                T.b_2 boxContent = q0.U_2.h(iconModifier);
                composer.Z();
                if (composer.C()) {
                    composer.m(boxFactory);
                } else {
                    composer.l0();
                }
                s0.h_2 boxSetter = A.y_2.t(composer, boxPolicy, composer, boxLocals);
                if (composer.C() || !l3.i_2.a(composer.L(), boxHash)) {
                    U0.d_2.t(boxHash, composer, boxHash, boxSetter);
                }
                U0.d_2.u(0, boxContent, L.y0_2.a(composer), composer, 2058660585);
                productImage(productId, androidx.compose.foundation.layout.c_2.m(modifier, compact ? (float) 56 : 70,
                        compact ? (float) 46 : 58), composer, 0);
                composer.u();
                composer.t();
                composer.u();
                composer.u();
                float weight = 1.0F;
                // The weight is the constant 1, so this check never throws and the clamp below
                // never applies.
                if (!(1.0F > 0.0)) {
                    String message = U0.d_2.k(1.0F, "invalid weight ", "; must be greater than zero").toString();
                    throw new IllegalArgumentException(message);
                }
                if (1.0F > Float.MAX_VALUE) {
                    weight = Float.MAX_VALUE;
                }
                LayoutWeightElement weightElement = new LayoutWeightElement(weight, true);
                composer.W(-483455358);
                q0.F_2 textPolicy = z.u_2.a(z.k_2.c, start, composer);
                composer.W(-1323940314);
                int textHash = L.p_2.C(composer);
                L.i0_2 textLocals = composer.z();
                s0.n_2 textFactory = s0.i_2.a();
                T.b_2 textContent = q0.U_2.h(weightElement);
                composer.Z();
                if (composer.C()) {
                    composer.m(textFactory);
                } else {
                    composer.l0();
                }
                s0.h_2 textSetter = A.y_2.t(composer, textPolicy, composer, textLocals);
                if (composer.C() || !l3.i_2.a(composer.L(), textHash)) {
                    U0.d_2.t(textHash, composer, textHash, textSetter);
                }
                U0.d_2.u(0, textContent, L.y0_2.a(composer), composer, 2058660585);
                // The badge is drawn with the same text, size 10 and 0.6 spacing that were
                // measured for badgeWidth.
                if (l3.i_2.a(productId, bestProductId)) {
                    composer.W(-2098581428);
                    String badge = i2.e_2.i(2131820780, composer).toUpperCase(Locale.ROOT);
                    l3.i_2.d(badge, "toUpperCase(...)");
                    int unspecifiedBadgeColor = d0.r_2.i;
                    long badgeTextColor = d0.D_2.n();
                    long badgeTextSize = Y2.G_2.u(10);
                    F0.u_2 badgeNormalWeight = F0.u_2.i;
                    F0.u_2 badgeTextWeight = a.a_2.J();
                    long badgeLetterSpacing = Y2.G_2.t(0.6);
                    J.L0_2.b(badge,
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.c(q2.a_2.h(androidx.compose.foundation.layout.a_2.l(modifier,
                            0.0F, 0.0F, 0.0F, smallPadding, 7), E.f_2.b(6)), AccountDialogs.colorMuted), 7, borderWidth),
                            badgeTextColor, badgeTextSize, badgeTextWeight, null, badgeLetterSpacing, null, null, 0L,
                            0, false, 1, 0, null, null, composer, 12782976, 3456, 118608);
                } else {
                    composer.W(-2119207371);
                }
                composer.u();
                String tierLabel = i2.e_2.i(((Number) Y2.B_2.e0(productId, labels)).intValue(), composer);
                long labelColor = baseColors.text();
                // Uses the same size choice as the width loop, so measured and drawn labels match.
                long labelSize = l3.i_2.a(productId, "bp_1m") ? Y2.G_2.u(17) : Y2.G_2.u(18);
                F0.u_2 labelNormalWeight = F0.u_2.i;
                J.L0_2.b(tierLabel, null, labelColor, labelSize, a.a_2.J(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                        composer, 196608, 3456, 118738);
                J.L0_2.b("Nimbus Credits", null, baseColors.textSecondary(), Y2.G_2.t(12.5), a.a_2.J(), null, 0L, null, null,
                        0L, 0, false, 1, 0, null, null, composer, 199686, 3456, 118738);
                composer.u();
                composer.t();
                composer.u();
                composer.u();
                // When not stacked, the button sits inside the row at width 104. When stacked, it
                // is placed after the row, full width and 44 high. Either way, each tile shows
                // exactly one button.
                if (!stacked) {
                    composer.W(559111751);
                    purchaseButton.e(androidx.compose.foundation.layout.c_2.n(modifier, 104), composer, 54);
                } else {
                    composer.W(130912862);
                }
                composer.u();
                composer.u();
                composer.t();
                composer.u();
                composer.u();
                if (stacked) {
                    composer.W(1784531773);
                    purchaseButton.e(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(modifier), 44),
                            composer, 54);
                } else {
                    composer.W(-535854921);
                }
                composer.u();
                composer.u();
                composer.t();
                composer.u();
                composer.u();
            }
            composer.u();
            // A signed-out user sees a prompt under the tiles, using the same resource as the
            // sign-in dialog title.
            if (!isSignedIn) {
                composer.W(-256906550);
                J.L0_2.b(i2.e_2.i(2131820574, composer), null, baseColors.textSecondary(), Y2.G_2.u(12), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            } else {
                composer.W(603968019);
            }
            composer.u();
            sectionTitle(baseColors, i2.e_2.i(2131820802, composer), composer, colorsFlags);
            String footnote = i2.e_2.i(2131820786, composer);
            long footnoteColor = baseColors.textSecondary();
            long footnoteSize = Y2.G_2.u(13);
            long footnoteLineHeight = Y2.G_2.u(18);
            J.L0_2.b(footnote, androidx.compose.foundation.layout.a_2.j(modifier, smallPadding, 0.0F, 2), footnoteColor, footnoteSize,
                    null, null, 0L, null, null, footnoteLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 24));
            composer.u();
            composer.t();
            composer.u();
            composer.u();
            // A non-null pending id opens the confirm dialog. Its message shows that tier's value
            // from PASS_TIERS through the shared formatter; a count of 500000 in a US-English
            // locale, for example, becomes 500,000.
            String pendingId = (String) pendingProductId.getValue();
            if (pendingId == null) {
                composer.W(-1877846217);
                composer.u();
            } else {
                composer.W(-1877846216);
                Object[] formatArgs = new Object[1];
                long pendingPoints = ((Number) Y2.B_2.e0(pendingId, PassTiers.PASS_TIERS)).longValue();
                formatArgs[0] = format.format(pendingPoints);
                l3.i_2.d(formatArgs[0], "format(...)");
                String purchaseMessage = i2.e_2.j(2131820797, formatArgs, composer);
                composer.W(1849434622);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    dismissSlot = new FlagSetterAction2(0);
                    composer.i0(dismissSlot);
                }
                k3.a_2 confirm = (k3.a_2) dismissSlot;
                Object cancelSlot = A.y_2.g(5004770, composer);
                if (cancelSlot == empty) {
                    // Cancel is built from the pending id state alone and created once, while
                    // confirm captures no state at all.
                    cancelSlot = new FlagSetterAction(pendingProductId, 15);
                    composer.i0(cancelSlot);
                }
                k3.a_2 cancel = (k3.a_2) cancelSlot;
                composer.u();
                // The dialog content receives totalBp, the pending tier's points, the activity,
                // billing and its details, plus the pending id and selectedTheme states.
                ConfirmDialogs.ConfirmDialog(baseColors, purchaseMessage, null, confirm, cancel, null, null, false, false, null, null,
                        T.g_2.b(composer, -484984563, new BudgetDialogContent(pendingId, format, totalBp, pendingPoints, baseColors,
                                selectedTheme, activity, billing, productDetails, pendingProductId)),
                        composer, colorsFlags | 0x6d80, 48, 2016);
                composer.u();
            }
            // The error dialog is called on every pass with the current value, which may be null;
            // its clear action is rebuilt when the state object changes.
            String errorText = (String) selectedTheme.getValue();
            composer.W(5004770);
            boolean themeChanged = composer.f(selectedTheme);
            Object clearSlot = composer.L();
            if (themeChanged || clearSlot == empty) {
                clearSlot = new FlagSetterAction(selectedTheme, 16);
                composer.i0(clearSlot);
            }
            k3.a_2 clearError = (k3.a_2) clearSlot;
            composer.u();
            showErrorDialog(baseColors, errorText, clearError, composer, colorsFlags);
        } else {
            // When the skip test at the top passes, only Q is called, and none of the points,
            // prices or states above are read.
            composer.Q();
        }
        // The restart callback captures the same baseColors, signIn, localPoints and changed, so
        // the section can run again with its original inputs whenever v() returns a scope.
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new PointsSectionRestart(baseColors, signIn, localPoints, changed, 0));
        }
    }
}
