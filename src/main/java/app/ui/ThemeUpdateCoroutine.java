/*
 * Coroutine block whose body calls Q(false) on viewModel.a and finishes with the unit value.
 * invoke builds a fresh instance bound to the given completion and runs invokeSuspend on it
 * directly, returning the unit value rather than anything invokeSuspend produced.
 */
package app.ui;

public final class ThemeUpdateCoroutine extends d3.j_2 implements k3.e_2 {
    public final d1.Y_2 viewModel;
    public final boolean enabled;

    public ThemeUpdateCoroutine(d1.Y_2 viewModel, boolean enabled, b3.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final b3.c_2 create(Object value, b3.c_2 completion) {
        // The value argument is not used; only the captured fields are carried over.
        return new ThemeUpdateCoroutine(viewModel, enabled, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ThemeUpdateCoroutine coroutine = (ThemeUpdateCoroutine) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) scope), b3.c_2.of((kotlin.coroutines.Continuation) completion));
        kotlin.Unit unit = X2.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(result);
        viewModel.a.Q(false);
        return X2.l_2.a;
    }
}
