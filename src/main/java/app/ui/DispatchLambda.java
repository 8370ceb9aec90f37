/*
 * Routes one two-argument callback to one of two composables that take the same BaseColors and
 * three actions: kind 0 calls ComposeHelpers.MessageContent, and any other kind calls
 * AccountDialogs.lock.
 */
package app.ui;

import kotlin.Unit;

public final class DispatchLambda implements k3.e_2 {
    public final int kind;
    public final BaseColors data;
    public final k3.a_2 leadingAction;
    public final k3.a_2 trailingAction;
    public final k3.a_2 fallbackAction;

    /**
     * The fifth int argument is not stored; only kind decides the branch.
     */
    public DispatchLambda(BaseColors baseColors, k3.a_2 leadingAction, k3.a_2 trailingAction, k3.a_2 fallbackAction, int unused, int kind) {
        this.kind = kind;
        this.data = baseColors;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.o_2 composer = (L.o_2) obj;
                // Both branches pass L.p_2.U(1) rather than flags captured at construction, and
                // both ignore obj2.
                int updatedFlags = L.p_2.U(1);
                ComposeHelpers.MessageContent(this.data, this.leadingAction, this.trailingAction, this.fallbackAction, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                L.o_2 composer2 = (L.o_2) obj;
                int updatedFlags2 = L.p_2.U(1);
                AccountDialogs.lock(this.data, this.leadingAction, this.trailingAction, this.fallbackAction, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
