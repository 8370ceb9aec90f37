/*
 * Render style of a key cell: plain letter keys, accent keys (enter and accented panel cells) and
 * function keys (shift, backspace, mode keys). KeyModel derives it from the key's action.
 */
package app.keyboard2;

public enum CellKind {
    LETTER,
    ACCENT,
    FUNCTION
}
