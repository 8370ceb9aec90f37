/*
 * Builds the body of the statistics and settings screen when invoked with a composer and a
 * changed-flags integer, using values captured at construction. A search field sits on top, backed
 * by a remembered query string. A non-blank query shows only the search results. Otherwise the
 * screen shows the settings header, an animated header card whose visibility is driven by
 * RevealEffect, a placeholder and options card while that card is hidden, then usage, typing and
 * sessions sections, an info card, a footer line and a bottom spacer. The constructor must receive
 * its arguments in the order invoke reads the fields.
 */
package app.ui;

import android.content.Context;

import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import java.text.NumberFormat;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StatsScreenContent implements Function2 {
    public final BaseColors colors;
    public final KeyboardScreenConfig settingsState;
    /**
     * Together with startupLoading this decides whether the animated header starts hidden, which
     * happens only when both are true.
     */
    public final boolean recapAvailable;
    public final boolean startupLoading;
    public final KeyboardSettings settings;
    public final Function0 onGenerate;
    public final ColorTheme colorTheme;
    public final Function0 onShare;
    public final NumberFormat numberFormat;
    public final Context context;
    public final int totalChars;
    public final L.X_2 statsState;
    public final int totalSessions;
    public final String lastInput;

    /**
     * theme is stored as colors, navigator as settingsState and stats as statsState, so callers
     * pass values by position and not by these field names.
     */
    public StatsScreenContent(BaseColors theme, KeyboardScreenConfig navigator, boolean recapAvailable, boolean startupLoading, KeyboardSettings settings, boolean statsAvailable, Function0 onGenerate, ColorTheme colorTheme, Function0 onShare, NumberFormat numberFormat, Context context, int totalChars, L.X_2 stats, int totalSessions, String lastInput) {
        this.colors = theme;
        this.settingsState = navigator;
        this.recapAvailable = recapAvailable;
        this.startupLoading = startupLoading;
        this.settings = settings;
        this.onGenerate = onGenerate;
        this.colorTheme = colorTheme;
        this.onShare = onShare;
        this.numberFormat = numberFormat;
        this.context = context;
        this.totalChars = totalChars;
        this.statsState = stats;
        this.totalSessions = totalSessions;
        this.lastInput = lastInput;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        z.v_2 columnScope = z.v_2.a;
        L.o_2 composer = (L.o_2) obj;
        // When the low two bits of the changed integer equal 2 and D() returns true, the whole
        // body is replaced by Q(). For example, 6 & 3 = 2 can take that path, while 7 & 3 = 3
        // always renders.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            X.i_2 modifierCompanion = X.i_2.a;
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 0));
            Object[] saveableInputs = new Object[0];
            composer.W(1849434622);
            Object initializerHolder = composer.L();
            L.S_2 emptyMarker = L.k_2.a;
            // The initializer is built only when the slot still holds emptyMarker, so the same
            // ValueFactory instance is reused on every later pass.
            if (initializerHolder == emptyMarker) {
                initializerHolder = new ValueFactory(21);
                composer.i0(initializerHolder);
            }
            Function0 initializer = (Function0) initializerHolder;
            composer.r(false);
            L.X_2 mutableState = (L.X_2) Y2.G_2.L(saveableInputs, null, initializer, composer, 6);
            String strH = (String) mutableState.getValue();
            String hint = i2.e_2.i(2131822041, composer);
            composer.W(5004770);
            // The change callback is rebuilt when f(mutableState) reports a change or the slot is
            // empty, so SearchField always gets a StateUpdater wrapping the current query state.
            boolean zF = composer.f(mutableState);
            Object objL = composer.L();
            if (zF || objL == emptyMarker) {
                objL = new StateUpdater2((app.frame.MutableState) mutableState, 12);
                composer.i0(objL);
            }
            Function1 onQueryChange = (Function1) objL;
            composer.r(false);
            BaseColors baseColors = this.colors;
            SettingsScreensKt.SearchField(baseColors, strH, hint, onQueryChange, composer, 0);
            boolean blank = t3.k_2.Q((String) mutableState.getValue());
            KeyboardScreenConfig state = this.settingsState;
            // A non-blank query takes over the screen: only the results and a 24 spacer are
            // emitted, and the header, cards and footer are skipped entirely.
            if (!blank) {
                composer.W(1399432826);
                SettingsScreensKt.SearchResults(state, (String) mutableState.getValue(), composer, 0);
                g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 24));
                composer.r(false);
            } else {
                composer.W(1325728001);
                composer.r(false);
                SettingsScreensKt.SettingsHeader(state, composer, 0);
                boolean recap = this.recapAvailable;
                boolean loading = this.startupLoading;
                // revealPending is true only when a recap is available and startup is still
                // loading. mutableState2 starts as its negation, so true and true starts hidden
                // and every other combination starts visible. Its slot is filled only while empty,
                // so later changes to the inputs do not reset it.
                boolean revealPending = recap && loading;
                composer.W(1849434622);
                Object objL2 = composer.L();
                if (objL2 == emptyMarker) {
                    objL2 = L.p_2.I(!revealPending, L.S_2.l);
                    composer.i0(objL2);
                }
                L.X_2 mutableState2 = (L.X_2) objL2;
                composer.r(false);
                Boolean effectKey = revealPending;
                composer.W(-1633490746);
                // RevealEffect is rebuilt whenever g(revealPending) reports a change, and it is
                // registered with revealPending as its key. It is the only code here that receives
                // mutableState2 and can flip it.
                boolean zG = composer.g(revealPending);
                Object objL3 = composer.L();
                if (zG || objL3 == emptyMarker) {
                    objL3 = new RevealEffect(revealPending, mutableState2, null);
                    composer.i0(objL3);
                }
                Function2 revealBlock = (Function2) objL3;
                composer.r(false);
                L.p_2.e(composer, effectKey, revealBlock);
                boolean zBooleanValue = (Boolean) mutableState2.getValue();
                t.D_2 enterTransition = t.y_2.b(u.d_2.l(200, 6, null), 2);
                t.E_2 exitTransition = t.y_2.d(u.d_2.l(320, 2, AppEasing.INSTANCE), 14).a(t.y_2.c(u.d_2.l(320, 6, null), 2));
                Function0 clickAction = this.onGenerate;
                Function0 clickAction2 = this.onShare;
                ColorTheme theme = this.colorTheme;
                // AnimatedHeaderContent is shown while mutableState2 is true, entering and leaving
                // with the transitions built just above.
                androidx.compose.animation.a_2.b(columnScope, zBooleanValue, null, enterTransition, exitTransition, null, T.g_2.b(composer, -818674583, new AnimatedHeaderContent(baseColors, theme, recap, clickAction, loading, clickAction2)), composer, 1600512);
                // Each branch calls W with its own key, so exactly one W precedes the shared
                // r(false) that follows either way.
                if (!(Boolean) mutableState2.getValue()) {
                    composer.W(1846328561);
                    RecapScreensKt.RecapPlaceholder(baseColors, composer, 0);
                } else {
                    composer.W(1325728001);
                }
                composer.r(false);
                boolean revealed = (Boolean) mutableState2.getValue();
                KeyboardSettings keyboardSettings = this.settings;
                // OptionsCard appears only while the header is hidden. Its handler is rebuilt when
                // either keyboardSettings or state reports a change through h.
                if (!revealed) {
                    composer.W(1846330455);
                    composer.W(-1633490746);
                    boolean zH = composer.h(keyboardSettings) | composer.h(state);
                    Object objL4 = composer.L();
                    if (zH || objL4 == emptyMarker) {
                        objL4 = new SettingsChangeHandler(keyboardSettings, state);
                        composer.i0(objL4);
                    }
                    Function1 onSettingsChange = (Function1) objL4;
                    composer.r(false);
                    OptionsCardKt.OptionsCard(baseColors, onSettingsChange, composer, 0);
                } else {
                    composer.W(1325728001);
                }
                composer.r(false);
                composer.W(1846337009);
                composer.W(5004770);
                // The install-info action depends only on state, so it is rebuilt only when
                // h(state) reports a change.
                boolean zH2 = composer.h(state);
                Object objL5 = composer.L();
                if (zH2 || objL5 == emptyMarker) {
                    objL5 = new SettingsMenuAction(state, 12);
                    composer.i0(objL5);
                }
                Function0 onInstallInfo = (Function0) objL5;
                composer.r(false);
                CardComponentsKt.InstallInfoRow(baseColors, onInstallInfo, composer, 0);
                composer.r(false);
                composer.W(1325728001);
                composer.r(false);
                SettingsScreensKt.StatsHeader(state, composer, 0);
                KeyboardSettings keyboardSettingsD = keyboardSettings.d();

                // Inlined Column layout for the usage section.
                composer.W(-483455358);
                // The arrangement, alignment, node factory and setters defined here are reused by
                // the usage, typing and sessions columns, so changing one affects all three.
                z.c_2 verticalArrangement = z.k_2.c;
                X.b_2 horizontalAlignment = X.a_2.t;
                q0.F_2 measurePolicy = z.u_2.a(verticalArrangement, horizontalAlignment, composer);
                composer.W(-1323940314);
                int keyHash = composer.P;
                L.i0_2 localMap = composer.n();
                s0.n_2 nodeFactory = s0.i_2.b;
                T.b_2 content = q0.U_2.h(modifierCompanion);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                s0.h_2 setMeasurePolicy = s0.i_2.e;
                L.p_2.T(composer, measurePolicy, setMeasurePolicy);
                s0.h_2 setLocalMap = s0.i_2.d;
                L.p_2.T(composer, localMap, setLocalMap);
                s0.h_2 setKeyHash = s0.i_2.f;
                // The key hash is written only while O is true or when the stored value differs
                // from keyHash.
                if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                    U0.d_2.t(keyHash, composer, keyHash, setKeyHash);
                }
                U0.d_2.u(0, content, new L.y0_2(composer), composer, 2058660585);
                AppComponents.SectionTitle(baseColors, i2.e_2.i(2131821447, composer), 2131231046, false, composer, 0, 8);
                NumberFormat format = this.numberFormat;
                // The usage card receives both keyboardSettings and the result of d() on it, along
                // with the shared number format.
                AppComponents.SectionCard(baseColors, false, T.g_2.b(composer, -242680884, new ComposeLambda5(keyboardSettings, keyboardSettingsD, format, state, baseColors, 5)), composer, 384, 2);
                U0.d_2.w(composer, false, true, false, false);

                // Inlined Column layout for the typing section.
                composer.W(-483455358);
                q0.F_2 measurePolicy2 = z.u_2.a(verticalArrangement, horizontalAlignment, composer);
                composer.W(-1323940314);
                int keyHash2 = composer.P;
                L.i0_2 localMap2 = composer.n();
                T.b_2 content2 = q0.U_2.h(modifierCompanion);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, measurePolicy2, setMeasurePolicy);
                L.p_2.T(composer, localMap2, setLocalMap);
                if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash2)) {
                    U0.d_2.t(keyHash2, composer, keyHash2, setKeyHash);
                }
                U0.d_2.u(0, content2, new L.y0_2(composer), composer, 2058660585);
                AppComponents.SectionTitle(baseColors, i2.e_2.i(2131821448, composer), 2131231011, false, composer, 0, 8);
                int chars = this.totalChars;
                L.X_2 mutableState3 = this.statsState;
                Context ctx = this.context;
                AppComponents.SectionCard(baseColors, false, T.g_2.b(composer, 730048757, new SettingsGroupContent4(keyboardSettings, ctx, chars, baseColors, state, mutableState3)), composer, 384, 2);
                // The typing column ends with these four r calls instead of the single U0.d_2.w
                // used for the other two columns. Their count and booleans must stay in step with
                // the W, Z and u calls that precede the column.
                composer.r(false);
                composer.r(true);
                composer.r(false);
                composer.r(false);
                // This card sits between the typing and sessions columns and belongs to neither of
                // them.
                AppComponents.SectionCard(baseColors, false, T.g_2.b(composer, -1005615230, new ThemedDialogContent(baseColors, 12)), composer, 384, 2);

                // Inlined Column layout for the sessions section.
                composer.W(-483455358);
                q0.F_2 measurePolicy3 = z.u_2.a(verticalArrangement, horizontalAlignment, composer);
                composer.W(-1323940314);
                int keyHash3 = composer.P;
                L.i0_2 localMap3 = composer.n();
                T.b_2 content3 = q0.U_2.h(modifierCompanion);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, measurePolicy3, setMeasurePolicy);
                L.p_2.T(composer, localMap3, setLocalMap);
                if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash3)) {
                    U0.d_2.t(keyHash3, composer, keyHash3, setKeyHash);
                }
                U0.d_2.u(0, content3, new L.y0_2(composer), composer, 2058660585);
                AppComponents.SectionTitle(baseColors, i2.e_2.i(2131821449, composer), 2131231040, false, composer, 0, 8);
                int sessions = this.totalSessions;
                // The sessions card uses the other SettingsGroupContent4 constructor (mode 1), passing
                // totalSessions and the number format instead of totalChars and statsState.
                AppComponents.SectionCard(baseColors, false, T.g_2.b(composer, -99600236, new SettingsGroupContent4(keyboardSettings, ctx, sessions, format, baseColors, state)), composer, 384, 2);
                U0.d_2.w(composer, false, true, false, false);
                composer.W(1325728001);
                composer.r(false);
                String input = this.lastInput;
                // lastInput is shown only through this card.
                AppComponents.SectionCard(baseColors, false, T.g_2.b(composer, 1989549867, new SettingsContent(baseColors, ctx, state, input, 8)), composer, 384, 2);
                long jC = d0.r_2.c(0.6F, baseColors.textColor);
                long jU = Y2.G_2.u(10);
                long jT = Y2.G_2.t(1.2);
                X.l_2 footerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                composer.W(1849434622);
                Object objL6 = composer.L();
                // The semantics block for the footer text is created once and reused.
                if (objL6 == emptyMarker) {
                    objL6 = new SemanticsConfig(4);
                    composer.i0(objL6);
                }
                Function1 semantics = (Function1) objL6;
                composer.r(false);
                J.L0_2.b("MADE WITH LOVE IN BRAZIL  \uD83C\uDDE7\uD83C\uDDF7", y0.m_2.b(footerModifier, false, semantics), jC, jU, null, null, jT, null, new L0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 12585990, 0, 130416);
                g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 12));
                composer.W(1596175702);
                WeakHashMap insetsCache = z.h0_2.u;
                z.h0_2 insets = z.c_2.e(composer);
                composer.r(false);
                g1.l_2.c(composer, new z.z_2(insets.e));
            }
        }
        // Every path, including the skip path, returns Unit.
        return Unit.INSTANCE;
    }
}
