/*
 * Describes a custom key by id, ActionMode collection, a best string and live and legend flags,
 * with field-by-field equality. Its count is read from the shop's sticker price table using the
 * key id.
 */
package app.theme;

import java.util.ArrayList;
import java.util.Map;

import app.core.LayoutUtils;
import app.util.MathUtils;
import l3.i_2;

public final class CustomKey {
    public final ActionMode collection;
    /** The collection under the name the points screen reads. */
    public final ActionMode category;
    public final String keyId;
    public final String id;
    public final String key;
    public final boolean live;
    public final boolean legend;
    public final String best;

    /**
     * Only id is null-checked here; equals and hashCode dereference best and collection, so both
     * are expected to be non-null.
     */
    public CustomKey(String id, ActionMode collection, String best, boolean live, boolean legend) {
        i_2.e(id, "id");
        this.keyId = id;
        this.id = id;
        this.key = id;
        this.collection = collection;
        this.category = collection;
        this.best = best;
        this.live = live;
        this.legend = legend;
    }

    /**
     * Looks up keyId in ShopCatalog.prices and returns 0 when the id has no entry.
     */
    public final int getCount() {
        ArrayList list = ShopCatalog.browsableModes;
        Integer num = (Integer) ((Map) ShopCatalog.prices).get(this.keyId);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public final int getPrice() {
        return getCount();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // collection is compared with ==, so two keys are equal only if they share the same
        // ActionMode instance.
        return (obj instanceof CustomKey) && i_2.a(this.keyId, ((CustomKey) obj).keyId) && this.collection == ((CustomKey) obj).collection && this.best.equals(((CustomKey) obj).best) && this.live == ((CustomKey) obj).live && this.legend == ((CustomKey) obj).legend;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields equals checks, using the multiply-by-31 pattern, so equal keys
        // always produce equal hashes.
        int hashCode = this.keyId.hashCode() * 31;
        return Boolean.hashCode(this.legend) + MathUtils.hashBoolean(LayoutUtils.hashString((this.collection.hashCode() + hashCode) * 31, 31, this.best), 31, this.live);
    }

    @Override
    public final String toString() {
        return "CustomKey(id=" + this.keyId + ", collection=" + this.collection + ", best=" + this.best + ", live=" + this.live + ", legend=" + this.legend + ")";
    }
}
