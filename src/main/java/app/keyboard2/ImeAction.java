/*
 * An edit the keyboard makes in the editor, as a value (DeleteAction: delete before the cursor).
 */
package app.keyboard2;

public interface ImeAction {
}
