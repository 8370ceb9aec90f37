/*
 * Mutable holder for a string with start and end int positions.
 */
package app.dict;

public final class TextSpan {
    public String text;
    public int start;
    public int end;

    public TextSpan(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
