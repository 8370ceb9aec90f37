/*
 * Shows two kinds of notice through composer-driven UI code. showInviteNotice finds the notice
 * with id "convite_avisos" and picks its translation for the device language. It draws that notice
 * only while a visibility state is true, and markInviteSeen records in SharedPreferences that it
 * was seen, hides it and calls onDone. drawBannerItem asks a loader for a pending notice and hides
 * ids already in its dismissed set; it either hands the notice to showExpandableItem or draws its
 * own rounded card styled from bannerStyles. drawRoundedRect, buildNoticePath and scaleToCanvas
 * map a 120-unit design grid onto the canvas.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.theme.ItemState;
import app.theme.KeyboardSettings;
import app.theme.LambdaAdapter;
import app.theme.LocalizedPlan;
import app.theme.ThemeFactory;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Declared abstract and holding only static members, so it serves as a namespace for these
 * functions.
 */
public abstract class InviteNotices {

    /**
     * Card styles keyed by notice id. drawBannerItem falls back to defaultStyle for any id not in
     * this map, and only "inicio_apoiador" has an entry.
     */
    public static final Map bannerStyles;
    /**
     * Fallback card style with a null decoration, so cards that use it leave the decoration area
     * empty.
     */
    public static final TimingHolder defaultStyle;

    static {
        // In drawBannerItem the first color becomes the card fill, the second tints the label and
        // the arrow, and the DispatchLambda2 draws into the header's decoration area.
        TimingHolder supporterStyle = new TimingHolder(d0.D_2.c(4279111184L), d0.D_2.c(4292918370L), new DispatchLambda2(11));
        bannerStyles = Y2.C_2.J(new X2.Pair("inicio_apoiador", supporterStyle));
        defaultStyle = new TimingHolder(d0.D_2.c(4280032286L), d0.D_2.c(4294941245L), null);
    }

    /** showInviteNotice under the name the settings home calls it. */
    public static final void InviteNotice(BaseColors b, KeyboardSettings settings, kotlin.jvm.functions.Function1 onChange,
            kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.Composer composer, int changed) {
        showInviteNotice(b, settings, onChange::invoke, onDone::invoke, (L.o_2) composer, changed);
    }

