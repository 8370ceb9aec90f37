/*
 * Why the words check flags a word (WordHit.reason); hits are ordered by this order: a casing fix,
 * two words run together, a missing accent, a letter typed too many times (the one reason that
 * brings no suggested spelling, so the check's list shows it without one), a near miss.
 */
package app.dict;

public enum HintKind {
    CASE,
    SPLIT,
    ACCENT,
    REPEATED,
    NEAR
}
