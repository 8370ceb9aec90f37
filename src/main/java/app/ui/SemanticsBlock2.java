/*
 * Configures a semantics receiver and attaches a SemanticsActionHandler to it. invoke applies
 * y0.t_2.f with 0 and y0.t_2.e with label, then builds one handler from scope, every stored
 * callback, both padding values and the view, and passes it to y0.t_2.d. All inputs are fixed at
 * construction, so each invoke builds a new handler over the same objects.
 */
package app.ui;

import android.view.View;

public final class SemanticsBlock2 implements k3.c_2 {
    public final L.X_2 horizontalPadding;
    public final u.c_2 onClick;
    public final k3.a_2 onClickLabel;
    public final u.c_2 onDismiss;
    public final k3.a_2 onLongClick;
    public final k3.a_2 onLongClickLabel;
    public final u.c_2 onSelect;
    public final u.c_2 selectionState;
    public final String label;
    public final z3.e_2 scope;
    public final L.X_2 verticalPadding;
    public final View view;

    /**
     * The constructor takes label and scope first and onDismiss and onSelect last, with
     * onClickLabel, onLongClickLabel and selectionState before onLongClick. Callers must match
     * this order exactly, because several parameters share a type and a swap would not fail to
     * compile.
     */
    public SemanticsBlock2(String label, z3.e_2 scope, u.c_2 onClick, k3.a_2 onClickLabel, k3.a_2 onLongClickLabel, u.c_2 selectionState, k3.a_2 onLongClick, L.X_2 horizontalPadding, L.X_2 verticalPadding, View view, u.c_2 onDismiss, u.c_2 onSelect) {
        this.label = label;
        this.scope = scope;
        this.onClick = onClick;
        this.onClickLabel = onClickLabel;
        this.onLongClickLabel = onLongClickLabel;
        this.selectionState = selectionState;
        this.onLongClick = onLongClick;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.view = view;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        y0.k_2 receiver = (y0.k_2) receiverArg;
        l3.i_2.e(receiver, "$this$semantics");
        y0.t_2.f(receiver, 0);
        y0.t_2.e(receiver, this.label);
        z3.e_2 scope = this.scope;
        final u.c_2 onDismiss = this.onDismiss;
        final u.c_2 onSelect = this.onSelect;
        final u.c_2 onClick = this.onClick;
        final k3.a_2 onClickLabel = this.onClickLabel;
        final k3.a_2 onLongClickLabel = this.onLongClickLabel;
        final u.c_2 selectionState = this.selectionState;
        final k3.a_2 onLongClick = this.onLongClick;
        final L.X_2 horizontalPadding = this.horizontalPadding;
        final L.X_2 verticalPadding = this.verticalPadding;
        final View view = this.view;
        // The handler's argument order (scope, onClick, onClickLabel, onLongClickLabel,
        // selectionState, onLongClick, horizontalPadding, verticalPadding, view, onDismiss,
        // onSelect) differs from the field order. Three u.c_2 and three k3.a_2 values sit side by
        // side, so a misordered pair would still compile.
        y0.t_2.d(receiver, new SemanticsActionHandler(scope, onClick, onClickLabel, onLongClickLabel, selectionState, onLongClick, horizontalPadding, verticalPadding, view, onDismiss, onSelect));
        return X2.l_2.a;
    }
}
