/*
 * Supplies the body of one of two settings panels, picked by kind. Kind 0 shows two toggle cards
 * bound to pressShortcuts and pressShortcutHints, each with a remembered SettingToggle callback.
 * Any other kind shows one card per entry of KeyboardSettings.CLIPBOARD_KEYS, labelled with the
 * upper-cased key and a shortcut description, on unless the key is in pressShortcutsOff, and
 * carrying the number found for that key through KeyboardView.COMMAND_MAP and KeyboardView.lock.
 * Every callback is rebuilt only when the objects it captures change.
 */
package app.ui;

import app.core.LayoutUtils;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.EmptyMarker;
import app.keyboard2.KeyAction;
import app.keyboard2.KeyboardView;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PanelComposable implements functions.ComposableFunction3 {
    public final int kind;
    public final KeyboardSettings $settings;
    public final ColorTheme $paramItems;
    public final KeyboardScreenConfig $onSettingsChange;

    public PanelComposable(int i, KeyboardSettings keyboardSettings, ColorTheme colorTheme, KeyboardScreenConfig keyboardScreenConfig) {
        this.kind = i;
        this.$settings = keyboardSettings;
        this.$paramItems = colorTheme;
        this.$onSettingsChange = keyboardScreenConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int shortcut;
        Object itemProvider = obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0:
                layout.LoadParams Panel = (layout.LoadParams) itemProvider;
                internal.Intrinsics.checkNotNullParameter(Panel, "$this$Panel");
                // The body is skipped only when (intValue & 17) equals 16 and the composer allows
                // skipping: flags 16 may skip, while 17 or 0 always run the body.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    String strStringResource = helpers.StringResources.stringResource(R.string.settings_key_release_behavior, composer);
                    String strStringResource2 = helpers.StringResources.stringResource(R.string.settings_key_release_desc, composer);
                    KeyboardSettings keyboardSettings = this.$settings;
                    // The replaceable group gives the remembered callback a stable slot; each
                    // start is closed by endReplaceableGroup before the card is emitted.
                    composer.startReplaceableGroup(-1633490746);
                    KeyboardScreenConfig keyboardScreenConfig = this.$onSettingsChange;
                    // The bitwise | makes both changedInstance checks run on every pass, so both
                    // comparisons are recorded even when the first one already reports a change.
                    boolean zChanged = composer.changedInstance(keyboardScreenConfig) | composer.changedInstance(keyboardSettings);
                    Object objRememberedValue = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerCompanion.Empty;
                    // A new SettingToggle (variant 2) is built when either captured object changed
                    // or nothing is remembered yet; otherwise the previous composition's instance
                    // is reused, so the card keeps the same function.
                    if (zChanged || objRememberedValue == emptyMarker) {
                        objRememberedValue = new SettingToggle(keyboardScreenConfig, keyboardSettings, 2);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    functions.Function1 function1 = (functions.Function1) objRememberedValue;
                    composer.endReplaceableGroup(false);
                    // The card's checked state comes from pressShortcuts; the remaining arguments
                    // are the same fixed values used for the hints card.
                    SettingsScreensKt.ProductCard(this.$paramItems, strStringResource, strStringResource2, keyboardSettings.pressShortcuts, false, null, null, null, null, false, 0, function1, composer, 0, 0, 8176);
                    String strStringResource3 = helpers.StringResources.stringResource(R.string.settings_show_shortcut_hints, composer);
                    String strStringResource4 = helpers.StringResources.stringResource(R.string.settings_show_shortcut_hints_desc, composer);
                    composer.startReplaceableGroup(-1633490746);
                    boolean zChanged2 = composer.changedInstance(keyboardScreenConfig) | composer.changedInstance(keyboardSettings);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == emptyMarker) {
                        // Same remember pattern with SettingToggle variant 3 for the hints card,
                        // compared against the Empty marker fetched earlier.
                        objRememberedValue2 = new SettingToggle(keyboardScreenConfig, keyboardSettings, 3);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    functions.Function1 function12 = (functions.Function1) objRememberedValue2;
                    composer.endReplaceableGroup(false);
                    SettingsScreensKt.ProductCard(this.$paramItems, strStringResource3, strStringResource4, keyboardSettings.pressShortcutHints, false, null, null, null, null, false, 0, function12, composer, 0, 0, 8176);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                layout.LoadParams Panel2 = (layout.LoadParams) itemProvider;
                internal.Intrinsics.checkNotNullParameter(Panel2, "$this$Panel");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    for (String str : (List<String>) KeyboardSettings.CLIPBOARD_KEYS) {
                        // Dispatches on hashCode and then equals: a one-character string hashes to
                        // its character code, so 97, 99, 118, 120 and 122 pair with a, c, v, x and
                        // z. Any other key, or a matching hash whose equals fails, falls back to
                        // shortcut_full_screen.
                        int iHashCode = str.hashCode();
                        if (iHashCode != 97) {
                            if (iHashCode != 99) {
                                if (iHashCode != 118) {
                                    if (iHashCode != 120) {
                                        if (iHashCode == 122 && str.equals("z")) {
                                            shortcut = R.string.shortcut_redo;
                                        } else {
                                            shortcut = R.string.shortcut_full_screen;
                                        }
                                    } else if (str.equals("x")) {
                                        shortcut = R.string.shortcut_cut;
                                    } else {
                                        shortcut = R.string.shortcut_full_screen;
                                    }
                                } else if (str.equals("v")) {
                                    shortcut = R.string.shortcut_paste;
                                } else {
                                    shortcut = R.string.shortcut_full_screen;
                                }
                            } else if (str.equals("c")) {
                                shortcut = R.string.shortcut_copy;
                            } else {
                                shortcut = R.string.shortcut_full_screen;
                            }
                        } else if (str.equals("a")) {
                            shortcut = R.string.settings_shortcut_clipboard_select;
                        } else {
                            shortcut = R.string.shortcut_full_screen;
                        }
                        // The key maps to a KeyAction through COMMAND_MAP, and that action to an
                        // Integer through lock; a missing key or a missing action entry leaves num
                        // null, and ProductCard receives it that way.
                        Map map = (Map) KeyboardView.COMMAND_MAP;
                        KeyAction keyAction = (KeyAction) map.get(str);
                        Integer num = keyAction != null ? (Integer) ((Map) KeyboardView.lock).get(keyAction) : null;
                        // Locale.ROOT keeps the upper-casing independent of the device language,
                        // so "i" cannot become a dotted capital under Turkish rules.
                        String strUpperCase = str.toUpperCase(Locale.ROOT);
                        internal.Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
                        // The label joins the upper-cased key and the description with a middle
                        // dot, so "c" becomes "C · " followed by the copy text.
                        String strY = LayoutUtils.concat(strUpperCase, " · ", helpers.StringResources.stringResource(shortcut, composer));
                        KeyboardSettings keyboardSettings2 = this.$settings;
                        // A key is on unless pressShortcutsOff contains it, so with no key listed
                        // every card is checked.
                        boolean z = !text.StringUtils.contains(keyboardSettings2.pressShortcutsOff, str);
                        composer.startReplaceableGroup(-1746271574);
                        // The key joins the remember check because each iteration builds its own
                        // callback; a change to the settings, the key or the config rebuilds it.
                        boolean zChanged3 = composer.changedInstance(keyboardSettings2) | composer.changed(str);
                        KeyboardScreenConfig keyboardScreenConfig2 = this.$onSettingsChange;
                        boolean zChanged4 = zChanged3 | composer.changedInstance(keyboardScreenConfig2);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged4 || objRememberedValue3 == ComposerCompanion.Empty) {
                            // CallbackDispatcher variant 10 captures this iteration's key along
                            // with the settings and config, so each card's callback is tied to its
                            // own key.
                            objRememberedValue3 = new CallbackDispatcher(keyboardSettings2, str, keyboardScreenConfig2, 10);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        functions.Function1 function13 = (functions.Function1) objRememberedValue3;
                        composer.endReplaceableGroup(false);
                        SettingsScreensKt.ProductCard(this.$paramItems, strY, null, z, false, null, num, null, null, false, 0, function13, composer, 384, 0, 8112);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return base.Unit.INSTANCE;
    }
}
