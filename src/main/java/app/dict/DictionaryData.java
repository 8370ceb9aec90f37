/*
 * Holds one parsed index as final public fields: a count, a word-to-position map, a float table,
 * two byte tables, one word list per row and a word set, as built by DictionaryParser.parseIndex.
 */
package app.dict;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class DictionaryData {
    public final int entryCount;
    public final HashMap<String, Integer> wordIndex;
    public final float[] dimensions;
    public final byte[] labels;
    public final byte[] frequencies;
    public final List<String>[] columnHeaders;
    public final HashSet<String> entries;

    /**
     * Assignments store references, so the arrays and collections stay shared with whoever passed
     * them in.
     */
    public DictionaryData(int entryCount, HashMap<String, Integer> wordIndex, float[] dimensions, byte[] labels,
                          byte[] frequencies, List<String>[] keyEmojis, HashSet<String> entries) {
        l3.i_2.e(keyEmojis, "keyEmojis");
        this.entryCount = entryCount;
        this.wordIndex = wordIndex;
        this.dimensions = dimensions;
        this.labels = labels;
        this.frequencies = frequencies;
        this.columnHeaders = keyEmojis;
        this.entries = entries;
    }
}
