/*
 * Stands in for Jetpack Compose's androidx.compose.ui.input.pointer.InternalPointerEvent: the
 * pointer changes of one dispatch, by pointer id, as the hit path hands them down its nodes.
 * input.PointerEvent is its invented name.
 */
package androidx.compose.ui.input.pointer;

import androidx.collection.LongSparseArray;

public class InternalPointerEvent {
    public final LongSparseArray<Object> changes;

    public InternalPointerEvent(LongSparseArray<Object> changes) {
        this.changes = changes;
    }
}
