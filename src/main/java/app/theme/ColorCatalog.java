/*
 * Looks up a colour theme of the built-in catalogue (ThemeFactory.themes) by id, for the screens
 * that show a theme's name.
 */
package app.theme;

public final class ColorCatalog {
    private ColorCatalog() {
    }

    /** The catalogue entry of id, or null when no built-in theme has that id. */
    public static CatalogEntry find(String id) {
        ColorTheme theme = id == null ? null : ThemeFactory.themes().get(id);
        return theme == null ? null : new CatalogEntry(id, theme.label);
    }
}
