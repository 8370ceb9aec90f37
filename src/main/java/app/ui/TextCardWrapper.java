/*
 * Re-runs ActionHandlers.styledText with the label, colors and modifier captured at construction
 * each time invoke receives a composer; the second argument is ignored.
 */
package app.ui;

import kotlin.Unit;

public final class TextCardWrapper implements k3.e_2 {

    public final String $label;
    public final long $backgroundColor;
    public final long $textColor;
    public final X.l_2 $modifier;
    public final int $$static;
    public final int $$changed;

    public TextCardWrapper(String label, long backgroundColor, long textColor, X.l_2 modifier, int changed, int defaults) {
        this.$label = label;
        this.$backgroundColor = backgroundColor;
        this.$textColor = textColor;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$static = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        // The captured changed flags get bit 1 set before passing through L.p_2.U, while $$static
        // goes on unchanged.
        int updatedFlags = L.p_2.U(this.$$changed | 1);
        ActionHandlers.styledText(this.$label, this.$backgroundColor, this.$textColor, this.$modifier, composer, updatedFlags, this.$$static);
        return Unit.INSTANCE;
    }
}
