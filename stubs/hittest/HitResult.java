/*
 * Invented name for Compose's androidx.compose.ui.node.HitTestResult: the pointer-input nodes a hit
 * test found under a position, outermost first; one instance is reused and cleared between pointers.
 */
package hittest;

import java.util.ArrayList;
import java.util.List;

public class HitResult {
    public final List<Object> hits = new ArrayList<>();

    public boolean isEmpty() {
        return hits.isEmpty();
    }

    public void clear() {
        hits.clear();
    }
}
