/*
 * Page shown by the keyboard: the letter page, the symbols page, or the in-keyboard edit field
 * (an answer or search field typed from the keyboard itself).
 */
package app.keyboard2;

public enum ShiftState2 {
    LETTERS,
    SYMBOLS,
    EDIT
}
