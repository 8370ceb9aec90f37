/*
 * Action that runs two captured actions one after the other, in the same way for every variant.
 */
package app.ui;

import functions.ClickAction;
import kotlin.Unit;

/** Runs two actions in order; both variants behave the same. */
public final class PairInvoker implements ClickAction {
    /**
     * Both cases run the same steps, so this value does not change behaviour.
     */
    public final int variant;
    public final ClickAction first;
    public final ClickAction second;

    public PairInvoker(ClickAction first, ClickAction second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The first action always finishes before the second starts; if it throws, the second is
        // not run.
        switch (variant) {
            case 0:
                {
                    this.first.invoke();
                    this.second.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.first.invoke();
                    this.second.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
