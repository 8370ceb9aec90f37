/*
 * Stores a screen-state object and an integer code, and re-runs one settings composable on
 * request. A constructor fixes the code in action and the state in count. Each invoke call
 * receives a Composer and a changed value, picks a handler by action in a switch, and calls that
 * ActionHandlers function with count, the composer and a value from L.p_2.U. Both fields are
 * final, so repeated calls on one instance always reach the same handler.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.theme.ActionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes one of the settings screens, selected by action.
public final class ActionDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke. Codes 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default branch, which calls renderThemeOptions.
     */
    public final int action;
    public final KeyboardScreenConfig count;

    /**
     * This constructor always selects case 7 (showRange). Its int argument is not stored, so
     * callers cannot pick another code through it.
     */
    public ActionDispatcher(KeyboardScreenConfig settingsState, int ignored) {
        this.action = 7;
        ActionMode mode = ActionMode.MINE;
        this.count = settingsState;
    }

    /**
     * Stores the caller's code as given. As with the other constructor, the second int argument is
     * discarded.
     */
    public ActionDispatcher(KeyboardScreenConfig settingsState, int ignored, int action) {
        this.action = action;
        this.count = settingsState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        KeyboardScreenConfig settingsState = this.count;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Several codes share a handler: 2, 3 and 4 all call showStorageUsage, 5 and 6 call
        // OnboardingRoute, 8 and 9 call showTipsCard, 10 and 11 call ItemListSection, and 20 and
        // 21 call StorageUsageScreen. Giving one of them a different screen needs its own case
        // body.
        switch (this.action) {
            case 0:
                ActionHandlers.SettingsPanel(settingsState, composer, L.p_2.U(1));
                break;
            case 1:
                ActionHandlers.drawInfoRow(settingsState, composer, L.p_2.U(1));
                break;
            case 2:
                ActionHandlers.showStorageUsage(settingsState, composer, L.p_2.U(1));
                break;
            case 3:
                ActionHandlers.showStorageUsage(settingsState, composer, L.p_2.U(1));
                break;
            case 4:
                ActionHandlers.showStorageUsage(settingsState, composer, L.p_2.U(1));
                break;
            case 5:
                ActionHandlers.OnboardingRoute(settingsState, composer, L.p_2.U(1));
                break;
            case 6:
                ActionHandlers.OnboardingRoute(settingsState, composer, L.p_2.U(1));
                break;
            case 7: {
                // Case 7 is the only branch that passes 433 rather than 1 to L.p_2.U.
                int changed = L.p_2.U(433);
                ActionMode actionMode2 = ActionMode.MINE;
                ActionHandlers.showRange(settingsState, composer, changed);
                break;
            }
            case 8:
                ActionHandlers.showTipsCard(settingsState, composer, L.p_2.U(1));
                break;
            case 9:
                ActionHandlers.showTipsCard(settingsState, composer, L.p_2.U(1));
                break;
            case 10:
                ActionHandlers.ItemListSection(settingsState, composer, L.p_2.U(1));
                break;
            case 11:
                ActionHandlers.ItemListSection(settingsState, composer, L.p_2.U(1));
                break;
            case 12:
                ActionHandlers.RenderReportScreen(settingsState, composer, L.p_2.U(1));
                break;
            case 13:
                ActionHandlers.ThemeListScreen(settingsState, composer, L.p_2.U(1));
                break;
            case 14:
                ActionHandlers.ThemeListSection(settingsState, composer, L.p_2.U(1));
                break;
            case 15:
                ActionHandlers.searchResults(settingsState, composer, L.p_2.U(1));
                break;
            case 16:
                ActionHandlers.showTipsSection(settingsState, composer, L.p_2.U(1));
                break;
            case 17:
                ActionHandlers.showRestoreOptions(settingsState, composer, L.p_2.U(1));
                break;
            case 18:
                ActionHandlers.showSettingsSection(settingsState, composer, L.p_2.U(1));
                break;
            case 19:
                ActionHandlers.SettingsPanelContent(settingsState, composer, L.p_2.U(1));
                break;
            case 20:
                ActionHandlers.StorageUsageScreen(settingsState, composer, L.p_2.U(1));
                break;
            case 21:
                ActionHandlers.StorageUsageScreen(settingsState, composer, L.p_2.U(1));
                break;
            case 22:
                ActionHandlers.ConfirmSection(settingsState, composer, L.p_2.U(1));
                break;
            case 23:
                ActionHandlers.showSettingsEntries(settingsState, composer, L.p_2.U(1));
                break;
            case 24:
                ActionHandlers.showBackupOptions(settingsState, composer, L.p_2.U(1));
                break;
            case 25:
                ActionHandlers.LanguageSection(settingsState, composer, L.p_2.U(1));
                break;
            case 26:
                ActionHandlers.showDictionaryFiles(settingsState, composer, L.p_2.U(1));
                break;
            case 27:
                ActionHandlers.showArtPreviewScreen(settingsState, composer, L.p_2.U(1));
                break;
            case 28:
                ActionHandlers.showRawResourceText(settingsState, composer, L.p_2.U(1));
                break;
            default:
                ActionHandlers.renderThemeOptions(settingsState, composer, L.p_2.U(1));
                break;
        }
        // Unit.INSTANCE is returned whichever branch ran, because Function2 must hand back a
        // value.
        return Unit.INSTANCE;
    }
}
