/*
 * Callback that forwards its captured values and the given composer to
 * AccountDialogs.showPassEntry, ignoring the Integer argument.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContentLambda implements Function2 {
    public final int $$changed;
    public final BaseColors $t;
    public final Long $$dirty;
    public final long $colors;
    public final boolean $modifier;
    public final Function0 $content;

    public ParameterizedContentLambda(BaseColors baseColors, Long l5, long j5, boolean z5, Function0 clickAction, int i2) {
        this.$t = baseColors;
        this.$$dirty = l5;
        this.$colors = j5;
        this.$modifier = z5;
        this.$content = clickAction;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        // $$changed is ORed with 1 before U, so bit 0 is set in what U receives whatever value was
        // captured.
        int U5 = L.p_2.U(this.$$changed | 1);
        AccountDialogs.showPassEntry(this.$t, this.$$dirty, this.$colors, this.$modifier, (app.function.ClickAction) this.$content, (app.frame.Composer) composer, U5);
        return Unit.INSTANCE;
    }
}
