/*
 * Pairs a float size with a list of lines and compares them by value, with hashCode and toString
 * built from the same two fields.
 */
package app.ui;

import java.util.List;

public final class FitResult {
    public final float size;
    public final List<String> lines;

    public FitResult(float f, List<String> list) {
        this.size = f;
        this.lines = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitResult)) {
            return false;
        }
        FitResult fitResult = (FitResult) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with Float.hashCode below.
        return Float.compare(this.size, fitResult.size) == 0 && l3.i_2.a(this.lines, fitResult.lines);
    }

    @Override
    public final int hashCode() {
        // lines must be non-null, or hashCode throws NullPointerException.
        return this.lines.hashCode() + Float.hashCode(this.size) * 31;
    }

    @Override
    public final String toString() {
        return "Fit(size=" + this.size + ", lines=" + this.lines + ')';
    }
}
