/*
 * What a user-dictionary change needs to be undone, as UserDictionary hands it back: a ResultBundle
 * of the previous (text, count, second counter) of each touched key (null when the key was absent),
 * whether each key had been added by the user, and the (previous, next, count) pair rows that were
 * removed.
 */
package app.dict;

import java.util.List;
import java.util.Map;

public final class WordUndo extends ResultBundle {
    public WordUndo(Map previous, Map addedFlags, List removedPairs) {
        super(previous, addedFlags, removedPairs);
        l3.i_2.e(previous, "previous");
        l3.i_2.e(addedFlags, "addedFlags");
        l3.i_2.e(removedPairs, "removedPairs");
    }
}
