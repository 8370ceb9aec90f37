/*
 * What changed the text of the field, as the large-deletion undo (ImeTaskRunner job 17) tells
 * it: a paste, the delete key, or anything else.
 */
package app.dict;

public enum ChangeSource {
    PASTE,
    DELETE_KEY,
    OTHER
}
