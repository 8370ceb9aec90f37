/*
 * Holds three fixed rows of five style names and merges them with a caller's carousel list into
 * one list of non-photo styles.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class PaletteCarousel {

    /**
     * Names starting with foto: count as photo styles and are dropped by carouselStyles; the third
     * row repeats supimpa2_smoke from the first.
     */
    public static final List palettes = Y2.l_2.t0(new List[]{Y2.l_2.t0(new String[]{"supimpa2_smoke", "foto:mural_g3", "morph_mist", "supimpa2_navy+cycle", "morph_graphite"}), Y2.l_2.t0(new String[]{"ignition", "foto:mural_g1b", "foto:mural_ib", "supimpa2_purple+cycle", "morph"}), Y2.l_2.t0(new String[]{"morph_charcoal", "foto:mural_ic", "supimpa2_ice", "sweetheart", "supimpa2_smoke"})});

    public static List getPalettes() {
        return palettes;
    }

    /** The carousel's rows, as the pass screen reads them. */
    public static List items() {
        return palettes;
    }

    /** carouselStyles, as the pass screen calls it. */
    public static List buildCarousel(ArrayList carousel) {
        return carouselStyles(carousel);
    }

    // Carousel entries plus all default palettes, without photo styles and duplicates
    public static List carouselStyles(ArrayList carousel) {
        l3.i_2.e(carousel, "carousel");
        // Carousel entries come first, followed by the three rows flattened in row order.
        ArrayList combined = Y2.m_2.C0(carousel, Y2.n_2.c0(palettes));
        ArrayList styles = new ArrayList<>();
        for (Object style : combined) {
            if (!t3.r_2.x((String) style, "foto:", false)) {
                styles.add(style);
            }
        }
        return Y2.m_2.R0(Y2.m_2.V0(styles));
    }
}
