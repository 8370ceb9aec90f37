/*
 * Restart lambda of AppComponents.SectionHeader (kind 0) or AppComponents.VersionFooter (kind 1): it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class TextBlockRestart implements k3.e_2 {
    public final BaseColors b;
    public final String text;
    public final int changed;
    public final int kind;

    public TextBlockRestart(BaseColors b, String text, int changed, int kind) {
        this.b = b;
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        if (this.kind == 0) {
            AppComponents.SectionHeader(this.b, this.text, composer, L.p_2.U(this.changed | 1));
        } else {
            AppComponents.VersionFooter(this.b, this.text, composer, L.p_2.U(this.changed | 1));
        }
        return X2.l_2.a;
    }
}
