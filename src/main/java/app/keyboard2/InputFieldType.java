/*
 * Kind of the text field being edited, read from its EditorInfo input type: plain text, a web
 * address (backspace then deletes URL parts), an e-mail address, a number, a phone number or a
 * password.
 */
package app.keyboard2;

public enum InputFieldType {
    TEXT,
    URL,
    EMAIL,
    NUMBER,
    PHONE,
    PASSWORD
}
