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
import java.util.LinkedHashMap;
import checks.Checks;
import composable.ComposableBlock;
import composable.ComposableLambdas;
import core.Failure;
import core.UnitValue;
import draw.Clips;
import app.splits.IllegalStateError;
import extensions.Lists;
import foundation.Arrangements;
import foundation.BoxPolicy;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import gestures.PressStates;
import graphics.BrushValue;
import graphics.ColorValue;
import graphics.GraphicsDefaults;
import groups.GroupHelpers;
import indication.Indications;
import indication.IndicationValue;
import interaction.InteractionHolder;
import layout.LayoutFactory;
import layout.MeasureRule;
import material.BasicTexts;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import platform.Locals;
import results.Results;
import runtime.ComposeSession;
import runtime.Effects;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.NodeUpdater;
import runtime.RestartScope;
import runtime.SlotMarker;
import runtime.Slots;
import shape.RoundedShape;
import shape.Shapes;
import strings.Strings;
import support.Borders;
import support.LazyLists;
import support.StringRes;
import text.Weight;
import textstyle.TextAlignValue;
import ui.AlignmentValue;
import ui.Alignments;
import ui.EmptyModifier;
import unit.DpBox;
import androidx.lifecycle.S_2;
import app.check.Intrinsics;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdaKt;
import app.core.LayoutUtils;
import app.frame.ComposeLayoutLambda;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.ComposerKt;
import app.frame.ComposerScope;
import app.frame.CompositionLocalMap;
import app.function.ClickAction;
import app.graphics.ColorConstants;
import app.graphics.ColorUtils;
import app.helpers.ComposeHelpers;
import app.keyboard.theme.ThemeUtils;
import app.layout.Arrangement;
import app.layout.BoxMeasurePolicy;
import app.layout.ColumnPolicy;
import app.layout.HorizontalArrangement;
import app.layout.RowPolicy;
import app.layout.SpacedArrangement;
import app.material.IconComposable;
import app.material.TextComposable;
import app.measure.LayoutNodeFactory;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.BoxAlignment;
import app.modifier.HorizontalAlignment;
import app.modifier.LayoutModifier;
import app.modifier.VerticalAlignment;
import app.node.ComposeNode;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.semantics.RangeInfo;
import app.shape.ColorPalette;
import app.text.FontWeight;
import app.units.MathUtil;
import app.util.MathUtils;
import app.util.StringResources;
import app.widget.SpacerComposable;
import java.text.DateFormat;
import java.util.Date;
import android.view.View;
import android.view.Window;
import java.util.Calendar;
import app.keyboard2.DeferredAction;
import app.components.ViewFactory;
import app.theme.ActionMode;
import app.theme.ColorTheme;
import app.theme.CustomKey;
import app.theme.ItemDetails;
import app.theme.ShopCatalog;
import app.theme.StickerItem;
import android.provider.Settings;
import clipping.ClipKit;
import compose.AlignmentPoint;
import compose.ModifierChain;
import compose.ModifierCompanion;
import composehelpers.NodeHelpers;
import data.Catalog;
import drawing.BorderKit;
import drawing.CanvasKit;
import drawing.ResourceKit;
import app.keyboard2.TapEffectDrawer;
import foundation.BoxKit;
import foundation.RowPolicies;
import foundation.Spacing;
import functions.Lambda1;
import graphics.ColorKit;
import graphics.Colors;
import layout.LayoutKit;
import layouthelpers.RowHelpers;
import material.TextKit;
import node.UiNodeSetters;
import outcome.FailureValue;
import results.ResultKit;
import runtime.ComposeContext;
import runtime.ComposerDefaults;
import runtime.LocalsMap;
import runtime.StateHolder;
import runtime.Updaters;
import shapes.RoundedShapes;
import transform.Rotations;
import units.TextUnits;

/**
 * Abstract holder of color constants and the points section composable; every member shown is
 * static.
 */
public abstract class AccountDialogs {
    /**
     * Colors are built by D_2.c from packed long constants; of these, only colorMuted is
     * referenced in the method below.
     */
    /**
     * Color values shared by the dialogs, each built by passing a fixed long to d0.D_2.c.
     * drawPassScreen reads colorAccent2 as the panel color behind the header; the other colors
     * here are not read by that method.
     */
    public static final long colorBackground = d0.D_2.c(4280524890L);
    /**
     * Each color is built once from a packed value by ColorKit.color and shared by every
     * composable here.
     */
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
    /** The ring of the info badges in the purchase confirm dialog: the same colour as colorMuted. */
    public static final long infoColor = colorMuted;
    public static final long colorAccent2 = d0.D_2.c(4279571732L);
    public static final Object cachedValue;
    /** Read by ThemeStateCollector only so that this class's statics are set up first. */
    public static final Object inDialogPopup = null;
    public static final long colorSecondary;
    public static final long colorTertiary;
    public static final d0.x graphicsStyle;
    public static final List itemList;
    public static final ArrayList itemBuffer;
    public static final Object cachedObject;
	/**
	 * Fixed palette used by the functions below; orange is the background of a selected AccountRow
	 * and the ring and mark colour of the LabeledText badge.
	 */
	public static final long greenDark = GraphicsDefaults.color(4279662399L);
	public static final long greenDarker = GraphicsDefaults.color(4279196208L);
	public static final long green = GraphicsDefaults.color(4281185130L);
	public static final long greenLight = GraphicsDefaults.color(4282829954L);
	public static final long greenPale = GraphicsDefaults.color(4286309286L);
	public static final long orange = GraphicsDefaults.color(4293819184L);
	public static final long nearBlack = GraphicsDefaults.color(4279571732L);
	public static final long primaryLong;
	public static final long secondaryLong;
	public static final BrushValue brush;
	public static final List entryList;
	public static final ArrayList entryArrayList;
	public static final Object holderObject;
    /**
     * Text color for the subtitle and for the small hint lines under the header's buy button.
     */
    public static final long colorMuted2;
    /**
     * Used by showPassCard as the card's fill whenever the card is not selected.
     */
    /**
     * Brush passed to both buy buttons, the one in the header and the one in the footer, so both
     * always look the same.
     */
    /**
     * Fill brush for the rounded pill behind PassBadge.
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
    public static final Object lock;
    public static final Object keyColorMap;
    /**
     * Text color for the title row, the headline and the header's price lines in drawPassScreen.
     */
    public static final long colorAccent3;
    /** Maps a collection category to a pair of (icon, background color). */
    public static final Object categoryStyles;

    /**
     * Draws the header, the tier tiles with buy buttons, a sign-in prompt and a footnote, plus the
     * sign-in, purchase-confirm and error dialogs. signIn is passed into the sign-in dialog's
     * confirm action. localPoints is invoked to get the device-local point balance. changed
     * carries the caller's flag bits, which are merged below with checks on each argument to
     * decide whether the body can be skipped.
     */
    /** The account page (AccountPageKt.accountPage): the profile, the points, sign-in or the account's actions. */
    public static final void rewardSection(BaseColors colors, k3.a_2 onGetBrams, k3.a_2 onPass, k3.a_2 pointsNow, L.o_2 composer, int changed) {
        AccountPageKt.accountPage(colors, () -> { onGetBrams.invoke(); return kotlin.Unit.INSTANCE; },
                () -> { onPass.invoke(); return kotlin.Unit.INSTANCE; }, pointsNow,
                onGetBrams instanceof SettingsMenuAction ? ((SettingsMenuAction) onGetBrams).config : null);
    }

    /** The rewards section under the name its restart (DispatchLambda) calls it by. */
    public static final void lock(BaseColors colors, k3.a_2 onGetBrams, k3.a_2 onPass, k3.a_2 pointsNow, L.o_2 composer, int changed) {
        rewardSection(colors, onGetBrams, onPass, pointsNow, composer, changed);
    }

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
                billingSlot = BillingManager.get(context);
                composer.i0(billingSlot);
            }
            BillingManager billing = (BillingManager) billingSlot;
            composer.u();
            kotlin.Unit unit = X2.l_2.a;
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
            L.X_2 productDetails = L.p_2.u(billing.productDetailsState, composer);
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
            T.b_2 header = T.g_2.b(composer, -1383755921, new CountFooter(baseColors, serverBp, format, totalBp));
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
                prices.add(offer.price);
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

