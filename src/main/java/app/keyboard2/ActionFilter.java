/*
 * Actions that leave the service's pending revert and correction state alone when they repeat:
 * mode and cursor keys. Every other action resets it first (SplitTask kind 1).
 */
package app.keyboard2;

import java.util.EnumSet;
import java.util.Set;

public abstract class ActionFilter {
    public static final Set exempt = EnumSet.of(KeyAction.SHIFT, KeyAction.SYMBOLS, KeyAction.SYMBOLS_MORE,
            KeyAction.LANGUAGE, KeyAction.ARROW_LEFT, KeyAction.ARROW_RIGHT, KeyAction.ARROW_UP, KeyAction.ARROW_DOWN);
}
