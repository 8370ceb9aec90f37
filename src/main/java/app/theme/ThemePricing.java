/*
 * Computes a theme's sale price: priceFor reads the base from ColorTheme.paletteGroups,
 * asks discountFor for the percent off from discountTable, and scales the base by the percent that
 * remains. discountFor gives a discount only on or before cutoff, so after that date every known
 * theme sells at its base price. The table is built once when the class loads and is shared by all
 * callers, while discountFor also accepts any other map keyed by theme name.
 */
package app.theme;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/** Percent discounts per theme, valid up to and including {@link #cutoff}. */
public final class ThemePricing {

    /**
     * The date is inclusive: discountFor tests !isAfter, so the discount still applies on this day
     * and stops only on the next one.
     */
    public static final LocalDate cutoff = LocalDate.of(2026, 11, 30);

    static {
        // Results are not kept.
        Y2.G_2.W(new String[]{"christmas", "morph", "pride"});
        // The static block runs before discountTable is built, because static initializers run in
        // textual order.
        Y2.G_2.W(new Integer[]{20, 30, 50});
    }

    /**
     * Each entry pairs a theme name with its percent off; discountFor casts the looked-up value to
     * Integer, so a value of any other type would throw ClassCastException at lookup time.
     */
    public static final LinkedHashMap discountTable = Y2.B_2.f0(new X2.f_2[]{
                new X2.f_2("supimpa", 30),
                new X2.f_2("supimpa2", 30),
                new X2.f_2("supimpa2_ice", 30),
                new X2.f_2("supimpa2_smoke", 30),
                new X2.f_2("supimpa2_navy", 30),
                new X2.f_2("supimpa2_purple", 30),
                new X2.f_2("gamemode", 50),
                new X2.f_2("dusk", 50),
                new X2.f_2("relief", 30),
                new X2.f_2("prism", 30),
                new X2.f_2("fog", 30),
                new X2.f_2("master", 30),
                new X2.f_2("fjord", 30),
                new X2.f_2("ignition", 30),
                new X2.f_2("ignition_dark", 30),
                new X2.f_2("ignition_oled", 30),
                new X2.f_2("sundae", 50),
                new X2.f_2("cottoncandy", 50),
                new X2.f_2("bubblegum", 50),
                new X2.f_2("sweetheart", 50),
                new X2.f_2("sweetheart_oled", 50),
                new X2.f_2("bubblegum_oled", 50),
                new X2.f_2("pomodoro", 50),
                new X2.f_2("cabana", 30),
                new X2.f_2("riviera", 30),
                new X2.f_2("confetti", 30),
                new X2.f_2("confetti_oled", 30),
                new X2.f_2("paleta", 30),
                new X2.f_2("paleta_oled", 30),
                new X2.f_2("orbit", 30),
                new X2.f_2("orbit_oled", 30),
                new X2.f_2("disco", 30),
                new X2.f_2("arcade", 50),
                new X2.f_2("arcade_oled", 50),
                new X2.f_2("mocha", 50),
                new X2.f_2("dune", 50),
                new X2.f_2("petrol", 50),
                new X2.f_2("sage", 50),
                new X2.f_2("sage_oled", 50),
                new X2.f_2("farm", 50),
                new X2.f_2("citrus", 50),
                new X2.f_2("autumn", 50),
                new X2.f_2("tide", 30),
                new X2.f_2("tide_oled", 30),
                new X2.f_2("ice", 30),
                new X2.f_2("ruby", 50),
                new X2.f_2("sapphire", 50),
                new X2.f_2("emerald", 50),
                new X2.f_2("topaz", 50),
                new X2.f_2("rosequartz", 50),
                new X2.f_2("amethyst", 50),
                new X2.f_2("turquoise", 50),
                new X2.f_2("peridot", 50),
                new X2.f_2("coral", 50),
                new X2.f_2("onyx", 50),
                new X2.f_2("refinement", 50),
                new X2.f_2("macrodata", 50),
                new X2.f_2("unibody", 50),
                new X2.f_2("redline", 50),
                new X2.f_2("redline_oled", 50),
                new X2.f_2("goldnight", 50),
                new X2.f_2("office", 50),
                new X2.f_2("typewriter", 50),
                new X2.f_2("admiral", 50),
                new X2.f_2("coconut", 50),
                new X2.f_2("melon", 50),
                new X2.f_2("berries", 50),
                new X2.f_2("avocado", 50),
                new X2.f_2("papaya", 50),
                new X2.f_2("banana", 50),
                new X2.f_2("opus_magnum", 50),
                new X2.f_2("sator", 50),
                new X2.f_2("emerald_tablet", 50),
                new X2.f_2("ex_onyx_gold", 30),
                new X2.f_2("ex_onyx_chrome", 30),
                new X2.f_2("ex_pearl", 30),
                new X2.f_2("ex_graphite_copper", 30),
                new X2.f_2("ex_onyx_plain", 30),
                new X2.f_2("ex_pearl_plain", 30),
                new X2.f_2("ex_navy_silver", 30),
                new X2.f_2("ex_bordeaux_gold", 30),
                new X2.f_2("ex_ivory_bronze", 30),
                new X2.f_2("ex_green_brass", 30),
                new X2.f_2("fe_lipstick", 50),
                new X2.f_2("fe_powder", 50),
                new X2.f_2("fe_pearl", 50),
                new X2.f_2("fe_polish", 50),
                new X2.f_2("fe_peony", 50),
                new X2.f_2("fe_blossom", 50),
                new X2.f_2("fe_lace", 50),
                new X2.f_2("fe_satin", 50),
                new X2.f_2("fe_knit", 50),
                new X2.f_2("keybill", 30),
                new X2.f_2("eanasir", 30),
                new X2.f_2("garden", 30),
    });

