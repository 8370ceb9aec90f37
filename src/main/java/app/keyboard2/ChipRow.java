/*
 * Stores a row's fixed placement data along with mutable offset, velocity, lastUpdate and selected
 * fields that callers update. slotX turns an item index into an x coordinate from either edge.
 */
package app.keyboard2;

import android.graphics.RectF;
import android.os.SystemClock;

import java.util.List;

/** A laid-out row of suggestion cells: [items] placed into [columns] slots [itemWidth]
 *  apart, from the left edge or, when [fromRight] is set, from the right edge, plus an
 *  optional [trailing] action cell. */
public final class ChipRow {

    public final int id;
    public final List<String> items;
    public final RectF bounds;
    public final float itemWidth;
    public final float itemGap;
    public final int columns;
    /** Whether slots are placed from the right edge of [bounds]. */
    public final boolean fromRight;
    /** Action cell after the items; null when absent. */
    public final KeyAction trailing;
    /** Slots in the row: the items plus the trailing action, when present. */
    public final int slotCount;
    /** Slot of the trailing action; -1 when none. */
    public final int trailingIndex;
    public float offset;
    public float velocity;
    /**
     * Taken at construction on the uptimeMillis clock.
     */
    public final long startTime;
    public long lastUpdate;
    public int selected;

    public ChipRow(int id, List<String> items, RectF bounds, float itemWidth, float itemGap,
                   int columns, boolean fromRight, KeyAction trailing) {
        this.id = id;
        this.items = items;
        this.bounds = bounds;
        this.itemWidth = itemWidth;
        this.itemGap = itemGap;
        this.columns = columns;
        this.fromRight = fromRight;
        selected = 0;
        this.trailing = trailing;
        startTime = SystemClock.uptimeMillis();
        // For example, 4 items plus a trailing action give slotCount 5 and trailingIndex 4.
        slotCount = items.size() + (trailing != null ? 1 : 0);
        trailingIndex = trailing != null ? items.size() : -1;
    }

    /** Left x of the slot holding [index], inset by [inset] from the starting edge. */
    public final float slotX(int index, float inset) {
        // The index wraps modulo columns, so every columns-th slot gets the same x.
        int column = index % columns;
        if (fromRight) {
            float start = bounds.right - inset;
            // Counting the column from 1 makes the result the slot's left edge: with columns 3,
            // itemWidth 50, right 300 and inset 10, index 4 gives 290 − 100 = 190, a slot spanning
            // 190 to 240, while from the left it gives 50 + 10 = 60.
            column++;
            return start - column * itemWidth;
        }
        return column * itemWidth + (bounds.left + inset);
    }
}
