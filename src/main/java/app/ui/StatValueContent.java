/*
 * Adapts SettingsScreensKt.showAnimatedCount to a two-argument function that takes a composer. The
 * label, number format, start and end values and the changed flags are fixed at construction.
 */
package app.ui;

import java.text.NumberFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatValueContent implements Function2 {
    public final int variant;
    public final String label;
    public final NumberFormat numberFormat;
    public final long startValue;
    public final long endValue;
    public final int changed;

    public StatValueContent(String str, NumberFormat numberFormat, long j, long j2, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.numberFormat = numberFormat;
        this.startValue = j;
        this.endValue = j2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every variant value leads to the same call, so variant only selects which case label
        // matches and does not change the result.
        switch (this.variant) {
            case 0: {
                L.o_2 composer = (L.o_2) obj;
                // The stored changed value has its lowest bit forced on before it goes through U.
                int flags = L.p_2.U(this.changed | 1);
                SettingsScreensKt.showAnimatedCount(this.label, this.numberFormat, this.startValue, this.endValue, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                L.o_2 composer = (L.o_2) obj;
                int flags = L.p_2.U(this.changed | 1);
                SettingsScreensKt.showAnimatedCount(this.label, this.numberFormat, this.startValue, this.endValue, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                L.o_2 composer = (L.o_2) obj;
                int flags = L.p_2.U(this.changed | 1);
                SettingsScreensKt.showAnimatedCount(this.label, this.numberFormat, this.startValue, this.endValue, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
