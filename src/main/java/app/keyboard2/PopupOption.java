/*
 * Immutable popup entry pairing a required, non-null display text with an OptionKind, which is not
 * checked for null.
 */
package app.keyboard2;

import kotlin.jvm.internal.Intrinsics;

public final class PopupOption {
    public final String text;
    public final OptionKind kind;

    public PopupOption(String text, OptionKind kind) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.kind = kind;
    }
}
