/*
 * Kinds of edit that the text review (SentenceUtil rules) proposes.
 */
package app.dict;

public enum ReplacementKind {
    SPELLING,
    CAPITAL,
    COMMA,
    DOUBLE_SPACE,
    SPACE_BEFORE,
    SPACE_AFTER,
    REPEATED,
    FINAL_PERIOD,
    QUESTION
}
