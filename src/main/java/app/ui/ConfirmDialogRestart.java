/*
 * Restart lambda of AppComponents.ConfirmDialog: it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class ConfirmDialogRestart implements k3.e_2 {
    public final BaseColors b;
    public final String title;
    public final String message;
    public final k3.a_2 onConfirm;
    public final k3.a_2 onDismiss;
    public final String confirmText;
    public final k3.a_2 onCancel;
    public final boolean destructive;
    public final boolean confirmEnabled;
    public final String cancelText;
    public final k3.a_2 onSecondary;
    public final T.b_2 content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ConfirmDialogRestart(BaseColors b, String title, String message, k3.a_2 onConfirm, k3.a_2 onDismiss, String confirmText, k3.a_2 onCancel, boolean destructive, boolean confirmEnabled, String cancelText, k3.a_2 onSecondary, T.b_2 content, int changed, int changed1, int defaults) {
        this.b = b;
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.confirmText = confirmText;
        this.onCancel = onCancel;
        this.destructive = destructive;
        this.confirmEnabled = confirmEnabled;
        this.cancelText = cancelText;
        this.onSecondary = onSecondary;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        AppComponents.ConfirmDialog(this.b, this.title, this.message, this.onConfirm, this.onDismiss, this.confirmText, this.onCancel, this.destructive, this.confirmEnabled, this.cancelText, this.onSecondary, this.content, composer, L.p_2.U(this.changed | 1), L.p_2.U(this.changed1), this.defaults);
        return X2.l_2.a;
    }
}
