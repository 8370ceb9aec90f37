/* Invented name for androidx.compose.ui.input.pointer.InternalPointerEvent (stand-in in stubs/androidx/compose/ui/input/pointer). */
package input;

import androidx.collection.LongSparseArray;

public class PointerEvent extends androidx.compose.ui.input.pointer.InternalPointerEvent {
    public PointerEvent(LongSparseArray<Object> changes) {
        super(changes);
    }
}
