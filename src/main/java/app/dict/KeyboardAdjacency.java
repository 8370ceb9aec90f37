/*
 * Precomputes which lowercase letters sit next to each other on a QWERTY keyboard, so
 * neighbour-key checks cost one array read. Each key gets a coordinate from its row and column,
 * with rows staggered by per-row offsets. Every ordered pair of keys close enough in both
 * directions is then marked in a flat table that areAdjacent reads.
 */
package app.dict;


import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class KeyboardAdjacency {
    // 26x26 table of letter pairs whose keys touch on a QWERTY layout.
    public static final boolean[] ADJACENT = new boolean[676];
    static {

        // Row offsets model the stagger: q sits at x 0, a at 0.5 and z at 1.5, with the row index
        // used as y.
        final X2.f_2[] pairs = new X2.f_2[]{

                new X2.f_2("qwertyuiop", Float.valueOf(0.0f)),
                new X2.f_2("asdfghjkl", Float.valueOf(0.5f)),
                new X2.f_2("zxcvbnm", Float.valueOf(1.5f))
        };

        HashMap points = new HashMap();
        int index = 0;

        for (Object element : Y2.l_2.t0(pairs)) {

            if (index < 0) {
                D2.n_2.W();
                throw null;
            }

            X2.f_2 row = (X2.f_2) element;

            String word = (String) row.h;

            float offset = ((Number) row.i).floatValue();

            int col = 0;

            while (col < word.length()) {

                char key = word.charAt(col);

                float x = (offset + col);

                float y = (float) index;

                points.put(key, new X2.f_2(x, y));

                col++;
            }

            index++;
        }

        for (Map.Entry entry1 : (Set<Map.Entry>) points.entrySet()) {

            char a = ((Character) entry1.getKey()).charValue();

            X2.f_2 pa = (X2.f_2) entry1.getValue();

            for (Map.Entry entry2 : (Set<Map.Entry>) points.entrySet()) {

                char b = ((Character) entry2.getKey()).charValue();

                X2.f_2 pb = (X2.f_2) entry2.getValue();

                if (a != b) {

                    float dx = Math.abs(((Number) pa.h).floatValue() - ((Number) pb.h).floatValue());

                    float dy = Math.abs(((Number) pa.i).floatValue() - ((Number) pb.i).floatValue());

                    // Same-row neighbours (dx 1) and nearby keys on the next row pass: w at (1,0)
                    // and a at (0.5,1) give dx 0.5 and match, while e at (2,0) and a give dx 1.5
                    // and do not.
                    if (dx <= 1.1f && dy <= 1.0f) {

                        ADJACENT[(a - 'a') * 26 + (b - 'a')] = true;
                    }
                }
            }
        }
    }

    /**
     * Letters outside a to z, uppercase included, give false, as does a letter paired with itself,
     * because the table's diagonal is never set.
     */
    public static boolean areAdjacent(char a, char b) {
        int ai = a - 'a';
        int bi = b - 'a';
        return ai >= 0 && ai < 26 && bi >= 0 && bi < 26 && ADJACENT[ai * 26 + bi];
    }
}
