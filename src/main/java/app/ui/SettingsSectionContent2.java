/*
 * Builds the toolbar settings section. It shows intro text, a live toolbar preview, a header with
 * how many of 6 slots are used, the active tool list, and then a row for each tool in TOOL_ORDER
 * that is not yet active. Callbacks for these lists are kept through composer.L and composer.i0,
 * so they are rebuilt only when their inputs report a change. Translate becomes a disabled label
 * when BergamotEngine is unavailable, and voice is left out when voice input is unavailable.
 */
package app.ui;

import android.content.Context;
import app.keyboard2.SystemAction;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import com.briravo.bramskeyboard.text.BergamotEngine;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SettingsSectionContent2 implements k3.f_2 {
    public final ColorTheme $state;
    public final KeyboardSettings $settings;
    public final KeyboardScreenConfig $model;
    public final ArrayList $onAction;
    public final k3.e_2 $onAction$1;
    public final k3.c_2 $onToggle;
    public final boolean $voiceAvailable;
    public final Context context;

    public SettingsSectionContent2(ColorTheme colorTheme, KeyboardSettings keyboardSettings, KeyboardScreenConfig settingsState, ArrayList arrayList, k3.e_2 function2, k3.c_2 function1, boolean z, Context context) {
        this.$state = colorTheme;
        this.$settings = keyboardSettings;
        this.$model = settingsState;
        this.$onAction = arrayList;
        this.$onAction$1 = function2;
        this.$onToggle = function1;
        this.$voiceAvailable = z;
        this.context = context;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.v_2 Section = (z.v_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int intValue = (Integer) obj3;
        l3.i_2.e(Section, "$this$Section");
        // The body runs unless the masked flags equal 16 and composer.D() returns true; in that
        // case only composer.Q() is called.
        if ((intValue & 17) != 16 || !composer.D()) {
            ColorTheme colorTheme = this.$state;
            String stringResource = i2.e_2.i(2131822542, composer);
            J.L0_2.b(stringResource, null, d0.D_2.b(colorTheme.columnGap), Y2.G_2.u(13), null, null, 0L, null, null, Y2.G_2.u(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            X.i_2 modifierCompanion = X.i_2.a;
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 10));
            KeyboardSettings keyboardSettings = this.$settings;
            // The preview draws the current settings with the model's previewPalette, and it
            // shares the same action list and callback that the active tool list receives below.
            SettingsScreensKt.ToolbarPreview(keyboardSettings, this.$model.previewPalette, this.$onAction, this.$onAction$1, composer, 0);
            String stringResource2 = i2.e_2.i(2131822543, composer);
            int textColor = colorTheme.columnGap;
            J.L0_2.b(stringResource2, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 6, 0.0f, 4, 5), d0.D_2.b(textColor), Y2.G_2.u(12), null, null, 0L, null, null, Y2.G_2.u(17), 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            String stringResource3 = i2.e_2.i(2131822547, composer);
            List toolbarTools = keyboardSettings.toolbarTools;
            Object objValueOf = Integer.valueOf(toolbarTools.size());
            Object objValueOf2 = Integer.valueOf(6);
            // The header detail is formatted from the current tool count and the fixed limit; with
            // 4 active tools the arguments are 4 and 6.
            String string = i2.e_2.j(2131822541, new Object[]{objValueOf, objValueOf2}, composer);
            SettingsScreensKt.SectionHeader(colorTheme, stringResource3, string, composer, 0);
            composer.W(5004770);
            boolean zH = composer.h(keyboardSettings);
            Object objL = composer.L();
            L.S_2 emptyMarker = L.k_2.a;
            // The object returned by composer.L() is reused unless composer.h reports
            // keyboardSettings as changed or the slot holds the L.k_2.a marker. In those cases a
            // new SettingsCallback is built and stored with composer.i0.
            if (zH || objL == emptyMarker) {
                objL = new ItemFilter(keyboardSettings, 4);
                composer.i0(objL);
            }
            k3.c_2 function1 = (k3.c_2) objL;
            composer.r(false);
            composer.W(-1633490746);
            k3.c_2 function12 = this.$onToggle;
            // The non-short-circuit | makes sure both composer.f and composer.h are always called,
            // even when the first already reports a change.
            boolean zF = composer.f(function12) | composer.h(keyboardSettings);
            Object objL2 = composer.L();
            if (zF || objL2 == emptyMarker) {
                objL2 = new WidgetSettingsUpdater(function12, keyboardSettings, 8);
                composer.i0(objL2);
            }
            k3.c_2 function13 = (k3.c_2) objL2;
            composer.r(false);
            SettingsScreensKt.ActiveToolList(colorTheme, this.$onAction, this.$onAction$1, function1, function13, composer, 0);
            // The value 8 is used both for the gap after the active list and for the vertical
            // padding of the disabled translate row.
            float f = 8;
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, f));
            SettingsScreensKt.SectionHeader(colorTheme, i2.e_2.i(2131822546, composer), null, composer, 384);
            // The flag is computed once, before the loop, and every available ToolRow gets it;
            // with 6 or more active tools it is true for all of them.
            boolean atLimit = toolbarTools.size() >= 6;
            for (String str : (List<String>) KeyboardSettings.TOOL_ORDER) {
                composer.W(1794996700);
                // Tools that are already active are skipped, and the group opened by composer.W
                // just above is closed with composer.r(false) before continue.
                if (toolbarTools.contains(str)) {
                    composer.r(false);
                    continue;
                }
                boolean isTranslate = l3.i_2.a(str, "translate");
                Object toolLabels = SettingsScreensKt.TOOL_LABELS;
                if (isTranslate && !BergamotEngine.isAvailable()) {
                    // Translation engine missing: show the tool as a disabled label with a note
                    composer.W(1795202199);
                    // The column spans the full width, with the tool label and the availability
                    // note stacked vertically.
                    X.l_2 columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 76, f, 0.0f, f, 4);
                    composer.W(-483455358);
                    q0.F_2 measurePolicyA = z.u_2.a(z.k_2.c, X.a_2.t, composer);
                    composer.W(-1323940314);
                    int compositeKeyHash = composer.P;
                    L.i0_2 compositionLocalMapN = composer.n();
                    s0.j_2.e.getClass();
                    s0.n_2 nodeFactory = s0.i_2.b;
                    T.b_2 composableLambdaH = q0.U_2.h(columnModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    L.p_2.T(composer, measurePolicyA, s0.i_2.e);
                    L.p_2.T(composer, compositionLocalMapN, s0.i_2.d);
                    s0.h_2 setCompositeKeyHash = s0.i_2.f;
                    // The composite key hash is written when composer.O is true or when the stored
                    // value differs from the current hash.
                    if (composer.O || !l3.i_2.a(composer.L(), compositeKeyHash)) {
                        U0.d_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    U0.d_2.u(0, composableLambdaH, new L.y0_2(composer), composer, 2058660585);
                    // The label resource id comes from TOOL_LABELS keyed by the tool name, and the
                    // same lookup is used for enabled rows below.
                    J.L0_2.b(i2.e_2.i(((Number) Y2.B_2.e0(str, (Map) toolLabels)).intValue(), composer), null, d0.D_2.b(textColor), Y2.G_2.u(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    J.L0_2.b(i2.e_2.i(2131822610, composer), null, d0.D_2.b(textColor), Y2.G_2.u(13), null, null, 0L, null, null, Y2.G_2.u(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    U0.d_2.w(composer, false, true, false, false);
                    composer.r(false);
                    composer.r(false);
                } else {
                    composer.W(1659872939);
                    composer.r(false);
                    l3.i_2.a(str, "themes");
                    // When voice is unavailable the voice tool gets no row at all, unlike
                    // translate, which still shows a disabled label.
                    if (l3.i_2.a(str, "voice") && !this.$voiceAvailable) {
                        composer.r(false);
                    } else {
                        String stringResource4 = i2.e_2.i(((Number) Y2.B_2.e0(str, (Map) toolLabels)).intValue(), composer);
                        String badge;
                        // A badge is shown only for a tool in FREQUENT_TOOLS that is not yet in
                        // toolsSeen. Once the tool appears in toolsSeen, badge is null and the row
                        // shows none.
                        if (KeyboardSettings.FREQUENT_TOOLS.contains(str) && !keyboardSettings.toolsSeen.contains(str)) {
                            badge = A.y_2.j(composer, -1327538472, 2131822539, composer, false);
                        } else {
                            composer.W(1796018118);
                            composer.r(false);
                            badge = null;
                        }
                        composer.W(5004770);
                        Context context = this.context;
                        boolean zH2 = composer.h(context);
                        Object objL3 = composer.L();
                        // The click action depends only on the context, so every row in one pass
                        // shares the same SystemAction.
                        if (zH2 || objL3 == emptyMarker) {
                            objL3 = new SystemAction(context, 7);
                            composer.i0(objL3);
                        }
                        k3.a_2 clickAction = (k3.a_2) objL3;
                        composer.r(false);
                        composer.W(-1746271574);
                        // The tool name is part of the change check, so each row keeps its own
                        // SearchFilterCallback, bound to that tool.
                        boolean zF2 = composer.f(function12) | composer.h(keyboardSettings) | composer.f(str);
                        Object objL4 = composer.L();
                        if (zF2 || objL4 == emptyMarker) {
                            objL4 = new SearchFilterCallback(function12, keyboardSettings, str);
                            composer.i0(objL4);
                        }
                        k3.c_2 function14 = (k3.c_2) objL4;
                        composer.r(false);
                        // Every row here is passed false for its fourth argument, and atLimit
                        // comes from the count taken before the loop.
                        SettingsScreensKt.ToolRow(colorTheme, str, stringResource4, false, atLimit, badge, null, clickAction, function14, composer, 1575936, 0);
                        composer.r(false);
                    }
                }
            }
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }
}
