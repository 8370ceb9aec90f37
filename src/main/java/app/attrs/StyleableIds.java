/*
 * Holds five constant arrays of attribute ids, each listed in ascending order; an id may recur
 * across arrays, as 16843173 does in attrIdsA and attrIdsE.
 */
package app.attrs;

public abstract class StyleableIds {

    /**
     * final fixes only the array reference; its elements can still be written, and any write is
     * seen by every user of the class.
     */
    public static final int[] attrIdsA = new int[] {
            16843173,
            16843551,
            16844359,
            2130968615,
            2130968738
    };

    public static final int[] attrIdsB = new int[] {
            2130968709,
            2130968710,
            2130968711,
            2130968712,
            2130968713,
            2130968714,
            2130968715,
            2130968716
    };

    public static final int[] attrIdsC = new int[] {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968707,
            2130968717,
            2130968718,
            2130968719,
            2130968859
    };

    public static final int[] attrIdsD = new int[] {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static final int[] attrIdsE = new int[] {
            16843173,
            16844052
    };
}
