/*
 * Supplier that produces display text for a stored long. When zeroAsDash is set and the value is 0
 * it returns a dash; otherwise it returns the formatter's result, cast to String.
 */
package app.ui;

import app.keyboard2.LocalizedFormatter;

public final class NumberFormatAction implements k3.a_2 {
    public final LocalizedFormatter $formatter;
    public final long $value;
    public final boolean $zeroAsDash;

    public NumberFormatAction(boolean z, long j, LocalizedFormatter localizedFormatter) {
        this.$zeroAsDash = z;
        this.$value = j;
        this.$formatter = localizedFormatter;
    }

    @Override
    public final Object invoke() {
        // Both conditions are needed for the dash: a value of 0 with the flag cleared still goes
        // to the formatter.
        if (this.$zeroAsDash && this.$value == 0) {
            return "–";
        }
        Object objInvoke = this.$formatter.invoke(Long.valueOf(this.$value));
        l3.i_2.d(objInvoke, "invoke(...)");
        return (String) objInvoke;
    }
}
