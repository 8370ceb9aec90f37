/*
 * Immutable value holding a bar float and two flags, with value-based equality, hashing and a
 * readable string form.
 */
package app.ui;

public final class ThemeTileLines {
    public final float bar;
    public final boolean canUnlock;
    public final boolean showBar;

    public ThemeTileLines(float bar, boolean canUnlock, boolean showBar) {
        this.bar = bar;
        this.canUnlock = canUnlock;
        this.showBar = showBar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare makes two NaN bars equal and keeps 0.0 and -0.0 apart, unlike ==.
        return (other instanceof ThemeTileLines) && Float.compare(this.bar, ((ThemeTileLines) other).bar) == 0 && this.canUnlock == ((ThemeTileLines) other).canUnlock && this.showBar == ((ThemeTileLines) other).showBar;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal instances hash the same.
        return Boolean.hashCode(this.showBar) + U0.d_2.g(Float.hashCode(this.bar) * 31, 31, this.canUnlock);
    }

    @Override
    public final String toString() {
        return "ThemeTileLines(bar=" + this.bar + ", canUnlock=" + this.canUnlock + ", showBar=" + this.showBar + ")";
    }
}
