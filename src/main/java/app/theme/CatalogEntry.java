/*
 * One colour theme of the built-in catalogue as the settings summary names it: its id and the
 * label the theme carries (ColorTheme.label, null for a theme without one).
 */
package app.theme;

public final class CatalogEntry {
    public final String id;
    public final String label;

    public CatalogEntry(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
