/*
 * Composable content for the theme-import confirmation dialog. It decides dark or light from
 * uiState.theme, builds a palette from the named color theme and loads the title and body strings.
 * It then remembers two click actions across recompositions and hands everything to
 * AppComponents.ConfirmDialog. The confirm action captures the activity, blueprint, imported
 * bytes, theme state and preferences, while the dismiss action captures only the activity. The
 * dialog body is a remembered SettingsContent lambda that shares the same palette.
 */
package app.ui;

import android.content.SharedPreferences;
import app.art.TaskDispatcher;
import app.compose.ComposableLambdaKt;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.EmptyMarker;
import app.theme.Blueprint;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.ThemeFactory;
import com.briravo.bramskeyboard.settings.ImportThemeActivity;
import app.resources.StringResources;
import app.system.CharClass;
import app.functions.ClickAction;
import app.functions.Function2;
import app.lang.Unit;
import Z2.b_2;

public final class ThemeImportContent implements Function2 {
    public final KeyboardSettings uiState;
    public final Blueprint settings;
    public final ImportThemeActivity activity;
    public final byte[] fileData;
    public final KeyboardSettings themeState;
    public final SharedPreferences prefs;
    public final ColorTheme themeRepo;
    public final b_2 importer;

    public ThemeImportContent(KeyboardSettings keyboardSettings, Blueprint blueprint, ImportThemeActivity importThemeActivity, byte[] bArr, KeyboardSettings keyboardSettings2, SharedPreferences sharedPreferences, ColorTheme colorTheme, b_2 themeHolder) {
        this.uiState = keyboardSettings;
        this.settings = blueprint;
        this.activity = importThemeActivity;
        this.fileData = bArr;
        this.themeState = keyboardSettings2;
        this.prefs = sharedPreferences;
        this.themeRepo = colorTheme;
        this.importer = themeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        int i2 = ImportThemeActivity.resultCanceled;
        // The whole body is skipped only when the low two changed bits equal 2 and the composer
        // reports that it may skip; in every other case it recomposes.
        if ((3 & changedFlags) != 2 || !composer.isSkipping()) {
            KeyboardSettings keyboardSettings = this.uiState;
            int i = keyboardSettings.theme;
            boolean z2 = true;
            // Theme 1 forces light, 2 and 3 keep the default dark, and any other value follows the
            // system setting. For example, theme 0 on a device in dark mode yields true.
            if (i != 1) {
                if (i == 2 || i == 3) {
                    // Each branch opens and closes its own group with a distinct key, which keeps
                    // the slot layout stable when the branch taken changes between recompositions.
                    composer.startGroup(-497389969);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1507976721);
                    z2 = CharClass.isSystemInDarkTheme(composer);
                    composer.endGroup(false);
                }
            } else {
                composer.startGroup(-497467308);
                composer.endGroup(false);
                z2 = false;
            }
            ThemeFactory themeFactory = ColorTheme.FACTORY;
            String str = keyboardSettings.colorTheme;
            BaseColors bP = AppComponents.buildPalette(themeFactory.getThemeByName(str, z2).resolve(), str);
            Object[] objArr = {this.settings.name};
            String formatStringResource = StringResources.formatStringResource(2131820751, objArr, composer);
            String stringResource = StringResources.stringResource(2131820750, composer);
            composer.startGroup(-1224400529);
            // The non-short-circuit | makes every input get checked and recorded by the composer,
            // so a change in any of the five rebuilds the confirm action.
            boolean changed = composer.changed(this.activity) | composer.changed(this.settings) | composer.changed(this.fileData) | composer.changed(this.themeState) | composer.changed(this.prefs);
            Object obj3 = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // The empty marker means nothing has been remembered yet, so the first composition
            // always creates the action.
            if (changed || obj3 == empty) {
                ActionTask2 settingsAction = new ActionTask2(this.activity, this.settings, this.fileData, this.themeState, this.prefs, 0);
                composer.updateValue(settingsAction);
                obj3 = settingsAction;
            }
            ClickAction clickAction = (ClickAction) obj3;
            composer.endGroup(false);
            composer.startGroup(5004770);
            changed = composer.changed(this.activity);
            obj3 = composer.rememberedValue();
            // The dismiss action depends only on the activity, so it is rebuilt only when the
            // activity instance changes.
            if (changed || obj3 == empty) {
                obj3 = new TaskDispatcher(this.activity, 2);
                composer.updateValue(obj3);
            }
            ClickAction clickAction2 = (ClickAction) obj3;
            composer.endGroup(false);
            AppComponents.ConfirmDialog(bP, formatStringResource, stringResource, clickAction, clickAction2, StringResources.stringResource(2131820763, composer), null, false, false, null, null, T.g_2.b(composer, 2019621230, new SettingsContent(this.settings, this.themeState, this.themeRepo, bP, this.importer)), composer, 0, 48, 1984);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
