package q3;

/**
 * Stands in for kotlin.ranges.IntRange under its R8 name q3.g_2 (R8 kept the step argument; k is
 * the empty range). The served IntRange is final, so this is the served IntProgression with step 1.
 */
public class g_2 extends e_2 {
    public static final g_2 k = new g_2(1, 0, 1);

    public g_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public g_2(int start, int endInclusive) {
        this(start, endInclusive, 1);
    }

    public boolean contains(int value) {
        return h <= value && value <= i;
    }
}
