/*
 * The theme chosen on the theme screen, as the toolbar's preview sheet reads it: an optional
 * keycap (label), an optional light mode (style) and an optional theme id; null keeps what the
 * settings have.
 */
package app.ui;

public final class ThemeSelection {
    public final String label;
    public final String style;
    public final String themeId;

    public ThemeSelection(String label, String style, String themeId) {
        this.label = label;
        this.style = style;
        this.themeId = themeId;
    }
}
