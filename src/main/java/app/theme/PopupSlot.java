/*
 * Pairs a grid row and column with the list of items shown in one popup slot.
 */
package app.theme;

import java.util.ArrayList;

public final class PopupSlot {
    public final int column;
    public final ArrayList<Object> items;
    public final int row;

    public PopupSlot(int row, String label, int column, ArrayList<Object> items) {
        this.row = row;
        this.column = column;
        this.items = items;
    }
}
