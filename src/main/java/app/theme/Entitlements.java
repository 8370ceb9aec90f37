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
}
