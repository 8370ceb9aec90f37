/*
 * Actions that hand a fixed text to a text callback, one class for several, chosen by kind. Kind 0
 * is the clear button of a search field (SettingsContent tag 4): it empties the query.
 */
package app.ui;

public final class ClearTextAction implements k3.a_2 {
    public final k3.c_2 onTextChange;
    public final int kind;

    public ClearTextAction(k3.c_2 onTextChange, int kind) {
        this.onTextChange = onTextChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onTextChange.invoke("");
        return X2.l_2.a;
    }
}
