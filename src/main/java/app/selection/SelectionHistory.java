/*
 * The selection being extended with the keyboard's selection keys: the fixed end (anchor), the
 * moving end (focus), -1 when unknown, and the earlier selections as Pair(start, end), newest
 * first, so a step back can return to them.
 */
package app.selection;

import kotlin.collections.ArrayDeque;

public final class SelectionHistory {
    public int anchor = -1;
    public int focus = -1;
    public final ArrayDeque history = new ArrayDeque();
}
