/*
 * A large removal of text that the keyboard offers to undo (ImeTaskRunner job 17): the removed
 * text and where it was, the field text after the removal, the composing text then, and how many
 * characters were inserted in its place.
 */
package app.keyboard2;

public final class StickerItem {
    public Object removedText;
    public int offset;
    public String text;
    public String snapshot;
    public int insertedLength;
}
