/*
 * The restart of ScoreDisplay.drawProgressRow: runs the row again with the same format, counts and
 * changed flags (bit 0 forced on, as the compiled restarts do).
 */
package app.ui;

import java.text.NumberFormat;

public final class ProgressRowRestart implements kotlin.jvm.functions.Function2 {
    public final NumberFormat format;
    public final int current;
    public final int total;
    public final int changed;

    public ProgressRowRestart(NumberFormat format, int current, int total, int changed) {
        this.format = format;
        this.current = current;
        this.total = total;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        ScoreDisplay.drawProgressRow(format, current, total, (L.o_2) composer, L.p_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