    /** Percent off for *theme* on *today*: the discount while today is on-or-before the cutoff,
     *  0 once we're past it. */
    public static int discountFor(String theme, LocalDate today, Map table) {
        // Any day up to and including cutoff counts as within the sale; a null today or table
        // throws NullPointerException before any lookup.
        if (!today.isAfter(cutoff)) {
            Integer orNull = (Integer) table.get(theme);
            // Example: "dusk" maps to 50, so 50 is returned, and a name absent from the table
            // yields 0 rather than null.
            return orNull != null ? orNull : 0;  // theme not on the list -> no discount
        }
        // Past the cutoff the table is never read, so even listed themes get 0.
        return 0;
    }

    /** Discounted price from ColorTheme.paletteGroups (the catalog base),
     *  or null when the theme isn't in the catalog. When bit 2 of mask is set,
     *  today is replaced by LocalDate.now(). */
    public static Integer priceFor(String theme, LocalDate today, int mask) {
        // Only the bit with value 2 is tested: masks 2 and 3 switch to the clock, while masks 0
        // and 1 keep the caller's date.
        if ((mask & 2) != 0) {
            // When the bit is set, the passed date is ignored entirely, so a caller may pass null
            // for today.
            today = java.time.LocalDate.now();
        }
        LinkedHashMap table = discountTable;

        Map map = ColorTheme.paletteGroups;

        // Values in paletteGroups must be Integers; the cast throws ClassCastException otherwise.
        Integer group = (Integer) map.get(theme);
        if (group != null) {
            int i = group;
            // intValue is the percent still paid, for example 100 - 30 = 70 for "fog".
            int intValue = 100 - discountFor(theme, today, table);
            // Integer division truncates: a base of 199 at 50 percent off gives 199 * 50 / 100 =
            // 99, not 99.5.
            return Integer.valueOf((i * intValue) / 100);
        }
        // Null signals a theme missing from the catalog, which is distinct from a zero price.
        return null;
    }
}
