/*
 * Immutable cell description with a fresh, zeroed RectF for its bounds.
 */
package app.keyboard2;

import android.graphics.RectF;

import runtime.Intrinsics;

public final class KeyCell {
    public final RectF bounds;
    public final CellKind key;
    public final KeyKind kind;
    public final int span;
    public final String text;

    /**
     * Bit 8 of i replaces the given kind with LETTER, and span is always 0 through this
     * constructor.
     */
    public KeyCell(String str, CellKind cellKind, KeyKind keyKind, int i) {
        this(str, cellKind, 0, (i & 8) != 0 ? KeyKind.LETTER : keyKind);
    }

    public KeyCell(String str, CellKind cellKind, int i, KeyKind keyKind) {
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(keyKind, "kind");
        this.text = str;
        this.key = cellKind;
        this.span = i;
        this.kind = keyKind;
        this.bounds = new RectF();
    }
}
