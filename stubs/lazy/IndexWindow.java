/*
 * Invented name for Compose's androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState:
 * the index the window was last built around and the window of item indices (an IntRange state)
 * that a lazy list keeps composed near it.
 */
package lazy;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StateKt;

public class IndexWindow {
    public int currentIndex;
    public final MutableState<q3.g_2> range;

    public IndexWindow(int firstIndex, q3.g_2 initial) {
        this.currentIndex = firstIndex;
        this.range = StateKt.mutableStateOf(initial, StateKt.structuralEqualityPolicy());
    }
}
