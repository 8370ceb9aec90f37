/*
 * A function object whose stored mode picks one of two conversions, and both use the stored
 * locale: mode 0 for upper-casing, the other mode for number formatting. The class keeps no other
 * state, so one instance can be called repeatedly.
 */
package app.keyboard2;

import android.icu.text.CompactDecimalFormat;
import android.icu.text.NumberFormat;

import java.util.Locale;

/**
 * Mode 0 joins a regex match's first group with its upper-cased second group; any other mode
 * formats a Long as a short compact number with at most one fraction digit.
 */
public final class LocalizedFormatter implements k3.c_2 {
    public final int mode;
    public final Locale locale;

    public LocalizedFormatter(int mode, Locale locale) {
        this.mode = mode;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object p0) {
        Locale loc = this.locale;
        switch (this.mode) {
            case 0 -> {
                t3.g_2 m = (t3.g_2) p0;
                Object first = ((t3.f_2) m.a()).get(1);
                String upper = ((String) ((t3.f_2) m.a()).get(2)).toUpperCase(loc);
                return first + upper;
            }
            default -> {
                // p0 must be a Long; any other type fails the cast, and null fails when unboxed.
                long value = (Long) p0;
                // A new formatter is built on every call. With SHORT style and one fraction digit,
                // 1234 in an English locale gives "1.2K".
                NumberFormat formatter = CompactDecimalFormat.getInstance(loc, CompactDecimalFormat.CompactStyle.SHORT);
                formatter.setMaximumFractionDigits(1);
                return formatter.format(value);
            }
        }
    }
}
