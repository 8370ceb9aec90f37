/*
 * One tab of the emoji panel: its name (the key of the panel's tab icons and of the strings'
 * category descriptions; the kaomoji tab, shown as grouped text faces, has its own name) and its
 * emojis in display order.
 */
package app.emoji;

import java.util.List;

public final class EmojiCategory {
    public final String name;
    public final List emojis;

    public EmojiCategory(String name, List emojis) {
        this.name = name;
        this.emojis = emojis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiCategory)) {
            return false;
        }
        EmojiCategory category = (EmojiCategory) obj;
        return name.equals(category.name) && emojis.equals(category.emojis);
    }

    public final int hashCode() {
        return emojis.hashCode() + (name.hashCode() * 31);
    }

    public final String toString() {
        return "EmojiCategory(name=" + name + ", emojis=" + emojis + ")";
    }
}
