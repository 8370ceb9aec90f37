/*
 * Coroutine body that starts two child coroutines in its scope: a FloatAnimationCoroutine for the
 * first holder and offset, and a PulseFloatCoroutine for the second holder and offset. Both use
 * the same animation spec. The body returns right after handing both to u3.F_2.u, without waiting
 * on either, so both are started before this body completes.
 */
package app.ui;

public final class LaunchPairCoroutine extends d3.j_2 implements k3.e_2 {
    public final u.c_2 progressState;
    public final float offset;
    public final u.Q_2 animationSpec;
    public final u.c_2 secondProgress;
    public final float secondOffset;
    public Object scope;

    public LaunchPairCoroutine(u.c_2 floatStateHolder, float f, u.Q_2 springSpec, u.c_2 floatStateHolder2, float f2, b3.c_2 continuation2) {
        super(2, continuation2);
        this.progressState = floatStateHolder;
        this.offset = f;
        this.animationSpec = springSpec;
        this.secondProgress = floatStateHolder2;
        this.secondOffset = f2;
    }

    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation2) {
        // Each create call yields a new instance with the same five captured values, so the scope
        // field belongs to a single run.
        LaunchPairCoroutine launchPairCoroutine = new LaunchPairCoroutine(this.progressState, this.offset, this.animationSpec, this.secondProgress, this.secondOffset, continuation2);
        launchPairCoroutine.scope = obj;
        return launchPairCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchPairCoroutine launchPairCoroutine = (LaunchPairCoroutine) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) obj2));
        kotlin.Unit unit = X2.l_2.a;
        launchPairCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u3.E_2 coroutineScope = (u3.E_2) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        u3.F_2.u(coroutineScope, null, new FloatAnimationCoroutine(this.progressState, this.offset, this.animationSpec, null), 3);
        u3.F_2.u(coroutineScope, null, new PulseFloatCoroutine(this.secondProgress, this.secondOffset, this.animationSpec, null), 3);
        return X2.l_2.a;
    }
}
