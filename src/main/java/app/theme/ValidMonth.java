/*
 * Wraps a YearMonth as a value object. Two instances are equal when l3.i_2.a accepts their months,
 * the hash is the month's own hash, and toString gives "Valid(month=…)".
 */
package app.theme;

import java.time.YearMonth;

public final class ValidMonth {
    public final YearMonth month;

    public ValidMonth(YearMonth yearMonth) {
        this.month = yearMonth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidMonth)) {
            return false;
        }
        ValidMonth validMonth = (ValidMonth) other;
        return l3.i_2.a(this.month, validMonth.month);
    }

    @Override
    public final int hashCode() {
        // A null month makes this method throw NullPointerException, even though equals() accepts
        // the same instance.
        return this.month.hashCode();
    }

    @Override
    public final String toString() {
        return "Valid(month=" + this.month + ")";
    }
}
