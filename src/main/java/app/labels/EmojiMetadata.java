/*
 * The texts of the text-styles panel (CandidateStrip): the name of each style in the order of
 * TextStyle.ENTRIES, the hint shown until a style is chosen, the caption of the button that
 * restores the typed text, and the line shown when there is no text to style.
 */
package app.labels;

import java.util.ArrayList;

public final class EmojiMetadata {
    public final ArrayList itemNames;
    public final String hint;
    public final String confirmLabel;
    public final String emptyText;

    public EmojiMetadata(ArrayList itemNames, String hint, String confirmLabel, String emptyText) {
        this.itemNames = itemNames;
        this.hint = hint;
        this.confirmLabel = confirmLabel;
        this.emptyText = emptyText;
    }
}
