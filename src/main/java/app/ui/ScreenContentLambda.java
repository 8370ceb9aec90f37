/*
 * Composable lambda that provides eight screen-wide values through L.p_2.b and then composes a
 * ThemeScreenContent built from the captured fields. Four of those values are callbacks cached in
 * composer slots. Each is rebuilt only when a composer check on audioTheme or hapticTheme returns
 * true, or the slot value from L is L.k_2.a. While those inputs stay the same, the same callback
 * objects are handed down each time. The other four values wrap viewModel, config, keyboardId and
 * the current loadingState value directly, without caching.
 */
package app.ui;

import app.keyboard2.KeyboardView;
import app.theme.ColorTheme;
import app.theme.HapticEngine;
import app.theme.KeyboardSettings;
import app.theme.SoundManager;

import java.util.Set;

public final class ScreenContentLambda implements k3.e_2 {
    public final SoundManager audioTheme;
    public final HapticEngine hapticTheme;
    public final V.w_2 viewModel;
    public final KeyboardScreenConfig config;
    public final Set keyboardId;
    public final L.X_2 loadingState;
    public final KeyboardSettings settings;
    public final ColorTheme previewTypeface;
    public final boolean dimmed;
    public final boolean text;
    public final KeyboardView theme;
    public final k3.a_2 onSelect;
    public final k3.a_2 onDismiss;
    public final ColorTheme sortColumn;
    public final k3.c_2 updateSortColumn;
    public final k3.e_2 sortBlend;
    public final BaseColors sortDirection;
    public final k3.c_2 keyboardShift;
    public final SettingCategory sheet;
    public final L.X_2 keyboardCoords;
    public final L.X_2 menuOpen;
    public final v.G0_2 colorSchemeExpanded;
    public final boolean enabled;
    public final k3.a_2 onRetry;
    public final L.X_2 showThemeSection;
    public final L.b0_2 resizeAllBy;
    public final L.X_2 expandedCategories;
    public final HapticEngine decimalPlaces;
    public final L.X_2 showSharedSection;
    public final String lastWordTyped;

