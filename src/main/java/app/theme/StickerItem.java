/*
 * Describes a sticker by id, ActionMode collection and wide flag, with field-by-field equality.
 * Its count comes from the shop price table.
 */
package app.theme;

import java.util.ArrayList;
import java.util.Map;

import l3.i_2;

public final class StickerItem {
    public final ActionMode collection;
    /** The collection under the name the points screen reads. */
    public final ActionMode category;
    public final String id;
    public final String key;
    public final boolean wide;

    /**
     * Only id is null-checked; hashCode dereferences collection, so it is expected to be non-null.
     */
    public StickerItem(String id, ActionMode collection, boolean wide) {
        i_2.e(id, "id");
        this.id = id;
        this.key = id;
        this.collection = collection;
        this.category = collection;
        this.wide = wide;
    }

    /**
     * Returns the ShopCatalog.prices entry for id, so an id missing from the table reads as 0.
     */
    public final int getCount() {
        ArrayList list = ShopCatalog.browsableModes;
        Integer num = (Integer) ((Map) ShopCatalog.prices).get(this.id);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public final int getPrice() {
        return getCount();
    }

    /** Same as getPrice. */
    public final int price() {
        return getPrice();
    }

    /** Same as getPrice (the sticker tiles' name for it). */
    public final int cost() {
        return getPrice();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // collection is compared by reference, so equal stickers must share the same ActionMode
        // instance.
        return (obj instanceof StickerItem) && i_2.a(this.id, ((StickerItem) obj).id) && this.collection == ((StickerItem) obj).collection && this.wide == ((StickerItem) obj).wide;
    }

    @Override
    public final int hashCode() {
        // With id hash h and collection hash c, the result is (h*31 + c)*31 plus the hash of wide,
        // using the same fields as equals.
        return Boolean.hashCode(this.wide) + ((this.collection.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Sticker(id=" + this.id + ", collection=" + this.collection + ", wide=" + this.wide + ")";
    }
}
