/*
 * Describes one item within a line. Its construction derives how far the item reaches across the
 * line from its placed children. Each later place call records the item's packed offset, scroll
 * offset, lane and index, mirroring the cross-axis position for right-to-left layouts.
 */
package app.core;

import java.util.List;

public final class PlaceableInfo {
    public final int index;
    public final Object key;
    public final int crossAxisSize;
    public final layoutunit.Direction layoutDirection;
    public final List children;
    public final long mainAxisSpacing;
    public final Object contentType;
    public final LabelSet lane;
    public int scrollOffset;
    public final int maxCrossSpan;
    public final int spacing;
    public long placementOffset;
    public int lastLane;
    public int lastIndex;

    public PlaceableInfo(int index, Object key, int crossAxisSize, int extraSpacing,
            layoutunit.Direction layoutDirection, int laneIndex, int laneSpan, List children, long mainAxisSpacing,
            Object contentType, LabelSet lane) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.children = children;
        this.mainAxisSpacing = mainAxisSpacing;
        this.contentType = contentType;
        this.lane = lane;
        // Integer.MIN_VALUE marks an item that has not been placed yet; place overwrites it.
        this.scrollOffset = Integer.MIN_VALUE;
        int size = children.size();
        int maxSpan = 0;
        // With no children the loop never runs and maxCrossSpan stays 0.
        for (int i = 0; i < size; i++) {
            maxSpan = Math.max(maxSpan, ((layout.PlacedItem) children.get(i)).crossSpan);
        }
        this.maxCrossSpan = maxSpan;
        int padded = maxSpan + extraSpacing;
        // A negative sum is clamped to zero: a maxSpan of 10 with extraSpacing -15 gives -5,
        // stored as 0.
        this.spacing = padded >= 0 ? padded : 0;
        this.placementOffset = layoutunit.Offsets.DEFAULT;
        this.lastLane = -1;
        this.lastIndex = -1;
    }

    public final void place(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int scrollOffset, int lane,
            int index) {
        this.scrollOffset = scrollOffset;
        if (this.layoutDirection == layoutunit.Direction.Rtl) {
            // Mirrors the position across the layout width: width 100, offset 20 and crossAxisSize
            // 30 give 100 - 20 - 30 = 50.
            crossAxisOffset = (layoutWidth - crossAxisOffset) - this.crossAxisSize;
        }
        // The cross-axis value goes first and the main-axis value second, regardless of layout
        // direction.
        this.placementOffset = common.ComparisonBase.packOffset(crossAxisOffset, mainAxisOffset);
        this.lastLane = lane;
        this.lastIndex = index;
    }
}
