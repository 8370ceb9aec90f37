/*
 * Builds the table of built-in color themes: one static method fills an insertion-ordered map from
 * string ids to theme values made by four ThemeFactory routines or by copyWith over the shared
 * defaultStyle. Entries come in six runs: two-tone "supimpa2_" themes, seeded "ex_" themes, gem
 * themes in "_light" and "_oled" forms, row gradients, column gradients, and gradient "_oled"
 * forms built in three chained steps. The three static fields are read while the map is filled, so
 * the themes built from them depend on their contents. The order of the put calls is the order
 * callers see when they iterate the map.
 */
package app.theme;

import app.util.NostrData;
import java.util.LinkedHashMap;

/**
 * Pairs shared static inputs with per-instance public final fields; every theme id and its
 * construction recipe is spelled out inside builtInThemes rather than read from outside.
 */
public final class ColorTheme {

    /**
     * The base passed to every copyWith call for the gem themes. Every "_light" and "_oled" entry
     * is built from this one instance.
     */
    public static final ColorTheme defaultStyle;
    /**
     * Shared as the same array object, not a copy, by the ex_cobalt_chrome entry.
     */
    public static final int[] chromeColors;
    /**
     * Passed as the same array object to both ex_ice_silver and ex_crimson_silver.
     */
    public static final int[] accentPalette;

    /**
     * Public and final, so the value fixed at construction is what every reader of this instance
     * sees.
     */
    public final boolean dark;
    public final int backgroundColor;
    public final int surfaceColor;
    public final int primaryColor;
    public final int secondaryColor;
    /**
     * Held as a boxed Integer, unlike the int fields above, so this is the only field here that
     * can hold null.
     */
    public final Integer overlay;

