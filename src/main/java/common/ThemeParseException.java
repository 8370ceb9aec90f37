/*
 * A theme document (a shared or imported theme's JSON) that can't be taken: section names the
 * first part found wrong ("size", "json", "format", "schema", "id", "name", "base", "layout" ...),
 * code tells the kind of problem (0 when the section says it all).
 */
package common;

public final class ThemeParseException extends IllegalArgumentException {
    public final String section;
    public final int code;

    public ThemeParseException(String section, int code) {
        super(section);
        this.section = section;
        this.code = code;
    }

    public ThemeParseException(String section) {
        this(section, 0);
    }
}
