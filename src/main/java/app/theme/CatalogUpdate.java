/*
 * Result of checking a downloaded pack catalogue (CatalogLoader.evaluate, verifySigned): a valid
 * catalogue newer than the installed one, to be installed.
 */
package app.theme;

import shared.ComparisonBase;

public final class CatalogUpdate extends ComparisonBase {
    public final PopupSlot catalog;

    public CatalogUpdate(PopupSlot catalog) {
        super(0);
        l3.i_2.e(catalog, "catalog");
        this.catalog = catalog;
    }
}
