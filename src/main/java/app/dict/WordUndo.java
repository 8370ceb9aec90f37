/*
 * What a user-dictionary change needs to be undone: the previous (text, count, second counter) of
 * each touched key (null when the key was absent), whether each key had been added by the user,
 * and the (previous, next, count) pair rows that were removed.
 */
package app.dict;

import java.util.List;
import java.util.Map;

public final class WordUndo {
    public final Map previous;
    public final Map addedFlags;
    public final List removedPairs;

    public WordUndo(Map previous, Map addedFlags, List removedPairs) {
        l3.i_2.e(previous, "previous");
        l3.i_2.e(addedFlags, "addedFlags");
        l3.i_2.e(removedPairs, "removedPairs");
        this.previous = previous;
        this.addedFlags = addedFlags;
        this.removedPairs = removedPairs;
    }
}
