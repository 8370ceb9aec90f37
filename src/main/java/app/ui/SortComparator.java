/*
 * Orders values in three ways chosen by variant: action modes by whether they are XMAS or
 * HALLOWEEN, files by name, and pairs by their Boolean j field.
 */
package app.ui;

import app.theme.ActionMode;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int variant;

    public SortComparator(int variant) {
        this.variant = variant;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                // Seasonal modes sort after the others
                ActionMode actionMode = (ActionMode) o1;
                boolean seasonal = actionMode == ActionMode.XMAS || actionMode == ActionMode.HALLOWEEN;
                ActionMode actionMode2 = (ActionMode) o2;
                return a.a_2.s(seasonal, actionMode2 == ActionMode.XMAS || actionMode2 == ActionMode.HALLOWEEN);
            case 1:
                // Files are ranked by getName() alone, so files in different directories that
                // share a name get the same key.
                return a.a_2.s(((File) o1).getName(), ((File) o2).getName());
            default:
                // Entries whose flag is set come first
                return a.a_2.s((Boolean) ((X2.j_2) o2).j, (Boolean) ((X2.j_2) o1).j);
        }
    }
}
