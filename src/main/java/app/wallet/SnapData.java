/*
 * Holds words, pairs and emoji maps together with an int tone. Equality compares the map contents
 * and the tone.
 */
package app.wallet;

import java.util.HashMap;

public final class SnapData {
    public final HashMap words;
    public final HashMap pairs;
    public final HashMap emoji;
    public final int tone;

    public SnapData(HashMap words, HashMap pairs, HashMap emoji, int tone) {
        this.words = words;
        this.pairs = pairs;
        this.emoji = emoji;
        this.tone = tone;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SnapData snapData) && this.words.equals(snapData.words) && this.pairs.equals(snapData.pairs) && this.emoji.equals(snapData.emoji) && this.tone == snapData.tone;
        }
        return true;
    }

    public final int hashCode() {
        // Folds words, pairs, emoji and tone with the factor 31. Since the maps are mutable,
        // changing one after the object has been stored in a hash container changes its hash.
        return Integer.hashCode(this.tone) + ((this.emoji.hashCode() + ((this.pairs.hashCode() + (this.words.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Snap(words=" + this.words + ", pairs=" + this.pairs + ", emoji=" + this.emoji + ", tone=" + this.tone + ")";
    }
}