/*
 * Builds the account dialogs and rows as composable functions that run inside a ComposeSession.
 * Each function opens a restart group, combines the caller's changed bits with its own change
 * checks into a dirty mask, and then either skips or emits layout nodes. It then registers a
 * recompose object that calls it again with the same arguments. ErrorDialog and SignInPrompt both
 * end in AppComponents.ConfirmDialog, while DialogContainer, LabeledText and AccountRow emit box
 * and row nodes directly, and CountdownList feeds a lazy column. State that must survive
 * recomposition, such as the sign-in visibility, the interaction source and the countdown clock,
 * lives in remembered slots, so every group start must stay paired with its end in the order
 * shown.
 */

	/**
	 * Small wrapper that stores a boolean into the given state holder through setValue.
	 */
	public static final void setBooleanState(MutableValue state, boolean value) {
		state.setValue(value);
	}

	/**
	 * Shows an error confirm dialog whose title and body depend on the error key kind, and wires
	 * both the confirm and the dismiss callbacks to onDismiss. A null kind draws nothing.
	 */
	public static final void ErrorDialog(BaseColors b, String kind, Action0 onDismiss, ComposeSession composer,
			int changed) {
		String text = kind;
		Checks.requireParam(b, "b");
		Checks.requireParam(onDismiss, "onDismiss");
		composer.startRestartGroup(-562821401);
		int dirty;
		// Each parameter owns a three-bit slot in dirty: b at bits 1-3, kind at 4-6 and onDismiss
		// at 7-9. When the caller left a slot empty, the value is compared here and 4/32/256
		// (changed) or 2/16/128 (unchanged) is set.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(b) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(kind) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
		}
		// 0x93 tests bit 0 plus the unchanged bit of every slot. 146 means all three parameters
		// are unchanged and bit 0 is clear, so a skipping composer reuses the previous output.
		if ((dirty & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// A null key closes the restart group early but still registers a recompose block, so
			// a later call with a non-null key can draw the dialog. Every exit must close the
			// restart group exactly once.
			if (kind == null) {
				RestartScope scope = composer.endRestartGroup();
				if (scope != null) {
					scope.updateBlock = new ErrorDialogRecompose(b, kind, onDismiss, changed, 0);
					return;
				}
				return;
			}
			// Maps the error key to one of the known error kinds.
			TextureType uiKind;
			// The exact purchase key is tested before the server prefix, because moving the prefix
			// test first would file it as a generic server error. Example: "server:timeout"
			// becomes SERVER, and "" falls through to PLAY.
			if (kind.equals("account")) {
				uiKind = TextureType.NO_ACCOUNT;
			} else if (kind.equals("server:purchase-other-account")) {
				uiKind = TextureType.OTHER_ACCOUNT;
			} else if (Strings.startsWith(kind, "server:", false)) {
				uiKind = TextureType.SERVER;
			} else {
				uiKind = TextureType.PLAY;
			}
			int title;
			// Both switches select by ordinal, so their cases must stay in step with the
			// declaration order of TextureType; an ordinal outside 0-3 throws IllegalStateError.
			switch (uiKind.ordinal()) {
			case 0:
				title = 2131820778;
				break;
			case 1:
				title = 2131820788;
				break;
			case 2:
				title = 2131820585;
				break;
			case 3:
				title = 2131820785;
				break;
			default:
				throw new IllegalStateError();
			}

			// text starts as the raw key. The branch that only opens an empty replace group keeps
			// it, so that kind shows the key itself; the other branches swap in a string resource,
			// one of them formatted with the key. Each branch uses its own group key so the slot
			// table can tell them apart.
			switch (uiKind.ordinal()) {
			case 0:
				text = GroupHelpers.stringInGroup(composer, 294531382, 2131820604, composer, false);
				break;
			case 1:
				text = GroupHelpers.stringInGroup(composer, 294534230, 2131820787, composer, false);
				break;
			case 2:
				composer.startReplaceGroup(294536811);
				composer.endGroup(false);
				break;
			case 3:
				composer.startReplaceGroup(294538037);
				text = StringRes.format(2131820784, new Object[] { kind }, composer);
				composer.endGroup(false);
				break;
			default:
				composer.startReplaceGroup(294529983);
				composer.endGroup(false);
				throw new IllegalStateError();
			}
			// The flags passed on keep b's slot at bits 1-3 and copy onDismiss's slot (bits 7-9)
			// to bits 10-12 and 13-15, the slots of the two callback parameters. This lets
			// ConfirmDialog skip on the same evidence.
			AppComponents.ConfirmDialog(b, StringRes.string(title, composer), StringRes.string(2131822631, composer),
					onDismiss, onDismiss, null, null, false, false, null, null,
					ComposableLambdas.rememberLambda(composer, 1785990617, new TextButtonContent(text, b, 6)),
					(L.o_2) composer, dirty & 0xe | dirty << 3 & 0x1c00 | dirty << 6 & 0xe000, 48, 2016);
		}
		// Normal exit: when the scope is invalidated, the recompose block runs this function again
		// with the original changed bits.
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ErrorDialogRecompose(b, kind, onDismiss, changed, 1);
		}
	}

	/**
	 * Wraps content in a single box node whose modifier chain uses b.group, an 18-radius rounded
	 * clip and a value of 16, with children aligned top-start.
	 */
	public static final void DialogContainer(BaseColors b, EmptyModifier modifier, ComposableBlock content,
			ComposeSession composer, int changed) {
		composer.startRestartGroup(594177751);
		// The inline dirty value ORs in 0x1b0, which fills the modifier and content slots without
		// comparing them. With mask 0x493, skipping then needs the b slot to read unchanged, bit 0
		// to be clear and bit 10 to be set by the caller.
		if (((((changed & 6) == 0 ? (composer.changed(b) ? 4 : 2) | changed : changed) | 0x1b0) & 0x493) == 1170
				&& composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			modifier = EmptyModifier.INSTANCE;
			ui.ModifierChain clipped = Clips.clip(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
					Shapes.rounded(18));
			androidx.lifecycle.S_2 rectangle = GraphicsDefaults.rectangleShape;
			ui.ModifierChain padded = androidx.compose.foundation.layout.a_2
					.h(androidx.compose.foundation.a_2.b(clipped, b.group, rectangle).then(modifier), 16);
			// The endGroup calls after content must match these starts in reverse order; the
			// single call passing true closes the node opened by startNode.
			composer.startReplaceGroup(733328855);
			MeasureRule measureRule = BoxPolicy.rememberBoxPolicy(Alignments.topStart, false, composer);
			composer.startReplaceGroup(-1323940314);
			int keyHash = composer.compoundKeyHash;
			LocalMap localMap = composer.currentLocalMap();
			NodeFactory factory = NodeSetters.constructor;
			ComposableBlock materialized = LayoutFactory.modifierMaterializerOf(padded);
			// A node is created only while the composer is inserting. Otherwise the node already
			// at this position is reused and only its setters run.
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Effects.setNode(composer, measureRule, NodeSetters.setMeasurePolicy);
			Effects.setNode(composer, localMap, NodeSetters.setLocalMap);
			NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
			// The key hash is written on insertion or when the remembered value differs, so an
			// unchanged hash causes no node update.
			if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			ComposeHelpers.materializeContent(0, materialized, new NodeUpdater(composer), composer, 2058660585);
			content.invoke(composer, 6);
			composer.endGroup(false);
			composer.endGroup(true);
			composer.endGroup(false);
			composer.endGroup(false);
		}
		EmptyModifier modifierUsed = modifier;
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new DialogContainerRecompose(b, modifierUsed, content, changed, 0);
		}
	}

	/**
	 * Shows text in a rounded row filled from b.group, preceded by a 24-unit circular badge with a
	 * 2-unit orange border. The row spaces its children by 12 and centres them vertically.
	 */
	public static final void LabeledText(BaseColors b, String text, ComposeSession composer, int changed) {
		Checks.requireParam(text, "text");
		composer.startRestartGroup(-62372635);
		// text is always compared here, whatever the caller's bits say. The 0x13 mask against 18
		// then requires both b and text unchanged, with bit 0 clear, before skipping.
		int dirty = ((changed & 6) == 0 ? changed | (composer.changed(b) ? 4 : 2) : changed)
				| (composer.changed(text) ? 32 : 16);
		if ((dirty & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			EmptyModifier empty = EmptyModifier.INSTANCE;
			ui.ModifierChain clipped = Clips.clip(androidx.compose.foundation.layout.c_2.d(empty, 1.0F),
					Shapes.rounded(18));
			androidx.lifecycle.S_2 rectangle = GraphicsDefaults.rectangleShape;
			ui.ModifierChain padded = androidx.compose.foundation.layout.a_2
					.h(androidx.compose.foundation.a_2.b(clipped, b.group, rectangle), 14);
			foundation.SpacedArrangement spacing = Arrangements.spacedBy(12);
			composer.startReplaceGroup(693286680);
			MeasureRule rowRule = foundation.RowPolicy.rowPolicy(spacing, Alignments.centerVertically, composer);
			composer.startReplaceGroup(-1323940314);
			int keyHash = composer.compoundKeyHash;
			LocalMap localMap = composer.currentLocalMap();
			NodeFactory factory = NodeSetters.constructor;
			ComposableBlock materialized = LayoutFactory.modifierMaterializerOf(padded);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
			Effects.setNode(composer, rowRule, setMeasurePolicy);
			NodeSetter setLocalMap = NodeSetters.setLocalMap;
			Effects.setNode(composer, localMap, setLocalMap);
			NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			ComposeHelpers.materializeContent(0, materialized, new NodeUpdater(composer), composer, 2058660585);
			// Round badge with an "i" mark in front of the text.
			ui.ModifierChain sized = androidx.compose.foundation.layout.c_2.l(empty, 24);
			RoundedShape circle = Shapes.circle;
			ui.ModifierChain circleClip = Clips.clip(sized, circle);
			long badgeColor = AccountDialogs.orange;
			ui.ModifierChain bordered = Borders.border(circleClip, 2, badgeColor, circle);
			AlignmentValue center = Alignments.center;
			composer.startReplaceGroup(733328855);
			MeasureRule boxRule = BoxPolicy.rememberBoxPolicy(center, false, composer);
			composer.startReplaceGroup(-1323940314);
			int badgeKeyHash = composer.compoundKeyHash;
			LocalMap badgeLocalMap = composer.currentLocalMap();
			// The badge reuses the factory and the setters taken for the row, so both nodes are
			// built the same way.
			ComposableBlock badgeMaterialized = LayoutFactory.modifierMaterializerOf(bordered);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Effects.setNode(composer, boxRule, setMeasurePolicy);
			Effects.setNode(composer, badgeLocalMap, setLocalMap);
			if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), badgeKeyHash)) {
				ComposeHelpers.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
			}
			ComposeHelpers.materializeContent(0, badgeMaterialized, new NodeUpdater(composer), composer, 2058660585);
			BasicTexts.text("i", null, badgeColor, extensions.TextUnits.sp(14), Weight.bold, null, 0L, null, null, 0L, 0, false, 0,
					0, null, null, composer, 200070, 0, 131026);
			// Closes the badge box before the text is emitted, so the text becomes the row's
			// second child rather than a child of the badge.
			ComposeHelpers.endNodes(composer, false, true, false, false);
			long fontSize = extensions.TextUnits.sp(13);
			long lineHeight = extensions.TextUnits.sp(18);
			Weight normal = Weight.normal;
			BasicTexts.text(text, null, b.fg, fontSize, normal, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
					null, composer, dirty >> 3 & 0xe | 0x30c00, 6, 130002);
			ComposeHelpers.endNodes(composer, false, true, false, false);
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new LabeledTextRecompose(b, text, changed, 0);
		}
	}

	/**
	 * Clickable rounded row showing a title, with an orange background when selected and a dimmed
	 * one when disabled. compact, height, brush and textColor are optional: bits 0x20, 0x40, 0x80
	 * and 0x100 of defaults mark them unset, which resets them to false or null before use.
	 */
	public static final void AccountRow(String title, boolean enabled, boolean selected, BaseColors b,
			ui.ModifierChain modifier, boolean compact, DpBox height, BrushValue brush, ColorValue textColor,
			Action0 onClick, ComposeSession composer, int changed, int defaults) {
		composer.startRestartGroup(202495452);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(title) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedFlag(enabled) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedFlag(selected) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(b) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(modifier) ? 16384 : 8192;
		}
		// A defaulted parameter fills its slot with both bits (for example 0x30000), so it never
		// counts as changed. Its default value is substituted only in the non-skipping branch
		// below.
		int compactDefault = defaults & 0x20;
		if (compactDefault != 0) {
			dirty |= 0x30000;
		} else if ((0x30000 & changed) == 0) {
			dirty |= composer.changedFlag(compact) ? 131072 : 65536;
		}
		int heightDefault = defaults & 0x40;
		DpBox heightUsed;
		if (heightDefault != 0) {
			dirty |= 0x180000;
			heightUsed = height;
		} else if ((0x180000 & changed) == 0) {
			heightUsed = height;
			dirty |= composer.changed(height) ? 1048576 : 524288;
		} else {
			heightUsed = height;
		}
		int brushDefault = defaults & 0x80;
		BrushValue brushUsed;
		if (brushDefault != 0) {
			dirty |= 0xc00000;
			brushUsed = brush;
		} else {
			brushUsed = brush;
			if ((changed & 0xc00000) == 0) {
				dirty |= composer.changed(brush) ? 8388608 : 4194304;
			}
		}
		int textColorDefault = defaults & 0x100;
		if (textColorDefault != 0) {
			dirty |= 0x6000000;
		} else if ((changed & 0x6000000) == 0) {
			dirty |= composer.changed(textColor) ? 67108864 : 33554432;
		}
		if ((changed & 0x30000000) == 0) {
			dirty |= composer.changedInstance(onClick) ? 536870912 : 268435456;
		}
		ColorValue textColorUsed;
		// 0x12492493 covers bit 0 and the unchanged bit of all ten slots, and 306783378 is the
		// same pattern without bit 0. A skip therefore needs every parameter unchanged.
		if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			// The skip path keeps the incoming textColor so that the recompose block below
			// receives the same arguments.
			textColorUsed = textColor;
		} else {
			if (compactDefault != 0) {
				compact = false;
			}
			if (heightDefault != 0) {
				heightUsed = null;
			}
			if (brushDefault != 0) {
				brushUsed = null;
			}
			if (textColorDefault != 0) {
				textColorUsed = null;
			} else {
				textColorUsed = textColor;
			}
			long background;
			if (selected) {
				background = AccountDialogs.orange;
			} else {
				background = b.bgLight;
			}
			// Text colour order: an explicit textColor wins, then a fixed colour when selected,
			// otherwise b.fg. Example: selected with textColor null gives the fixed colour on an
			// orange background.
			long contentColor = textColorUsed != null ? textColorUsed.value
					: selected ? GraphicsDefaults.color(4280032283L) : b.fg;
			composer.startReplaceGroup(1849434622);
			Object remembered = composer.rememberedValue();
			SlotMarker empty = Slots.empty;
			// The interaction source is created on first composition and reused afterwards, so
			// press tracking survives recomposition.
			InteractionHolder interactionSource = (InteractionHolder) (remembered == empty
					? ComposeHelpers.newInteractionSource(composer)
					: remembered);
			composer.endGroup(false);
			MutableValue pressed = PressStates.collectPressed(interactionSource, composer, 6);
			float cornerRadius;
			// compact lowers the corner radius from 16 to 12, the last two values of the outer
			// modifier from 16 and 11 to 12 and 9, and the title size from 15 to 14 sp.
			if (compact) {
				cornerRadius = 12;
			} else {
				cornerRadius = 16;
			}
			RoundedShape shape = Shapes.rounded(cornerRadius);
			composer.startReplaceGroup(-1633490746);
			// The layer block is rebuilt when the pressed state object changes or when enabled's
			// slot reads changed (bits 0x70 equal 32); otherwise the remembered block is reused.
			boolean invalid = composer.changed(pressed) | (dirty & 0x70) == 32;
			Object layerBlock = composer.rememberedValue();
			if (invalid || layerBlock == empty) {
				layerBlock = new RowLayerBlock(enabled, pressed, 0);
				composer.updateRememberedValue(layerBlock);
			}
			Action1 layer = (Action1) layerBlock;
			composer.endGroup(false);
			ui.ModifierChain layered = androidx.compose.ui.graphics.a_2.a(modifier, layer);
			EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
			// A brush draws the row background when given, else a plain color dimmed while disabled.
			ui.ModifierChain rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(
					Clips.clip(layered.then(heightUsed != null
							? androidx.compose.foundation.layout.c_2.f(emptyModifier, heightUsed.value)
							: emptyModifier), shape)
							.then(brushUsed != null
									? androidx.compose.foundation.a_2.a(emptyModifier, brushUsed,
											enabled ? 1.0F : 0.45F, 2)
									: androidx.compose.foundation.a_2.b(emptyModifier,
											!enabled ? ColorValue.copyWithAlpha(0.45F, background) : background,
											GraphicsDefaults.rectangleShape)),
					interactionSource, (IndicationValue) composer.consume(Indications.local), enabled, null, onClick,
					24), compact ? 12 : 16, compact ? 9 : 11);
			AlignmentValue center = Alignments.center;
			composer.startReplaceGroup(733328855);
			MeasureRule measureRule = BoxPolicy.rememberBoxPolicy(center, false, composer);
			composer.startReplaceGroup(-1323940314);
			int keyHash = composer.compoundKeyHash;
			LocalMap localMap = composer.currentLocalMap();
			NodeFactory factory = NodeSetters.constructor;
			ComposableBlock materialized = LayoutFactory.modifierMaterializerOf(rowModifier);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Effects.setNode(composer, measureRule, NodeSetters.setMeasurePolicy);
			Effects.setNode(composer, localMap, NodeSetters.setLocalMap);
			NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			ComposeHelpers.materializeContent(0, materialized, new NodeUpdater(composer), composer, 2058660585);
			// dirty & 0xe passes the title's change slot on as the first-parameter slot of Text.
			LyricPrimitive.Text(title, contentColor, compact ? extensions.TextUnits.sp(14) : extensions.TextUnits.sp(15), null,
					Weight.medium, new TextAlignValue(3), 0L, composer, dirty & 0xe | 0x6000, 72);
			ComposeHelpers.endNodes(composer, false, true, false, false);
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			// heightUsed, brushUsed and textColorUsed carry the already-resolved values, and
			// defaults is passed again so a rerun resolves the same parameters to their defaults.
			scope.updateBlock = new AccountRowRecompose(title, enabled, selected, b, modifier, compact, heightUsed,
					brushUsed, textColorUsed, onClick, changed, defaults);
		}
	}

	/** SignInPrompt under the name the settings home calls it. */
	public static final void AccountPrompt(BaseColors b, kotlin.jvm.functions.Function0 onSignIn, androidx.compose.runtime.Composer composer, int changed) {
		SignInPrompt(b, onSignIn::invoke, (ComposeSession) composer, changed);
	}

	/**
	 * Shows a sign-in invitation dialog while a visibility state, computed on first composition,
	 * is true.
	 */
	public static final void SignInPrompt(BaseColors b, Action0 onSignIn, ComposeSession composer, int changed) {
		Checks.requireParam(onSignIn, "onSignIn");
		composer.startRestartGroup(-1297816516);
		// Both parameters are compared regardless of the caller's bits, so the 0x13 check against
		// 18 skips only when b and onSignIn are unchanged and bit 0 is clear.
		int withColors = (composer.changed(b) ? 4 : 2) | changed;
		int dirty = (composer.changedInstance(onSignIn) ? 32 : 16) | withColors;
		if ((dirty & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Context context = (Context) composer.consume(Locals.context);
			composer.startReplaceGroup(1849434622);
			Object remembered = composer.rememberedValue();
			SlotMarker empty = Slots.empty;
			// Visibility is decided only on first composition and then kept in remembered state.
			// Later changes to the sign-in status or the preferences do not re-evaluate it during
			// this composition.
			if (remembered == empty) {
				boolean active = DebugFlags.active;
				boolean show;
				if (!DebugFlags.debug) {
					boolean signedIn = AccountManager.isSignedIn(context);
					Object installResult;
					// The install-time lookup is wrapped so that any thrown failure becomes a
					// Failure result, which is then read as 0.
					try {
						installResult = context.getPackageManager().getPackageInfo(context.getPackageName(),
								0).firstInstallTime;
					} catch (Throwable e) {
						installResult = Results.failure(e);
					}
					Long zero = 0L;
					// An install time of 0 from a failed lookup fails the 1L <= installedAt test,
					// so no invite is shown.
					long installedAt = ((Number) (installResult instanceof Failure ? zero : installResult)).longValue();
					boolean activeAgain = DebugFlags.active;
					// A stored value of 0 means no invite was recorded, which satisfies the
					// invitedAt <= 0L clause. Example: invitedAt 1000 and now 259201000 differ by
					// exactly 259200000, which also passes.
					long invitedAt = context.getSharedPreferences("account", 0).getLong("login_invite_at", 0L);
					long now = System.currentTimeMillis();
					// Invite users who are signed out, installed before the cut-off and not invited in the last three days.
					if (!signedIn && 1L <= installedAt && installedAt < 1796094600000L
							&& (invitedAt <= 0L || now - invitedAt >= 259200000L)) {
						show = true;
					} else {
						show = false;
					}
				} else {
					show = false;
				}
				remembered = Effects.mutableStateOf(show, SlotMarker.defaultPolicy);
				composer.updateRememberedValue(remembered);
			}
			MutableValue visible = (MutableValue) remembered;
			composer.endGroup(false);
			// A hidden prompt returns here after closing the restart group. The replace group
			// above is already closed, so the groups stay balanced.
			if (!(Boolean) visible.getValue()) {
				RestartScope scope = composer.endRestartGroup();
				if (scope != null) {
					scope.updateBlock = new ItemCategory(b, onSignIn, changed, 3);
				}
				return;
			}
			kotlin.Unit unit = UnitValue.INSTANCE;
			composer.startReplaceGroup(5004770);
			boolean contextChanged = composer.changedInstance(context);
			Object effectBlock = composer.rememberedValue();
			// The effect block is rebuilt only when the context instance changes, and the launched
			// effect is keyed on UnitValue.INSTANCE.
			if (contextChanged || effectBlock == empty) {
				effectBlock = new LoginInviteTask(context, null);
				composer.updateRememberedValue(effectBlock);
			}
			k3.e_2 effect = (k3.e_2) effectBlock;
			composer.endGroup(false);
			Effects.launchedEffect(composer, unit, effect);
			String title = StringRes.string(2131821611, composer);
			String message = StringRes.string(2131820614, composer);
			composer.startReplaceGroup(-1633490746);
			// (dirty & 0x70) == 32 means onSignIn's slot reads changed, so the confirm action is
			// rebuilt with the new callback and the shared visible state.
			boolean onSignInChanged = (dirty & 0x70) == 32;
			Object confirmBlock = composer.rememberedValue();
			if (onSignInChanged || confirmBlock == empty) {
				confirmBlock = new FlagResetAction(onSignIn, visible, 0);
				composer.updateRememberedValue(confirmBlock);
			}
			Action0 confirmAction = (Action0) confirmBlock;
			composer.endGroup(false);
			composer.startReplaceGroup(-1633490746);
			boolean contextChangedAgain = composer.changedInstance(context);
			Object dismissBlock = composer.rememberedValue();
			if (contextChangedAgain || dismissBlock == empty) {
				dismissBlock = new InviteLaunchAction(context, (L.X_2) visible, 0);
				composer.updateRememberedValue(dismissBlock);
			}
			Action0 dismissAction = (Action0) dismissBlock;
			composer.endGroup(false);
			// FlagResetAction is the confirm action and InviteLaunchAction the dismiss action, and
			// both hold the same visible state. Only b's slot is forwarded in the flags.
			AppComponents.ConfirmDialog(b, title, message, confirmAction, dismissAction,
					StringRes.string(2131820591, composer), null, false, false, null, null,
					ComposableLambdas.rememberLambda(composer, 1281462922, new ThemedDialogContent(b, 6)), (L.o_2) composer,
					dirty & 0xe, 48, 1984);
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ItemCategory(b, onSignIn, changed, 4);
		}
	}

	/**
	 * Shows items in a lazy column, driven by a remembered time value that starts at 0L.
	 */
	public static final void CountdownList(List items, LinkedHashMap times, boolean showOnlyCountdown,
			ui.ModifierChain modifier, ComposeSession composer, int changed) {
		composer.startRestartGroup(1718258029);
		int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changedInstance(times) ? 32 : 16)
				| (composer.changed(modifier) ? 2048 : 1024);
		if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startReplaceGroup(1849434622);
			Object remembered = composer.rememberedValue();
			SlotMarker empty = Slots.empty;
			if (remembered == empty) {
				remembered = Effects.mutableStateOf(0L, SlotMarker.defaultPolicy);
				composer.updateRememberedValue(remembered);
			}
			MutableValue now = (MutableValue) remembered;
			composer.endGroup(false);
			// A PollingLoop holding the now state is launched only when showOnlyCountdown is
			// false. The two branches open distinct replace-group keys and share the endGroup that
			// follows them.
			if (!showOnlyCountdown) {
				composer.startReplaceGroup(1978529824);
				kotlin.Unit unit = UnitValue.INSTANCE;
				composer.startReplaceGroup(5004770);
				Object pollBlock = composer.rememberedValue();
				if (pollBlock == empty) {
					pollBlock = new PollingLoop(now, null);
					composer.updateRememberedValue(pollBlock);
				}
				Action2 poll = (Action2) pollBlock;
				composer.endGroup(false);
				Effects.launchedEffect(composer, unit, poll);
			} else {
				composer.startReplaceGroup(1171816469);
			}
			composer.endGroup(false);
			// These three wait values are rebuilt on every pass but never vary, so they take no
			// part in deciding whether the content lambda is rebuilt.
			List countdownWaitsMs = Lists.listOf(new Long[] { 60000L, 75000L, 68000L });
			composer.startReplaceGroup(-1224400529);
			// The content lambda is rebuilt only when the items or times instances change; the now
			// state object is created once and keeps its identity.
			boolean invalid = composer.changedInstance(items) | composer.changedInstance(times);
			Object contentBlock = composer.rememberedValue();
			if (invalid || contentBlock == empty) {
				LambdaBlock block = new LambdaBlock(items, countdownWaitsMs, times, now, 1);
				composer.updateRememberedValue(block);
				contentBlock = block;
			}
			Action1 content = (Action1) contentBlock;
			composer.endGroup(false);
			// dirty >> 9 & 0xe moves the modifier's slot (bits 10-12) into bits 1-3, the
			// first-parameter slot of the canvas, which content (LambdaBlock 1) draws on.
			CanvasKit.canvas(modifier, content, composer, dirty >> 9 & 0xe);
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ImportActivityContent(items, times, showOnlyCountdown, modifier, changed, 2);
		}
	}

