/*
 * Holds a process-wide limit that starts at 500000; because the field is volatile, a change made
 * by one thread is visible to the others at once.
 */
package app.theme;

import lists.MathUtil;

public abstract class VariantSets {
    public static volatile int limit = 500000;
    /** The index of the default entry of each variant set (its first). */
    public static final int defaultId = 0;

    static {
        MathUtil.asList(new String[]{"mech", "silent"});
        MathUtil.asList(new String[]{"braun", "blue", "pink", "mono"});
        MathUtil.asList(new String[]{"braun", "sculpted", "low", "flat", "gloss"});
        MathUtil.asList(new String[]{"off", "wave"});
        MathUtil.asList(new String[]{"pocket", "morph"});
    }

    public static void checkId(String id) {
    }
}
