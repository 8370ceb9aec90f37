/*
 * The character counter shown in the keyboard's toolbar for fields with a length limit: the short
 * text ("85/100", "!100/100"), its level (0 normal, 1 near the limit, 2 at or over it) and the
 * spoken description.
 */
package app.keyboard2;

public final class CharCount {
    public final String text;
    public final int level;
    public final String description;

    public CharCount(String text, int level, String description) {
        this.text = text;
        this.level = level;
        this.description = description;
    }
}
