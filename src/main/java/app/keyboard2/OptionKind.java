/*
 * Style of a PopupOption shown in the candidate row: a plain option, the highlighted one, the
 * option that confirms a prompt, or an entry that runs an action (the word count).
 */
package app.keyboard2;

public enum OptionKind {
    NORMAL,
    PRIMARY,
    CONFIRM,
    ACTION
}
