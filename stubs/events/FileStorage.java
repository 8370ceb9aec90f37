/*
 * Invented name (as the code spells it) for Compose's
 * androidx.compose.ui.input.pointer.PointerInputChangeEventProducer: turns a platform event into
 * pointer changes, each with the pointer's previous position and pressed state, which it keeps by
 * pointer id in pendingChanges (previousPointerInputData) until the pointer goes up.
 */
package events;

import batch.InputBatch;
import input.PointerChange;
import input.RawPointerEvent;
import platform.InputSource;
import structures.IndexedList;

public class FileStorage {
    public final IndexedList<PointerChange> pendingChanges = new IndexedList<>();

    public InputBatch convert(RawPointerEvent event, InputSource source) {
        IndexedList<PointerChange> changes = new IndexedList<>();
        for (RawPointerEvent.Pointer pointer : event.pointers) {
            long position = source.screenToLocal(pointer.position);
            PointerChange previous = pendingChanges.find(pointer.id);
            PointerChange change = new PointerChange(pointer.id, position,
                    previous != null ? previous.position : position, pointer.down,
                    previous != null && previous.pressed, pointer.type);
            changes.put(pointer.id, change);
            if (pointer.down) {
                pendingChanges.put(pointer.id, change);
            } else {
                pendingChanges.remove(pointer.id);
            }
        }
        return new InputBatch(changes);
    }
}