    /**
     * Built-in themes keyed by their id, in display order.
     */
    public static final LinkedHashMap builtInThemes() {
        // A fresh map is created on every call, so changing the returned map does not change what
        // the next call returns. LinkedHashMap keeps insertion order, and if the same key were put
        // twice, the later put would replace the value but keep the key's first position.
        LinkedHashMap themes = new LinkedHashMap();

        // The first six fromBaseColors calls pass true and four distinct longs. The values are
        // written as long literals because many exceed Integer.MAX_VALUE.
        themes.put("supimpa2_mint", ThemeFactory.fromBaseColors(
            true, 4290768857L, 4294924938L, 4290917215L, 4290367429L
        ));
        themes.put("supimpa2_lagoon", ThemeFactory.fromBaseColors(
            true, 4290309359L, 4294933053L, 4290269215L, 4290038733L
        ));
        themes.put("supimpa2_celeste", ThemeFactory.fromBaseColors(
            true, 4290568955L, 4294921806L, 4291245108L, 4290169300L
        ));
        themes.put("supimpa2_lilac", ThemeFactory.fromBaseColors(
            true, 4293576440L, 4280467594L, 4279468122L, 4291673556L
        ));
        themes.put("supimpa2_flamingo", ThemeFactory.fromBaseColors(
            true, 4294691292L, 4281313535L, 4280250296L, 4292067528L
        ));
        themes.put("supimpa2_pistachio", ThemeFactory.fromBaseColors(
            true, 4292735664L, 4287254015L, 4284626633L, 4291219636L
        ));
        // From here on, fromBaseColors is given false, and the third and fourth longs are always
        // equal. For example, cobalt passes 4294947358L in both slots, where mint passes two
        // different values.
        themes.put("supimpa2_cobalt", ThemeFactory.fromBaseColors(
            false, 4280176568L, 4294947358L, 4294947358L, 4279244330L
        ));
        themes.put("supimpa2_jade", ThemeFactory.fromBaseColors(
            false, 4279791663L, 4294930344L, 4294930344L, 4279048720L
        ));
        themes.put("supimpa2_magenta", ThemeFactory.fromBaseColors(
            false, 4288684922L, 4282310911L, 4282310911L, 4280028953L
        ));
        themes.put("supimpa2_crimson", ThemeFactory.fromBaseColors(
            false, 4288878142L, 4294955582L, 4294955582L, 4280093970L
        ));
        themes.put("supimpa2_atlantic", ThemeFactory.fromBaseColors(
            false, 4278741114L, 4294937149L, 4294937149L, 4278851353L
        ));
        themes.put("supimpa2_ultraviolet", ThemeFactory.fromBaseColors(
            false, 4282788040L, 4284284848L, 4284284848L, 4279373604L
        ));
        // Nebula through cosmos all end with the same fifth value, 4278190080L, while the earlier
        // false entries each end with their own value.
        themes.put("supimpa2_nebula", ThemeFactory.fromBaseColors(
            false, 4282260080L, 4290809087L, 4290809087L, 4278190080L
        ));
        themes.put("supimpa2_boreal", ThemeFactory.fromBaseColors(
            false, 4278864437L, 4283301827L, 4283301827L, 4278190080L
        ));
        themes.put("supimpa2_sidereal", ThemeFactory.fromBaseColors(
            false, 4279447662L, 4284262655L, 4284262655L, 4278190080L
        ));
        themes.put("supimpa2_pulsar", ThemeFactory.fromBaseColors(
            false, 4284878922L, 4294922168L, 4294922168L, 4278190080L
        ));
        themes.put("supimpa2_quasar", ThemeFactory.fromBaseColors(
            false, 4278602074L, 4282310911L, 4282310911L, 4278190080L
        ));
        themes.put("supimpa2_cosmos", ThemeFactory.fromBaseColors(
            false, 4280691768L, 4293455608L, 4293455608L, 4278190080L
        ));
        // fromSeedColors takes a flag, eight longs, a float, a second flag and an int array. In
        // the false group, the third and fifth longs match, and the seventh is always 4294967295L.
        // For ice_silver, that means 4279771180L at slots three and five.
        themes.put("ex_ice_silver", ThemeFactory.fromSeedColors(
            false, 4291679711L, 4293849847L, 4279771180L, 4293060848L, 4279771180L,
            4281294742L, 4294967295L, 4281293452L, 0.9f, false,
            accentPalette
        ));
        // This palette literal is repeated later for ex_night_steel. Each call builds a separate
        // array with equal contents, unlike the shared static arrays.
        themes.put("ex_mint_steel", ThemeFactory.fromSeedColors(
            false, 4291025357L, 4293194474L, 4279511583L, 4292274654L, 4279511583L,
            4281103698L, 4294967295L, 4280968264L, 0.85f, false,
            new int[]{-788745, -6444881, -12367023}
        ));
        themes.put("ex_rose_rosegold", ThemeFactory.fromSeedColors(
            false, 4293315539L, 4294502380L, 4281014304L, 4293974753L, 4281014304L,
            4290007914L, 4294967295L, 4287511378L, 0.9f, false,
            new int[]{-6430, -2251878, -8500665}
        ));
        themes.put("ex_lavender_titanium", ThemeFactory.fromSeedColors(
            false, 4292136423L, 4293847800L, 4280228400L, 4293123570L, 4280228400L,
            4284764334L, 4294967295L, 4283778202L, 0.9f, false,
            new int[]{-723722, -5658447, -12106161}
        ));
        // In the true group, the long pairs (second, fourth) and (third, fifth) are equal, and the
        // float is 1.0f. For petrol_rosecopper, these are 4279384382L twice and 4293850869L twice,
        // against 0.85f or 0.9f in the false group.
        themes.put("ex_petrol_rosecopper", ThemeFactory.fromSeedColors(
            true, 4278589209L, 4279384382L, 4293850869L, 4279384382L, 4293850869L,
            4292055164L, 4280027653L, 4293963418L, 1.0f, false,
            new int[]{-7978, -2912132, -9487570}
        ));
        themes.put("ex_plum_whitegold", ThemeFactory.fromSeedColors(
            true, 4279371802L, 4281998401L, 4294439160L, 4281998401L, 4294439160L,
            4292729030L, 4280554795L, 4293051628L, 1.0f, false,
            new int[]{-10, -2238266, -8685722}
        ));
        // The static chromeColors array is passed here, so any later change to its elements is
        // seen through this reference as well.
        themes.put("ex_cobalt_chrome", ThemeFactory.fromSeedColors(
            true, 4278586402L, 4279710071L, 4294112767L, 4279710071L, 4294112767L,
            4291021264L, 4278850608L, 4289315583L, 1.0f, false,
            chromeColors
        ));
        // This is the second entry handed the same static accentPalette array object as
        // ex_ice_silver.
        themes.put("ex_crimson_silver", ThemeFactory.fromSeedColors(
            true, 4279632906L, 4285140518L, 4294963956L, 4285140518L, 4294963956L,
            4292138191L, 4280943888L, 4294949060L, 1.0f, false,
            accentPalette
        ));
        themes.put("ex_night_steel", ThemeFactory.fromSeedColors(
            true, 4278190080L, 4278981414L, 4294046970L, 4278981414L, 4294046970L,
            4284390399L, 4278587950L, 4287609599L, 1.0f, false,
            new int[]{-788745, -6444881, -12367023}
        ));
        // abyss_rosecopper repeats petrol_rosecopper's third and fifth longs, its last three longs
        // and its palette contents. Only the first two longs differ: 4278190080L and 4278590237L
        // here.
        themes.put("ex_abyss_rosecopper", ThemeFactory.fromSeedColors(
            true, 4278190080L, 4278590237L, 4293850869L, 4278590237L, 4293850869L,
            4292055164L, 4280027653L, 4293963418L, 1.0f, false,
            new int[]{-7978, -2912132, -9487570}
        ));
        themes.put("ex_eclipse_whitegold", ThemeFactory.fromSeedColors(
            true, 4278190080L, 4279438884L, 4294242810L, 4279438884L, 4294242810L,
            4289235967L, 4279503914L, 4291673087L, 1.0f, false,
            new int[]{-10, -2238266, -8685722}
        ));
        themes.put("ex_pitch_titanium", ThemeFactory.fromSeedColors(
            true, 4278190080L, 4279176977L, 4294177781L, 4279176977L, 4294177781L,
            4289308849L, 4279374358L, 4290364884L, 1.0f, false,
            new int[]{-723722, -5658447, -12106161}
        ));
        // The base is read once into a local and reused for every gem theme below, so all of them
        // derive from the same instance.
        ColorTheme d = defaultStyle;
        // copyWith receives the base, a flag, seventeen ints, three floats, an int, a flag, two
        // ints, then a long run of nulls, zeros and false, and it ends with -96468992, -1, 7 in
        // every gem entry. For ruby_light, the first two ints are both -671791. The thirteenth,
        // fifteenth and seventeenth ints and the first int after the flag are all -9104075. The
        // int after the floats, -331019, repeats the fourth.
        themes.put("ruby_light", copyWith(d, false,
            -671791, -671791, -2315332, -331019, -1515037, -2962483,
            -1398851, -2647635, -4224870, -4056997, -5893042, -7663295,
            -9104075, -1, -9104075, -5348997, -9104075,
            0.3f, 0.14f, 0.55f, -331019, false,
            -9104075,
            -5475963,
            null, null, null, null, null, null, null, null, null,
            null, null, null, 0f, null, null, null, 0f, null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("sapphire_light", copyWith(d, false,
            -2958094, -2958094, -4340007, -788999, -1973273, -3355183,
            -4338971, -5391918, -6642245, -13673032, -14135394, -14597500,
            -14928018, -1, -14928018, -9600599, -14928018,
            0.3f, 0.14f, 0.55f, -788999, false,
            -14928018,
            -9009496,
            null, null, null, null, null, null, null, null, null,
            null, null, null, 0f, null, null, null, 0f, null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("emerald_light", copyWith(d, false,
            -2952476, -2952476, -4335155, -787978, -1972252, -3354162,
            -4332076, -5385533, -6636627, -14975919, -15242683, -15509190,
            -15510729, -1, -15510729, -9921916, -15510729,
            0.3f, 0.14f, 0.55f, -787978, false,
            -15510729,
            -9332601,
            null, null, null, null, null, null, null, null, null,
            null, null, null, 0f, null, null, null, 0f, null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        // topaz_light passes -15592682 as the fourteenth int where most "_light" entries pass -1.
        // coral_light does the same.
        themes.put("topaz_light", copyWith(d, false,
            -529729, -529729, -2174293, -329486, -1513759, -2961205,
            -1188698, -2438504, -4017016, -2055905, -4158950, -6196458,
            -12503001, -15592682, -12503001, -7174037, -12503001,
            0.3f, 0.14f, 0.55f, -329486, false,
            -12503001,
            -7436164,
            null, null, null, null, null, null, null, null, null,
            null, null, null, 0f, null, null, null, 0f, null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("rosequartz_light", copyWith(d, false,
            -1188633, -1188633, -2767153, -461577, -1645851, -3093297,
            -2111786, -3295548, -4808017, -5811337, -7387290, -8897707,
            -10018226, -1, -10018226, -6064750, -10018226,
            0.3f, 0.14f, 0.55f, -461577, false,
            -10018226,
            -6063468,
            null, null, null, null, null, null, null, null, null,
            null, null, null, 0f, null, null, null, 0f, null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("amethyst_light", copyWith(d, false,
            -2174222, -2174222, -3686951, -658439, -1842713, -3289903,
            -3359259, -4477486, -5793093, -8169781, -9418322, -10601070,
            -12903314, -1, -12903314, -8098391, -12903314,
            0.3f, 0.14f, 0.55f, -658439, false,
            -12903314,
            -7768408,
            null, null, null, null, null, null, null, null, null,
            null, null, null, 0f, null, null, null, 0f, null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("turquoise_light", copyWith(d, false,
            -2952974, -2952974, -4335399, -788231, -1972505, -3354415,
            -4332571, -5386030, -6636869, -15499644, -15700879, -15902113,
            -15772841, -1, -15772841, -10053220, -15772841,
            0.3f, 0.14f, 0.55f, -788231, false,
            -15772841,
            -9529189,
            null, null, null, null, null, null, null, null, null,
            null, null, null, 0f, null, null, null, 0f, null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("peridot_light", copyWith(d, false,
            -1707310, -1707310, -3221059, -525837, -1710111, -3157556,
            -2759235, -3943763, -5325926, -11240422, -12031466, -12822254,
            -13020142, -1, -13020142, -7955608, -13020142,
            0.3f, 0.14f, 0.55f, -525837, false,
            -13020142,
            -7825040,
            null, null, null, null, null, null, null, null, null,
            null, null, null, 0f, null, null, null, 0f, null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("coral_light", copyWith(d, false,
            -275012, -275012, -1984343, -264975, -1449248, -2962230,
            -870495, -2185068, -3762556, -1547204, -3713485, -5814229,
            -12374482, -15592682, -12374482, -6982291, -12374482,
            0.3f, 0.14f, 0.55f, -264975, false,
            -12374482,
            -7306881,
            null, null, null, null, null, null, null, null, null,
            null, null, null, 0f, null, null, null, 0f, null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        // onyx_nacre is built by the same copyWith pattern and the false flag as the "_light"
        // entries, even though its id lacks that suffix.
        themes.put("onyx_nacre", copyWith(d, false,
            -1644566, -1644566, -3158062, -460551, -1644825, -3092271,
            -2565667, -3749941, -5131851, -13750477, -14211029, -14606044,
            -14803165, -1, -14803165, -8881796, -14803165,
            0.3f, 0.14f, 0.55f, -460551, false,
            -14803165,
            -8816004,
            null, null, null, null, null, null, null, null, null,
            null, null, null, 0f, null, null, null, 0f, null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        // The "_oled" forms pass true and the floats 0.85f, 0.4f, 0.06f instead of 0.3f, 0.14f,
        // 0.55f. The fourteenth int is -15592682 in every one. The same structure as the light
        // form holds: the thirteenth, fifteenth and seventeenth ints, and the first int after the
        // flag, are equal, -300428 here, and the int after the floats repeats the fourth.
        themes.put("ruby_oled", copyWith(d, true,
            -15595252, -15595252, -15004657, -12707295, -13560806,
            -14348525, -14019046, -14610156, -15135473, -1423020,
            -4244668, -6672329, -300428, -15592682,
            -300428, -5289390, -300428, 0.85f, 0.4f, 0.06f,
            -12707295, false, -300428, -4698538, null, null,
            null, null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f,
            null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("sapphire_oled", copyWith(d, true,
            -16184041, -16184041, -16051936, -14931127, -15326662,
            -15722197, -15458508, -15722455, -15986145, -11369496,
            -12358722, -13216103, -7161348, -15592682,
            -7161348, -10321740, -7161348, 0.85f, 0.4f, 0.06f,
            -14931127, false, -7161348, -9926723, null, null,
            null, null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f,
            null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("emerald_oled", copyWith(d, true,
            -16248562, -16248562, -16181230, -15256020, -15586525,
            -15917030, -15653088, -15917287, -16115949, -13904758,
            -14439055, -14906533, -11147357, -15592682,
            -11147357, -12803981, -11147357, 0.85f, 0.4f, 0.06f,
            -15256020, false, -11147357, -12605063, null, null,
            null, null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f,
            null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        // Topaz, peridot, coral and onyx share the same fourth through ninth ints, -14934751
        // through -16119027. They differ from the tenth int onward and in their third int.
        themes.put("topaz_oled", copyWith(d, true,
            -16250870, -16250870, -15528182, -14934751, -15329510,
            -15724269, -15592682, -15855855, -16119027, -871886,
            -3763927, -6327007, -343230, -15592682,
            -343230, -6193100, -343230, 0.85f, 0.4f, 0.06f,
            -14934751, false, -343230, -5470154, null, null,
            null, null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f,
            null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("rosequartz_oled", copyWith(d, true,
            -15397102, -15397102, -14740199, -12372925, -13293259,
            -14147800, -13688279, -14345440, -14937064, -2321208,
            -4949596, -7249532, -741409, -15592682,
            -741409, -5407328, -741409, 0.85f, 0.4f, 0.06f,
            -12372925, false, -741409, -4815960, null, null,
            null, null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f,
            null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("amethyst_oled", copyWith(d, true,
            -15659750, -15659750, -15199963, -13096366, -13885119,
            -14608079, -14148037, -14673873, -15199709, -6591504,
            -8431676, -10074466, -3563782, -15592682,
            -3563782, -7376970, -3563782, 0.85f, 0.4f, 0.06f,
            -13096366, false, -3563782, -6916673, null, null,
            null, null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f,
            null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("turquoise_oled", copyWith(d, true,
            -16314093, -16314093, -16312294, -15386821, -15717329,
            -15982301, -15784149, -15982814, -16181479, -14625569,
            -15028810, -15365229, -12065301, -15592682,
            -12065301, -13394012, -12065301, 0.85f, 0.4f, 0.06f,
            -15386821, false, -12065301, -13260627, null, null,
            null, null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f,
            null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("peridot_oled", copyWith(d, true,
            -16250870, -16250870, -15921397, -14934751, -15329510,
            -15724269, -15592682, -15855855, -16119027, -6562504,
            -8407763, -10055388, -5970876, -15592682,
            -5970876, -9595850, -5970876, 0.85f, 0.4f, 0.06f,
            -14934751, false, -5970876, -9134537, null, null,
            null, null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f,
            null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        themes.put("coral_oled", copyWith(d, true,
            -16250870, -16250870, -15463411, -14934751, -15329510,
            -15724269, -15592682, -15855855, -16119027, -34219,
            -3054523, -5746632, -293014, -15592682,
            -293014, -6202292, -293014, 0.85f, 0.4f, 0.06f,
            -14934751, false, -293014, -5480112, null, null,
            null, null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f,
            null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));
        // This is the last gem entry. Its trailing arguments -96468992, -1, 7 match every gem
        // entry above and differ from the gradient "_oled" entries further down.
        themes.put("onyx_oled", copyWith(d, true,
            -16250870, -16250870, -16119284, -14934751, -15329510,
            -15724269, -15592682, -15855855, -16119027, -1644566,
            -4407873, -6842214, -1776153, -15592682,
            -1776153, -7039593, -1776153, 0.85f, 0.4f, 0.06f,
            -14934751, false, -1776153, -6381663, null, null,
            null, null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f,
            null, null, null, null, 0f, false, null, null, null, -96468992, -1, 7
        ));

        // Every newTheme call up to the next ColorSet switch uses ROWS together with an
        // eight-value list in which each value appears twice in a row.
        ColorSet spr = ColorSet.ROWS;

        // newTheme takes a flag, seven longs, a ColorSet and a list built by listOfVarargs. The
        // list runs from the second long to the third. Traced for aurora, it starts at 4293851893L
        // and ends at 4281093790L, which is also the third and fourth long here.
        themes.put("grad_aurora", ThemeFactory.newTheme(
            false, 4293850867L, 4293851893L, 4281093790L, 4281093790L, 4280952880L,
            4294967295L, 4294967295L, spr,
            NostrData.listOfVarargs(4293851893L, 4293851893L, 4290046163L, 4290046163L,
                4280515208L, 4280515208L, 4281093790L, 4281093790L)
        ));
        // peach differs from the other ROWS entries by passing 4280952880L as its sixth and
        // seventh longs, where the others pass 4294967295L.
        themes.put("grad_peach", ThemeFactory.newTheme(
            false, 4294701551L, 4294964976L, 4294941304L, 4294941304L, 4280952880L,
            4280952880L, 4280952880L, spr,
            NostrData.listOfVarargs(4294964976L, 4294964976L, 4294958280L, 4294958280L,
                4294949014L, 4294949014L, 4294941304L, 4294941304L)
        ));
        themes.put("grad_lemonade", ThemeFactory.newTheme(
            false, 4294506730L, 4294966496L, 4279459440L, 4279459440L, 4280952880L,
            4294967295L, 4294967295L, spr,
            NostrData.listOfVarargs(4294966496L, 4294966496L, 4294241926L, 4294241926L,
                4279926118L, 4279926118L, 4279459440L, 4279459440L)
        ));
        themes.put("grad_petal", ThemeFactory.newTheme(
            false, 4294504178L, 4294832886L, 4288031336L, 4288031336L, 4280952880L,
            4294967295L, 4294967295L, spr,
            NostrData.listOfVarargs(4294832886L, 4294832886L, 4294428377L, 4294428377L,
                4291313790L, 4291313790L, 4288031336L, 4288031336L)
        ));
        themes.put("grad_wisteria", ThemeFactory.newTheme(
            false, 4294111224L, 4294440188L, 4284102056L, 4284102056L, 4280952880L,
            4294967295L, 4294967295L, spr,
            NostrData.listOfVarargs(4294440188L, 4294440188L, 4292463602L, 4292463602L,
                4286732236L, 4286732236L, 4284102056L, 4284102056L)
        ));
        themes.put("grad_cherry", ThemeFactory.newTheme(
            false, 4294635504L, 4294963700L, 4286450224L, 4286450224L, 4280952880L,
            4294967295L, 4294967295L, spr,
            NostrData.listOfVarargs(4294963700L, 4294963700L, 4294426571L, 4294426571L,
                4290252862L, 4290252862L, 4286450224L, 4286450224L)
        ));
        // From here on, the gradients use COLUMNS and a four-value list with no repeats. The list
        // still starts at the second long and ends at the third.
        ColorSet spc = ColorSet.COLUMNS;

        // mirage's list runs from 4287620830L, the second long, to 4294947028L, the third, through
        // two values in between.
        themes.put("grad_mirage", ThemeFactory.newTheme(
            true, 4279506203L, 4287620830L, 4294947028L, 4286193502L, 4280952880L,
            4280952880L, 4294957548L, spc,
            NostrData.listOfVarargs(4287620830L, 4290367476L, 4293768938L, 4294947028L)
        ));
        themes.put("grad_reef", ThemeFactory.newTheme(
            true, 4279899158L, 4294946462L, 4294961646L, 4287505460L, 4280952880L,
            4280952880L, 4294960102L, spc,
            NostrData.listOfVarargs(4294946462L, 4294950840L, 4294955992L, 4294961646L)
        ));
        themes.put("grad_jungle", ThemeFactory.newTheme(
            true, 4279441429L, 4287552944L, 4292736728L, 4280179258L, 4280952880L,
            4280952880L, 4292146652L, spc,
            NostrData.listOfVarargs(4287552944L, 4289259192L, 4291096260L, 4292736728L)
        ));
        themes.put("grad_orchid", ThemeFactory.newTheme(
            true, 4279767835L, 4291014903L, 4294430962L, 4283310978L, 4280952880L,
            4280952880L, 4293647871L, spc,
            NostrData.listOfVarargs(4291014903L, 4292456178L, 4293768940L, 4294430962L)
        ));
        themes.put("grad_galaxy", ThemeFactory.newTheme(
            true, 4279375132L, 4288853239L, 4292014587L, 4280237450L, 4280952880L,
            4280952880L, 4292667647L, spc,
            NostrData.listOfVarargs(4288853239L, 4289121784L, 4289913593L, 4292014587L)
        ));
        themes.put("grad_glow", ThemeFactory.newTheme(
            true, 4279572242L, 4294963834L, 4293851088L, 4279461470L, 4280952880L,
            4280952880L, 4294965168L, spc,
            NostrData.listOfVarargs(4294963834L, 4294636442L, 4294243768L, 4293851088L)
        ));
        // Each gradient "_oled" entry chains three steps: newTheme builds a COLUMNS gradient whose
        // first long is 4278190080L, copyWith overrides it, and plainTheme receives the result.
        // Most ints passed to copyWith are 0, and one slot carries a distinct negative int per
        // theme, -7183 here, where the gem entries pass null. Integer.MAX_VALUE sits where the gem
        // entries pass -96468992.
        themes.put("grad_mirage_oled", ThemeFactory.plainTheme(copyWith(ThemeFactory.newTheme(
            true, 4278190080L, 4279127636L, 4286455654L, 4294941899L, 4294960113L,
            4294960113L, 4281993770L, spc, NostrData.listOfVarargs(4279127636L, 4280565882L, 4283769967L, 4286455654L)
        ), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0, false, 0, 0, null, null, -7183,
            null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f, null, null, null,
            null, 0f, false, null, null, null, Integer.MAX_VALUE, -1, 7)));
        themes.put("grad_reef_oled", ThemeFactory.plainTheme(copyWith(ThemeFactory.newTheme(
            true, 4278190080L, 4283045404L, 4288031550L, 4294938500L, 4294959330L,
            4294959330L, 4281994512L, spc, NostrData.listOfVarargs(4283045404L, 4284882215L, 4286587955L, 4288031550L)
        ), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0, false, 0, 0, null, null, -7966,
            null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f, null, null, null,
            null, 0f, false, null, null, null, Integer.MAX_VALUE, -1, 7)));
        themes.put("grad_jungle_oled", ThemeFactory.plainTheme(copyWith(ThemeFactory.newTheme(
            true, 4278190080L, 4279385636L, 4280448324L, 4286305946L, 4292474850L,
            4292474850L, 4278589454L, spc, NostrData.listOfVarargs(4279385636L, 4279717935L, 4280116026L, 4280448324L)
        ), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0, false, 0, 0, null, null, -2492446,
            null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f, null, null, null,
            null, 0f, false, null, null, null, Integer.MAX_VALUE, -1, 7)));
        themes.put("grad_orchid_oled", ThemeFactory.plainTheme(copyWith(ThemeFactory.newTheme(
            true, 4278190080L, 4281538650L, 4285149864L, 4291405567L, 4293780223L,
            4293780223L, 4280159034L, spc, NostrData.listOfVarargs(4281538650L, 4282720378L, 4283967638L, 4285149864L)
        ), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0, false, 0, 0, null, null, -1187073,
            null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f, null, null, null,
            null, 0f, false, null, null, null, Integer.MAX_VALUE, -1, 7)));
        themes.put("grad_galaxy_oled", ThemeFactory.plainTheme(copyWith(ThemeFactory.newTheme(
            true, 4278190080L, 4279513194L, 4280768692L, 4287608063L, 4292864511L,
            4292864511L, 4278851640L, spc, NostrData.listOfVarargs(4279513194L, 4279910022L, 4280306848L, 4280768692L)
        ), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0, false, 0, 0, null, null, -2102785,
            null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f, null, null, null,
            null, 0f, false, null, null, null, Integer.MAX_VALUE, -1, 7)));
        // This is the last gradient "_oled" entry. Like the others, its list starts at the second
        // long and ends at the third, 4278929994L to 4279271546L. Its copyWith slot value is
        // -2555914.
        themes.put("grad_glow_oled", ThemeFactory.plainTheme(copyWith(ThemeFactory.newTheme(
            true, 4278190080L, 4278929994L, 4279271546L, 4294963322L, 4292411382L,
            4292411382L, 4280952320L, spc, NostrData.listOfVarargs(4278929994L, 4279000154L, 4279135850L, 4279271546L)
        ), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0, false, 0, 0, null, null, -2555914,
            null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f, null, null, null,
            null, 0f, false, null, null, null, Integer.MAX_VALUE, -1, 7)));

        // The map is returned with 59 entries in the order they were put. Callers that rely on the
        // display order depend on the sequence of the put calls above.
        return themes;
    }
}
