/*
 * One cell of an emoji grid: the emoji's text (value), which the cell draws in the keyboard's
 * emoji set.
 */
package app.keyboard;

public final class EmojiItem {
    public final String value;

    public EmojiItem(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EmojiItem && value.equals(((EmojiItem) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "EmojiItem(value=" + value + ")";
    }
}
