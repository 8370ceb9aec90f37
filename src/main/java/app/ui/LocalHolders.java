/*
 * Three static holders, each built once at class load by L.p_2.I from null and the same L.S_2.l
 * marker.
 */
package app.ui;

public abstract class LocalHolders {
    public static final L.e0_2 localOne;
    public static final L.e0_2 localThree;
    public static final L.e0_2 localTwo;

    static {
        L.S_2 emptyMarker = L.S_2.l;
        localOne = L.p_2.I(null, emptyMarker);
        localTwo = L.p_2.I(null, emptyMarker);
        localThree = L.p_2.I(null, emptyMarker);
    }
}
