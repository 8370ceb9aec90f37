/*
 * One predicate class whose selector picks one of five tests against the shared KeyboardSettings.
 * The tests are: sticker applied, sticker owned, custom key owned, custom key applied to any slot,
 * and frequent tool not yet seen. Both ownership tests also pass whenever KeyboardHelpers.testMode
 * is set. Every case returns a boxed Boolean.
 */
package app.ui;

import app.theme.CustomKey;
import app.theme.KeyboardSettings;
import app.theme.ShopCatalog;
import app.theme.StickerItem;
import app.keyboard.KeyboardHelpers;
import java.util.List;

public final class ItemFilter implements k3.c_2 {
    public final int selector;
    public final KeyboardSettings settings;

    public ItemFilter(KeyboardSettings keyboardSettings, int i) {
        this.selector = i;
        this.settings = keyboardSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any selector outside 0 to 3 falls to the default case, which expects a String tool name.
        switch (this.selector) {
            case 0:
                StickerItem stickerItem = (StickerItem) obj;
                l3.i_2.e(stickerItem, "it");
                return l3.i_2.a(this.settings.stickerApplied, stickerItem.id);
            case 1:
                StickerItem stickerItem2 = (StickerItem) obj;
                l3.i_2.e(stickerItem2, "it");
                return this.settings.stickersOwned.contains(stickerItem2.id) || KeyboardHelpers.testMode;
            case 2:
                CustomKey customKey = (CustomKey) obj;
                l3.i_2.e(customKey, "it");
                return this.settings.customKeysOwned.contains(customKey.id) || KeyboardHelpers.testMode;
            case 3:
                CustomKey customKey2 = (CustomKey) obj;
                l3.i_2.e(customKey2, "k");
                List list = ShopCatalog.keySlots;
                // An empty keySlots yields false, and so does a key applied to no slot. The first
                // slot whose applied id matches returns true at once.
                if (list == null || !list.isEmpty()) {
                    // True when the key is applied to any of the slots
                    for (Object next : list) {
                        if (l3.i_2.a(this.settings.customKeysApplied.get((String) next), customKey2.id)) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            default:
                String str = (String) obj;
                l3.i_2.e(str, "it");
                // A tool counts only while it is in FREQUENT_TOOLS and absent from toolsSeen. For
                // example, a frequent tool already in toolsSeen returns false.
                return KeyboardSettings.FREQUENT_TOOLS.contains(str) && !this.settings.toolsSeen.contains(str);
        }
    }
}
