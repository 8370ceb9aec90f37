/*
 * Why the text review flags a word (WordHit.reason); hits are ordered by this order: a casing
 * fix, a letter typed too many times, two words run together, a missing accent, a near miss.
 */
package app.dict;

public enum HintKind {
    CASE,
    REPEATED,
    SPLIT,
    ACCENT,
    NEAR
}
