/*
 * Holds the fixed set of flags with hex stripe colors and looks flags up by name. rainbowColors is
 * shared by the arco flag and by drawTag and drawHeartStripes, which index its six entries.
 */
package app.art;

import java.util.Iterator;
import java.util.List;

public abstract class FlagRegistry {
    public static final List rainbowColors = Y2.l_2.t0(new String[]{"#E40303", "#FF8C00", "#FFED00", "#008026", "#004DFF",
            "#750787"});
    /**
     * Only bi sets its own weights, 2, 1, 2, making its middle stripe half as tall as the others.
     */
    public static final List flags = Y2.l_2.t0(new FlagSpec[]{
            new FlagSpec("arco", FlagRegistry.rainbowColors),
            new FlagSpec("gay",
                    Y2.l_2.t0(new String[]{"#078D70", "#26CEAA", "#98E8C1", "#FFFFFF", "#7BADE2", "#5049CC", "#3D1A78"})),
            new FlagSpec("trans", Y2.l_2.t0(new String[]{"#5BCEFA", "#F5A9B8", "#FFFFFF", "#F5A9B8", "#5BCEFA"})),
            new FlagSpec("bi", Y2.l_2.t0(new String[]{"#D60270", "#9B4F96", "#0038A8"}),
                    Y2.l_2.t0(new Integer[]{Integer.valueOf(2), Integer.valueOf(1), Integer.valueOf(2)})),
            new FlagSpec("lesb", Y2.l_2.t0(new String[]{"#D52D00", "#FF9A56", "#FFFFFF", "#D362A4", "#A30262"})),
            new FlagSpec("nb", Y2.l_2.t0(new String[]{"#FCF434", "#FFFFFF", "#9C59D1", "#2C2C2C"})),
            new FlagSpec("pan", Y2.l_2.t0(new String[]{"#FF218C", "#FFD800", "#21B1FF"}))});

    /**
     * Scans flags in list order and returns the first whose name matches under l3.i_2.a, or null
     * when none matches.
     */
    public static FlagSpec findFlag(String name) {
        Iterator iterator = flags.iterator();
        while (iterator.hasNext()) {
            Object flag = iterator.next();
            if (l3.i_2.a(((FlagSpec) flag).name, name)) {
                return (FlagSpec) flag;
            }
        }
        return null;
    }
}
