/*
 * Click action that hands a fixed index to a callback: kind 0 is an option row of
 * OptionsDialogContent, which reports the chosen option's index to the dialog's onSelect.
 */
package app.ui;

public final class IndexedLambda implements k3.a_2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int index;
    public final int kind;

    public IndexedLambda(kotlin.jvm.functions.Function1 callback, int index, int kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.index));
        return X2.l_2.a;
    }
}
