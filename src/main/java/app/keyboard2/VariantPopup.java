/*
 * The emoji panel's popup of an emoji's variants, opened by a long press on a cell: the emoji
 * itself first, then its variants, in one row of cells of cellWidth inside bounds (5 dp padding).
 * selected follows the finger; on release the selected variant is sent and remembered.
 */
package app.keyboard2;

import android.graphics.RectF;

import java.util.ArrayList;

public final class VariantPopup {
    public final ArrayList variants;
    public final RectF bounds;
    public final float cellWidth;
    public int selected;

    public VariantPopup(ArrayList variants, RectF bounds, float cellWidth, int selected) {
        this.variants = variants;
        this.bounds = bounds;
        this.cellWidth = cellWidth;
        this.selected = selected;
    }
}
