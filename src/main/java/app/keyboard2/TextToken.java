/*
 * Pairs a text with its start offset; the two constructors differ only in argument order.
 */
package app.keyboard2;

public final class TextToken {
    public final int start;
    public final String text;

    public TextToken(int start, String text) {
        this.start = start;
        this.text = text;
    }

    public TextToken(String text, int start) {
        this.text = text;
        this.start = start;
    }
}
