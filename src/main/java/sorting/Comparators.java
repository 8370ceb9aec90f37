/*
 * Comparators the code creates by kind (a merged-lambda class). Kind 3 orders Myanmar medial signs
 * the way they are stored (KeyboardUtilsKt): ya, ra, wa, ha (U+103B to U+103E); any other
 * character goes after them in code point order.
 */
package sorting;

import java.util.Comparator;

public final class Comparators implements Comparator {
    private static final String MEDIAL_ORDER = "\u103b\u103c\u103d\u103e";

    public final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 3:
            default:
                return Integer.compare(rank((Character) a), rank((Character) b));
        }
    }

    private static int rank(char c) {
        int index = MEDIAL_ORDER.indexOf(c);
        return index >= 0 ? index : MEDIAL_ORDER.length() + c;
    }
}
