/*
 * Per-view state that pairs a SwipeAnimationState with a new V.t_2 of entries, a mutable
 * animatable and offset, and an index from L.p_2.H(0).
 */
package app.ui;

public final class ViewState {
    public final SwipeAnimationState owner;
    public final V.t_2 pool;
    public u.c_2 animatable;
    public float offset;
    public final L.b0_2 pageIndex;

    public ViewState(SwipeAnimationState swipeAnimationState) {
        this.owner = swipeAnimationState;
        this.pool = new V.t_2();
        this.pageIndex = L.p_2.H(0);
    }
}
