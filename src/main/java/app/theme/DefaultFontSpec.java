/*
 * Offers one shared DEFAULT instance of a ComparisonBase subtype constructed with 0.
 */
package app.theme;

import core.ComparisonBase;

public final class DefaultFontSpec extends ComparisonBase {
    public static final DefaultFontSpec DEFAULT = new DefaultFontSpec();

    public DefaultFontSpec() {
        super(0);
    }
}
