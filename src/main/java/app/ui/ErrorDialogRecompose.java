/*
 * Runs AccountDialogs.ErrorDialog again with the inputs it was composed with (its restart block; kind
 * 0 is the early exit for no error, kind 1 the normal one).
 */
package app.ui;

public final class ErrorDialogRecompose implements k3.e_2 {
    public final BaseColors colors;
    public final String errorKind;
    public final functions.Action0 onDismiss;
    public final int changed;
    public final int kind;

    public ErrorDialogRecompose(BaseColors colors, String errorKind, functions.Action0 onDismiss, int changed, int kind) {
        this.colors = colors;
        this.errorKind = errorKind;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        AccountDialogs.ErrorDialog(this.colors, this.errorKind, this.onDismiss, (runtime.ComposeSession) composer,
                L.p_2.U(this.changed | 1));
        return X2.l_2.a;
    }
}
