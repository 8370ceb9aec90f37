/*
 * Pairs a grid row and column with the list of items shown in one popup slot.
 */
package app.theme;

import java.util.ArrayList;

public final class PopupSlot {
    public final int column;
    public final ArrayList items;
    public final int row;
    // As the pack catalogue (CatalogLoader.parseCatalog) reads it: row is its version, column its
    // format, items its files (DictionaryPack), also called entries and packs.
    public final int version;
    public final int format;
    public final ArrayList files;
    public final ArrayList entries;
    public final ArrayList packs;

    public PopupSlot(int row, String label, int column, ArrayList items) {
        this.row = row;
        this.column = column;
        this.items = items;
        this.version = row;
        this.format = column;
        this.files = items;
        this.entries = items;
        this.packs = items;
    }
}