    /**
     * Draws the invite notice. The caller's changed bits are merged with per-parameter checks into
     * dirty, two bits per parameter: 2 or 4 for b, 16 or 32 for settings, 128 or 256 for onChange,
     * and 1024 or 2048 for onDone.
     */
    public static final void showInviteNotice(BaseColors b, KeyboardSettings settings, final k3.Function1 onChange, final k3.Function0 onDone, L.o_2 composer, final int changed) {
        l3.Intrinsics.e(onChange, "onChange");
        l3.Intrinsics.e(onDone, "onDone");
        composer.X(-114523666);
        // Worked case with changed at 0 and nothing different: dirty is 2|16|128|1024 = 1170, so
        // dirty & 0x493 equals 1170 and the body is skipped when composer.D() allows it.
        int dirty = changed | (composer.f(b) ? 4 : 2) | (composer.h(settings) ? 32 : 16) | (composer.h(onChange) ? 256 : 128) | (composer.h(onDone) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            // The Context read here is needed for the preferences, the message list and the locale
            // below.
            Context ctx = (Context) composer.k(t0.M_2.b);
            composer.W(1849434622);
            // The slot value is compared with the L.k_2.a sentinel. The "recados" preferences are
            // opened and stored with i0 only on the first pass, and later passes reuse the stored
            // instance.
            Object rememberedPrefs = composer.L();
            L.S_2 empty = L.k_2.a;
            if (rememberedPrefs == empty) {
                l3.Intrinsics.e(ctx, "ctx");
                rememberedPrefs = ctx.getSharedPreferences("recados", 0);
                l3.Intrinsics.d(rememberedPrefs, "getSharedPreferences(...)");
                composer.i0(rememberedPrefs);
            }
            final SharedPreferences prefs = (SharedPreferences) rememberedPrefs;
            // Each composer.W group opened above is paired with this r(false) before the next
            // group starts.
            composer.r(false);
            // The callbacks and effect below capture settingsState rather than settings, and their
            // change checks compare settingsState.
            final L.X_2 settingsState = L.p_2.P(settings, composer);
            Object[] keys = new Object[0];
            composer.W(1849434622);
            Object rememberedInitial = composer.L();
            if (rememberedInitial == empty) {
                rememberedInitial = new DefaultValueProvider(4);
                composer.i0(rememberedInitial);
            }
            k3.a_2 initialValue = (k3.a_2) rememberedInitial;
            composer.r(false);
            // visible comes from Y2.G_2.L with no keys and the DefaultValueProvider as its initial
            // value. Its Boolean decides whether anything more is drawn.
            L.X_2 visible = (L.X_2) Y2.G_2.L(keys, null, initialValue, composer, 6);
            composer.W(-1224400529);
            // The result callback is rebuilt when onChange changed ((dirty & 0x380) == 256) or
            // onDone changed ((dirty & 7168) == 2048). It is also rebuilt when settingsState,
            // prefs or visible differs from the last pass.
            boolean resultChanged = (dirty & 0x380) == 256 | composer.f(settingsState) | composer.h(prefs) | composer.f(visible) | (dirty & 7168) == 2048;
            Object rememberedResult = composer.L();
            if (resultChanged || rememberedResult == empty) {
                rememberedResult = new ActionLambda(onChange, settingsState, prefs, onDone, visible);
                composer.i0(rememberedResult);
            }
            k3.c_2 onResult = (k3.c_2) rememberedResult;
            composer.r(false);
            // q2.a_2.M pairs g.a_2(4) with onResult. The launcher it returns is used only by
            // StartScreenContent below.
            d.h_2 launcher = q2.a_2.M(new g.a_2(4), onResult, composer);
            composer.W(-1224400529);
            // Rebuilt on the same inputs as the result callback except onChange, which
            // InviteNoticeEffect does not capture.
            boolean effectChanged = composer.f(visible) | composer.h(prefs) | composer.f(settingsState) | (dirty & 7168) == 2048;
            Object rememberedEffect = composer.L();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new InviteNoticeEffect(prefs, onDone, visible, settingsState, null);
                composer.i0(rememberedEffect);
            }
            k3.Function2 effect = (k3.Function2) rememberedEffect;
            composer.r(false);
            // The key is the constant Unit value, so the key never changes between passes. Only
            // the effect instance is replaced when its inputs change.
            L.p_2.e(composer, X2.Unit.a, effect);
            // While hidden, nothing else is drawn. Restart variant 0 of ActionInvoker is
            // registered and the method returns before the message list is read.
            if (!(Boolean) visible.getValue()) {
                L.m0_2 scope = composer.v();
                if (scope == null) {
                    return;
                }
                scope.d = new ActionInvoker(b, settings, onChange, onDone, changed, 0);
                return;
            }
            composer.W(1849434622);
            Object rememberedTranslation = composer.L();
            ItemState translation = null;
            if (rememberedTranslation == empty) {
                // The message list is scanned only on the first pass. The first LocalizedPlan
                // whose id is "convite_avisos" wins, and if none matches the stored value is null.
                Iterator iterator = ThemeFactory.loadMessages(ctx).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        rememberedTranslation = null;
                        break;
                    }
                    Object element = iterator.next();
                    if (((LocalizedPlan) element).id.equals("convite_avisos")) {
                        rememberedTranslation = element;
                        break;
                    }
                }
                LocalizedPlan notice = (LocalizedPlan) rememberedTranslation;
                if (notice != null) {
                    // Only the first configured locale decides the language.
                    Locale locale = ctx.getResources().getConfiguration().getLocales().get(0);
                    String rawLanguage = locale.getLanguage();
                    String language = rawLanguage;
                    // Android reports Indonesian under its legacy code "in"
                    if (l3.Intrinsics.a(language, "id")) {
                        language = "in";
                    }
                    l3.Intrinsics.d(language, "let(...)");
                    translation = notice.getTranslation(language);
                }
                // The translation is stored so later passes skip both the scan and the locale
                // lookup. It is null when no plan matched, so text can stay null on every pass.
                composer.i0(translation);
                rememberedTranslation = translation;
            }
            ItemState text = (ItemState) rememberedTranslation;
            composer.r(false);
            composer.W(-1746271574);
            // The dismiss action depends only on prefs, visible and onDone.
            boolean dismissChanged = composer.h(prefs) | composer.f(visible) | (dirty & 7168) == 2048;
            Object rememberedDismiss = composer.L();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new PreferenceAction(prefs, onDone, visible, 0);
                composer.i0(rememberedDismiss);
            }
            k3.a_2 onDismiss = (k3.a_2) rememberedDismiss;
            composer.r(false);
            // D2.n_2.a receives onDismiss and a content lambda built by T.g_2.b. That lambda wraps
            // StartScreenContent with the text, the settings state, prefs, visible, onDone and the
            // launcher.
            D2.n_2.a(onDismiss, null, T.g_2.b(composer, 1963430277, new StartScreenContent(b, text, ctx, onChange, settingsState, prefs, visible, onDone, launcher)), composer, 384, 2);
        }
        L.m0_2 scope = composer.v();
        if (scope == null) {
            return;
        }
        // Restart variant 1 is registered after the full path. Both variants capture the caller's
        // original changed value, not dirty.
        scope.d = new ActionInvoker(b, settings, onChange, onDone, changed, 1);
    }

    /**
     * Seen is set to true and pending to false in one editor; apply() updates the in-memory
     * preferences at once and writes to disk in the background. visible is cleared before onDone
     * runs, so onDone already finds the notice hidden.
     */
    public static final void markInviteSeen(SharedPreferences sp, k3.a_2 onDone, L.X_2 visible) {
        sp.edit().putBoolean("convite_avisos_visto", true).putBoolean("convite_avisos_pendente", false).apply();
        visible.setValue(Boolean.FALSE);
        onDone.invoke();
    }

    /** markInviteSeen under the name PreferenceAction calls. */
    public static final void handle(SharedPreferences sp, k3.a_2 onDone, L.X_2 visible) {
        markInviteSeen(sp, onDone, visible);
    }

    /**
     * Draws the banner for the notice the loader yields. Unlike showInviteNotice, a parameter's
     * change bits are computed only when the caller left its slot at 0: mask 6 for b, 0x30 for
     * onDestino.
     */
    public static final void drawBannerItem(final BaseColors b, final k3.Function1 onDestino, L.o_2 composer, int changed) {
        l3.Intrinsics.e(b, "b");
        l3.Intrinsics.e(onDestino, "onDestino");
        composer.X(-740798658);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(b) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDestino) ? 32 : 16;
        }
        // Mask 19 covers b's two bits plus bit 1. With both parameters unchanged dirty is 2|16 =
        // 18, so the body may be skipped.
        if ((dirty & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            Context ctx = (Context) composer.k(t0.M_2.b);
            // Debug loading is on if either the live debug state or the debugForced flag is set.
            boolean debugEnabled = (Boolean) DebugFlags.debugState.getValue() || DebugFlags.debugForced;
            composer.W(1849434622);
            Object rememberedDismissed = composer.L();
            L.S_2 empty = L.k_2.a;
            if (rememberedDismissed == empty) {
                // Created once and kept across passes. It starts from Y2.w_2.h, and both
                // NoteCloseAction variants receive it.
                rememberedDismissed = L.p_2.I(Y2.w_2.h, L.S_2.l);
                composer.i0(rememberedDismissed);
            }
            final L.X_2 dismissedIds = (L.X_2) rememberedDismissed;
            composer.r(false);
            Boolean debugKey = debugEnabled;
            Set shownIds = (Set) dismissedIds.getValue();
            composer.W(-1633490746);
            // DictionaryLoader captures ctx and the debug flag, so the loader is rebuilt when either of
            // them changes.
            boolean loaderChanged = composer.h(ctx) | composer.g(debugEnabled);
            Object rememberedLoader = composer.L();
            if (loaderChanged || rememberedLoader == empty) {
                rememberedLoader = new DictionaryLoader(ctx, debugEnabled, null);
                composer.i0(rememberedLoader);
            }
            k3.Function2 loader = (k3.Function2) rememberedLoader;
            composer.r(false);
            // L.p_2.M is given null, the debug flag, the current dismissed set and the loader. Its
            // state value is the pending pair, or null.
            X2.Pair pending = (X2.Pair) L.p_2.M(null, debugKey, shownIds, loader, composer).getValue();
            // With no pending notice, restart variant 0 is registered and nothing is drawn.
            if (pending == null) {
                L.m0_2 scope = composer.v();
                if (scope == null) {
                    return;
                }
                scope.d = new IntComposable(b, onDestino, changed, 0);
                return;
            }
            // The pair carries the notice in h and the placeholder arguments in i. args feeds
            // every formatPlaceholders call below.
            final LocalizedPlan notice = (LocalizedPlan) pending.h;
            String[] args = (String[]) pending.i;
            // A notice whose id is already in dismissedIds is hidden at once, even while the
            // loader still returns it.
            if (((Set) dismissedIds.getValue()).contains(notice.id)) {
                L.m0_2 scope = composer.v();
                if (scope == null) {
                    return;
                }
                scope.d = new IntComposable(b, onDestino, changed, 1);
                return;
            }
            ItemState item = notice.getTranslation(ThemeFactory.getLanguageCode(ctx));
            // Ids that have a FeedbackType in EffectPresets.prideFlagMap are drawn by
            // showExpandableItem instead of the card below. That path uses variant 0 of the open
            // and close actions.
            FeedbackType type = (FeedbackType) ((Map) EffectPresets.prideFlagMap).get(notice.id);
            if (type != null) {
                composer.W(-1589677147);
                composer.W(-1633490746);
                boolean openChanged = (dirty & 112) == 32 | composer.h(notice);
                Object rememberedOpen = composer.L();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new TextCallbackAction(onDestino, notice, 0);
                    composer.i0(rememberedOpen);
                }
                k3.Function0 onOpen = (k3.Function0) rememberedOpen;
                composer.r(false);
                composer.W(-1746271574);
                boolean closeChanged = composer.h(ctx) | composer.h(notice);
                Object rememberedClose = composer.L();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new NoteCloseAction(ctx, notice, dismissedIds, 0);
                    composer.i0(rememberedClose);
                }
                k3.Function0 onClose = (k3.Function0) rememberedClose;
                composer.r(false);
                String language = ThemeFactory.getLanguageCode(ctx);
                X.l_2 pageModifier = (X.l_2) EffectUtils.pageFxModifier(composer);
                ExpandableItemKt.showExpandableItem(type, item, language, onOpen, onClose, pageModifier, composer, 0);
                composer.r(false);
                L.m0_2 scope = composer.v();
                if (scope == null) {
                    return;
                }
                scope.d = new IntComposable(b, onDestino, changed, 2);
                return;
            }
            composer.W(-1589677148);
            composer.r(false);
            // Unknown ids fall back to defaultStyle, so style is never null.
            TimingHolder foundStyle = (TimingHolder) InviteNotices.bannerStyles.get(notice.id);
            TimingHolder style = foundStyle == null ? InviteNotices.defaultStyle : foundStyle;
            X.i_2 base = X.i_2.a;
            X.l_2 fullWidth = androidx.compose.foundation.layout.c_2.d(EffectUtils.pageFxModifier(composer), 1.0F);
            // The same radius of 22 clips the background and shapes the optional border.
            float cornerRadius = 22;
            // The card fill color is the style's startTime value.
            X.l_2 background = androidx.compose.foundation.a_2.b(q2.a_2.h(fullWidth, E.f_2.b(cornerRadius)), style.startTime, d0.D_2.a);
            X.l_2 border;
            // When b.bordered is set, a border of width 1 built from b.borderColor and 0.35 is
            // added. Otherwise the base modifier leaves the card unchanged.
            if (b.bordered) {
                border = i2.b_2.b(base, 1, d0.r_2.c(0.35F, b.borderColor), E.f_2.b(cornerRadius));
            } else {
                border = base;
            }
            X.l_2 card = background.j(border);
            composer.W(-1633490746);
            boolean openChanged = (dirty & 112) == 32 | composer.h(notice);
            Object rememberedOpen = composer.L();
            if (openChanged || rememberedOpen == empty) {
                rememberedOpen = new TextCallbackAction(onDestino, notice, 1);
                composer.i0(rememberedOpen);
            }
            k3.Function0 onOpen = (k3.Function0) rememberedOpen;
            composer.r(false);
            // The whole card is clickable and opens the notice through TextCallbackAction variant
            // 1.
            X.l_2 clickableCard = androidx.compose.foundation.a_2.f(card, false, null, null, onOpen, 7);
            float padding = 16;
            // The padding value 16 goes to the first and last edge arguments, and the other two
            // stay 0.
            X.l_2 paddedCard = androidx.compose.foundation.layout.a_2.l(clickableCard, padding, 0.0F, 0.0F, padding, 6);

            // Column holding the header row, the title row and the body text
            composer.W(-483455358);
            q0.F_2 columnPolicy = z.u_2.a(z.k_2.c, X.a_2.t, composer);
            composer.W(-1323940314);
            int columnHash = composer.P;
            L.i0_2 columnLocals = composer.n();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 columnContent = q0.U_2.h(paddedCard);
            composer.Z();
            // On an inserting pass (composer.O) a new node is made from nodeFactory; otherwise the
            // existing node is reused. Then the measure policy and locals are set, and the key
            // hash is set only when it differs from the stored one. Every row and box below
            // repeats this sequence.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, columnPolicy, setMeasurePolicy);
            s0.h_2 setLocals = s0.i_2.d;
            L.p_2.T(composer, columnLocals, setLocals);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.Intrinsics.a(composer.L(), columnHash)) {
                U0.d_2.t(columnHash, composer, columnHash, setKeyHash);
            }
            // The column's children start here. Its group is closed by the last U0.d_2.w call in
            // this branch.
            U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);

            // Header row: label, optional decoration and close button
            X.l_2 headerWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float headerHeight = 48;
            X.l_2 header = androidx.compose.foundation.layout.c_2.f(headerWidth, headerHeight);
            X.c_2 rowAlignment = X.a_2.r;
            composer.W(693286680);
            z.e_2 rowArrangement = z.k_2.a;
            q0.F_2 headerPolicy = z.Y_2.a(rowArrangement, rowAlignment, composer);
            composer.W(-1323940314);
            int headerHash = composer.P;
            L.i0_2 headerLocals = composer.n();
            T.b_2 headerContent = q0.U_2.h(header);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, headerPolicy, setMeasurePolicy);
            L.p_2.T(composer, headerLocals, setLocals);
            if (composer.O || !l3.Intrinsics.a(composer.L(), headerHash)) {
                U0.d_2.t(headerHash, composer, headerHash, setKeyHash);
            }
            U0.d_2.u(0, headerContent, new L.y0_2(composer), composer, 2058660585);
            z.Z_2 rowScope = z.Z_2.a;
            // Placeholders are filled from args, then the text is upper-cased with Locale.ROOT so
            // the result does not depend on the device locale's case rules.
            String label = ThemeFactory.formatPlaceholders(item.label, args).toUpperCase(Locale.ROOT);
            l3.Intrinsics.d(label, "toUpperCase(...)");
            J.L0_2.b(label, null, style.endTime, Y2.G_2.u(12), F0.u_2.p, null, Y2.G_2.t(1.7), null, null, 0L, 0, false, 1, 0, null,
                    null, composer, 12782592, 3072, 122706);
            // The decoration area takes the remaining row width (weight 1, filling). It is
            // indented by 12 on its first edge, is 48 tall like the header, and is clipped.
            X.l_2 decorationArea = q2.a_2.i(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.l(rowScope.a(1.0F,
                    true), 12, 0.0F, 0.0F, 0.0F, 14), headerHeight));
            X.d_2 decorationAlignment = X.a_2.m;
            composer.W(733328855);
            q0.F_2 decorationPolicy = z.p_2.c(decorationAlignment, false, composer);
            composer.W(-1323940314);
            int decorationHash = composer.P;
            L.i0_2 decorationLocals = composer.n();
            T.b_2 decorationContent = q0.U_2.h(decorationArea);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, decorationPolicy, setMeasurePolicy);
            L.p_2.T(composer, decorationLocals, setLocals);
            if (composer.O || !l3.Intrinsics.a(composer.L(), decorationHash)) {
                U0.d_2.t(decorationHash, composer, decorationHash, setKeyHash);
            }
            U0.d_2.u(0, decorationContent, new L.y0_2(composer), composer, 2058660585);
            DispatchLambda2 decoration = style.decoration;
            // With no decoration, an empty group is opened and closed, so the area stays blank.
            if (decoration == null) {
                composer.W(42465962);
                composer.r(false);
            } else {
                composer.W(42465963);
                // The decoration is drawn in a 120 by 48 box, and 120 is the same width that
                // scaleToCanvas divides by.
                X.l_2 decorationSize = androidx.compose.foundation.layout.c_2.m(base, 120, headerHeight);
                composer.W(5004770);
                boolean decorationChanged = composer.f(decoration);
                Object rememberedFactory = composer.L();
                if (decorationChanged || rememberedFactory == empty) {
                    // The LambdaAdapter wrapping the decoration is rebuilt only when the
                    // decoration instance changes.
                    rememberedFactory = new LambdaAdapter(decoration, 9);
                    composer.i0(rememberedFactory);
                }
                k3.Function1 factory = (k3.Function1) rememberedFactory;
                composer.r(false);
                i2.c_2.b(decorationSize, factory, composer, 6);
                composer.r(false);
            }
            // Closes the decoration box opened above.
            U0.d_2.w(composer, false, true, false, false);
            // The close button is a 48-square touch target holding an 18-size icon.
            X.l_2 closeSize = androidx.compose.foundation.layout.c_2.l(base, headerHeight);
            composer.W(-1746271574);
            boolean closeChanged = composer.h(ctx) | composer.h(notice);
            Object rememberedClose = composer.L();
            if (closeChanged || rememberedClose == empty) {
                // Close action variant 1 receives ctx, the notice and dismissedIds. It is rebuilt
                // when ctx or the notice changes.
                rememberedClose = new NoteCloseAction(ctx, notice, dismissedIds, 1);
                composer.i0(rememberedClose);
            }
            k3.Function0 onClose = (k3.Function0) rememberedClose;
            composer.r(false);
            X.l_2 closeButton = androidx.compose.foundation.a_2.f(closeSize, false, null, null, onClose, 7);
            X.d_2 closeAlignment = X.a_2.l;
            composer.W(733328855);
            q0.F_2 closePolicy = z.p_2.c(closeAlignment, false, composer);
            composer.W(-1323940314);
            int closeHash = composer.P;
            L.i0_2 closeLocals = composer.n();
            T.b_2 closeContent = q0.U_2.h(closeButton);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, closePolicy, setMeasurePolicy);
            L.p_2.T(composer, closeLocals, setLocals);
            if (composer.O || !l3.Intrinsics.a(composer.L(), closeHash)) {
                U0.d_2.t(closeHash, composer, closeHash, setKeyHash);
            }
            U0.d_2.u(0, closeContent, new L.y0_2(composer), composer, 2058660585);
            g0.b_2 closeIcon = i2.b_2.w(2131231072, composer);
            String closeDescription = i2.e_2.i(2131821928, composer);
            long contentColor = d0.r_2.d;
            J.t_2.a(closeIcon, closeDescription, androidx.compose.foundation.layout.c_2.l(base, 18), contentColor, composer, 3456, 0);
            // The first call closes the close-button box and the second closes the header row,
            // matching the two openings above.
            U0.d_2.w(composer, false, true, false, false);
            U0.d_2.w(composer, false, true, false, false);

            // Title row with trailing arrow icon
            X.l_2 titleRowModifier = androidx.compose.foundation.layout.a_2.l(base, 0.0F, 0.0F, padding, 0.0F, 11);
            composer.W(693286680);
            q0.F_2 titlePolicy = z.Y_2.a(rowArrangement, rowAlignment, composer);
            composer.W(-1323940314);
            int titleHash = composer.P;
            L.i0_2 titleLocals = composer.n();
            T.b_2 titleContent = q0.U_2.h(titleRowModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, titlePolicy, setMeasurePolicy);
            L.p_2.T(composer, titleLocals, setLocals);
            if (composer.O || !l3.Intrinsics.a(composer.L(), titleHash)) {
                U0.d_2.t(titleHash, composer, titleHash, setKeyHash);
            }
            U0.d_2.u(0, titleContent, new L.y0_2(composer), composer, 2058660585);
            String title = ThemeFactory.formatPlaceholders(item.title, args);
            long titleSize = Y2.G_2.u(17);
            long titleLineHeight = Y2.G_2.u(22);
            F0.u_2 titleWeight = F0.u_2.o;
            // The title takes the row's remaining width without filling it. This leaves room for
            // the 4-wide spacer and the 14-size arrow tinted with style.endTime.
            J.L0_2.b(title, rowScope.a(1.0F, false), contentColor, titleSize, titleWeight, null, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, null, composer,
                    200064, 3126, 119760);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(base, 4));
            g0.b_2 arrowIcon = i2.b_2.w(2131230969, composer);
            long arrowTint = style.endTime;
            J.t_2.a(arrowIcon, null, androidx.compose.foundation.layout.c_2.l(base, 14), arrowTint, composer, 432, 0);
            // Closes the title row; the body text follows directly in the column.
            U0.d_2.w(composer, false, true, false, false);
            String body = ThemeFactory.formatPlaceholders(item.message, args);
            // The body color is the content color passed through d0.r_2.c with 0.82, the same call
            // that builds the border color.
            long bodyColor = d0.r_2.c(0.82F, contentColor);
            long bodySize = Y2.G_2.u(14);
            long bodyLineHeight = Y2.G_2.u(20);
            J.L0_2.b(body, androidx.compose.foundation.layout.a_2.l(base, 0.0F, 0.0F, padding, 0.0F, 11), bodyColor, bodySize, null, null, 0L,
                    null, null, bodyLineHeight, 2, false, 1, 0, null, null, composer, 3504, 3126, 119792);
            // Closes the column opened for the card.
            U0.d_2.w(composer, false, true, false, false);
        }
        L.m0_2 scope = composer.v();
        if (scope == null) {
            return;
        }
        // Restart variant 3 is registered after the card path. Variants 0 to 2 cover the three
        // early returns.
        scope.d = new IntComposable(b, onDestino, changed, 3);
    }

    /**
     * Scales position, size and corner radius by canvasScale and uses one radius for both corner
     * axes. For example, canvasScale 2 with left 5, width 30 and radius 4 draws at x 10, 60 wide,
     * with radius 8.
     */
    public static final void drawBar(f0.d_2 scope, float canvasScale, long color, float left, float top, float width, float height, float radius) {
        long topLeft = D2.n_2.f(left * canvasScale, top * canvasScale);
        long size = Y2.G_2.e(width * canvasScale, height * canvasScale);
        float scaledRadius = canvasScale * radius;
        f0.d_2.Z(scope, color, topLeft, size, q2.a_2.a(scaledRadius, scaledRadius), null, 240);
    }

    // Diamond shape centred at (cx, 24) on the 120-unit grid
    public static final d0.h_2 buildNoticePath(f0.d_2 scope, float cx, float r) {
        d0.h_2 path = d0.D_2.g();
        // Vertices go top, right, bottom, left, and b() closes the path. For cx 60 and r 10 they
        // sit at grid points (60,14), (70,24), (60,34) and (50,24). Both axes use the same scale
        // factor, so the diamond keeps its proportions.
        path.d(scaleToCanvas(scope, cx), scaleToCanvas(scope, 24.0F - r));
        path.c(scaleToCanvas(scope, cx + r), scaleToCanvas(scope, 24.0F));
        path.c(scaleToCanvas(scope, cx), scaleToCanvas(scope, r + 24.0F));
        path.c(scaleToCanvas(scope, cx - r), scaleToCanvas(scope, 24.0F));
        path.b();
        return path;
    }

    // Converts a value on a 120-unit design grid into canvas units
    public static final float scaleToCanvas(f0.d_2 scope, float v) {
        // Multiplies before dividing by 120. With a measure of 240 from c0.e_2.d(scope.h()), v =
        // 60 gives 120, the midpoint.
        return c0.e_2.d(scope.h()) * v / 120.0F;
    }
}
