/*
 * Holds an immutable description of one key's content, size and drawing options, with equality by
 * value. equals compares every field, and hashCode folds the same fields in one fixed order with
 * multiplier 31 through LayoutUtils and MathUtils helpers, so instances can be compared and used
 * as map keys or set elements by content.
 */
package app.art;

import app.core.LayoutUtils;
import app.util.MathUtils;

import kotlin.jvm.internal.Intrinsics;

public final class KeyModel {
    public final String emojiId;
    /**
     * Unlike id and legend, slot is not null-checked, and equals compares it with a null-aware
     * check.
     */
    public final String slot;
    public final int width;
    public final int height;
    public final String legend;
    public final int icon;
    public final boolean mirrored;
    public final float legendScale;
    public final int turn;

    public KeyModel(String id, String slot, int width, int height, String legend, int icon, boolean mirrored, float legendScale, int turn) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(legend, "legend");
        this.emojiId = id;
        this.slot = slot;
        this.width = width;
        this.height = height;
        this.legend = legend;
        this.icon = icon;
        this.mirrored = mirrored;
        this.legendScale = legendScale;
        this.turn = turn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyModel)) {
            return false;
        }
        KeyModel keyModel = (KeyModel) obj;
        // legendScale goes through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike ==.
        if (!Intrinsics.areEqual(this.emojiId, keyModel.emojiId) || !Intrinsics.areEqual(this.slot, keyModel.slot) || this.width != keyModel.width || this.height != keyModel.height || !Intrinsics.areEqual(this.legend, keyModel.legend) || this.icon != keyModel.icon || this.mirrored != keyModel.mirrored || Float.compare(this.legendScale, keyModel.legendScale) != 0 || this.turn != keyModel.turn) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the order id, slot, width, height, legend, starting from the id's hash
        // times 31; reordering them changes every hash.
        int partial = LayoutUtils.hashString(LayoutUtils.hashInt(this.height, LayoutUtils.hashInt(this.width, LayoutUtils.hashString(this.emojiId.hashCode() * 31, 31, this.slot), 31), 31), 31, this.legend);
        int withIcon = LayoutUtils.hashInt(this.icon, partial, 31);
        int withMirrored = MathUtils.hashBoolean(withIcon, 31, this.mirrored);
        // turn is added last rather than multiplied into the running hash.
        return Integer.hashCode(this.turn) + MathUtils.hashFloat(this.legendScale, withMirrored, 31);
    }

    @Override
    public final String toString() {
        return "Key(id=" + this.emojiId + ", slot=" + this.slot + ", w=" + this.width + ", h=" + this.height
                + ", legend=" + this.legend + ", icon=" + this.icon + ", mirrored=" + this.mirrored
                + ", legendScale=" + this.legendScale + ", turn=" + this.turn + ")";
    }
}
