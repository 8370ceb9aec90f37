/*
 * Draws the bodies of several Jetpack Compose settings screens from one class. Each constructor
 * fixes a tag and fills four untyped slots. Later, e casts those slots back according to the tag
 * and draws one of these bodies: a theme dialog, a result card, a word list, a text field, a
 * search bar, a toggle panel, two value rows or a group of link cards. A constructor and the
 * branch for its tag must agree on which slot holds which type, because the casts happen only when
 * e runs. Each branch checks the changed flags, then builds rows through ActionHandlers and
 * AppComponents. It creates click or change callbacks only when the f/h checks report true or the
 * value from L() is the empty marker L.k_2.a.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.dict.UserDictionary;
import app.keyboard2.DispatchAction;
import app.theme.Blueprint;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.voice.WhisperHandle;

import com.briravo.bramskeyboard.settings.ImportThemeActivity;

import java.util.Iterator;
import java.util.List;

/**
 * Composable bodies for several settings screens; {@link #tag} selects which one runs.
 */
public final class SettingsContent implements k3.f_2 {
    /**
     * Chooses the branch of e. The typed constructors set 0, 2, 5, 6 and 7; any other value comes
     * only through the five-argument constructor, and every value outside 0 to 7 runs the default
     * branch.
     */
    public final int tag;
    /**
     * The slots have no fixed meaning: first is a Blueprint for tag 0, the change callback for tag
     * 5, a List for tags 2 and 7, and a SettingsState for tag 6. A wrong pairing only shows up as
     * a ClassCastException when e runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets up the tag 0 body, which reads first as Blueprint, second as KeyboardSettings, third as
     * ColorTheme and fourth as BaseColors.
     */
    public SettingsContent(Blueprint blueprint, KeyboardSettings keyboardSettings, ColorTheme colorTheme, BaseColors baseColors, Z2.b_2 themeHolder) {
        this.tag = 0;
        this.first = blueprint;
        this.second = keyboardSettings;
        this.third = colorTheme;
        this.fourth = baseColors;
    }

    /**
     * Tag 5 routes to renderPanel. It expects first to be the callback handed to every
     * StateUpdater, second the KeyboardSettings whose flags drive the switches, third the
     * ColorTheme and fourth the SettingsState.
     */
    public SettingsContent(ColorTheme colorTheme, KeyboardSettings keyboardSettings, k3.c_2 onSettingsChange, KeyboardScreenConfig settingsState) {
        this.tag = 5;
        this.third = colorTheme;
        this.second = keyboardSettings;
        this.first = onSettingsChange;
        this.fourth = settingsState;
    }

    /**
     * Tag 2 lists the (word, count) pairs in list. userDictionary and onChanged go to the
     * CleanupAction built for each row.
     */
    public SettingsContent(ColorTheme colorTheme, List list, UserDictionary userDictionary, k3.a_2 onChanged) {
        this.tag = 2;
        this.third = colorTheme;
        this.first = list;
        this.second = userDictionary;
        this.fourth = onChanged;
    }

    /**
     * Tag 6 shows the mode row. autoLabel replaces the stored mode text when that mode is "auto",
     * and dialogState goes to the ResetAction run on click.
     */
    public SettingsContent(KeyboardScreenConfig settingsState, KeyboardSettings keyboardSettings, String autoLabel, L.X_2 dialogState) {
        this.tag = 6;
        this.first = settingsState;
        this.second = keyboardSettings;
        this.third = autoLabel;
        this.fourth = dialogState;
    }

