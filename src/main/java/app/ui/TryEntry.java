/*
 * Value holder pairing a sticker string with a keys map; equality, hashing and the text form are
 * all built from both fields.
 */
package app.ui;

import java.util.Map;

public final class TryEntry {
    public final Map keys;
    public final String sticker;

    public TryEntry(String str, Map map) {
        l3.i_2.e(str, "sticker");
        l3.i_2.e(map, "keys");
        this.sticker = str;
        this.keys = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TryEntry)) {
            return false;
        }
        TryEntry tryEntry = (TryEntry) obj;
        return l3.i_2.a(this.sticker, tryEntry.sticker) && l3.i_2.a(this.keys, tryEntry.keys);
    }

    public final int hashCode() {
        // Combines keys' hash with 31 times sticker's hash, so entries that are equal under equals
        // hash alike.
        return this.keys.hashCode() + (this.sticker.hashCode() * 31);
    }

    public final String toString() {
        return "Try(sticker=" + this.sticker + ", keys=" + this.keys + ")";
    }
}
