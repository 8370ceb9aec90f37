/*
 * Value-change callback that writes what it is given into one state, chosen by kind: kind 4 the
 * quota dialog's field value (QuotaDialogContent), kind 11 the panel's switch, kinds 12 and 13 the
 * panel's two text fields (PanelContent2).
 */
package app.ui;

public final class LayoutSizeLambda implements k3.c_2 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public LayoutSizeLambda(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                this.state.setValue(value);
                return X2.l_2.a;
        }
    }
}
