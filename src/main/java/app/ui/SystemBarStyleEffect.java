/*
 * Suspend block that applies one of two system bar styles to the settings activity, chosen by the
 * dark flag. create copies the captured flag and activity into a new instance bound to the given
 * completion. invoke builds that instance and runs invokeSuspend at once, returning the unit value
 * without suspending.
 */
package app.ui;

import com.briravo.bramskeyboard.settings.SettingsActivity;

public final class SystemBarStyleEffect extends d3.j_2 implements k3.e_2 {
    public final SettingsActivity $activity;
    public final boolean $dark;

    public SystemBarStyleEffect(boolean z, SettingsActivity settingsActivity, b3.c_2 completion) {
        super(2, completion);
        this.$dark = z;
        this.$activity = settingsActivity;
    }

    @Override
    public final b3.c_2 create(Object value, b3.c_2 completion) {
        return new SystemBarStyleEffect(this.$dark, this.$activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SystemBarStyleEffect systemBarStyleEffect = (SystemBarStyleEffect) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) obj2));
        kotlin.Unit unit = X2.l_2.a;
        systemBarStyleEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0($result);
        // The dark case uses 2 and c.F_2.j, the light case uses 1 and c.F_2.k. The same object is
        // passed for both style arguments of c.n_2.a.
        c.G_2 systemBarStyle = this.$dark ? new c.G_2(0, 0, 2, c.F_2.j) : new c.G_2(0, 0, 1, c.F_2.k);
        c.n_2.a(this.$activity, systemBarStyle, systemBarStyle);
        return X2.l_2.a;
    }
}
