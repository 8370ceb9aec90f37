/*
 * Invented name for androidx.core.view.NestedScrollingParent3: a nested-scrolling parent whose
 * onNestedScroll (scrollWithConsumed) adds what it takes of the unconsumed deltas to consumed.
 */
package nested;

import android.view.View;

public interface ScrollingParentWithConsumed extends ScrollingParent {
    void scrollWithConsumed(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int type, int[] consumed);
}