    /**
     * General form for tags 1, 3, 4 and the default branch, where the caller picks the tag.
     * baseColors always lands in fourth and the other values keep their order in first, second and
     * third. Tag 1 expects an L.X_2 and two L.b0_2; tag 3 a SettingsState and two L.X_2; tag 4 a
     * String query, a k3.c_2 and a String hint; the default branch a Context, a SettingsState and
     * a String.
     */
    public SettingsContent(BaseColors baseColors, Object firstValue, Object secondValue, Object thirdValue, int tag) {
        this.tag = tag;
        this.fourth = baseColors;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * dialogState goes into third rather than fourth, matching the tag 7 branch, which reads
     * fourth as BaseColors and third as the dialog state.
     */
    public SettingsContent(List list, KeyboardSettings keyboardSettings, BaseColors baseColors, L.X_2 dialogState) {
        this.tag = 7;
        this.first = list;
        this.second = keyboardSettings;
        this.fourth = baseColors;
        this.third = dialogState;
    }

    /**
     * Body for tag 5. It draws a column of switch rows bound to KeyboardSettings, adds the storage
     * row and silence slider only when voice input is on, and ends with the clipboard keys switch.
     * Each switch gets its own StateUpdater, told apart only by the last constructor argument (5
     * to 11), so moving a row must keep its number with its setting.
     */
    private final Object renderPanel(Object receiver, Object composerArg, Object changedArg) {
        z.v_2 columnScope = (z.v_2) receiver;
        L.o_2 composer = (L.o_2) composerArg;
        int flags = ((Number) changedArg).intValue();
        l3.i_2.e(columnScope, "$this$Panel");
        // The rows are built only when this test fails. With flags 16, 16 & 0x11 is 16, so if D()
        // returns true only Q() runs. With flags 17 or 0 the masked value is not 16 and everything
        // below is drawn.
        if ((flags & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            String firstTitle = i2.e_2.i(2131822469, composer);
            String firstSummary = i2.e_2.i(2131822470, composer);
            KeyboardSettings keyboardSettings = (KeyboardSettings) this.second;
            Integer firstIcon = 2131231005;
            composer.W(-1633490746);
            k3.c_2 onSettingsChange = (k3.c_2) this.first;
            // The checks are joined with a non-short-circuit OR, so f and h both run on every pass
            // whatever the first returns. A new StateUpdater is built when either is true or L()
            // gave the empty marker; otherwise whatever L() returned is used.
            boolean firstChanged = composer.f(onSettingsChange) | composer.h(keyboardSettings);
            Object firstRemembered = composer.L();
            L.S_2 empty = L.k_2.a;
            if (firstChanged || firstRemembered == empty) {
                firstRemembered = new StateUpdater(onSettingsChange, keyboardSettings, 5);
                composer.i0(firstRemembered);
            }
            k3.c_2 onFirstToggle = (k3.c_2) firstRemembered;
            composer.r(false);
            ColorTheme colorTheme = (ColorTheme) this.third;
            // The trailing 8112 is shared by every plain switch row here. The clipboard keys row,
            // the only one that passes a click action in the eighth position, uses 7984 instead.
            ActionHandlers.switchSetting(colorTheme, firstTitle, firstSummary, keyboardSettings.firstOptionEnabled, false, null, firstIcon, null, null, false, 0, onFirstToggle, composer, 0, 0, 8112);
            String voiceTitle = i2.e_2.i(2131822678, composer);
            String voiceSummary = i2.e_2.i(2131822679, composer);
            Integer voiceIcon = 2131231023;
            composer.W(-1633490746);
            boolean voiceChanged = composer.f(onSettingsChange) | composer.h(keyboardSettings);
            Object voiceRemembered = composer.L();
            if (voiceChanged || voiceRemembered == empty) {
                voiceRemembered = new StateUpdater(onSettingsChange, keyboardSettings, 6);
                composer.i0(voiceRemembered);
            }
            k3.c_2 onVoiceToggle = (k3.c_2) voiceRemembered;
            composer.r(false);
            ActionHandlers.switchSetting(colorTheme, voiceTitle, voiceSummary, keyboardSettings.voiceInputEnabled, false, null, voiceIcon, null, null, false, 0, onVoiceToggle, composer, 0, 0, 8112);
            KeyboardScreenConfig settingsState = (KeyboardScreenConfig) this.fourth;
            boolean voiceEnabled = keyboardSettings.voiceInputEnabled;
            // The storage row needs both voiceInputEnabled and a true value from
            // WhisperHandle.lazyHolder. Because && stops at the first false, lazyHolder.getValue()
            // is not evaluated while voice input is off.
            if (voiceEnabled && (Boolean) WhisperHandle.lazyHolder.getValue()) {
                composer.W(-130009863);
                ActionHandlers.showStorageUsage(settingsState, composer, 0);
            } else {
                composer.W(93282044);
            }
            composer.r(false);
            // voiceEnabled is read once into a local, so the storage row above and the silence
            // slider below follow the same value of the flag within one pass.
            if (voiceEnabled) {
                composer.W(264731233);
                String silenceTitle = i2.e_2.i(2131822690, composer);
                Object[] formatArgs = new Object[1];
                float voiceSilenceMs = keyboardSettings.voiceSilenceMs;
                // The summary argument is in seconds: a stored 2500 ms becomes 2.5F as the single
                // format argument.
                formatArgs[0] = voiceSilenceMs / 1000.0F;
                ActionHandlers.infoSetting(colorTheme, silenceTitle, i2.e_2.j(2131822691, formatArgs, composer), false, 2131231063, composer, 0, 8);
                // The slider spans 1000 to 5000 ms. steps works out as (int)(4000 / 500) - 1 = 7,
                // which with the two ends gives the nine values 1000, 1500 and so on up to 5000.
                // The 4000 width is written out, not derived from range, so changing the bounds
                // also needs that number changed to keep 500 ms spacing.
                q3.d_2 range = new q3.d_2(1000.0F, 5000.0F);
                // one step per 500 ms between 1 s and 5 s
                int steps = (int) (4000.0F / 500) - 1;
                composer.W(-1633490746);
                // Here h runs before f, and the StateUpdater numbered 7 receives keyboardSettings
                // first and the callback second, the reverse of the switch rows. Its argument
                // order must not be aligned with theirs.
                boolean silenceChanged = composer.h(keyboardSettings) | composer.f(onSettingsChange);
                Object silenceRemembered = composer.L();
                if (silenceChanged || silenceRemembered == empty) {
                    silenceRemembered = new StateUpdater(keyboardSettings, onSettingsChange, 7);
                    composer.i0(silenceRemembered);
                }
                k3.c_2 onSilenceChange = (k3.c_2) silenceRemembered;
                composer.r(false);
                ActionHandlers.sliderSetting(colorTheme, voiceSilenceMs, range, steps, onSilenceChange, null, composer, 0, 32);
            } else {
                composer.W(93282044);
            }
            composer.r(false);
            String thirdTitle = i2.e_2.i(2131820685, composer);
            String thirdSummary = i2.e_2.i(2131820686, composer);
            Integer thirdIcon = 2131231062;
            composer.W(-1633490746);
            boolean thirdChanged = composer.f(onSettingsChange) | composer.h(keyboardSettings);
            Object thirdRemembered = composer.L();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new StateUpdater(onSettingsChange, keyboardSettings, 8);
                composer.i0(thirdRemembered);
            }
            k3.c_2 onThirdToggle = (k3.c_2) thirdRemembered;
            composer.r(false);
            ActionHandlers.switchSetting(colorTheme, thirdTitle, thirdSummary, keyboardSettings.thirdOptionEnabled, false, null, thirdIcon, null, null, false, 0, onThirdToggle, composer, 0, 0, 8112);
            String fourthTitle = i2.e_2.i(2131822045, composer);
            String fourthSummary = i2.e_2.i(2131822046, composer);
            Integer fourthIcon = 2131230952;
            composer.W(-1633490746);
            boolean fourthChanged = composer.f(onSettingsChange) | composer.h(keyboardSettings);
            Object fourthRemembered = composer.L();
            if (fourthChanged || fourthRemembered == empty) {
                fourthRemembered = new StateUpdater(onSettingsChange, keyboardSettings, 9);
                composer.i0(fourthRemembered);
            }
            k3.c_2 onFourthToggle = (k3.c_2) fourthRemembered;
            composer.r(false);
            ActionHandlers.switchSetting(colorTheme, fourthTitle, fourthSummary, keyboardSettings.fourthOptionEnabled, false, null, fourthIcon, null, null, false, 0, onFourthToggle, composer, 0, 0, 8112);
            String fifthTitle = i2.e_2.i(2131821270, composer);
            String fifthSummary = i2.e_2.i(2131821271, composer);
            Integer fifthIcon = 2131230989;
            composer.W(-1633490746);
            boolean fifthChanged = composer.f(onSettingsChange) | composer.h(keyboardSettings);
            Object fifthRemembered = composer.L();
            if (fifthChanged || fifthRemembered == empty) {
                fifthRemembered = new StateUpdater(onSettingsChange, keyboardSettings, 10);
                composer.i0(fifthRemembered);
            }
            k3.c_2 onFifthToggle = (k3.c_2) fifthRemembered;
            composer.r(false);
            ActionHandlers.switchSetting(colorTheme, fifthTitle, fifthSummary, keyboardSettings.fifthOptionEnabled, false, null, fifthIcon, null, null, false, 0, onFifthToggle, composer, 0, 0, 8112);
            // size is the full length of CLIPBOARD_KEYS and becomes the second format argument of
            // the enabled summary, after shownCount. With 6 keys of which 2 make t3.k_2.D return
            // true, the arguments are (4, 6).
            List list = KeyboardSettings.CLIPBOARD_KEYS;
            int size = list.size();
            // number of keys not listed as hidden
            int shownCount = 0;
            // With an empty list shownCount stays 0 and the enabled summary gets (0, 0).
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // The counter goes up only when t3.k_2.D returns false, and the increment sits
                    // inside the && condition. The throw after it is reached only if that
                    // increment wraps the int below zero.
                    if (!t3.k_2.D(keyboardSettings.hiddenClipboardKeys, (String) it.next()) && (shownCount = shownCount + 1) < 0) {
                        D2.n_2.V();
                        throw null;
                    }
                }
            }
            String keysTitle = i2.e_2.i(2131821868, composer);
            String keysSummary;
            // The summary follows clipboardKeysEnabled: the count format when on, the text from
            // A.y_2.j when off. Each path has its own W constant (-129949604 and -129947694).
            if (keyboardSettings.clipboardKeysEnabled) {
                composer.W(-129949604);
                keysSummary = i2.e_2.j(2131821874, new Object[]{Integer.valueOf(shownCount), Integer.valueOf(size)}, composer);
                composer.r(false);
            } else {
                keysSummary = A.y_2.j(composer, -129947694, 2131821873, composer, false);
            }
            Integer keysIcon = 2131230983;
            // SettingsMenuAction(settingsState, 8) depends only on settingsState, so its rebuild
            // check uses h(settingsState) alone, under the 5004770 constant the other single-input
            // callbacks in this class also use.
            composer.W(5004770);
            boolean stateChanged = composer.h(settingsState);
            Object menuRemembered = composer.L();
            if (stateChanged || menuRemembered == empty) {
                menuRemembered = new SettingsMenuAction(settingsState, 8);
                composer.i0(menuRemembered);
            }
            k3.a_2 clickAction = (k3.a_2) menuRemembered;
            composer.r(false);
            composer.W(-1633490746);
            boolean keysChanged = composer.f(onSettingsChange) | composer.h(keyboardSettings);
            Object keysRemembered = composer.L();
            if (keysChanged || keysRemembered == empty) {
                keysRemembered = new StateUpdater(onSettingsChange, keyboardSettings, 11);
                composer.i0(keysRemembered);
            }
            k3.c_2 onKeysToggle = (k3.c_2) keysRemembered;
            composer.r(false);
            // This row is the only one here that gets both clickAction in the eighth position and
            // onKeysToggle as its change callback.
            ActionHandlers.switchSetting(colorTheme, keysTitle, keysSummary, keyboardSettings.clipboardKeysEnabled, false, null, keysIcon, clickAction, null, false, 0, onKeysToggle, composer, 0, 0, 7984);
        }
        // The Q() path and the drawing path both end here with the same X2.l_2.a value.
        return X2.l_2.a;
    }

    /**
     * Entry point for every tag. The fields are copied to locals once, then each case casts
     * receiver, composerArg and changedArg itself, since tag 4 receives a k3.e_2 where the others
     * receive a z.v_2. Tag 5 hands all three straight to renderPanel.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        // empty is the marker every L() result below is compared against; unit is the value every
        // case returns.
        L.S_2 empty = L.k_2.a;
        kotlin.Unit unit = X2.l_2.a;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        Object fourthValue = this.fourth;
        Object secondValue = this.second;
        switch (this.tag) {
            case 0: {
                z.v_2 columnScope = (z.v_2) receiver;
                L.o_2 composer = (L.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                int resultCode = ImportThemeActivity.resultCanceled;
                l3.i_2.e(columnScope, "$this$BaseDialog");
                if ((flags & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    Blueprint blueprint = (Blueprint) firstValue;
                    BaseColors baseColors = (BaseColors) fourthValue;
                    String description = blueprint.description;
                    // A Blueprint without a description draws nothing here. Both paths still issue
                    // one W, with distinct constants, followed by one r(false).
                    if (description == null) {
                        composer.W(-1660752292);
                        composer.r(false);
                    } else {
                        composer.W(-1660752291);
                        // The description is the only format argument of the string for
                        // 2131820752, drawn at size 14 in secondaryTextColor.
                        String descriptionText = i2.e_2.j(2131820752, new Object[]{description}, composer);
                        long fontSize = Y2.G_2.u(14);
                        J.L0_2.b(descriptionText, null, baseColors.secondaryTextColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3072, 0, 131058);
                        composer.r(false);
                    }
                    // The preview receives a copy of the KeyboardSettings from second in which the
                    // themeData position carries blueprint.serialize(). Every other position holds
                    // zero, false or null, and the trailing int values are passed to
                    // copyWith$default along with them.
                    String themeData = blueprint.serialize();
                    ActionHandlers.keyboardPreview(KeyboardSettings.copyWith$default((KeyboardSettings) secondValue, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0,
                            false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false,
                            false, false, null, false, false, 0, false, false, null, null, false, false, false,
                            false, 0L, 0L, 0, 0, 0, 0, null, null, themeData, null, false, 0, 0, 0, null, 0, 0, 0, false,
                            false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F,
                            0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false,
                            false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false,
                            false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null,
                            null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -131073,
                            -1, -1, 255), (ColorTheme) thirdValue, false, 0, 0, null, blueprint, false, false, false, false, null, composer,
                            0, 0, 4028);
                    // The extra note appears only when blueprint.count exceeds 1; a count of 0 or
                    // 1 takes the else path, which draws nothing.
                    if (blueprint.count > 1) {
                        composer.W(-469207600);
                        String note = i2.e_2.i(2131820761, composer);
                        long noteSize = Y2.G_2.u(13);
                        long noteLineHeight = Y2.G_2.u(19);
                        J.L0_2.b(note, null, baseColors.secondaryTextColor, noteSize, null, null, 0L, null, null, noteLineHeight, 0, false, 0, 0, null, null,
                                composer, 3072, 6, 130034);
                    } else {
                        composer.W(-1664552364);
                    }
                    composer.r(false);
                    // This W and r(false) pair uses the same constant as the else path above and
                    // draws nothing between them.
                    composer.W(-1664552364);
                    composer.r(false);
                }
                return unit;
            }
            case 1: {
                z.v_2 columnScope = (z.v_2) receiver;
                L.o_2 composer = (L.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                l3.i_2.e(columnScope, "$this$SettingsGroup");
                if ((flags & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Result card: a ✓ in a circle of size 56, then a title and a message, both
                    // with alignment L0.i_2(3). The message is chosen from first, second and
                    // third.
                    X.i_2 modifier = X.i_2.a;
                    X.l_2 columnModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), 16, 30);
                    X.b_2 horizontalAlignment = X.a_2.u;
                    composer.W(-483455358);
                    q0.F_2 columnPolicy = z.u_2.a(z.k_2.c, horizontalAlignment, composer);
                    composer.W(-1323940314);
                    int columnHash = composer.P;
                    L.i0_2 columnLocals = composer.n();
                    s0.j_2.e.getClass();
                    s0.n_2 nodeConstructor = s0.i_2.b;
                    T.b_2 columnContent = q0.U_2.h(columnModifier);
                    composer.Z();
                    // The column here and the box below are set up the same way. composer.O
                    // chooses m(nodeConstructor) over l0(), and U0.d_2.t runs when O is true or
                    // l3.i_2.a finds the hash differs from the value from L().
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    s0.h_2 setMeasurePolicy = s0.i_2.e;
                    L.p_2.T(composer, columnPolicy, setMeasurePolicy);
                    s0.h_2 setLocals = s0.i_2.d;
                    L.p_2.T(composer, columnLocals, setLocals);
                    s0.h_2 setHash = s0.i_2.f;
                    if (composer.O || !l3.i_2.a(composer.L(), columnHash)) {
                        U0.d_2.t(columnHash, composer, columnHash, setHash);
                    }
                    U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
                    // The circle modifier starts from size 56 on the base modifier and passes
                    // through q2.a_2.h with E.f_2.a. It then gets a background built from
                    // accentColor and 0.16F, and its box holds the ✓ glyph drawn at 26 in
                    // checkColor.
                    X.l_2 circleModifier = q2.a_2.h(androidx.compose.foundation.layout.c_2.l(modifier, 56), E.f_2.a);
                    BaseColors baseColors = (BaseColors) fourthValue;
                    X.l_2 circleBackground = androidx.compose.foundation.a_2.b(circleModifier, d0.r_2.c(0.16F, baseColors.accent), d0.D_2.a);
                    X.d_2 center = X.a_2.l;
                    composer.W(733328855);
                    q0.F_2 boxPolicy = z.p_2.c(center, false, composer);
                    composer.W(-1323940314);
                    int boxHash = composer.P;
                    L.i0_2 boxLocals = composer.n();
                    T.b_2 boxContent = q0.U_2.h(circleBackground);
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    L.p_2.T(composer, boxPolicy, setMeasurePolicy);
                    L.p_2.T(composer, boxLocals, setLocals);
                    if (composer.O || !l3.i_2.a(composer.L(), boxHash)) {
                        U0.d_2.t(boxHash, composer, boxHash, setHash);
                    }
                    U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
                    long checkSize = Y2.G_2.u(26);
                    F0.u_2 checkWeight = F0.u_2.q;
                    J.L0_2.b("\u2713", null, baseColors.checkColor, checkSize, checkWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199686, 0, 131026);
                    // There is one U0.d_2.w call per container set up above: this one follows the
                    // box content, and the last one in this branch follows the message.
                    U0.d_2.w(composer, false, true, false, false);
                    g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 14));
                    String title = i2.e_2.i(2131822709, composer);
                    long titleSize = Y2.G_2.u(17);
                    long titleLineHeight = Y2.G_2.u(22);
                    F0.u_2 titleWeight = F0.u_2.o;
                    composer.W(1849434622);
                    Object semanticsRemembered = composer.L();
                    // DispatchLambda2(5) takes no inputs, so it is created only when L() gives the
                    // empty marker. The result goes through y0.m_2.b into the title modifier.
                    if (semanticsRemembered == empty) {
                        semanticsRemembered = new DispatchLambda2(5);
                        composer.i0(semanticsRemembered);
                    }
                    k3.c_2 semanticsBlock = (k3.c_2) semanticsRemembered;
                    composer.r(false);
                    X.l_2 titleModifier = y0.m_2.b(modifier, false, semanticsBlock);
                    L0.i_2 titleAlign = new L0.i_2(3);
                    J.L0_2.b(title, titleModifier, baseColors.textColor, titleSize, titleWeight, null, 0L, null, titleAlign, titleLineHeight, 0, false, 0, 0, null, null, composer, 199680,
                            6, 129488);
                    g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
                    String message;
                    // When the L.X_2 in first holds true, an h() above 0 on second picks
                    // 2131822701 over 2131822702. Otherwise third's h() is both the quantity and
                    // the single format argument of i2.e_2.g; for example, 3 gives g(2131689492,
                    // 3, [3]).
                    if ((Boolean) ((L.X_2) firstValue).getValue()) {
                        composer.W(-1516307198);
                        message = i2.e_2.i(((L.b0_2) secondValue).h() > 0 ? 2131822701 : 2131822702, composer);
                    } else {
                        composer.W(-1516304314);
                        Object[] formatArgs = new Object[1];
                        L.b0_2 counter = (L.b0_2) thirdValue;
                        int quantity = counter.h();
                        formatArgs[0] = counter.h();
                        message = i2.e_2.g(2131689492, quantity, formatArgs, composer);
                    }
                    composer.r(false);
                    long messageSize = Y2.G_2.u(13);
                    long messageLineHeight = Y2.G_2.u(19);
                    L0.i_2 messageAlign = new L0.i_2(3);
                    J.L0_2.b(message, null, baseColors.secondaryTextColor, messageSize, null, null, 0L, null, messageAlign, messageLineHeight, 0, false, 0, 0, null, null, composer,
                            3072, 6, 129522);
                    U0.d_2.w(composer, false, true, false, false);
                }
                return unit;
            }
            case 2: {
                z.v_2 columnScope = (z.v_2) receiver;
                L.o_2 composer = (L.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                l3.i_2.e(columnScope, "$this$FoldPanel");
                if ((flags & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    String heading = i2.e_2.i(2131821280, composer);
                    ColorTheme colorTheme = (ColorTheme) thirdValue;
                    J.L0_2.b(heading, null, d0.D_2.b(colorTheme.textColor), Y2.G_2.u(13), null, null, 0L, null, null, Y2.G_2.u(19), 0,
                            false, 0, 0, null, null, composer, 3072, 6, 130034);
                    List list = (List) firstValue;
                    // An empty list shows the heading and this one fallback line; the loop below
                    // then runs zero times.
                    if (list.isEmpty()) {
                        composer.W(-1980410383);
                        J.L0_2.b(i2.e_2.i(2131821281, composer), null, d0.D_2.b(colorTheme.textColor), Y2.G_2.u(13), null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    } else {
                        composer.W(1869228335);
                    }
                    composer.r(false);
                    for (X2.f_2 entry : (List<X2.f_2>) list) {
                        String word = (String) entry.h;
                        // Each entry's h is cast to the word and its i to a Number. An entry
                        // ("hello", 4) yields the row label "hello" and the count label "4×"; any
                        // other types in the pair throw ClassCastException.
                        String countLabel = ((Number) entry.i).intValue() + "\u00d7";
                        composer.W(-1746271574);
                        UserDictionary userDictionary = (UserDictionary) secondValue;
                        // The per-row CleanupAction is rebuilt when the dictionary, the word or
                        // onChanged trips its f/h check. The word is part of the check because the
                        // action is built with that word, and the row at a given position can show
                        // a different word once the list changes.
                        boolean dictionaryChanged = composer.h(userDictionary) | composer.f(word);
                        k3.a_2 onChanged = (k3.a_2) fourthValue;
                        boolean anyChanged = dictionaryChanged | composer.f(onChanged);
                        Object remembered = composer.L();
                        if (anyChanged || remembered == empty) {
                            remembered = new CleanupAction(userDictionary, word, onChanged, 2);
                            composer.i0(remembered);
                        }
                        k3.a_2 clickAction = (k3.a_2) remembered;
                        composer.r(false);
                        ActionHandlers.entryRow(colorTheme, word, countLabel, null, null, null, clickAction, composer, 0, 56);
                    }
                }
                return unit;
            }
            case 3: {
                z.v_2 columnScope = (z.v_2) receiver;
                L.o_2 composer = (L.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                l3.i_2.e(columnScope, "$this$BaseDialog");
                if ((flags & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    String label = i2.e_2.i(2131820717, composer);
                    BaseColors baseColors = (BaseColors) fourthValue;
                    J.L0_2.b(label, null, baseColors.secondaryTextColor, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0,
                            null, null, composer, 3072, 6, 130034);
                    L.X_2 textState = (L.X_2) secondValue;
                    String text = (String) textState.getValue();
                    composer.W(-1633490746);
                    Object remembered = composer.L();
                    L.X_2 errorState = (L.X_2) thirdValue;
                    // StateSetterCallback is built with no f/h check, only when L() gives the
                    // empty marker. Whenever L() returns anything else, that object is used as is,
                    // even if textState or errorState are different instances.
                    if (remembered == empty) {
                        remembered = new StateSetterCallback(textState, errorState, 1);
                        composer.i0(remembered);
                    }
                    k3.c_2 onTextChange = (k3.c_2) remembered;
                    composer.r(false);
                    ActionHandlers.textInput((KeyboardScreenConfig) firstValue, text, 2131820701, onTextChange, composer, 3072);
                    Number error = (Integer) errorState.getValue();
                    // errorState holds either an Integer string id or null. A non-null id goes
                    // straight to i2.e_2.i and is drawn in errorColor at 13 with line height 18.
                    if (error == null) {
                        composer.W(-1299142520);
                    } else {
                        composer.W(-1299142519);
                        String errorText = i2.e_2.i(error.intValue(), composer);
                        long errorSize = Y2.G_2.u(13);
                        long errorLineHeight = Y2.G_2.u(18);
                        J.L0_2.b(errorText, null, baseColors.error, errorSize, null, null, 0L, null, null, errorLineHeight, 0, false, 0, 0, null, null,
                                composer, 3072, 6, 130034);
                    }
                    composer.r(false);
                }
                return unit;
            }
            case 4: {
                // Search bar row. The receiver here is the inner content lambda rather than a
                // z.v_2, so this branch adds its own bit for it to flags before the usual test.
                k3.e_2 inner = (k3.e_2) receiver;
                L.o_2 composer = (L.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                l3.i_2.e(inner, "inner");
                // When neither bit 2 nor bit 4 is set, h(inner) decides: true adds 4, false adds
                // 2. With flags 16 and h false the value becomes 18, and 18 & 0x13 is 18, so only
                // Q() runs if D() is true. With h true it becomes 20, 20 & 0x13 is 16, and the row
                // is drawn.
                if ((flags & 6) == 0) {
                    flags |= composer.h(inner) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    X.i_2 modifier = X.i_2.a;
                    // The bar fills the width, passes 48 to c_2.h and gets surfaceColor as its
                    // background. Its row holds an icon of size 20, a gap, the weighted text box,
                    // and either a clear button or a spacer.
                    X.l_2 barModifier = q2.a_2.h(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), 48, 0.0F, 2), E.f_2.a());
                    BaseColors baseColors = (BaseColors) fourthValue;
                    X.l_2 paddedBar = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(barModifier,
                            baseColors.surface, d0.D_2.a), 16, 0.0F, 4, 0.0F, 10);
                    X.c_2 verticalAlignment = X.a_2.r;
                    composer.W(693286680);
                    q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, verticalAlignment, composer);
                    composer.W(-1323940314);
                    int rowHash = composer.P;
                    L.i0_2 rowLocals = composer.n();
                    s0.j_2.e.getClass();
                    s0.n_2 nodeConstructor = s0.i_2.b;
                    T.b_2 rowContent = q0.U_2.h(paddedBar);
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    s0.h_2 setMeasurePolicy = s0.i_2.e;
                    L.p_2.T(composer, rowPolicy, setMeasurePolicy);
                    s0.h_2 setLocals = s0.i_2.d;
                    L.p_2.T(composer, rowLocals, setLocals);
                    s0.h_2 setHash = s0.i_2.f;
                    if (composer.O || !l3.i_2.a(composer.L(), rowHash)) {
                        U0.d_2.t(rowHash, composer, rowHash, setHash);
                    }
                    U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                    J.t_2.a(i2.b_2.w(2131231020, composer), null, androidx.compose.foundation.layout.c_2.l(modifier, 20), baseColors.secondaryTextColor,
                            composer, 432, 0);
                    // spacing 12 is used three times: the gap after the icon, an argument of the
                    // weighted box modifier, and the spacer drawn when the query is empty.
                    // Changing it moves all three together.
                    float spacing = 12;
                    g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacing));
                    if (!(1.0F > 0.0)) {
                        String weightMessage = U0.d_2.k(1.0F, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(weightMessage.toString());
                    }
                    // The weight is fixed at 1.0F with fill set to true, so the text box takes the
                    // width left over by the icon, the gap and the trailing item.
                    X.l_2 weightedModifier = androidx.compose.foundation.layout.a_2.j(new LayoutWeightElement(!(1.0F
                            > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 0.0F, spacing, 1);
                    X.d_2 contentAlignment = X.a_2.k;
                    composer.W(733328855);
                    q0.F_2 boxPolicy = z.p_2.c(contentAlignment, false, composer);
                    composer.W(-1323940314);
                    int boxHash = composer.P;
                    L.i0_2 boxLocals = composer.n();
                    T.b_2 boxContent = q0.U_2.h(weightedModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    L.p_2.T(composer, boxPolicy, setMeasurePolicy);
                    L.p_2.T(composer, boxLocals, setLocals);
                    if (composer.O || !l3.i_2.a(composer.L(), boxHash)) {
                        U0.d_2.t(boxHash, composer, boxHash, setHash);
                    }
                    U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
                    String query = (String) firstValue;
                    // The hint from third is drawn only while query is empty, and it is drawn in
                    // the same box just before inner's content. Once query has a character, only
                    // inner's content remains there.
                    if (query.length() == 0) {
                        composer.W(-1411726905);
                        long hintSize = Y2.G_2.u(16);
                        J.L0_2.b((String) thirdValue, null, baseColors.secondaryTextColor, hintSize, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                null, composer, 3072, 3072, 122866);
                    } else {
                        composer.W(-1180967743);
                    }
                    composer.r(false);
                    // inner receives flags & 0xe: the 2 or 4 set above, plus bit 8 if the caller
                    // passed it, but never bit 1 or 16.
                    inner.invoke(composer, flags & 0xe);
                    composer.r(false);
                    composer.r(true);
                    composer.r(false);
                    composer.r(false);
                    // A non-empty query gets a clear button whose ClearTextAction wraps
                    // onQueryChange, rebuilt when f(onQueryChange) is true. An empty query gets a
                    // spacer of the same 12 width in its place.
                    if (query.length() > 0) {
                        composer.W(-596795808);
                        composer.W(5004770);
                        k3.c_2 onQueryChange = (k3.c_2) secondValue;
                        boolean queryChanged = composer.f(onQueryChange);
                        Object remembered = composer.L();
                        if (queryChanged || remembered == empty) {
                            remembered = new ClearTextAction(onQueryChange, 0);
                            composer.i0(remembered);
                        }
                        k3.a_2 clearAction = (k3.a_2) remembered;
                        composer.r(false);
                        J.x.b(clearAction, null, false, null, null, T.g_2.b(composer, 2097035987, new ScreenContent3(baseColors, 8)), composer, 196608, 30);
                        composer.r(false);
                    } else {
                        composer.W(-596787976);
                        g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacing));
                        composer.r(false);
                    }
                    U0.d_2.w(composer, false, true, false, false);
                }
                return unit;
            }
            case 5:
                return renderPanel(receiver, composerArg, changedArg);
            case 6: {
                z.v_2 columnScope = (z.v_2) receiver;
                L.o_2 composer = (L.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                l3.i_2.e(columnScope, "$this$Section");
                if ((flags & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    KeyboardScreenConfig settingsState = (KeyboardScreenConfig) firstValue;
                    String title = i2.e_2.i(2131821206, composer);
                    String mode = ((KeyboardSettings) secondValue).modeSetting;
                    // When l3.i_2.a(mode, "auto") is true the row shows the label from third. Any
                    // other mode, for example "manual", is shown exactly as stored.
                    String shownValue = l3.i_2.a(mode, "auto") ? (String) thirdValue : mode;
                    Integer icon = 2131230987;
                    composer.W(5004770);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        // ResetAction(…, 16) takes only the dialog state and is built only when
                        // L() gives the empty marker. A different L.X_2 passed later is not used
                        // while L() returns something else.
                        remembered = new ResetAction((L.X_2) fourthValue, 16);
                        composer.i0(remembered);
                    }
                    k3.a_2 clickAction = (k3.a_2) remembered;
                    composer.r(false);
                    AppComponents.valueRow(settingsState.base, title, shownValue, icon, false, null, clickAction, composer, 1572864, 48);
                }
                return unit;
            }
            case 7: {
                z.v_2 columnScope = (z.v_2) receiver;
                L.o_2 composer = (L.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                l3.i_2.e(columnScope, "$this$Section");
                if ((flags & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    KeyboardSettings keyboardSettings = (KeyboardSettings) secondValue;
                    List options = (List) firstValue;
                    // List.get(1) needs at least two options. With an index of 5 or -1 over three
                    // options, the second option is shown; with a single option and an
                    // out-of-range index, get throws IndexOutOfBoundsException.
                    int index = keyboardSettings.optionIndex;
                    // out-of-range indices fall back to the second entry
                    X2.f_2 option = (X2.f_2) (index >= 0 && index < options.size() ? options.get(index) : (X2.f_2) options.get(1));
                    // Each option pair supplies the row title in h and the shown value in i.
                    String title = (String) option.h;
                    String value = (String) option.i;
                    Integer icon = 2131231018;
                    composer.W(5004770);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        // StateResetAction gets the dialog state from third, matching the tag 7
                        // constructor, which puts dialogState there.
                        remembered = new StateResetAction((L.X_2) thirdValue, 23);
                        composer.i0(remembered);
                    }
                    k3.a_2 clickAction = (k3.a_2) remembered;
                    composer.r(false);
                    AppComponents.valueRow((BaseColors) fourthValue, title, value, icon, false, null, clickAction, composer, 1572864, 48);
                }
                return unit;
            }
            default: {
                z.v_2 columnScope = (z.v_2) receiver;
                L.o_2 composer = (L.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                l3.i_2.e(columnScope, "$this$SettingsGroup");
                // Default branch. flags gains 4 when f(columnScope) is true and 2 otherwise. That
                // bit is used again below, where (flags & 0xe) == 4 forces a new
                // FeedbackEmailSender, which captures columnScope.
                if ((flags & 6) == 0) {
                    flags |= composer.f(columnScope) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    SettingCategory privacyItem = SettingCategory.PRIVACY;
                    String privacyTitle = i2.e_2.i(2131822444, composer);
                    KeyboardScreenConfig settingsState = (KeyboardScreenConfig) secondValue;
                    BaseColors baseColors = (BaseColors) fourthValue;
                    ActionHandlers.categoryEntry(baseColors, settingsState, privacyItem, privacyTitle, composer);
                    String feedbackText = i2.e_2.i(2131821329, composer);
                    long feedbackColor = d0.D_2.c(4281511398L);
                    String feedbackTitle = i2.e_2.i(2131820840, composer);
                    String feedbackSummary = i2.e_2.i(2131822440, composer);
                    composer.W(-1746271574);
                    Context context = (Context) firstValue;
                    // FeedbackEmailSender is rebuilt when the Context check, the feedbackText
                    // check or the scope bit is true. The non-short-circuit ORs make every check
                    // run on each pass.
                    boolean feedbackChanged = composer.h(context) | composer.f(feedbackText) | (flags & 0xe) == 4;
                    Object feedbackRemembered = composer.L();
                    if (feedbackChanged || feedbackRemembered == empty) {
                        feedbackRemembered = new FeedbackEmailSender(context, feedbackText, columnScope);
                        composer.i0(feedbackRemembered);
                    }
                    k3.a_2 feedbackAction = (k3.a_2) feedbackRemembered;
                    composer.r(false);
                    AppComponents.linkCard(baseColors, 2131230974, feedbackColor, feedbackTitle, feedbackSummary, null, null, feedbackAction, composer, 384, 96);
                    composer.W(1849434622);
                    Object dialogRemembered = composer.L();
                    if (dialogRemembered == empty) {
                        // dialogVisible starts as Boolean.FALSE, made by L.p_2.I with L.S_2.l, and
                        // is created only under the empty-marker test. It is the single flag read
                        // by the reset card, the dialog and both dialog actions.
                        dialogRemembered = L.p_2.I(Boolean.FALSE, L.S_2.l);
                        composer.i0(dialogRemembered);
                    }
                    L.X_2 dialogVisible = (L.X_2) dialogRemembered;
                    composer.r(false);
                    long resetColor = d0.D_2.c(4285427315L);
                    String resetTitle = i2.e_2.i(2131820847, composer);
                    String resetSummary = i2.e_2.i(2131822445, composer);
                    composer.W(5004770);
                    Object showRemembered = composer.L();
                    if (showRemembered == empty) {
                        // FlagSetterAction 22 (the reset card click) and 23 (the dialog dismiss)
                        // both wrap dialogVisible and are told apart only by that number.
                        showRemembered = new FlagSetterAction(dialogVisible, 22);
                        composer.i0(showRemembered);
                    }
                    k3.a_2 showDialogAction = (k3.a_2) showRemembered;
                    composer.r(false);
                    AppComponents.linkCard(baseColors, 2131230949, resetColor, resetTitle, resetSummary, null, null, showDialogAction, composer, 12583296, 96);
                    // The confirm dialog is drawn only while dialogVisible holds true. Otherwise
                    // the other W constant keeps a single W before the shared r(false).
                    if ((Boolean) dialogVisible.getValue()) {
                        composer.W(133049812);
                        String dialogTitle = i2.e_2.i(2131821992, composer);
                        String dialogMessage = i2.e_2.i(2131821990, composer);
                        composer.W(-1633490746);
                        boolean stateChanged = composer.h(settingsState);
                        Object confirmRemembered = composer.L();
                        // DispatchAction(9, settingsState, dialogVisible) is the confirm handler.
                        // Its rebuild check looks only at h(settingsState), not at dialogVisible.
                        if (stateChanged || confirmRemembered == empty) {
                            confirmRemembered = new DispatchAction(9, settingsState, dialogVisible);
                            composer.i0(confirmRemembered);
                        }
                        k3.a_2 confirmAction = (k3.a_2) confirmRemembered;
                        // dismissAction is built only when the value from U0.d_2.j equals the
                        // empty marker, and unlike the confirm handler it does not depend on
                        // settingsState.
                        Object dismissRemembered = U0.d_2.j(5004770, composer, false);
                        if (dismissRemembered == empty) {
                            dismissRemembered = new FlagSetterAction(dialogVisible, 23);
                            composer.i0(dismissRemembered);
                        }
                        k3.a_2 dismissAction = (k3.a_2) dismissRemembered;
                        composer.r(false);
                        AppComponents.confirmDialog(baseColors, dialogTitle, dialogMessage, confirmAction, dismissAction, i2.e_2.i(2131820815, composer), null, true, false, null, null,
                                T.g_2.b(composer, 1226889684, new ThemedDialogContent(baseColors, 8)), composer, 12607488, 48, 1856);
                    } else {
                        composer.W(46727863);
                    }
                    composer.r(false);
                    // The String in third is the only format argument of the About entry title, so
                    // whatever the caller passes there is embedded in that title.
                    ActionHandlers.categoryEntry(baseColors, settingsState, SettingCategory.ABOUT, i2.e_2.j(2131822435, new Object[]{(String) thirdValue}, composer), composer);
                }
                return unit;
            }
        }
    }
}
