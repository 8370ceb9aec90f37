/*
 * A change between two states of the editor's text (ImeTaskRunner job 17): where it starts, the
 * text removed there and the text inserted in its place.
 */
package app.model;

public final class TextDiff {
    public int offset;
    public Object removed;
    public Object inserted;

    public TextDiff() {
    }
}
