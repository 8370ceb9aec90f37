/*
 * Renders the body of a page in one of two layouts, chosen by variant, and wires
 * SettingsMenuAction callbacks for one KeyboardScreenConfig into a section renderer. Variant 0
 * builds actions with codes 5, 6 and 7 and passes them, with pageContext, to
 * AccountDialogs.rewardSection. Every other variant builds codes 3 and 4 for
 * ActionRenderer.pointsSection. Each action is read back through composer and rebuilt only when
 * needed, so later calls can reuse the stored action objects.
 */
package app.ui;

public final class PageContentLambda implements k3.f_2 {
    public final int variant;
    public final BaseColors pageContext;
    public final KeyboardScreenConfig pageState;

    public PageContentLambda(BaseColors baseColors, KeyboardScreenConfig keyboardScreenConfig, int variant) {
        this.variant = variant;
        this.pageContext = baseColors;
        this.pageState = keyboardScreenConfig;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        // Only variant 0 is matched explicitly, so any other value, not just 1, takes the default
        // branch.
        int variant = this.variant;
        z.v_2 scope = (z.v_2) scopeArg;
        switch (variant) {
            case 0: {
                L.o_2 composer = (L.o_2) composerArg;
                int changed = (Integer) changedArg;
                l3.i_2.e(scope, "$this$Page");
                // The body runs unless changed & 17 equals 16 and composer.D() also returns true;
                // in that case composer.Q() is called instead. For example, changed = 16 gives 16
                // & 17 = 16 and leaves the choice to D(), while changed = 17 or 0 always runs the
                // body.
                if ((changed & 17) != 16 || !composer.D()) {
                    composer.W(5004770);
                    KeyboardScreenConfig keyboardScreenConfig = this.pageState;
                    // An action is rebuilt when h reports a change for keyboardScreenConfig or
                    // when L() returns the sentinel L.k_2.a. The new instance goes to i0, so a
                    // later call can read it back through L() instead of allocating again.
                    boolean stateChanged = composer.h(keyboardScreenConfig);
                    Object action1Value = composer.L();
                    L.S_2 empty = L.k_2.a;
                    if (stateChanged || action1Value == empty) {
                        action1Value = new SettingsMenuAction(keyboardScreenConfig, 5);
                        composer.i0(action1Value);
                    }
                    k3.a_2 action1 = (k3.a_2) action1Value;
                    composer.r(false);
                    // Each action gets its own W(5004770) and r(false) pair with the same h/L/i0
                    // sequence, run in a fixed order; keep the sequence intact when adding or
                    // removing an action.
                    composer.W(5004770);
                    boolean stateChanged2 = composer.h(keyboardScreenConfig);
                    Object action2Value = composer.L();
                    if (stateChanged2 || action2Value == empty) {
                        action2Value = new SettingsMenuAction(keyboardScreenConfig, 6);
                        composer.i0(action2Value);
                    }
                    k3.a_2 action2 = (k3.a_2) action2Value;
                    composer.r(false);
                    composer.W(5004770);
                    boolean stateChanged3 = composer.h(keyboardScreenConfig);
                    Object action3Value = composer.L();
                    if (stateChanged3 || action3Value == empty) {
                        action3Value = new SettingsMenuAction(keyboardScreenConfig, 7);
                        composer.i0(action3Value);
                    }
                    k3.a_2 action3 = (k3.a_2) action3Value;
                    composer.r(false);
                    AccountDialogs.rewardSection(this.pageContext, action1, action2, action3, composer, 0);
                } else {
                    composer.Q();
                }
                return X2.l_2.a;
            }
            // Same caching pattern as variant 0, but with two actions, codes 3 and 4, and no third
            // slot.
            default: {
                L.o_2 composer = (L.o_2) composerArg;
                int changed = (Integer) changedArg;
                l3.i_2.e(scope, "$this$Page");
                if ((changed & 17) != 16 || !composer.D()) {
                    composer.W(5004770);
                    KeyboardScreenConfig keyboardScreenConfig = this.pageState;
                    boolean stateChanged = composer.h(keyboardScreenConfig);
                    Object action1Value = composer.L();
                    L.S_2 empty = L.k_2.a;
                    if (stateChanged || action1Value == empty) {
                        action1Value = new SettingsMenuAction(keyboardScreenConfig, 3);
                        composer.i0(action1Value);
                    }
                    k3.a_2 action1 = (k3.a_2) action1Value;
                    composer.r(false);
                    composer.W(5004770);
                    boolean stateChanged2 = composer.h(keyboardScreenConfig);
                    Object action2Value = composer.L();
                    if (stateChanged2 || action2Value == empty) {
                        action2Value = new SettingsMenuAction(keyboardScreenConfig, 4);
                        composer.i0(action2Value);
                    }
                    k3.a_2 action2 = (k3.a_2) action2Value;
                    composer.r(false);
                    AccountDialogs.pointsSection(this.pageContext, action1, action2, composer, 0);
                } else {
                    composer.Q();
                }
                return X2.l_2.a;
            }
        }
    }
}
