/*
 * Launches a list job on a coroutine scope when the list held in the state has at least two items.
 * Mode 0 starts ListRotationJob and any other mode starts ListShuffleJob; both receive the flag,
 * the callback and the state.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class MinItemsCheck implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final L.X_2 state;
    public final boolean flag;
    public final u.c_2 callback;

    public MinItemsCheck(CoroutineScope scope, L.X_2 state, boolean flag, u.c_2 callback, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // With zero or one item nothing is launched and Unit is returned. In mode 0 the
                // scope must also be a z3.e_2, or the cast throws.
                if (((List) this.state.getValue()).size() >= 2) {
                    ListRotationJob listRotationJob = new ListRotationJob(this.flag, this.callback, this.state, null);
                    u3.F_2.u((z3.e_2) this.scope, null, listRotationJob, 3);
                }
                return Unit.INSTANCE;
            default:
                if (((List) this.state.getValue()).size() >= 2) {
                    ListShuffleJob listShuffleJob = new ListShuffleJob(this.flag, this.callback, this.state, null);
                    u3.F_2.u(this.scope, null, listShuffleJob, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
