/*
 * The combining functions that map merges use: combine adds two counts, so merging a word's count
 * into a map that already holds one sums them.
 */
package app.dict;

public final class MergeFunctions {
    public static final k3.e_2 combine = (first, second) -> ((Integer) first) + ((Integer) second);

    private MergeFunctions() {
    }
}
