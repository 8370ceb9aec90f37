/*
 * Merge function of PrefixCountMap's prefix counts: adds the two counts.
 */
package app.dict;

import java.util.function.BiFunction;

public final class SumMerger implements BiFunction<Integer, Integer, Integer> {
    @Override
    public Integer apply(Integer first, Integer second) {
        return Integer.sum(first, second);
    }
}
