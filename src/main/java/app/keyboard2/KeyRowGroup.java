/*
 * A keyboard layout: its rows of keys (KeySequence), whether the rows are laid out as a vertical
 * stack of letter rows (vertical), and a horizontal offset, in key widths, for the first letter row.
 */
package app.keyboard2;

import java.util.List;

public final class KeyRowGroup {
    public final List rows;
    public final boolean vertical;
    public final float offset;

    public KeyRowGroup(List rows, boolean vertical, float offset) {
        this.rows = rows;
        this.vertical = vertical;
        this.offset = offset;
    }
}
