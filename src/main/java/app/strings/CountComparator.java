/*
 * Orders map entries for the emoji panel. Kind 1: by their Integer value, largest first (the most
 * used kaomoji first).
 */
package app.strings;

import java.util.Comparator;
import java.util.Map;

public final class CountComparator implements Comparator {
    public final int kind;

    public CountComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 1:
            default:
                return Integer.compare((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
        }
    }
}
