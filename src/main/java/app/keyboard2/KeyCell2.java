/*
 * Describes one key: label text, a CellKind, an index and a KeyKind. The bounds field is final,
 * but the RectF it holds starts empty and stays mutable.
 */
package app.keyboard2;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class KeyCell2 {

    public final String label;

    public final CellKind font;

    public final int index;

    public final KeyKind kind;

    public final RectF bounds;

    public KeyCell2(String text, CellKind label, int index, KeyKind kind) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.label = text;
        this.font = label;
        this.index = index;
        this.kind = kind;
        this.bounds = new RectF();
    }

    public KeyCell2(String string, CellKind cellKind, KeyKind keyKind, int n) {
        // Shorthand constructor that always uses index 0. Bit 8 of n replaces keyKind with LETTER:
        // n = 8 gives LETTER, n = 0 keeps keyKind.
        this(string, cellKind, 0, (n & 8) != 0 ? KeyKind.LETTER : keyKind);
    }
}
