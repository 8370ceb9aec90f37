/*
 * Coroutine body that FlingScrollAnimation launches on each scroll step: it springs the state's
 * progress to the step's velocity, so the items spread out while the list moves.
 */
package app.ui;

public class ZoomAnimationJob extends d3.j_2 implements k3.e_2 {
    public final SwipeAnimationState state;
    public final float velocity;
    /**
     * Resume point: 0 before the first run, 1 once the spring call has been started; any other
     * value makes invokeSuspend throw.
     */
    public int label;

    public ZoomAnimationJob(SwipeAnimationState state, float velocity, b3.c_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.velocity = velocity;
    }

    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation) {
        // Each start gets a fresh job that carries the same state and velocity, so its label
        // begins at 0 again.
        return new ZoomAnimationJob(this.state, this.velocity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZoomAnimationJob) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = c3.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                a.a_2.a0(obj);
                // The label is set before the call so that, if the call suspends, resuming lands
                // in case 1 instead of starting the spring a second time.
                this.label = 1;
                if (u.c_2.b((u.c_2) this.state.progress, this.velocity, u.d_2.k(0.7f, 200.0f, null, 4), this) == coroutineSingletons) {
                    // Suspended: invokeSuspend is called again with the call's result once the
                    // animation finishes.
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Reached only on resumption after the spring call suspended; only the result
                // check is left to do.
                a.a_2.a0(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return X2.l_2.a;
    }
}
