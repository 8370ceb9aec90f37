/*
 * One emoji of the emoji panel: the base sequence and its variants (skin tones), which a long
 * press offers.
 */
package app.emoji;

import java.util.List;

public final class Emoji {
    public final String base;
    public final List variants;

    public Emoji(String base, List variants) {
        this.base = base;
        this.variants = variants;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Emoji)) {
            return false;
        }
        Emoji emoji = (Emoji) obj;
        return base.equals(emoji.base) && variants.equals(emoji.variants);
    }

    public final int hashCode() {
        return variants.hashCode() + (base.hashCode() * 31);
    }

    public final String toString() {
        return "Emoji(base=" + base + ", variants=" + variants + ")";
    }
}
