/*
 * An immutable value of seven int fields and a dark flag, with equals, hashCode and toString built
 * from all eight fields.
 */
package app.theme;

public final class Colors {

    public final int bg;

    public final int fg;

    public final int hint;

    public final int acc;

    public final int onAcc;

    public final int tile;

    public final int track;

    public final boolean dark;

    public Colors(int bg, int fg, int hint, int acc, int onAcc, int tile, int track, boolean dark) {
        this.bg = bg;
        this.fg = fg;
        this.hint = hint;
        this.acc = acc;
        this.onAcc = onAcc;
        this.tile = tile;
        this.track = track;
        this.dark = dark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Colors)) {
            return false;
        }
        Colors colors = (Colors) obj;
        // Equal only when every one of the eight fields matches. Two instances that differ only in
        // dark are therefore unequal.
        return this.bg == colors.bg && this.fg == colors.fg && this.hint == colors.hint && this.acc == colors.acc && this.onAcc == colors.onAcc && this.tile == colors.tile && this.track == colors.track && this.dark == colors.dark;
    }

    @Override
    public final int hashCode() {
        int bgValue = this.bg;
        // Folds the fields in declaration order, from bg to track, through A.y_2.d with factor 31,
        // then adds the hash of dark; only compared fields feed in, so equal objects hash alike.
        return Boolean.hashCode(this.dark) + A.y_2.d(this.track, A.y_2.d(this.tile, A.y_2.d(this.onAcc, A.y_2.d(this.acc, A.y_2.d(this.hint, A.y_2.d(this.fg, Integer.hashCode(bgValue) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The output names every field in declaration order, such as "Colors(bg=1, fg=2, …,
        // dark=true)".
        StringBuilder sb = new StringBuilder("Colors(bg=");
        sb.append(this.bg);
        sb.append(", fg=");
        sb.append(this.fg);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", acc=");
        sb.append(this.acc);
        sb.append(", onAcc=");
        sb.append(this.onAcc);
        sb.append(", tile=");
        sb.append(this.tile);
        sb.append(", track=");
        sb.append(this.track);
        sb.append(", dark=");
        sb.append(this.dark);
        sb.append(")");
        return sb.toString();
    }
}
