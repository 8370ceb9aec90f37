/*
 * What changed the text of the field, as the large-deletion undo (ImeTaskRunner job 17) tells
 * it: the delete key, a paste, or anything else (ordinals 0, 1, 2 as the job reads them).
 */
package app.dict;

public enum ChangeSource {
    DELETE_KEY,
    PASTE,
    OTHER
}
