/*
 * Returns an effect setup or a state setter, depending on caseId. Cases 0 to 2 make a
 * CounterIncrementAction on the shared L.b0_2 state, add it to DictionaryRegistry.listeners and
 * return it wrapped in a DisposeLambda. Any other caseId writes the integer argument into the
 * state.
 */
package app.ui;

import app.effects.DisposeLambda;
import app.theme.DictionaryRegistry;

public final class DisposableEffectLambda implements k3.c_2, app.compose.ValueAction {
    public final int caseId;
    public final L.b0_2 state;

    public DisposableEffectLambda(L.b0_2 state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseId) {
            case 0:
                // arg must be an L.E_2 instance, or the cast throws.
                l3.i_2.e((L.E_2) arg, "$this$DisposableEffect");
                // Action id 0 is paired with DisposeLambda id 9. The same instance that was added
                // to the listeners is wrapped in the returned object.
                CounterIncrementAction counterIncrementAction = new CounterIncrementAction(state, 0);
                DictionaryRegistry.listeners.add(counterIncrementAction);
                return new DisposeLambda(counterIncrementAction, 9);
            case 1:
                l3.i_2.e((L.E_2) arg, "$this$DisposableEffect");
                // Action id 1 is paired with DisposeLambda id 6.
                CounterIncrementAction counterIncrementAction2 = new CounterIncrementAction(state, 1);
                DictionaryRegistry.listeners.add(counterIncrementAction2);
                return new DisposeLambda(counterIncrementAction2, 6);
            case 2:
                l3.i_2.e((L.E_2) arg, "$this$DisposableEffect");
                // Action id 4 is paired with DisposeLambda id 5.
                CounterIncrementAction counterIncrementAction3 = new CounterIncrementAction(state, 4);
                DictionaryRegistry.listeners.add(counterIncrementAction3);
                return new DisposeLambda(counterIncrementAction3, 5);
            default:
                // In the default case arg must be an Integer. It is passed straight to state.i.
                int value = ((Integer) arg).intValue();
                state.i(value);
                return X2.l_2.a;
        }
    }
}
