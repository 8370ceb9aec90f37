/*
 * Invented name for Compose's androidx.compose.ui.input.pointer.InternalPointerEvent: the changes of
 * one event by pointer id, and whether movement consumption is to be ignored
 * (suppressMovementConsumption).
 */
package batch;

import input.PointerChange;
import structures.IndexedList;

public class InputBatch {
    public final IndexedList<PointerChange> changes;
    public boolean skipConsumeCheck;

    public InputBatch(IndexedList<PointerChange> changes) {
        this.changes = changes;
    }
}
