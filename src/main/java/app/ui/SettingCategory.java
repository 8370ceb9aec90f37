/*
 * The settings screens, one constant a screen: the home screen (MAIN), the groups of the settings
 * list, and the account, pass, shop and about pages. A screen travels by name (open_screen
 * "TOOLBAR", a tip's recado_destino, a saved route), so valueOf/name() must keep these names.
 * AnimatedTargetContent picks each screen's page by ordinal(): 0 the home screen, 1 the theme
 * screen with the label preview, 8 statistics, 10 signature themes, 11 app appearance, 14 what's
 * new, 18 text shortcuts, 22 and 23 the keycap and lights previews, 28 account rewards, 29 buying
 * points, 30 the pass; keep the order. HELP and WORD_EDIT (the page of one word list) are named
 * by no caller; they hold ordinals 13 (a page that shows its title as a message) and 25.
 * LANGUAGES holds 26, the page of NavigationLambda 15.
 */
package app.ui;

public enum SettingCategory {
    MAIN,
    VISUAL,
    STICKERS,
    LAYOUT,
    TYPING,
    SOUND,
    SIZE,
    CORRECTION,
    STATS,
    EMOJI,
    SIGNATURE,
    APP_APPEARANCE,
    CLIPBOARD,
    HELP,
    WHATS_NEW,
    ABOUT,
    LICENSES,
    TOOLBAR,
    SHORTCUTS,
    TERMS,
    TRANSLATION,
    PRIVACY,
    CUSTOM_KEYS,
    LIGHTS,
    WORDS,
    WORD_EDIT,
    LANGUAGES,
    POLICY,
    ACCOUNT,
    BUY_BP,
    PASS;

    /** Every screen in declaration order. */
    public static final e3.b_2 ENTRIES = new e3.b_2(values());
}
