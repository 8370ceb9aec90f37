/*
 * Builds a click action that moves one string one step up or down in a list held in mutable state,
 * chosen by mode: 0 moves up, any other value moves down. It does not change the list itself but
 * calls onMove with the old and new index, and returns whether it did so.
 */
package app.ui;

import app.keyboard.VoiceUiUtils;
import java.util.List;

public final class ListNeighborAction implements app.functions.ClickAction {
    public final int mode;
    public final app.frame.MutableState items;
    public final String item;
    public final app.functions.Function2 onMove;

    public ListNeighborAction(final app.frame.MutableState items, final String item, final app.functions.Function2 onMove, final int mode) {
        this.mode = mode;
        this.items = items;
        this.item = item;
        this.onMove = onMove;
    }

    /** The same, for a move callback given under the function's R8 name (ActionLambda kind 1). */
    public ListNeighborAction(final app.frame.MutableState items, final String item, final k3.e_2 onMove, final int mode) {
        this(items, item, asFunction2(onMove), mode);
    }

    private static app.functions.Function2 asFunction2(final k3.e_2 onMove) {
        if (onMove instanceof app.functions.Function2) {
            return (app.functions.Function2) onMove;
        }
        return onMove::invoke;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final app.functions.Function2 onMove = this.onMove;
        final app.frame.MutableState items = this.items;
        final String item = this.item;
        switch (mode) {
            case 0: {
                // Move the item one position up.
                final int index = ((List)items.getValue()).indexOf(item);
                // Excludes -1 when the item is missing and 0 when it is already at the top.
                final boolean moved = index > 0;
                if (moved) {
                    onMove.invoke((Object)index, (Object)(index - 1));
                }
                return moved;
            }
            default: {
                // Move the item one position down.
                final int index2 = ((List)items.getValue()).indexOf(item);
                // The >= 0 check rejects a missing item; the upper bound keeps an item already in
                // the last place from moving, so "b" in ["a","b","c"] calls onMove(1, 2).
                final boolean moved2 = index2 >= 0 && index2 < VoiceUiUtils.lastIndexOf((List)items.getValue());
                if (moved2) {
                    onMove.invoke((Object)index2, (Object)(index2 + 1));
                }
                return moved2;
            }
        }
    }
}
