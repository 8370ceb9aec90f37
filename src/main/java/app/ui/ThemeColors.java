/*
 * Holds three int colors and two flags as an immutable value that is compared, hashed and printed
 * by all five fields.
 */
package app.ui;

public final class ThemeColors {
    public final int background;
    public final int foreground;
    public final int hint;
    public final boolean dark;
    public final boolean moved;

    public ThemeColors(final int background, final int foreground, final int hint, final boolean dark, final boolean moved) {
        this.background = background;
        this.foreground = foreground;
        this.hint = hint;
        this.dark = dark;
        this.moved = moved;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeColors)) {
            return false;
        }
        final ThemeColors colors = (ThemeColors)o;
        // Two objects are equal only when every one of the five fields matches, which keeps equals
        // consistent with hashCode.
        return this.background == colors.background && this.foreground == colors.foreground && this.hint == colors.hint && this.dark == colors.dark && this.moved == colors.moved;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the fields in declaration order, feeding the running value and 31
        // into the helpers. The moved flag is added last without a further factor.
        final int hash = Integer.hashCode(this.background) * 31;
        final int withForeground = A.y_2.d(this.foreground, hash, 31);
        final int withDark = U0.d_2.g(A.y_2.d(this.hint, withForeground, 31), 31, this.dark);
        return Boolean.hashCode(this.moved) + withDark;
    }

    @Override
    public final String toString() {
        // Uses the short labels bg, fg and hint, e.g. Colors(bg=1, fg=2, hint=3, dark=true,
        // moved=false).
        return "Colors(bg=" + this.background + ", fg=" + this.foreground + ", hint=" + this.hint + ", dark=" + this.dark + ", moved=" + this.moved + ')';
    }
}
