/*
 * Kind of the text field, as the suggestion tasks read it from BramsImeService.inputType (the same
 * kinds as InputFieldType): a web address gets completions in the first language only.
 */
package app.keyboard2;

public enum FinishType {
    TEXT,
    URL,
    EMAIL,
    NUMBER,
    PHONE,
    PASSWORD
}
