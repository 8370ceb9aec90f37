/*
 * One comparator class with twenty orderings, chosen by sortKey at construction. Each case hands
 * two values taken from its arguments to a.a_2.s and returns the result.
 */
package app.dict;

import java.util.Comparator;
import java.util.Map;

public final class ScoreComparator implements Comparator {
    public final int sortKey;
    public ScoreComparator(int sortKey) { this.sortKey = sortKey; }
    @Override
    public final int compare(Object first, Object second) {
        switch (this.sortKey) {
            // Keys 0 to 13 read string lengths (0), Float map values (1), WordHit reason ordinals
            // (2), X2.f_2 fields h or i (3, 4, 6, 8, 9, 11), Integer map values (5, 12) and
            // TextFieldOptions widths (7, 10, 13).
            case 0:
                return a.a_2.s(((String) second).length(), ((String) first).length());
            case 1:
                return a.a_2.s((Float) ((Map.Entry) second).getValue(), (Float) ((Map.Entry) first).getValue());
            case 2:
                // Keys 2, 3 and 14 pass the first argument's value first. Every other key passes
                // the values in the opposite order.
                return a.a_2.s(((WordHit) first).reason.ordinal(), ((WordHit) second).reason.ordinal());
            case 3:
                return a.a_2.s((Integer) ((X2.f_2) first).h, (Integer) ((X2.f_2) second).h);
            case 4:
                // Keys 4, 8, 9 and 11 run identical code, so any of them gives the same order. The
                // same holds for 5 and 12, for 7, 10 and 13, and for 15 to 18.
                return a.a_2.s((Integer) ((X2.f_2) second).i, (Integer) ((X2.f_2) first).i);
            case 5:
                return a.a_2.s((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
            case 6:
                return a.a_2.s((Float) ((X2.f_2) second).i, (Float) ((X2.f_2) first).i);
            case 7:
                return a.a_2.s(((TextFieldOptions) second).width, ((TextFieldOptions) first).width);
            case 8:
                return a.a_2.s((Integer) ((X2.f_2) second).i, (Integer) ((X2.f_2) first).i);
            case 9:
                return a.a_2.s((Integer) ((X2.f_2) second).i, (Integer) ((X2.f_2) first).i);
            case 10:
                return a.a_2.s(((TextFieldOptions) second).width, ((TextFieldOptions) first).width);
            case 11:
                return a.a_2.s((Integer) ((X2.f_2) second).i, (Integer) ((X2.f_2) first).i);
            case 12:
                return a.a_2.s((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
            case 13:
                return a.a_2.s(((TextFieldOptions) second).width, ((TextFieldOptions) first).width);
            case 14:
                // Key 14 reads EditMark starts, keys 15 to 18 read TextSpan starts, and any other
                // key reads the starts of TextSpan map values.
                return a.a_2.s(((EditMark) first).start, ((EditMark) second).start);
            case 15:
                return a.a_2.s(((TextSpan) second).start, ((TextSpan) first).start);
            case 16:
                return a.a_2.s(((TextSpan) second).start, ((TextSpan) first).start);
            case 17:
                return a.a_2.s(((TextSpan) second).start, ((TextSpan) first).start);
            case 18:
                return a.a_2.s(((TextSpan) second).start, ((TextSpan) first).start);
            default:
                return a.a_2.s(((TextSpan) ((Map.Entry) second).getValue()).start, ((TextSpan) ((Map.Entry) first).getValue()).start);
        }
    }
}
