/*
 * Works as a coroutine body that clears an error state once the mode state reads "MAIN". create
 * and invoke start a fresh instance over the same two states. invokeSuspend has no suspension
 * point and checks both values once.
 */
package app.ui;

public final class MainStateResetCoroutine extends d3.j_2 implements k3.e_2 {
    public final L.X_2 errorState;
    public final L.X_2 modeState;

    public MainStateResetCoroutine(L.X_2 mutableState, L.X_2 mutableState2, b3.c_2 continuation) {
        super(2, continuation);
        this.errorState = mutableState;
        this.modeState = mutableState2;
    }

    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation) {
        // A new instance shares both state references with this one, and only the continuation
        // differs.
        return new app.ui.MainStateResetCoroutine(this.errorState, this.modeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((app.ui.MainStateResetCoroutine) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        Object obj2 = app.ui.ActionHandlers.languageNames;
        L.X_2 mutableState = this.errorState;
        // The value is cast to ProgressState, so a non-null value of another type would throw
        // here. A null value, or a mode for which l3.i_2.a does not return true against "MAIN",
        // leaves the error state as it is.
        if ((app.ui.ProgressState) mutableState.getValue() != null && l3.i_2.a((String) this.modeState.getValue(), "MAIN")) {
            mutableState.setValue(null);
        }
        return X2.l_2.a;
    }
}
