/*
 * Empty ComparisonBase subtype, constructed with 0 and holding no fields.
 */
package app.theme;

import core.ComparisonBase;

public final class NullFontSpec extends ComparisonBase {
    public NullFontSpec() {
        super(0);
    }
}
