/*
 * What a key does. The order is relied on: KeyModel maps ordinals 0, 2, 3 and 4 to the LETTER,
 * BACK, ENTER and SPACE sound groups, and KeyboardUtilsKt.buildLabelMap names ordinal 1 "shift",
 * 2 "backspace", 3 "enter", 4 "space", 5 and 7 "symbols" and 21 and 22 "emoji". Constants the code
 * does not name are given plain names for those places.
 */
package app.keyboard2;

public enum KeyAction {
    /** Types the key's text. */
    CHAR,
    SHIFT,
    BACKSPACE,
    ENTER,
    SPACE,
    /** Switches to the symbols page. */
    SYMBOLS,
    /** Switches to the next language. */
    LANGUAGE,
    /** Switches back from a symbols page to the letters, or to the second symbols page. */
    SYMBOLS_MORE,
    ARROW_LEFT,
    ARROW_RIGHT,
    ARROW_UP,
    ARROW_DOWN,
    SELECT_ALL,
    COPY,
    CUT,
    PASTE,
    UNDO,
    REDO,
    TAB,
    VOICE,
    SETTINGS,
    /** Opens the emoji panel. */
    EMOJI,
    /** Emoji key that also shows the pinned emoji. */
    EMOJI_PINNED
}
