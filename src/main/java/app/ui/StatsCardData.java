/*
 * Holds a fixed set of typing statistics as a value object. equals and hashCode both use all five
 * fields, and toString prints them in constructor order.
 */
package app.ui;

public final class StatsCardData {
    public final int streak;
    public final long words;
    public final long keys;
    /**
     * The map is stored as passed, so equality and hashing follow its current contents. It must
     * not be null, because equals and hashCode call methods on it.
     */
    public final java.util.HashMap counts;
    public final double wpm;

    /**
     * The constructor takes words, keys, wpm, streak and counts in that order, which differs from
     * the field declaration order.
     */
    public StatsCardData(long j, long j2, double d2, int i, java.util.HashMap hashMap) {
        this.words = j;
        this.keys = j2;
        this.wpm = d2;
        this.streak = i;
        this.counts = hashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof app.ui.StatsCardData) {
            app.ui.StatsCardData statsCardData = (app.ui.StatsCardData) obj;
            // wpm is compared with Double.compare, so two NaN values count as equal while 0.0 and
            // -0.0 do not.
            return this.words == statsCardData.words && this.keys == statsCardData.keys && Double.compare(this.wpm, statsCardData.wpm) == 0 && this.streak == statsCardData.streak && this.counts.equals(statsCardData.counts);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines the same five fields that equals compares, starting from the hash of
        // words times 31.
        return this.counts.hashCode() + A.y_2.d(this.streak, (Double.hashCode(this.wpm) + U0.d_2.f(Long.hashCode(this.words) * 31, 31, this.keys)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "StatsCardData(words=" + this.words + ", keys=" + this.keys + ", wpm=" + this.wpm + ", streak=" + this.streak + ", counts=" + this.counts + ")";
    }
}