/*
 * Draws the account-area pieces of a Jetpack Compose screen by driving the composer directly: a
 * sign-in dialog handed off to AppComponents.dialog, a header row with a title, an expiry entry
 * with a progress track and a delete button, and a selectable pass card. Each function opens a
 * restart group and builds a dirty mask from the caller's changed bits and the composer's change
 * checks. It skips its body when every parameter is unchanged and the composer allows skipping.
 * Otherwise it emits nested layout nodes, each opened with its groups, created or reused, given a
 * measure policy, locals and key hash, filled, then closed in reverse order. Afterwards it
 * installs a restart block holding the same arguments, so the composer can later rerun only that
 * function.
 */
/**
 * Holds only static members and is never instantiated, so the abstract modifier only prevents
 * construction; the static fields are shared by every call on every composition.
 */

    /** Shows (true) or hides (false) the dialog whose visibility [state] holds. */
    public static void setDialogState(app.frame.MutableState state, boolean shown) {
        state.setValue(shown);
    }

    /**
     * Emits a sign-in dialog whose body shows text styled with colors; title, message and button
     * label come from string resources resolved in the current composition. onSignIn and onDismiss
     * go to the dialog unchanged.
     */
    public static final void showSignInDialog(BaseColors colors, String text, ClickAction onSignIn, ClickAction onDismiss, Composer composer, int changed) {
        Intrinsics.checkParameter(colors, "b");
        Intrinsics.checkParameter(text, "text");
        Intrinsics.checkParameter(onSignIn, "onSignIn");
        Intrinsics.checkParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1618230024);
        int dirty;
        // Each parameter owns a three-bit slot in changed: 6 for colors, 0x30 for text, 0x180 for
        // onSignIn, 0xc00 for onDismiss. A slot the caller left at zero is filled by asking the
        // composer, giving 4, 32, 256 or 2048 when the value changed and 2, 16, 128 or 1024 when
        // it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSignIn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // 0x493 keeps the lowest bit and the low bit of each slot's "same" pair. The test equals
        // 1170 only when all four parameters report unchanged and the lowest bit is clear; any
        // changed parameter forces the body to run.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String titleSignIn = StringResources.stringResource(2131820778, composer);
            String msgSignIn = StringResources.stringResource(2131820614, composer);
            String labelSignIn = StringResources.stringResource(2131820591, composer);
            // text and colors reach the dialog only through this content lambda. The
            // composableLambda key keeps the lambda stable across recompositions.
            ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 39596666, new ColorScheme2(text, colors, 5));
            // Shifting by three moves the onSignIn and onDismiss slots (0x380 and 0x1c00 after the
            // shift) onto the dialog's fourth and fifth parameters, which is where it takes
            // onSignIn and onDismiss. The shifted text slot would land on the message position and
            // is masked out. colors keeps slot 0xe unshifted because it is the first argument in
            // both calls.
            int shifted = dirty << 3;
            AppComponents.dialog(colors, titleSignIn, msgSignIn, onSignIn, onDismiss, labelSignIn, null, false, false, null, null, content, composer,
                    dirty & 0xe | shifted & 0x1c00 | shifted & 0xe000, 48, 1984);
        }
        // endRestartGroup returns null when nothing in the body was read that can trigger a rerun,
        // so the block is only attached when a scope exists.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the original changed value, not dirty, so that a rerun recomputes
            // the change bits from scratch.
            scope.block = new ThemeDialogContent(colors, text, onSignIn, onDismiss, changed, 0);
        }
    }

    /**
     * Draws a single rounded row with a spacer, a fixed gap and a semi-bold title. It takes no
     * data parameters, so changed alone decides whether it can skip.
     */
    public static final void showHeader(int changed, Composer composer) {
        composer.startRestartGroup(2012140630);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.modifier.ModifierCompanion modifierCompanion = app.modifier.ModifierCompanion.instance;
            // The modifier chain is applied in order: sizing values 1.0F and 52, then the clip to
            // 16-unit rounded corners, then the background color. Because the clip comes first,
            // the background is painted inside the rounded outline.
            LayoutModifier rowModifier = androidx.compose.foundation.a_2.b(ThemeUtils.clip(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    1.0F), 52), ColorPalette.rounded(16)), ColorUtils.color(4280102436L), ColorUtils.rectangleShape);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            HorizontalArrangement arrangement = Arrangement.center;
            // Opening the row's replaceable group before its measure policy is obtained keeps the
            // group structure identical on every pass. The matching close happens inside endNodes.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowPolicy.measurePolicy(arrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeNodeFactory constructor = ComposeNode.constructor;
            ComposableLambda content = LayoutNodeFactory.materializerOf(rowModifier);
            // On first composition the composer is inserting and a new node is built from the
            // constructor. On later passes the existing node at this position is reused, so its
            // measure policy and locals are set again rather than recreated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, rowPolicy, ComposeNode.setMeasurePolicy);
            ComposerKt.set(composer, localMap, ComposeNode.setLocalMap);
            ComposeNodeSetter setKeyHash = ComposeNode.setKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids rewriting an unchanged node.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // The content lambda runs inside a group keyed 2058660585. That group and the node
            // opened above are closed together by endNodes below.
            ComposeHelpers.startContent(0, content, new ComposeLayoutLambda(composer), composer, 2058660585);
            drawSpacer(0.0F, false, false, composer, 0, 7);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8));
            TextComposable.text(StringResources.stringResource(2131820602, composer), null, ColorUtils.color(4284734875L), MathUtil.sp(16), FontWeight.semiBold, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            ComposeHelpers.endNodes(composer, false, true, false, false);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores only changed, because the header has no other inputs to
            // replay.
            scope.block = new ActionLambda2(changed, 6);
        }
    }

    /**
     * Draws an alert-styled card showing when a period ends, how far through it the current time
     * is, the start and end dates, and a button wired to onDelete. highlighted strengthens the
     * tint and changes the button text color. timestamp is the end of the period in epoch
     * milliseconds.
     */
    public static final void showPassEntry(BaseColors colors, Long startTime, long timestamp, boolean highlighted, ClickAction onDelete, Composer composer, int changed) {
        Intrinsics.checkParameter(onDelete, "onDelete");
        composer.startRestartGroup(-908868960);
        // Only the colors slot honours bits supplied by the caller. The other four slots are
        // always queried and ORed in. The mask 0x2493 checked against 9362 requires all five
        // parameters to report unchanged before the body may be skipped.
        if (((((changed & 6) == 0 ? changed | (composer.changed(colors) ? 4 : 2) : changed) | (composer.changed(startTime) ? 32 : 16) | (composer.changedLong(timestamp) ? 256 : 128)
                | (composer.changedBoolean(highlighted) ? 2048 : 1024) | (composer.changedInstance(onDelete) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // alertColor drives the border, the text, the progress fill and the button background,
            // so changing it recolors the whole card consistently.
            long alertColor = ColorUtils.color(4291176488L);
            composer.startReplaceableGroup(1849434622);
            // The DateFormat is remembered at this position, so it is created once with the
            // default locale and SHORT style (3) and then reused on every recomposition. The empty
            // sentinel marks the first pass.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.empty) {
                remembered = DateFormat.getDateInstance(3);
                composer.updateRememberedValue(remembered);
            }
            DateFormat dateFormat = (DateFormat) remembered;
            composer.endGroup(false);
            app.modifier.ModifierCompanion modifierCompanion = app.modifier.ModifierCompanion.instance;
            LayoutModifier fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            float cornerRadius = 18;
            LayoutModifier clipped = ThemeUtils.clip(fillWidth, ColorPalette.rounded(cornerRadius));
            // Example: highlighted gives alertColor at 18% alpha behind the card, otherwise 8%.
            // The border below keeps the full alertColor in both cases.
            long backgroundColor = ColorConstants.withAlpha(highlighted ? 0.18F : 0.08F, alertColor);
            S_2 rectangleShape = ColorUtils.rectangleShape;
            // The border uses the same cornerRadius as the clip so that the 1.5-wide outline
            // follows the rounded edge.
            LayoutModifier bordered = MathUtils.border(androidx.compose.foundation.a_2.b(clipped, backgroundColor, rectangleShape), (float) 1.5, alertColor, ColorPalette.rounded(cornerRadius));
            float padding = 16;
            LayoutModifier cardModifier = androidx.compose.foundation.layout.a_2.h(bordered, padding);
            // spacing is also reused later as the badge's corner radius, so changing it affects
            // both the column gaps and the badge shape.
            float spacing = 8;
            SpacedArrangement spacedArrangement = Arrangement.spacedBy(spacing);
            composer.startReplaceableGroup(-483455358);
            HorizontalAlignment start = Alignment.start;
            MeasurePolicy columnPolicy = ColumnPolicy.measurePolicy(spacedArrangement, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeNodeFactory constructor = ComposeNode.constructor;
            ComposableLambda content = LayoutNodeFactory.materializerOf(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeNode.setLocalMap;
            ComposerKt.set(composer, localMap, setLocalMap);
            ComposeNodeSetter setKeyHash = ComposeNode.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, content, new ComposeLayoutLambda(composer), composer, 2058660585);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            float rowSpacing = 10;
            // rowPolicy receives the group key 693286680 along with the spacing and alignment, so
            // it handles the row's opening group itself instead of a startReplaceableGroup call
            // here.
            MeasurePolicy headerRowPolicy = LayoutUtils.rowPolicy(rowSpacing, composer, 693286680, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda headerContent = LayoutNodeFactory.materializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, headerRowPolicy, setMeasurePolicy);
            ComposerKt.set(composer, headerLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, headerContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            // The badge is a fixed-size box with its own rounding, filled with white at 85% alpha
            // so that the "!" in alertColor stands out against the tinted card.
            LayoutModifier badgeClip = ThemeUtils.clip(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 32), ColorPalette.rounded(spacing));
            long white = ColorConstants.white;
            LayoutModifier badgeModifier = androidx.compose.foundation.a_2.b(badgeClip, ColorConstants.withAlpha(0.85F, white), rectangleShape);
            BoxAlignment center = Alignment.center;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy badgePolicy = BoxMeasurePolicy.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int badgeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap badgeLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda badgeContent = LayoutNodeFactory.materializerOf(badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, badgePolicy, setMeasurePolicy);
            ComposerKt.set(composer, badgeLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                ComposeHelpers.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, badgeContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            long exclamationSize = MathUtil.sp(18);
            FontWeight bold = FontWeight.bold;
            TextComposable.text("!", null, alertColor, exclamationSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            ComposeHelpers.endNodes(composer, false, true, false, false);
            // The title column stacks the heading and the subtitle at the top with no spacing; it
            // sits to the right of the badge inside the header row.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy titleColumnPolicy = ColumnPolicy.measurePolicy(Arrangement.top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int titleKeyHash = composer.compoundKeyHash;
            CompositionLocalMap titleLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda titleContent = LayoutNodeFactory.materializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, titleColumnPolicy, setMeasurePolicy);
            ComposerKt.set(composer, titleLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                ComposeHelpers.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, titleContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            TextComposable.text(StringResources.stringResource(2131821321, composer), null, alertColor, MathUtil.sp(16), bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026);
            String subtitle = StringResources.stringResource(2131821320, composer);
            long subtitleSize = MathUtil.sp(13);
            TextComposable.text(subtitle, null, colors.secondary, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            ComposeHelpers.endNodes(composer, false, true, false, false);
            // These four endGroup calls unwind the header row's groups by hand. Their number and
            // order must mirror the starts above, or the expiry text would be emitted inside the
            // header row.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
            Object[] expiryArgs = new Object[1];
            // format is checked for a non-null result before the string is substituted into the
            // resource's placeholder.
            Intrinsics.checkValue(expiryArgs[0] = dateFormat.format(new Date(timestamp)), "format(...)");
            String expiryText = StringResources.formatStringResource(2131821317, expiryArgs, composer);
            long expirySize = MathUtil.sp(14);
            long expiryLineHeight = MathUtil.sp(20);
            TextComposable.text(expiryText, null, colors.primary, expirySize, null, null, 0L, null, null, expiryLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6,
                    130034);
            long currentTimeMillis = System.currentTimeMillis();
            long startMillis;
            if (startTime != null) {
                startMillis = startTime;
            } else {
                // Without a known start, the period is taken to begin 183 days before its end.
                startMillis = timestamp - 15811200000L;
            }
            // duration is floored at 1 before dividing. That way a start equal to or after
            // timestamp produces a finite quotient instead of a division by zero or a sign flip.
            long duration = timestamp - startMillis;
            // Example: start 0, timestamp 1000 and now 250 give 250/1000 = 0.25. A current time
            // before the start gives a negative value, clamped to 0; a time after timestamp gives
            // more than 1, clamped to 1. progress is read once per composition, so it only moves
            // when this function recomposes.
            float progress = MathUtils.coerceIn((float) (currentTimeMillis - startMillis) / (duration < 1L ? 1L : duration), 0.0F, 1.0F);
            LayoutModifier trackWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            float trackHeight = 6;
            // The track is a rounded, 6-high band filled with alertColor at 20% alpha. topStart
            // alignment places the fill at its left edge.
            LayoutModifier trackModifier = androidx.compose.foundation.a_2.b(ThemeUtils.clip(androidx.compose.foundation.layout.c_2.f(trackWidth, trackHeight),
                    ColorPalette.rounded(3)), ColorConstants.withAlpha(0.2F, alertColor), rectangleShape);
            composer.startReplaceableGroup(733328855);
            BoxAlignment topStart = Alignment.topStart;
            MeasurePolicy trackPolicy = BoxMeasurePolicy.measurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int trackKeyHash = composer.compoundKeyHash;
            CompositionLocalMap trackLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda trackContent = LayoutNodeFactory.materializerOf(trackModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, trackPolicy, setMeasurePolicy);
            ComposerKt.set(composer, trackLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), trackKeyHash)) {
                ComposeHelpers.updateKeyHash(trackKeyHash, composer, trackKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, trackContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            // The inner box gets progress where the track got 1.0F, and the same trackHeight and
            // full alertColor. Its extent therefore follows the elapsed fraction computed above.
            BoxMeasurePolicy.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    progress), trackHeight), alertColor, rectangleShape), composer, 0);
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy datesRowPolicy = RowPolicy.measurePolicy(Arrangement.start, Alignment.top, composer);
            composer.startReplaceableGroup(-1323940314);
            int datesKeyHash = composer.compoundKeyHash;
            CompositionLocalMap datesLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda datesContent = LayoutNodeFactory.materializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, datesRowPolicy, setMeasurePolicy);
            ComposerKt.set(composer, datesLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), datesKeyHash)) {
                ComposeHelpers.updateKeyHash(datesKeyHash, composer, datesKeyHash, setKeyHash);
            }
            // Here the content lambda is invoked directly and its 2058660585 group is opened by
            // hand. This is the same pairing that startContent performs for the other nodes, and
            // endNodes below closes it.
            datesContent.invoke(new ComposeLayoutLambda(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            Object[] startArgs = new Object[1];
            Intrinsics.checkValue(startArgs[0] = dateFormat.format(new Date(startMillis)), "format(...)");
            // The start date shown is startMillis, so when startTime is null the label shows the
            // derived date 183 days before timestamp, not a stored value.
            String startText = StringResources.formatStringResource(2131821319, startArgs, composer);
            long startSize = MathUtil.sp(12);
            if (!(1.0F > 0.0)) {
                String message = ComposeHelpers.concat(1.0F, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1.0 with fill true lets the start label take all row width left over after
            // the end label. This pushes the end label to the row's far edge.
            TextComposable.text(startText, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), colors.secondary, startSize,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            Object[] endArgs = new Object[1];
            Intrinsics.checkValue(endArgs[0] = dateFormat.format(new Date(timestamp)), "format(...)");
            String endText = StringResources.formatStringResource(2131821322, endArgs, composer);
            long endSize = MathUtil.sp(12);
            TextComposable.text(endText, null, colors.secondary, endSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            ComposeHelpers.endNodes(composer, false, true, false, false);
            // onDelete enters the card only through this modifier chain, attached after the
            // rounded clip and the alertColor background. padding and rowSpacing are reused here
            // as the button's inner spacing values.
            LayoutModifier deleteModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(ThemeUtils.clip(modifierCompanion,
                    ColorPalette.rounded(12)), alertColor, rectangleShape), false, null, null, onDelete, 7), padding, rowSpacing);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy deletePolicy = BoxMeasurePolicy.measurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int deleteKeyHash = composer.compoundKeyHash;
            CompositionLocalMap deleteLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda deleteContent = LayoutNodeFactory.materializerOf(deleteModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, deletePolicy, setMeasurePolicy);
            ComposerKt.set(composer, deleteLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), deleteKeyHash)) {
                ComposeHelpers.updateKeyHash(deleteKeyHash, composer, deleteKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, deleteContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            // The button label uses a fixed dark color when highlighted, and white otherwise.
            TextComposable.text(StringResources.stringResource(2131821318, composer), null, highlighted ? ColorUtils.color(4280032282L) : white, MathUtil.sp(15), FontWeight.semiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // The first endNodes closes the delete button's box. The second closes the outer card
            // column opened at the start of the body.
            ComposeHelpers.endNodes(composer, false, true, false, false);
            ComposeHelpers.endNodes(composer, false, true, false, false);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures every argument plus the original changed mask, so that a
            // rerun draws the same entry against fresh change checks.
            scope.block = new ParameterizedContentLambda(colors, startTime, timestamp, highlighted, onDelete, changed);
        }
    }

    /**
     * Draws a tappable rounded row containing a leading element, a two-line title and subtitle
     * column, and a trailing icon. selected switches the background, colors and title, and onClick
     * fires on a tap anywhere on the card.
     */
    public static final void showPassCard(BaseColors colors, boolean selected, ClickAction onClick, Composer composer, int changed) {
        Intrinsics.checkParameter(colors, "b");
        Intrinsics.checkParameter(onClick, "onClick");
        composer.startRestartGroup(-1607622397);
        // All three slots are always queried and ORed into changed. Skipping requires 0x93 to
        // equal 146, meaning colors, selected and onClick all report unchanged and the lowest bit
        // is clear.
        int dirty = changed | (composer.changed(colors) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long background = colors.background;
            float red = ColorConstants.red(background);
            float redGreen = ColorConstants.green(background) + red;
            // Average of the channels below one half counts as a dark background.
            boolean darkBackground = (ColorConstants.blue(background) + redGreen) / 3.0F < 0.5F;
            // Unselected cards use one fixed color for the title, the icon and the subtitle.
            // Selected cards take colors.primary for title and icon.
            long contentColor = selected ? colors.primary : ColorUtils.color(4279179796L);
            app.modifier.ModifierCompanion modifierCompanion = app.modifier.ModifierCompanion.instance;
            LayoutModifier clipped = ThemeUtils.clip(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    1.0F), 60, 0.0F, 2), ColorPalette.rounded(16));
            LayoutModifier backgroundModifier;
            // A selected card gets a solid fill whose shade depends on darkBackground. An
            // unselected card gets the shared backgroundBrush, so its look does not depend on the
            // theme colors.
            if (selected) {
                backgroundModifier = androidx.compose.foundation.a_2.b(modifierCompanion, ColorUtils.color(darkBackground ? 4280102436L : 4293325803L), ColorUtils.rectangleShape);
            } else {
                backgroundModifier = androidx.compose.foundation.a_2.a(modifierCompanion, backgroundBrush, 0.0F, 6);
            }
            // The background is chained after the clip so it is painted inside the rounded
            // corners. onClick is attached after both, so the click covers the whole clipped card.
            LayoutModifier cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(clipped.then(backgroundModifier), false,
                    null, new RangeInfo(0), onClick, 3), 14);
            MeasurePolicy rowPolicy = LayoutUtils.rowPolicy(12, composer, 693286680, Alignment.centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeNodeFactory constructor = ComposeNode.constructor;
            ComposableLambda content = LayoutNodeFactory.materializerOf(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeNode.setLocalMap;
            ComposerKt.set(composer, localMap, setLocalMap);
            ComposeNodeSetter setKeyHash = ComposeNode.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, content, new ComposeLayoutLambda(composer), composer, 2058660585);
            // drawSpacer receives 26, selected and !selected. The selected slot's bits (0x70) are
            // passed unshifted because selected is also its second argument, and 6 fills the first
            // slot for the literal 26.
            drawSpacer(26, selected, !selected, composer, dirty & 0x70 | 6, 0);
            if (!(1.0F > 0.0)) {
                String message = ComposeHelpers.concat(1.0F, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1.0 with fill true gives the text column all the width the leading element
            // and the icon leave free. This keeps the icon pinned to the trailing edge.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangement.top, Alignment.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda columnContent = LayoutNodeFactory.materializerOf(layoutWeightElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            ComposerKt.set(composer, columnLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, columnContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            String title;
            // Each branch runs in its own replaceable group: the selected branch inside
            // groupString, the other in an empty group. This keeps the group structure balanced
            // whichever branch a recomposition takes.
            if (selected) {
                title = LayoutUtils.groupString(composer, -1546470715, 2131820602, composer, false);
            } else {
                composer.startReplaceableGroup(-2140325871);
                composer.endGroup(false);
                // The unselected title is a fixed literal and does not come from string resources.
                title = "Orbit Plus";
            }
            long titleSize = MathUtil.sp(16);
            long titleLineHeight = MathUtil.sp(20);
            TextComposable.text(title, null, contentColor, titleSize, FontWeight.semiBold, null, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, null, composer, 199680, 3126,
                    119762);
            String subtitle = StringResources.stringResource(2131821813, composer);
            // Example: when selected, the subtitle uses colors.secondary while the title uses
            // colors.primary. When unselected, both share the fixed contentColor.
            long subtitleColor = selected ? colors.secondary : contentColor;
            long subtitleSize = MathUtil.sp(13);
            long subtitleLineHeight = MathUtil.sp(17);
            TextComposable.text(subtitle, null, subtitleColor, subtitleSize, FontWeight.medium, null, 0L, null, null, subtitleLineHeight, 2, false, 2, 0, null, null, composer, 199680, 3126,
                    119762);
            ComposeHelpers.endNodes(composer, false, true, false, false);
            // The icon is tinted with contentColor, so it follows the same selected and unselected
            // colors as the title.
            IconComposable.icon(MathUtils.painterResource(2131230969, composer), null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 18), contentColor, composer, 432, 0);
            // The earlier endNodes closed the text column. This one closes the card row itself.
            ComposeHelpers.endNodes(composer, false, true, false, false);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps colors, selected, onClick and the original changed value, so
            // a rerun rebuilds the card from the same inputs.
            scope.block = new PreferenceActionInvoker(colors, selected, onClick, changed);
        }
    }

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
/**
 * The class is abstract and, in what is shown, holds only static members, so its screens are drawn
 * through static calls and no instance is ever made.
 */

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
                billingManager = BillingManager.get(context);
                composer.i0(billingManager);
            }
            BillingManager billing = (BillingManager) billingManager;
            composer.u();

            kotlin.Unit unitLocal = X2.l_2.a;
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
            Offer brams = (Offer) readMap(L.p_2.u(billing.productDetailsState, composer)).get("brams_pass");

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
                extraTitle = brams.price;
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
                ActionMode category = (ActionMode) categoryIterator.next();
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
                for (ActionMode category : (List<ActionMode>) rowCategories) {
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

/*
 * Builds small Compose status pieces: a pass badge, an on/off chip and a status row with an icon.
 * It also holds helpers for reading state values, finding a catalog key, finding an activity from
 * a context and reading the system animation settings. Each composable opens a restart group,
 * compares its arguments with the caller's change bits to decide whether it can skip, and builds
 * layout nodes in a fixed order: open, set policy and locals, fill, end. It then registers a block
 * so it can be re-run on its own. PassBadge draws its dot through drawSpacer, and the static
 * colors and brush are shared by all of them.
 */
/**
 * Only static members are used, so the class acts as a holder and is never instantiated for its
 * behavior.
 */

    /**
     * Casts and unboxes the state's value, so a null value throws NullPointerException and a
     * non-Boolean value throws ClassCastException.
     */
    public static final boolean readBoolean(StateHolder state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void writeBoolean(StateHolder state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Returns the raw value cast to Map; null passes through unchanged.
     */
    public static final Map readMap(StateHolder state) {
        return (Map) state.getValue();
    }

    public static final String readString(StateHolder state) {
        return (String) state.getValue();
    }

    /**
     * Draws a square canvas of side size whose draw lambda depends on selected and highlighted.
     * Bits 1, 2 and 4 of defaults make size, selected and highlighted fall back to 24, false and
     * false. Each argument owns a slot of change bits in changed, at 0x6, 0x30 and 0x180.
     */
    public static final void drawSpacer(float size, boolean selected, boolean highlighted, ComposeContext composer,
            int changed, int defaults) {
        composer.startRestartGroup(731355925);
        int sizeDefault = defaults & 1;
        int dirty;
        // A defaulted argument is marked as both static bits (for example 6), so it can never
        // force a recomposition.
        if (sizeDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // A value of 4 in a slot means the argument changed and 2 means it is the same as last
            // time.
            dirty = (composer.changedFloat(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 256 : 128;
        }
        // This skips only when every slot has its "same" bit (0x2, 0x10, 0x80) and bit 0x1 is
        // clear. For example, PassBadge passes changed 390 with defaults 2, which gives dirty 438,
        // and 438 & 0x93 is 146. So that call skips whenever the composer allows it.
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on this path, because a skipped call never reads the
            // arguments.
            if (sizeDefault != 0) {
                size = 24;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            ModifierChain modifier = androidx.compose.foundation.layout.c_2.l(ModifierCompanion.INSTANCE, size);
            composer.startReplaceableGroup(-1633490746);
            // The remembered drawer is rebuilt only when highlighted or selected is flagged as
            // changed. With PassBadge's dirty value of 438, the masks give 384 and 48, so the
            // drawer is created once and then reused.
            boolean invalid = ((dirty & 0x380) == 256) | ((dirty & 0x70) == 32);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new BadgeDrawer(highlighted, selected);
                composer.updateRememberedValue(remembered);
            }
            Lambda1 onDraw = (Lambda1) remembered;
            // The replaceable group must be closed before CanvasKit emits its own nodes, otherwise
            // the group nesting would not match.
            composer.endGroup(false);
            CanvasKit.canvas(modifier, onDraw, composer, 0);
        }
        // A non-null scope means this call can be recomposed alone, so it stores an invoker that
        // repeats the call with the same arguments and masks.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeInvoker(size, selected, highlighted, changed, defaults);
        }
    }

    /**
     * Renders a rounded pill holding a dot from drawSpacer and a bold "PASS" label in a row. Its
     * only change bits come from changed, and bit 0x1 must be clear with 0x2 set for it to skip.
     */
    public static final void PassBadge(ModifierCompanion modifier, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1025514463);
        ModifierCompanion usedModifier;
        if (((changed | 6) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // The body always builds on ModifierCompanion.INSTANCE, and that value is also what
            // the restart block receives.
            usedModifier = ModifierCompanion.INSTANCE;
            ModifierChain background = androidx.compose.foundation.a_2.a(ClipKit.clip(
                    androidx.compose.foundation.layout.c_2.h(usedModifier, 18, 0.0F, 2), RoundedShapes.rounded(9)),
                    backgroundBrush, 0.0F, 6);
            float gap = 3;
            ModifierChain padded = androidx.compose.foundation.layout.a_2.l(background, gap, 0.0F, 6, 0.0F, 10);
            MeasureRule measureRule = RowHelpers.rowPolicy(gap, composer, 693286680, compose.Alignments.centerVertically,
                    composer);
            composer.startReplaceableGroup(-1323940314);
            int hash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            NodeFactory factory = UiNodeSetters.factory;
            lambda.ComposableBlock content = LayoutKit.modifierContent(padded);
            // The row node must be opened before its measure policy, locals and key hash are set.
            // The setters act on the node that is current at that moment.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measureRule, UiNodeSetters.setMeasurePolicy);
            Updaters.set(composer, locals, UiNodeSetters.setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written only for a new node or when the stored hash differs, which
            // avoids a redundant write on every pass.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                NodeHelpers.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeHelpers.invokeContent(0, content, new NodeUpdater(composer), composer, 2058660585);
            // Here changed is 390, which marks size and highlighted as static, and defaults 2
            // leaves selected at false. The dot is therefore a 12-unit canvas drawn in its
            // highlighted form.
            drawSpacer(12, false, true, composer, 390, 2);
            long textColor = ColorKit.color(4279179796L);
            long fontSize = TextUnits.spDecimal(10.5);
            long lineHeight = TextUnits.sp(12);
            TextKit.text("PASS", null, textColor, fontSize, font.Weight.bold, null, 0L, null, null, lineHeight, 0, false, 1,
                    0, null, null, composer, 200070, 3462, 117714);
            // Closes the row node opened above. Every startReusableNode needs one matching end, or
            // later siblings would attach to the wrong parent.
            NodeHelpers.endNode(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchComposeLambda(changed, 1, usedModifier);
        }
    }

    /**
     * Draws a rounded chip with a diamond dot and a resource label. All three colors flip together
     * on active. Only active feeds the change check.
     */
    public static final void StatusIcon(int changed, ComposeContext composer, boolean active) {
        composer.startRestartGroup(2095744080);
        if (((changed | (composer.changedBoolean(active) ? 4 : 2)) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The dot color depends only on active, so it also serves as the key for the
            // remembered drawer below.
            long dotColor = ColorKit.color(active ? 4293047386L : 4290283051L);
            long chipColor = active ? ColorKit.color(4294111466L) : ColorKit.color(4280032282L);
            long labelColor = active ? ColorKit.color(4280032282L) : Colors.white;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            float radius = 8;
            ModifierChain clipped = ClipKit.clip(companion, RoundedShapes.rounded(radius));
            androidx.lifecycle.S_2 rectangle = ColorKit.rectangle;
            ModifierChain chip = androidx.compose.foundation.a_2.b(clipped, chipColor, rectangle);
            composer.startReplaceableGroup(5004770);
            boolean dotChanged = composer.changedLong(dotColor);
            Object remembered = composer.rememberedValue();
            // The TapEffectDrawer is rebuilt only when dotColor changes, which happens only when
            // active flips.
            if (dotChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new TapEffectDrawer(5, dotColor);
                composer.updateRememberedValue(remembered);
            }
            Lambda1 onDraw = (Lambda1) remembered;
            composer.endGroup(false);
            ModifierChain padded = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.ui.draw.a_2.c(chip, onDraw), 10, 6);
            MeasureRule measureRule = RowHelpers.rowPolicy(7, composer, 693286680, compose.Alignments.centerVertically,
                    composer);
            composer.startReplaceableGroup(-1323940314);
            int hash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            NodeFactory factory = UiNodeSetters.factory;
            lambda.ComposableBlock content = LayoutKit.modifierContent(padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measureRule, UiNodeSetters.setMeasurePolicy);
            Updaters.set(composer, locals, UiNodeSetters.setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                NodeHelpers.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeHelpers.invokeContent(0, content, new NodeUpdater(composer), composer, 2058660585);
            // A square of side 8 rotated by 45 degrees and filled with dotColor gives the diamond
            // mark.
            BoxKit.box(androidx.compose.foundation.a_2.b(Rotations.rotate(
                    androidx.compose.foundation.layout.c_2.l(companion, radius), 45.0F), dotColor, rectangle),
                    composer, 0);
            TextKit.text(ResourceKit.stringResource(2131822459, composer), null, labelColor, TextUnits.sp(11),
                    font.Weight.semiBold, null, TextUnits.spDecimal(1.1), null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 12782592, 0, 130898);
            NodeHelpers.endNode(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconContent(changed, 5, active);
        }
    }

    /**
     * Lays out a full-width tinted row with a round icon and the given text. Text and colors feed
     * slots 0x6 and 0x30. The warning flag adds no change bits of its own, so its 0x180 slot comes
     * only from the caller's changed.
     */
    public static final void StatusRow(BaseColors colors, String text, boolean warning, ComposeContext composer,
            int changed) {
        composer.startRestartGroup(-541036191);
        // The colors slot gets 4 or 2 and the text slot gets 32 or 16. Skipping then also needs
        // bit 0x80 from changed.
        int dirty = changed | (composer.changedObject(colors) ? 4 : 2) | (composer.changedObject(text) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ModifierChain fullWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            float radius = 14;
            ModifierChain clipped = ClipKit.clip(fullWidth, RoundedShapes.rounded(radius));
            long muted = colorMuted;
            // The row's background is colorMuted at 12% alpha, and the warning border uses the
            // same color at 50%.
            long tint = Colors.withAlpha(0.12F, muted);
            androidx.lifecycle.S_2 rectangle = ColorKit.rectangle;
            // The border is only drawn for warnings.
            ModifierChain padded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2
                    .b(clipped, tint, rectangle)
                    .then(warning ? BorderKit.border(companion, 1, Colors.withAlpha(0.5F, muted),
                            RoundedShapes.rounded(radius)) : companion), 12);
            Spacing spacing = Arrangements.spacedBy(10);
            composer.startReplaceableGroup(693286680);
            MeasureRule measureRule = RowPolicies.rowMeasurePolicy(spacing, compose.Alignments.top, composer);
            composer.startReplaceableGroup(-1323940314);
            int hash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            NodeFactory factory = UiNodeSetters.factory;
            lambda.ComposableBlock content = LayoutKit.modifierContent(padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updaters.set(composer, measureRule, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            Updaters.set(composer, locals, setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                NodeHelpers.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeHelpers.invokeContent(0, content, new NodeUpdater(composer), composer, 2058660585);
            AlignmentPoint center = compose.Alignments.center;
            // Each branch sits in its own replaceable group with a distinct key, so switching
            // warning on or off swaps the icon subtree instead of patching it.
            if (warning) {
                composer.startReplaceableGroup(-2142557617);
                // A warning shows a filled 22-unit circle with a white "!". Otherwise the icon is
                // an outlined 1.8-wide ring with a muted "i".
                ModifierChain circle = androidx.compose.foundation.a_2.b(ClipKit.clip(
                        androidx.compose.foundation.layout.c_2.l(companion, 22), RoundedShapes.circle), muted,
                        rectangle);
                composer.startReplaceableGroup(733328855);
                MeasureRule boxRule = BoxKit.boxMeasurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int boxHash = composer.compoundKeyHash;
                LocalsMap boxLocals = composer.currentLocals();
                lambda.ComposableBlock boxContent = LayoutKit.modifierContent(circle);
                composer.startReusableNode();
                // The same node factory as the row is reused for this inner box. Only the measure
                // policy differs.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, boxRule, setMeasurePolicy);
                Updaters.set(composer, boxLocals, setLocalMap);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxHash)) {
                    NodeHelpers.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                NodeHelpers.invokeContent(0, boxContent, new NodeUpdater(composer), composer, 2058660585);
                TextKit.text("!", null, Colors.white, TextUnits.sp(14), font.Weight.bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200070, 0, 131026);
                NodeHelpers.endNode(composer, false, true, false, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2142550949);
                ModifierChain sized = androidx.compose.foundation.layout.c_2.l(companion, 22);
                shapes.RoundedShape circleShape = RoundedShapes.circle;
                ModifierChain ring = BorderKit.border(ClipKit.clip(sized, circleShape), (float) 1.8, muted,
                        circleShape);
                composer.startReplaceableGroup(733328855);
                MeasureRule boxRule = BoxKit.boxMeasurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int boxHash = composer.compoundKeyHash;
                LocalsMap boxLocals = composer.currentLocals();
                lambda.ComposableBlock boxContent = LayoutKit.modifierContent(ring);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, boxRule, setMeasurePolicy);
                Updaters.set(composer, boxLocals, setLocalMap);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxHash)) {
                    NodeHelpers.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                NodeHelpers.invokeContent(0, boxContent, new NodeUpdater(composer), composer, 2058660585);
                TextKit.text("i", null, muted, TextUnits.sp(13), font.Weight.bold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 200070, 0, 131026);
                NodeHelpers.endNode(composer, false, true, false, false);
                composer.endGroup(false);
            }
            long fontSize = TextUnits.sp(13);
            long lineHeight = TextUnits.sp(18);
            font.Weight weight = font.Weight.medium;
            TextKit.text(text, null, colors.textColor, fontSize, weight, null, 0L, null, null, lineHeight, 0, false,
                    0, 0, null, null, composer, dirty >> 3 & 0xe | 0x30c00, 6, 130002);
            NodeHelpers.endNode(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreferenceActionInvoker(colors, text, warning, changed);
        }
    }

    /**
     * Scans the catalog groups in map iteration order and returns the key of the first group whose
     * list contains value. It returns null when no group matches. With duplicates, the map's
     * iteration order decides which key wins.
     */
    public static final String findKeyByValue(String value) {
        Iterator iterator = Catalog.groupsByKey.entrySet().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((List) ((Map.Entry) found).getValue()).contains(value));
        Map.Entry entry = (Map.Entry) found;
        if (entry != null) {
            return (String) entry.getKey();
        }
        return null;
    }

    // Walks the wrapped-context chain, at most 32 levels deep, until an activity turns up.
    public static final Activity findActivity(Context context) {
        ContextStep unwrapContext = new ContextStep(6);
        ContextStep unwrapBase = new ContextStep(7);
        Object obj = context;
        int depth = 0;
        // A null context yields null straight away. Each loop pass either returns, or moves one
        // step down the chain and counts one depth.
        while (obj != null && depth < 32) {
            // A non-null result from this step is taken as the activity and returned.
            Object activity = unwrapContext.invoke(obj);
            if (activity == null) {
                Object base = unwrapBase.invoke(obj);
                // If the base step returns the same object, the chain cannot advance. The method
                // stops with null instead of looping until the depth cap.
                if (base == obj) {
                    return null;
                }
                depth++;
                obj = base;
            } else {
                return (Activity) activity;
            }
        }
        return null;
    }

    // A failure while reading the settings counts as animations being enabled.
    public static final boolean areAnimationsDisabled(Context context) {
        Object result;
        try {
            // Each setting defaults to 1.0 when it is absent, and animations count as disabled if
            // either scale is exactly 0. For example, an animator scale of 0.5 with a transition
            // scale of 0 gives true.
            result = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F
                    || Settings.Global.getFloat(context.getContentResolver(), "transition_animation_scale", 1.0F)
                    == 0.0F;
        } catch (Throwable error) {
            // The caught error is wrapped as a FailureValue, so the check below can tell it apart
            // from a real Boolean result.
            result = ResultKit.failure(error);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof FailureValue ? fallback : result);
    }

    /*
     * The names the points section and the pass screen call their parts by. Each is a part above, or
     * one of ui.ActionRenderer (the screens' shared tables and remembered states), under another
     * name or with its arguments typed under other names of the same classes.
     */

    /** showSignInDialog with its actions and composer typed under their R8 names. */
    public static final void showSignInDialog(BaseColors colors, String text, k3.a_2 onSignIn, k3.a_2 onDismiss,
            runtime.ComposeContext composer, int changed) {
        showSignInDialog(colors, text, asClickAction(onSignIn), asClickAction(onDismiss), (Composer) composer, changed);
    }

    private static ClickAction asClickAction(k3.a_2 action) {
        return action instanceof ClickAction ? (ClickAction) action : action::invoke;
    }

    private static Action0 asAction0(k3.a_2 action) {
        return action == null || action instanceof Action0 ? (Action0) action : action::invoke;
    }

    /** The purchase error dialog: ErrorDialog. */
    public static final void showErrorDialog(BaseColors b, String kind, k3.a_2 onDismiss, L.o_2 composer, int changed) {
        ErrorDialog(b, kind, asAction0(onDismiss), composer, changed);
    }

    /** The pass screen's purchase message: the same error dialog. */
    public static final void showMessageDialog(BaseColors b, String kind, k3.a_2 onDismiss, L.o_2 composer,
            int changed) {
        ErrorDialog(b, kind, asAction0(onDismiss), composer, changed);
    }

    /** The info line under the points tiles: LabeledText. */
    public static final void sectionTitle(BaseColors b, String text, L.o_2 composer, int changed) {
        LabeledText(b, text, composer, changed);
    }

    /** The header and footer card of the pass screen: DialogContainer. */
    public static final void drawCard(BaseColors b, EmptyModifier modifier, ComposableBlock content, L.o_2 composer,
            int changed) {
        DialogContainer(b, modifier, content, composer, changed);
    }

    /** The PASS badge's dot: drawSpacer. */
    public static final void drawPassBadge(float size, boolean selected, boolean highlighted, L.o_2 composer,
            int changed, int defaults) {
        drawSpacer(size, selected, highlighted, composer, changed, defaults);
    }

    /** The notice shown in place of the buy button: showHeader. */
    public static final void drawActiveNotice(int changed, L.o_2 composer) {
        showHeader(changed, (Composer) composer);
    }

    /** The buy buttons: AccountRow with its height, brush and text colour under their R8 names. */
    public static final void drawGradientButton(String title, boolean enabled, boolean selected, BaseColors b,
            X.l_2 modifier, boolean compact, M0.e_2 height, d0.x brush, d0.r_2 textColor, k3.a_2 onClick,
            L.o_2 composer, int changed, int defaults) {
        ActionButton(title, enabled, selected, b, modifier, compact, height, brush, textColor, onClick, composer, changed,
                defaults);
    }

    /** AccountRow as the purchase dialog's download button calls it. */
    public static final void ActionButton(String title, boolean enabled, boolean selected, BaseColors b,
            X.l_2 modifier, boolean compact, M0.e_2 height, d0.x brush, d0.r_2 textColor, k3.a_2 onClick,
            L.o_2 composer, int changed, int defaults) {
        AccountRow(title, enabled, selected, b, modifier, compact, height != null ? new DpBox(height.h) : null,
                (BrushValue) (Object) brush, textColor == null ? null
                        : textColor instanceof ColorValue ? (ColorValue) textColor : new ColorValue(textColor.a),
                asAction0(onClick), composer, changed, defaults);
    }

    /** AccountRow as the pass dialogs' buttons call it (ParamsContent): the same as ActionButton. */
    public static final void DialogButton(String title, boolean enabled, boolean selected, BaseColors b,
            X.l_2 modifier, boolean compact, M0.e_2 height, d0.x brush, d0.r_2 textColor, k3.a_2 onClick,
            L.o_2 composer, int changed, int defaults) {
        ActionButton(title, enabled, selected, b, modifier, compact, height, brush, textColor, onClick, composer, changed,
                defaults);
    }

    /** AccountRow with a plain click callback (TextFieldContent's activate row). */
    public static final void AccountRow(String title, boolean enabled, boolean selected, BaseColors b,
            ui.ModifierChain modifier, boolean compact, DpBox height, BrushValue brush, ColorValue textColor,
            kotlin.jvm.functions.Function0 onClick, ComposeSession composer, int changed, int defaults) {
        AccountRow(title, enabled, selected, b, modifier, compact, height, brush, textColor,
                onClick == null || onClick instanceof Action0 ? (Action0) onClick : onClick::invoke, composer, changed, defaults);
    }

    /** ComposeHelpers.PassSummaryRow as the pass screens' restart lambda calls it (TextFieldComposable). */
    public static final void PassSummaryRow(BaseColors colors, boolean highlighted, X.l_2 modifier, boolean selected,
            String title, String subtitle, float size, String value, boolean multiline, boolean active,
            app.model.ReconnectAction icon, k3.a_2 onClick, L.o_2 composer, int changed, int defaults) {
        app.ui.ComposeHelpers.PassSummaryRow(colors, highlighted, modifier, selected, title, subtitle, size, value, multiline, active,
                icon, onClick, composer, changed, defaults);
    }

    /** The theme preview carousel: CountdownList. */
    public static final void drawPreviewCarousel(List items, LinkedHashMap images, boolean animationsOff,
            X.l_2 modifier, L.o_2 composer, int changed) {
        CountdownList(items, images, animationsOff, modifier, composer, changed);
    }

    /** areAnimationsDisabled, as the pass screen calls it. */
    public static final boolean isAnimationDisabled(Context context) {
        return areAnimationsDisabled(context);
    }

    /** The purchase message held in the pass screen's purchase state: readString. */
    public static final String readMessage(L.X_2 state) {
        return readString(state);
    }

    /** A tier's picture (its stacks of coins): ActionRenderer.drawProductIcon. */
    public static final void DialogText(String productId, X.l_2 modifier, L.o_2 composer, int changed) {
        ui.ActionRenderer.drawProductIcon(productId, modifier, composer, changed);
    }

    public static final void productImage(String productId, androidx.compose.ui.Modifier modifier, L.o_2 composer,
            int changed) {
        DialogText(productId, (X.l_2) modifier, composer, changed);
    }

    /**
     * The purchase error key of the billing manager (the points section's selected-theme state):
     * ActionRenderer.rememberSelectedTheme.
     */
    public static final L.X_2 rememberSelectedTheme(BillingManager billing, L.o_2 composer) {
        return (L.X_2) ui.ActionRenderer.rememberSelectedTheme(billing, composer);
    }

    /** The pass screen's purchase message state: the same state. */
    public static final L.X_2 rememberPurchaseState(BillingManager billing, L.o_2 composer) {
        return rememberSelectedTheme(billing, composer);
    }

    /** The painters of the photo themes: ActionRenderer.loadPhotoResources. */
    public static final LinkedHashMap rememberBundledPreviews(L.o_2 composer) {
        return ui.ActionRenderer.loadPhotoResources(composer);
    }

    /** The rendered previews of the listed themes: ActionRenderer.rememberPriceMap. */
    public static final Map rememberPreviewImages(List themes, int sizePx, L.o_2 composer) {
        return ui.ActionRenderer.rememberPriceMap(themes, sizePx, composer);
    }

    /*
     * The tables of this merged class are those of ActionRenderer; the three copies that the merge
     * left (one per piece) all hold the same values.
     */
    static {
        cachedValue = ui.ActionRenderer.productDots;
        colorSecondary = ui.ActionRenderer.colorAccent3;
        colorTertiary = ui.ActionRenderer.colorMuted2;
        graphicsStyle = ui.ActionRenderer.backgroundBrush;
        itemList = ui.ActionRenderer.entries;
        itemBuffer = ui.ActionRenderer.pendingItems;
        cachedObject = ui.ActionRenderer.eventBadges;
        primaryLong = ui.ActionRenderer.colorAccent3;
        secondaryLong = ui.ActionRenderer.colorMuted2;
        brush = (BrushValue) (Object) ui.ActionRenderer.backgroundBrush;
        entryList = ui.ActionRenderer.entries;
        entryArrayList = ui.ActionRenderer.pendingItems;
        holderObject = ui.ActionRenderer.eventBadges;
        colorMuted2 = ui.ActionRenderer.colorMuted2;
        backgroundBrush = ui.ActionRenderer.backgroundBrush;
        entries = ui.ActionRenderer.entries;
        pendingItems = ui.ActionRenderer.pendingItems;
        lock = ui.ActionRenderer.productDots;
        keyColorMap = ui.ActionRenderer.eventBadges;
        colorAccent3 = ui.ActionRenderer.colorAccent3;
        categoryStyles = ui.ActionRenderer.eventBadges;
    }
}
