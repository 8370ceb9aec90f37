/*
 * Holds a start date and an optional end date; the one-argument constructor leaves end null.
 */
package app.theme;

import java.time.LocalDate;

public final class DateRange {

    public final LocalDate start;

    public final LocalDate end;

    public DateRange(LocalDate start) {
        this.start = start;
        this.end = null;
    }

    public DateRange(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
    }
}
