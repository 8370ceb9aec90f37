/*
 * Coroutine body that starts two blocks in its scope: ProgressToValue for the first value with
 * firstTarget, and ProgressRestore for the second with secondTarget. create copies the captured
 * values into a new instance and stores the scope there, and invoke builds that instance and runs
 * its body at once.
 */
package app.ui;

public final class WearPulseCoroutine extends d3.j_2 implements k3.e_2 {
    public Object scope;
    public final u.c_2 first;
    public final float firstTarget;
    public final u.c_2 second;
    public final float secondTarget;

    public WearPulseCoroutine(u.c_2 first, float firstTarget, u.c_2 second, float secondTarget, b3.c_2 completion) {
        super(2, completion);
        this.first = first;
        this.firstTarget = firstTarget;
        this.second = second;
        this.secondTarget = secondTarget;
    }

    @Override
    public final b3.c_2 create(Object value, b3.c_2 completion) {
        WearPulseCoroutine coroutine = new WearPulseCoroutine(this.first, this.firstTarget, this.second, this.secondTarget, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((WearPulseCoroutine) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) first), b3.c_2.of((kotlin.coroutines.Continuation) second))).invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u3.E_2 coroutineScope = (u3.E_2) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = c3.a_2.COROUTINE_SUSPENDED;
        // The body has no suspension point, so it runs straight through and returns whatever the
        // second u3.F_2.u call returns.
        a.a_2.a0(result);
        // Both blocks use the same scope and flag 3, and the first result is not waited on, so the
        // two start independently.
        u3.F_2.u(coroutineScope, null, new ProgressToValue(this.first, this.firstTarget, null), 3);
        return u3.F_2.u(coroutineScope, null, new ProgressRestore(this.second, this.secondTarget, null), 3);
    }
}
