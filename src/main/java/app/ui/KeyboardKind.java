/*
 * What a pass or offer row is about: a keycap or a sticker. Each kind carries the string resource
 * of its label.
 */
package app.ui;

public enum KeyboardKind {
    KEY(R.string.settings_keycap),
    STICKER(R.string.stickers);

    public final int labelResId;

    KeyboardKind(int labelResId) {
        this.labelResId = labelResId;
    }
}
