/*
 * Groups the items of one line with the slot positions they are laid into. The constructor takes
 * the largest cross span of any item, plus the spacing, floored at zero. placeItems then walks the
 * items in order, placing each one at the slot where the previous items' spans end.
 */
package app.core;

import java.util.List;

public final class LineGroup {
    public final int count;
    public final PlaceableInfo[] items;
    public final SlotLayout span;
    public final Object data;
    public final int spacing;
    public final int maxSpan;
    public final int paddedSpacing;

    public LineGroup(int count, PlaceableInfo[] items, SlotLayout span, List data, int spacing) {
        this.count = count;
        this.items = items;
        this.span = span;
        this.data = data;
        this.spacing = spacing;
        int length = items.length;
        int maxSpan = 0;
        for (int i = 0; i < length; i++) {
            // An empty item array leaves maxSpan at 0.
            maxSpan = Math.max(maxSpan, items[i].maxCrossSpan);
        }
        this.maxSpan = maxSpan;
        int padded = maxSpan + this.spacing;
        this.paddedSpacing = padded >= 0 ? padded : 0;
    }

    public final PlaceableInfo[] placeItems(int mainAxisOffset, int layoutWidth, int scrollOffset) {
        Object list = this.data;
        int length = this.items.length;
        int offset = 0;
        for (int i = 0; i < length; i++) {
            PlaceableInfo placeableInfo = this.items[i];
            // The data list must hold one ErrorResultCredential per item; its value is that item's
            // span in slots.
            int itemSpan = (int) ((ErrorResultCredential) ((List) list).get(i)).value;
            // Every item gets the same lane, count, and its starting slot as index. For spans 2
            // and 1, the first item uses positions[0] and the second positions[2].
            placeableInfo.place(mainAxisOffset, this.span.positions[offset], layoutWidth, scrollOffset, this.count,
                    offset);
            offset += itemSpan;
        }
        return this.items;
    }
}
