/*
 * Where the finger is in the swiped list. PendingItemsCollector hands it the pointer's y within
 * the list on every pointer event, and it keeps that y in the state's dragOffset, which
 * calculateRevealProgress adds to the list's top to measure each item's distance from the finger.
 */
package app.ui;

public final class SwipeItem {
    public final SwipeAnimationState state;

    public SwipeItem(SwipeAnimationState state) {
        this.state = state;
    }

    public final void update(float y) {
        ((androidx.compose.runtime.MutableFloatState) this.state.dragOffset).setFloatValue(y);
    }
}
