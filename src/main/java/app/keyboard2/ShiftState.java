/*
 * Shift state of the letter keys. CommitTask relies on the order: OFF leaves a word as typed, ON
 * capitalises its first character (one word only) and LOCKED upper-cases the whole word.
 */
package app.keyboard2;

public enum ShiftState {
    OFF,
    ON,
    LOCKED
}
