/*
 * Immutable key record. The constructor's null check names its string "id", but the value is
 * stored as label.
 */
package app.keyboard2;

import runtime.Intrinsics;

public final class KeyDescriptor {
    public final int code;
    public final String label;
    public final float weight;

    public KeyDescriptor(String str, int i, float f) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.label = str;
        this.code = i;
        this.weight = f;
    }
}