    public ScreenContentLambda(SoundManager audioTheme, HapticEngine hapticTheme, V.w_2 viewModel,
            KeyboardScreenConfig config, Set keyboardId, L.X_2 loadingState, KeyboardSettings settings,
            ColorTheme previewTypeface, boolean dimmed, boolean text, KeyboardView theme, k3.a_2 onSelect,
            k3.a_2 onDismiss, ColorTheme sortColumn, k3.c_2 updateSortColumn, k3.e_2 sortBlend,
            BaseColors sortDirection, k3.c_2 keyboardShift, SettingCategory sheet, L.X_2 keyboardCoords,
            L.X_2 menuOpen, v.G0_2 colorSchemeExpanded, boolean enabled, k3.a_2 onRetry, L.X_2 showThemeSection,
            L.b0_2 resizeAllBy, L.X_2 expandedCategories, HapticEngine decimalPlaces, L.X_2 showSharedSection,
            String lastWordTyped) {
        this.audioTheme = audioTheme;
        this.hapticTheme = hapticTheme;
        this.viewModel = viewModel;
        this.config = config;
        this.keyboardId = keyboardId;
        this.loadingState = loadingState;
        this.settings = settings;
        this.previewTypeface = previewTypeface;
        this.dimmed = dimmed;
        this.text = text;
        this.theme = theme;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.sortColumn = sortColumn;
        this.updateSortColumn = updateSortColumn;
        this.sortBlend = sortBlend;
        this.sortDirection = sortDirection;
        this.keyboardShift = keyboardShift;
        this.sheet = sheet;
        this.keyboardCoords = keyboardCoords;
        this.menuOpen = menuOpen;
        this.colorSchemeExpanded = colorSchemeExpanded;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.showThemeSection = showThemeSection;
        this.resizeAllBy = resizeAllBy;
        this.expandedCategories = expandedCategories;
        this.decimalPlaces = decimalPlaces;
        this.showSharedSection = showSharedSection;
        this.lastWordTyped = lastWordTyped;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        L.o_2 composer = (L.o_2) o;
        // Skips the body through composer.Q() when the low two bits of o1 equal 2 and composer.D()
        // is true, e.g. o1 of 6.
        if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // Each W call opens a group that the matching r(false) closes once its slot is
            // settled, so the four cache groups follow one another without nesting.
            composer.W(-1633490746);
            SoundManager audioTheme = this.audioTheme;
            boolean audioChanged = composer.h(audioTheme);
            HapticEngine hapticTheme = this.hapticTheme;
            boolean primaryInvalid = audioChanged | composer.h(hapticTheme);
            Object primary = composer.L();
            L.S_2 empty = L.k_2.a;
            if (primaryInvalid || primary == empty) {
                // Mode 1 gives the primary action; the secondary one below is the same
                // ScreenAction type with mode 2 and the same two inputs.
                primary = new ModeSelectAction(audioTheme, hapticTheme, 1);
                composer.i0(primary);
            }
            k3.a_2 primaryAction = (k3.a_2) primary;
            composer.r(false);
            composer.W(-1633490746);
            // Both themes are checked again for this slot, so a change to either one rebuilds both
            // actions.
            boolean secondaryInvalid = composer.h(audioTheme) | composer.h(hapticTheme);
            Object secondary = composer.L();
            if (secondaryInvalid || secondary == empty) {
                secondary = new ModeSelectAction(audioTheme, hapticTheme, 2);
                composer.i0(secondary);
            }
            k3.a_2 secondaryAction = (k3.a_2) secondary;
            composer.r(false);
            // viewModel is provided unchanged as the state map value.
            L.l0_2 stateMapValue = ScreenLocals.LocalStateMap.a(viewModel);
            L.l0_2 primaryValue = ScreenLocals.LocalPrimaryAction.a(primaryAction);
            L.l0_2 secondaryValue = ScreenLocals.LocalSecondaryAction.a(secondaryAction);
            L.k0_2 selectLocal = ScreenLocals.LocalSelectCallback;
            composer.W(5004770);
            // The select callback depends on audioTheme only, so a change to hapticTheme alone
            // leaves it cached.
            boolean selectInvalid = composer.h(audioTheme);
            Object select = composer.L();
            if (selectInvalid || select == empty) {
                select = new ScreenCallback(audioTheme, 2);
                composer.i0(select);
            }
            k3.c_2 selectCallback = (k3.c_2) select;
            composer.r(false);
            L.l0_2 selectValue = selectLocal.a(selectCallback);
            L.k0_2 updateLocal = ScreenLocals.LocalUpdateCallback;
            composer.W(5004770);
            boolean updateInvalid = composer.h(audioTheme);
            Object update = composer.L();
            // Also keyed on audioTheme only, and built with mode 4.
            if (updateInvalid || update == empty) {
                update = new DisposableEffectLambda2(audioTheme, 4);
                composer.i0(update);
            }
            // The order here is the order handed to L.p_2.b: state map, primary, secondary,
            // select, update, config, selected keys, progress.
            L.l0_2[] values = new L.l0_2[8];
            values[0] = stateMapValue;
            values[1] = primaryValue;
            values[2] = secondaryValue;
            values[3] = selectValue;
            k3.c_2 updateCallback = (k3.c_2) update;
            // Closes the update group before its callback is wrapped into the fifth value.
            composer.r(false);
            values[4] = updateLocal.a(updateCallback);
            L.k0_2 configLocal = ScreenLocals.LocalScreenConfig;
            KeyboardScreenConfig config = this.config;
            values[5] = configLocal.a(config);
            values[6] = SelectionLocals.LocalSelectedKeys.a(keyboardId);
            // The current loadingState value is read at this point and cast to ProgressState
            // before being provided.
            values[7] = ProgressLocals.LocalProgress.a((ProgressState) loadingState.getValue());
            // ThemeScreenContent gets the captured fields in constructor order, and config is the
            // same instance provided as the sixth value, so both read one object.
            L.p_2.b(values,
                    T.g_2.b(composer, -1719386754,
                    new ThemeScreenContent(settings, previewTypeface, dimmed, text, theme, onSelect, onDismiss,
                    sortColumn, updateSortColumn, sortBlend, sortDirection, config, keyboardShift, sheet,
                    keyboardCoords, menuOpen, colorSchemeExpanded, enabled, onRetry, showThemeSection, resizeAllBy,
                    expandedCategories, decimalPlaces, showSharedSection, lastWordTyped)), composer, 48);
        }
        return X2.l_2.a;
    }
}
