/*
 * Restart lambda of AppComponents.SelectionDialog: it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class SelectionDialogRestart implements k3.e_2 {
    public final BaseColors b;
    public final String title;
    public final java.util.List options;
    public final int selected;
    public final k3.c_2 onSelect;
    public final k3.a_2 onDismiss;
    public final int changed;

    public SelectionDialogRestart(BaseColors b, String title, java.util.List options, int selected, k3.c_2 onSelect, k3.a_2 onDismiss, int changed) {
        this.b = b;
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        AppComponents.SelectionDialog(this.b, this.title, this.options, this.selected, this.onSelect, this.onDismiss, composer, L.p_2.U(this.changed | 1));
        return X2.l_2.a;
    }
}
