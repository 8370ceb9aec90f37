/*
 * The small icons that the settings rows and cards draw, under the name IconContent calls them by.
 * ToggleIcon is the points ("BP") badge: size in dp, lit when active, with the badge's defaults
 * for modifier, breathing and tint as the defaults mask says.
 */
package app.ui;

public final class KeyIcons {
    private KeyIcons() {
    }

    public static void ToggleIcon(int sizeDp, boolean active, X.l_2 modifier, boolean breathing, d0.r_2 tint,
            L.o_2 composer, int changed, int defaults) {
        AppComponents.BpBadge(sizeDp, active, modifier, breathing, tint, composer, changed, defaults);
    }

    /** The points badge as a label: [sizeDp] wide, lit, in the packed colour [color]. */
    public static void Label(int sizeDp, long color, L.o_2 composer, int changed) {
        ToggleIcon(sizeDp, true, null, false, new d0.r_2(color), composer, changed, 12);
    }
}
