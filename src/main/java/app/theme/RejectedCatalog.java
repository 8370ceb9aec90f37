/*
 * Result of checking a downloaded pack catalogue: refused, because it does not parse, lists a
 * file whose hash the app does not pin, or (BAD_SIGNATURE) its signature does not verify.
 */
package app.theme;

import shared.ComparisonBase;

public final class RejectedCatalog extends ComparisonBase {
    public static final RejectedCatalog BAD_SIGNATURE = new RejectedCatalog();

    public RejectedCatalog() {
        super(0);
    }
}
