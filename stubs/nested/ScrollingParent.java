/*
 * Invented name for androidx.core.view.NestedScrollingParent2 as the code reaches it: a view parent
 * that takes part in nested scrolling of every type (touch 0, fling 1). preScroll is
 * onNestedPreScroll (the parent fills consumed with what it takes) and scroll is onNestedScroll.
 */
package nested;

import android.view.View;
import android.view.ViewParent;

public interface ScrollingParent extends ViewParent {
    void preScroll(int dx, int dy, int[] consumed, int type);

    void scroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
