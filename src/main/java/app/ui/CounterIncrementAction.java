/*
 * Action that adds one to an integer state on every call, reading with h() and writing the sum
 * with i().
 */
package app.ui;

public final class CounterIncrementAction implements k3.a_2 {

    public final int variant;

    public final L.b0_2 counter;

    public CounterIncrementAction(L.b0_2 counter, int variant) {
        this.variant = variant;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // Every arm, 0 through 3 and the default, runs the same increment, so the variant has no
        // effect; e.g. a counter at 4 becomes 5 whichever arm runs.
        switch (this.variant) {
            case 0: {
                L.b0_2 counter = this.counter;
                counter.i(counter.h() + 1);
                return X2.l_2.a;
            }
            case 1: {
                L.b0_2 counter = this.counter;
                counter.i(counter.h() + 1);
                return X2.l_2.a;
            }
            case 2: {
                L.b0_2 counter = this.counter;
                counter.i(counter.h() + 1);
                return X2.l_2.a;
            }
            case 3: {
                L.b0_2 counter = this.counter;
                counter.i(counter.h() + 1);
                return X2.l_2.a;
            }
            default: {
                L.b0_2 counter = this.counter;
                counter.i(counter.h() + 1);
                return X2.l_2.a;
            }
        }
    }
}
