/*
 * R8-merged lambda group of the app. Kind 0: the restart lambda of VoiceUiUtils.lazyLayout: when
 * its scope composes again, it calls lazyLayout once more with the same arguments, the changed
 * flags marked as forced.
 */
package B;

import app.keyboard.VoiceUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class u_2 implements Function2<Object, Object, Object> {
    private final A.q_2 itemProvider;
    private final X.l_2 modifier;
    private final A_2 prefetchState;
    private final k3.e_2 measurePolicy;
    private final int changed;
    private final int kind;

    public u_2(A.q_2 itemProvider, X.l_2 modifier, A_2 prefetchState, k3.e_2 measurePolicy, int changed, int kind) {
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.prefetchState = prefetchState;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
        this.kind = kind;
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        VoiceUiUtils.lazyLayout(itemProvider, modifier, prefetchState, measurePolicy, (L.o_2) composer,
                L.p_2.U(changed | 1));
        return Unit.INSTANCE;
    }
}
