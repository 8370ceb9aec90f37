/*
 * R8-merged lambda group of the app. The restart lambda of VoiceUiUtils.lazyGrid: when its scope
 * composes again, it calls lazyGrid once more with the same arguments, the changed flags marked
 * as forced.
 */
package A;

import app.keyboard.VoiceUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each field holds one argument of a single lazyGrid call, and invoke passes them back in the same
 * order in which the constructor takes them.
 */
public final class u_2 implements Function2<Object, Object, Object> {
    private final X.l_2 modifier;
    private final O_2 state;
    private final c_2 slots;
    private final z.S_2 contentPadding;
    private final w.r_2 flingBehavior;
    private final boolean userScrollEnabled;
    private final z.i_2 verticalArrangement;
    private final z.e_2 horizontalArrangement;
    private final k3.c_2 content;
    /**
     * Of the two flag words, only changed gets bit 0 set (changed | 1) before both go through
     * L.p_2.U; changed1 goes through U as it was captured.
     */
    private final int changed;
    private final int changed1;

    public u_2(X.l_2 modifier, O_2 state, c_2 slots, z.S_2 contentPadding, w.r_2 flingBehavior,
            boolean userScrollEnabled, z.i_2 verticalArrangement, z.e_2 horizontalArrangement, k3.c_2 content,
            int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.slots = slots;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        // The first argument must be an L.o_2; any other type throws ClassCastException before
        // lazyGrid runs.
        VoiceUiUtils.lazyGrid(modifier, state, slots, contentPadding, flingBehavior, userScrollEnabled,
                verticalArrangement, horizontalArrangement, content, (L.o_2) composer, L.p_2.U(changed | 1),
                L.p_2.U(changed1));
        // Unit.INSTANCE is returned only because Function2 must yield an Object.
        return Unit.INSTANCE;
    }
}
