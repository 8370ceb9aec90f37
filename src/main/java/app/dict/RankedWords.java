/*
 * Holds a rank together with a word list, both fixed at construction.
 */
package app.dict;

import java.util.List;

public final class RankedWords {
    public final int rank;
    public final List words;

    public RankedWords(int rank, List words) {
        this.rank = rank;
        this.words = words;
    }
}
