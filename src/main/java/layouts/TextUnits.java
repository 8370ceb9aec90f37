/*
 * The name StateUpdater2 (kind 10, the single-line note field) gives two statics of
 * app.theme.ShopCatalog, which R8 merged under one class: the list it reads first (the browsable
 * collections) and the grapheme splitter. Both hand on to ShopCatalog.
 */
package layouts;

import app.theme.ShopCatalog;

import java.util.ArrayList;

public final class TextUnits {
    public static final ArrayList entries = ShopCatalog.browsableModes;

    private TextUnits() {
    }

    public static ArrayList splitGraphemes(String text) {
        return ShopCatalog.splitGraphemes(text);
    }
}
