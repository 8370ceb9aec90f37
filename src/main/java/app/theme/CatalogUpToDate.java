/*
 * Result of checking a downloaded pack catalogue: valid, but not newer than the installed one.
 */
package app.theme;

import shared.ComparisonBase;

public final class CatalogUpToDate extends ComparisonBase {
    public CatalogUpToDate() {
        super(0);
    }
}
