/*
 * The colour themes the setup wizard offers (WizardStepContent, step 2): the two free base
 * palettes of the theme table (ThemeFactory.themes()), light and dark, in that order. Their names
 * are WizardComponents.THEME_NAME_RESOURCES.
 */
package app.theme;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ThemeRegistry {
    private static final List<String> WIZARD_THEMES = Collections.unmodifiableList(Arrays.asList("light", "dark"));

    private ThemeRegistry() {
    }

    /** The ids of the themes the wizard offers, in the order it shows them. */
    public static List<String> themeIds() {
        return WIZARD_THEMES;
    }
}
