/*
 * Invented name (as the code spells it) for Compose's androidx.compose.ui.input.pointer.HitPathTracker:
 * the root of the hit paths (tracker, Compose's NodeParent) and, per pointer id, the nodes its hit
 * test found (addHitPath). dispatch sends a batch along the hit paths and tells whether any change
 * had somewhere to go; a pointer that went up leaves its path.
 */
package lazy;

import batch.InputBatch;
import hittest.HitResult;
import input.PointerChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReconnectAction {
    public final Object tracker;
    public final HashMap<Long, List<Object>> paths = new HashMap<>();

    public ReconnectAction(Object tracker) {
        this.tracker = tracker;
    }

    public void addHits(long pointerId, HitResult hitResult) {
        List<Object> path = paths.get(pointerId);
        if (path == null) {
            path = new ArrayList<>();
            paths.put(pointerId, path);
        }
        for (Object node : hitResult.hits) {
            if (!path.contains(node)) {
                path.add(node);
            }
        }
    }

    public boolean dispatch(InputBatch batch, boolean isInBounds) {
        boolean dispatched = false;
        for (int i = 0; i < batch.changes.size(); i++) {
            PointerChange change = batch.changes.get(i);
            List<Object> path = paths.get(change.id);
            if (path != null && !path.isEmpty()) {
                dispatched = true;
            }
            if (!change.pressed) {
                paths.remove(change.id);
            }
        }
        return dispatched;
    }
}
