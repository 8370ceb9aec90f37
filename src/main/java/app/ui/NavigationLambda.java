/*
 * The body of a settings screen under its top bar (AnimatedTargetContent), chosen by kind: each
 * kind stands for one settings screen, whose page CategoryPage draws from the screen state; the
 * what's-new screen (kind 14) is the changelog.
 */
package app.ui;

public final class NavigationLambda implements k3.f_2 {
    /** The settings screen of each kind. */
    private static final SettingCategory[] SCREENS = {
        SettingCategory.SHORTCUTS, // 0
        SettingCategory.SOUND, // 1
        SettingCategory.TOOLBAR, // 2
        SettingCategory.SIZE, // 3
        SettingCategory.CORRECTION, // 4
        SettingCategory.TERMS, // 5
        SettingCategory.TRANSLATION, // 6
        SettingCategory.PRIVACY, // 7
        SettingCategory.EMOJI, // 8
        SettingCategory.POLICY, // 9
        SettingCategory.VISUAL, // 10
        SettingCategory.SIGNATURE, // 11
        SettingCategory.WORDS, // 12
        SettingCategory.CLIPBOARD, // 13
        SettingCategory.WHATS_NEW, // 14
        SettingCategory.LANGUAGES, // 15
        SettingCategory.ABOUT, // 16
        SettingCategory.CUSTOM_KEYS, // 17
        SettingCategory.LIGHTS, // 18
        SettingCategory.LAYOUT, // 19
        SettingCategory.TYPING, // 20
    };

    public final KeyboardScreenConfig config;
    public final int kind;

    public NavigationLambda(KeyboardScreenConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        if (this.kind == 14) {
            ChangelogScreen.ChangelogList(this.config.base, (L.o_2) composer, 0);
        } else {
            CategoryPageKt.CategoryPage(this.config, SCREENS[this.kind], (androidx.compose.runtime.Composer) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
