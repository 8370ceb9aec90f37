/*
 * Handles a tap at an offset within the container. Taps in the left third page backward. Other
 * taps store the offset and page forward. Both cases call ScreenKt.changePage with the same shared
 * states, and only the direction differs.
 */
package app.ui;

public final class SwipeThresholdHandler implements k3.c_2 {
    public final n0.D_2 container;
    public final k3.a_2 action;
    public final boolean enabled;
    public final z3.e_2 scope;
    public final L.X_2 selectionState;
    public final L.b0_2 stepState;
    public final L.c0_2 positionState;
    public final L.X_2 animationState;
    public final L.a0_2 offsetState;
    public final L.X_2 tapPosition;

    public SwipeThresholdHandler(n0.D_2 container, k3.a_2 action, boolean enabled, z3.e_2 scope,
            L.X_2 selectionState, L.b0_2 stepState, L.c0_2 positionState, L.X_2 animationState,
            L.a0_2 offsetState, L.X_2 tapPosition) {
        this.container = container;
        this.action = action;
        this.enabled = enabled;
        this.scope = scope;
        this.selectionState = selectionState;
        this.stepState = stepState;
        this.positionState = positionState;
        this.animationState = animationState;
        this.offsetState = offsetState;
        this.tapPosition = tapPosition;
    }

    @Override
    public final Object invoke(Object offsetArg) {
        c0.b_2 offset = (c0.b_2) offsetArg;
        float tapX = c0.b_2.d(offset.a);
        // The upper 32 bits of container.A, divided by 3, set the boundary. For example, 900 gives
        // 300, so a tapX of 299 goes back and 300 goes forward.
        float leftThird = (int) (container.A >> 32) / 3.0F;
        int direction;
        // Taps in the left third go back; others record the position and go forward
        if (tapX < leftThird) {
            direction = -1;
        } else {
            // Only forward taps update tapPosition, so after a backward tap it still holds the
            // last forward one.
            tapPosition.setValue(offset);
            direction = 1;
        }
        ScreenKt.changePage(action, enabled, scope, selectionState, stepState, positionState, animationState,
                offsetState, direction);
        return X2.l_2.a;
    }
}
