/*
 * Whether a colour theme may be used without buying it: a palette of the shop (one with a price
 * level, ColorTheme.paletteLevels) has to be bought or unlocked; every other theme of the table
 * (light, dark and the built-in ones) is free.
 */
package app.theme;

public final class Entitlements {
    private Entitlements() {
    }

    /** True when the theme id is free to use, false for a priced shop palette. */
    public static boolean check(String themeId) {
        return !ColorTheme.paletteLevels.containsKey(themeId);
    }

    /**
     * Whether the settings may apply the theme: a free one, one of the user's own
     * (signatureThemes), or the one on trial. Both the settings and the keyboard ask this.
     */
    public static boolean mayApply(KeyboardSettings settings, String themeId) {
        return themeId != null && (check(themeId) || settings.signatureThemes.contains(themeId) || themeId.equals(settings.themeTrial));
    }
}
