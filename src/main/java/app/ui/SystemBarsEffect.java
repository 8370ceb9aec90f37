/*
 * The pass screen's status-bar effect, run again each time the page scrolls past its hero or back.
 * The page is dark both over the hero and below it, so the bars get light icons either way (the
 * appearance is set again in case the system changed it meanwhile).
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SystemBarsEffect extends SuspendLambda implements k3.e_2<Object, Object, Object> {
    public final d1.Y_2 controller;
    public final boolean scrolledPastHero;

    public SystemBarsEffect(d1.Y_2 controller, boolean scrolledPastHero, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.scrolledPastHero = scrolledPastHero;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SystemBarsEffect(this.controller, this.scrolledPastHero, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SystemBarsEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.base.ComparisonBase.throwOnFailure(result);
        this.controller.a.Q(false);
        return Unit.INSTANCE;
    }
}
