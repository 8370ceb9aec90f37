/*
 * When invoked, looks up the item at the captured position and hands that item to onClick.
 */
package app.ui;

import java.util.List;

public final class ItemClickAction implements k3.a_2 {
    public final int $position;
    public final k3.c_2 $onClick;
    public final List $items;

    public ItemClickAction(int position, List items, k3.c_2 onClick) {
        this.$onClick = onClick;
        this.$items = items;
        this.$position = position;
    }

    @Override
    public final Object invoke() {
        // The list is read at click time, and a position outside it throws
        // IndexOutOfBoundsException.
        Object item = this.$items.get(this.$position);
        this.$onClick.invoke(item);
        return X2.l_2.a;
    }
}
