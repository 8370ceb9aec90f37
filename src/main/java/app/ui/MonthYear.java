/*
 * Pairs a month string with a year string as a value type whose equality, hash and text form are
 * built from both fields.
 */
package app.ui;

public final class MonthYear {
    public final String month;
    public final String year;

    public MonthYear(final String month, final String year) {
        super();
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.ui.MonthYear)) {
            return false;
        }
        final app.ui.MonthYear monthYear = (app.ui.MonthYear)o;
        return app.checks.Intrinsics.areEqual(this.month, monthYear.month) && app.checks.Intrinsics.areEqual(this.year, monthYear.year);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike; the month hash is
        // weighted by 31 so swapping the two strings usually changes the result.
        return this.year.hashCode() + this.month.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Quote(month=");
        sb.append(this.month);
        sb.append(", year=");
        return app.text.MathUtils.appendAndBuild(sb, this.year, ")");
    }
}
