/*
 * Runs AccountDialogs.LabeledText again with the inputs it was composed with (its restart block).
 */
package app.ui;

/**
 * Holds the colours, text and flags that AccountDialogs.LabeledText was composed with, so invoke
 * can compose it again on the given composer; the changed argument that invoke receives is never
 * read.
 */
public final class LabeledTextRecompose implements k3.e_2 {
    public final BaseColors colors;
    public final String text;
    public final int changed;
    public final int kind;

    public LabeledTextRecompose(BaseColors colors, String text, int changed, int kind) {
        this.colors = colors;
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored flags are passed on with their lowest bit set, whatever flags this call
        // itself receives.
        AccountDialogs.LabeledText(this.colors, this.text, (runtime.ComposeSession) composer, L.p_2.U(this.changed | 1));
        return X2.l_2.a;
    }
}
