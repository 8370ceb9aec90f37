/*
 * R8-merged lambda group of the app. Kind 0 (three arguments): a lazy layout's scrollBy semantics
 * action: it scrolls the layout's state by the delta along its axis (y when vertical, x otherwise) in
 * the given scope and answers true. Kind 1 (four arguments): the restart lambda of
 * VoiceUiUtils.selectionHandle: it calls selectionHandle once more with the same arguments, the
 * changed flags marked as forced.
 */
package B;

import app.keyboard.VoiceUiUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class G_2 implements Function2<Object, Object, Object> {
    private final int kind;
    private final boolean flag;
    private final z3.e_2 scope;
    private final A.T_2 semanticState;
    private final L0.h_2 direction;
    private final H.L_2 manager;
    private final int changed;

    /** Kind 0: scrollBy for a layout that is vertical when [isVertical]. */
    public G_2(boolean isVertical, z3.e_2 scope, A.T_2 semanticState) {
        this.kind = 0;
        this.flag = isVertical;
        this.scope = scope;
        this.semanticState = semanticState;
        this.direction = null;
        this.manager = null;
        this.changed = 0;
    }

    /** Kind 1: selectionHandle's restart. */
    public G_2(boolean isStartHandle, L0.h_2 direction, H.L_2 manager, int changed) {
        this.kind = 1;
        this.flag = isStartHandle;
        this.scope = null;
        this.semanticState = null;
        this.direction = direction;
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 0) {
            float delta = flag ? ((Number) second).floatValue() : ((Number) first).floatValue();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (launched, continuation) -> semanticState.animateScrollBy(delta, (Continuation) continuation));
            return Boolean.TRUE;
        }
        ((Number) second).intValue();
        VoiceUiUtils.selectionHandle(flag, direction, manager, (L.o_2) first, L.p_2.U(changed | 1));
        return Unit.INSTANCE;
    }
}
