/*
 * Measure callback that ignores its measurable and reports a 0 by 0 layout, with Y2.v_2.h and a
 * SwitchFunction1 of kind 9 as placement.
 */
package app.ui;

public final class EmptyLayout implements k3.f_2 {
    @Override
    public final Object e(Object receiver, Object measurableArg, Object constraintsArg) {
        q0.H_2 scope = (q0.H_2) receiver;
        q0.E_2 measurable = (q0.E_2) measurableArg;
        l3.i_2.e(scope, "$this$layout");
        l3.i_2.e(measurable, "<unused var>");
        SwitchFunction1 placement = new SwitchFunction1(9);
        return scope.n(0, 0, Y2.v_2.h, placement);
    }
}
