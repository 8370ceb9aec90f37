/*
 * Builds, once when the class loads, every built-in keyboard theme together with the palette-name
 * tables that group and rank palettes. The static initializer runs top to bottom. It first fills
 * paletteGroups and paletteGroupMap. It then derives the default, seasonal and level tables from
 * them. Finally it creates each theme in one of three ways: directly through the ColorTheme
 * constructor, through a ThemeFactory helper, or as a copyWith variant of a theme or local base
 * built earlier. All tables and themes are static final fields, so a statement can only read
 * values assigned above it, and an exception anywhere in the block leaves the class unusable.
 */
package app.theme;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.Pair;
import app.util.NostrData;
import android.graphics.Color;
import app.common.HashMixer;
import app.support.DataClassSupport;
import java.util.Arrays;

// Keyboard color theme, together with the palette catalogue and the built-in theme constants.
import java.util.LinkedHashMap;

/**
 * Pairs shared static inputs with per-instance public final fields; every theme id and its
 * construction recipe is spelled out inside builtInThemes rather than read from outside.
 */
public final class ColorTheme {
    // Palette name mapped to its level value.
    public static final LinkedHashMap<String, Integer> paletteGroups;
    // Group name mapped to the palette names it holds.
    public static final LinkedHashMap<String, List<String>> paletteGroupMap;
    /**
     * Names of the groups read by the seasonal loop in the static block. That loop looks each one
     * up in paletteGroupMap, so every name here should be a key of that map; a name without an
     * entry adds no palettes and raises no error.
     */
    public static final Set<String> seasonalGroupNames;
    /**
     * Group names read by the default-palette loop in the static block. Its iteration order is the
     * order in which groups are visited.
     */
    public static final LinkedHashSet<String> defaultGroupNames;
    /**
     * Set filled by the default-group loop. As a LinkedHashSet it holds each palette name at most
     * once, in first-insertion order.
     */
    public static final LinkedHashSet<String> defaultPaletteNames;
    /**
     * Created empty in the static block; no statement there adds to it.
     */
    public static final LinkedHashSet<String> excludedPaletteNames;
    /**
     * Set filled by the seasonal-group loop. It is a LinkedHashSet, so a name listed under both
     * seasonal groups is held once.
     */
    public static final LinkedHashSet<String> seasonalPaletteNames;
    /**
     * Built from seasonalPaletteNames and defaultPaletteNames. Both must be fully assigned before
     * it, and the order of the static block ensures that.
     */
    public static final Set<String> derivedPaletteNames;
    /**
     * Holds the key supimpa2, which is also a palette name in paletteGroups and a member of the
     * supimpa group in paletteGroupMap.
     */
    public static final Set<String> builtInThemeKeys;
    /**
     * Raw map keyed by the palette names of paletteGroups, in the same iteration order. Each value
     * is what ThemeFactory.tierFor returns for that palette's number, so reads need a cast to that
     * type.
     */
    public static final LinkedHashMap paletteLevels;
    /**
     * Palette names taken from the key set of paletteGroups, which a LinkedHashMap iterates in
     * insertion order.
     */
    public static final List<String> paletteKeys;
    /**
     * Each built-in theme below is created once in the static block and shared by every reader. A
     * few of them are also the base of a later copyWith variant, so they must be assigned before
     * that variant.
     */
    public static final ColorTheme sandTheme;
    public static final ColorTheme oliveTheme;
    /**
     * Built from a MorphPalettes constant rather than from literal values, so its content follows
     * that palette as it stands when ColorTheme initializes.
     */
    public static final ColorTheme filterFogNormal;
    public static final ColorTheme filterMasterNormal;
    public static final ColorTheme classicTheme;
    public static final ColorTheme filterDuskInverted;
    /**
     * Icons are held as kotlin.Lazy, so the ResourceSupplier behind each one produces its value on
     * first access rather than during class initialization.
     */
    public static final Lazy iconFog;
    public static final Lazy iconMaster;
    public static final ColorTheme botanicalTheme;
    public static final ColorTheme gradientMaster;
    public static final ColorTheme gradientUnibody;
    public static final ColorTheme gradientGamemode;
    public static final ColorTheme carbonTheme;
    public static final ColorTheme miamiTheme;
    public static final ColorTheme navyTheme;
    public static final ColorTheme lavenderTheme;
    /**
     * The base passed to every copyWith call for the gem themes. Every "_light" and "_oled" entry
     * is built from this one instance.
     */
    public static final ColorTheme defaultStyle;
    public static final ColorTheme patternFogs;
    public static final ColorTheme coffeeTheme;
    public static final ColorTheme brawnTheme;
    public static final ColorTheme blueTheme;
    public static final ColorTheme greenTheme;
    public static final ColorTheme rowsLightTheme;
    public static final ColorTheme plainDarkTheme;
    public static final ColorTheme redTheme;
    public static final ColorTheme sandDarkTheme;
    public static final ColorTheme oliveDarkTheme;
    public static final ColorTheme keyRowTintTheme;
    public static final ColorTheme sapphireLightTheme;
    public static final ColorTheme botanicalDarkTheme;
    public static final ColorTheme laserDarkTheme;
    public static final ColorTheme purpleDarkTheme;
    public static final ColorTheme navyDarkTheme;
    public static final ColorTheme lavenderDarkTheme;
    public static final ColorTheme miamiDarkTheme;
    public static final ColorTheme brawnDarkTheme;
    public static final ColorTheme blueDarkTheme;
    public static final ColorTheme greenDarkTheme;
    public static final ColorTheme plainWarmDarkTheme;
    public static final ColorTheme rowBandsLightTheme;
    public static final ColorTheme diagonalDarkTheme;
    public static final ColorTheme spaceAccentDarkTheme;
    public static final ColorTheme seedsTheme;
    public static final ColorTheme paperTheme;
    public static final ColorTheme lavaBasaltTheme;
    public static final ColorTheme marbleTheme;
    public static final ColorTheme pumpkinTheme;
    public static final ColorTheme graniteLichenTheme;
    public static final ColorTheme velvetFiligreeTheme;
    public static final ColorTheme bandageTheme;
    public static final ColorTheme skinScarTheme;
    public static final ColorTheme darkCardTheme;
    public static final ColorTheme lightCardTheme;
    public static final ColorTheme paperCardTheme;
    public static final ColorTheme velvetDarkTheme;
    public static final ColorTheme velvetLightTheme;
    public static final ColorTheme marbleLightTheme;
    public static final ColorTheme bandedLightTheme;
    public static final ColorTheme petalsDarkTheme;
    public static final ColorTheme petalsLightTheme;
    public static final ColorTheme laceTheme;
    public static final ColorTheme velvetMutedTheme;
    public static final ColorTheme knitTheme;
    public static final ColorTheme themeXmasPine;
    public static final ColorTheme themeXmasSnow;
    public static final ColorTheme themeXmasWreath;
    public static final ColorTheme themeXmasNoel;
    public static final ColorTheme themeXmasCandy;
    public static final ColorTheme themeXmasGift;
    public static final ColorTheme fitasArcoTheme;
    public static final ColorTheme sombrinhaArcoTheme;
    public static final ColorTheme faixasArcoTheme;
    public static final ColorTheme faixasGayTheme;
    public static final ColorTheme faixasTransTheme;
    public static final ColorTheme faixasBiTheme;
    public static final ColorTheme faixasLesbTheme;
    public static final ColorTheme faixasNbTheme;
    public static final ColorTheme faixasPanTheme;
    /**
     * Three-entry shade array that is kept as a public field, as accentPalette is; the other shade
     * arrays are locals of the static block. It is handed to fromSeedColors for miamiSeedTheme.
     */
    /**
     * Shared as the same array object, not a copy, by the ex_cobalt_chrome entry.
     */
    public static final int[] chromeColors;
    /**
     * Three-entry shade array handed to fromSeedColors for coffeeDarkTheme.
     */
    /**
     * Passed as the same array object to both ex_ice_silver and ex_crimson_silver.
     */
    public static final int[] accentPalette;
    public static final ColorTheme carbonDarkTheme;
    public static final ColorTheme miamiSeedTheme;
    public static final ColorTheme navySeedTheme;
    public static final ColorTheme lavenderSeedTheme;
    public static final ColorTheme samuraiDarkTheme;
    public static final ColorTheme terminalDarkTheme;
    public static final ColorTheme coffeeDarkTheme;
    public static final ColorTheme brawnSeedTheme;
    public static final ColorTheme blueSeedTheme;
    public static final ColorTheme greenSeedTheme;
    public static final ColorTheme terminalAccentTheme;
    public static final ColorTheme redDarkTheme;
    public static final ColorTheme sandMutedTheme;
    public static final ColorTheme oliveMutedTheme;
    public static final ColorTheme pinkMutedTheme;
    public static final ColorTheme monoMutedTheme;
    public static final ColorTheme classicMutedTheme;
    public static final ColorTheme roseMutedTheme;
    public static final ColorTheme botanicalMutedTheme;
    public static final ColorTheme laserMutedTheme;
    public static final ColorTheme nordMutedTheme;
    public static final ColorTheme purpleMutedTheme;
    public static final ColorTheme carbonMutedTheme;
    public static final ColorTheme miamiMutedTheme;
    /**
     * Each lazy icon wraps a ResourceSupplier built with its own int code: 8 through 14 for
     * supimpa to cabana, 5 and 6 for disco and casario, and 4 and 7 for fog and master. No two
     * icons share a code.
     */
    public static final Lazy iconSupimpa;
    public static final Lazy iconGarden;
    public static final Lazy iconKeybill;
    public static final Lazy iconEanasir;
    public static final Lazy iconPrism;
    public static final Lazy iconRelief;
    public static final Lazy iconCabana;
    public static final Lazy iconDisco;
    public static final Lazy iconCasario;
    public static final ColorTheme navyMutedTheme;
    public static final ColorTheme lavenderMutedTheme;
    public static final ColorTheme samuraiMutedTheme;
    public static final ColorTheme terminalMutedTheme;
    public static final ColorTheme brawnMutedTheme;
    public static final ColorTheme greyMutedTheme;
    public static final ColorTheme blueMutedTheme;
    public static final ColorTheme greenMutedTheme;
    public static final ColorTheme admiralTheme;
    public static final ColorTheme redMutedTheme;
    /**
     * Built directly with PatternType.TOPO, no accent list, and only the last optional Integer
     * slot filled.
     */
    public static final ColorTheme defaultTheme;
    /**
     * Uses PatternType.RAINBOW with no accent list or optional Integers; the trailing pair is
     * -633339904, -4.
     */
    public static final ColorTheme fallbackTheme;
    /**
     * Leaves the pattern, list and later Integer slots null and fills only the Integer slot before
     * the pattern.
     */
    public static final ColorTheme previewTheme;
    /**
     * Like carbonTheme, passes 0 in the two int slots that follow the first of the post-float
     * ints.
     */
    public static final ColorTheme activeTheme;
    /**
     * Direct constructor call with the Integer slot before the pattern filled and everything after
     * it null except the trailing pair.
     */
    public static final ColorTheme pendingTheme;
    /**
     * The only theme whose shades are computed with ThemeFactory.scaleColor. customTheme copies
     * it, so it must be assigned first.
     */
    public static final ColorTheme systemTheme;
    /**
     * A copyWith variant of systemTheme, assigned after it in the static block.
     */
    public static final ColorTheme customTheme;

    /**
     * withTheme uses this shared factory for name lookups, while contrast, blending and scaling go
     * through static ThemeFactory helpers.
     */
    public static final ThemeFactory FACTORY = new ThemeFactory();
    public static final ColorTheme LIGHT;
    public static final ColorTheme DARK;
    /** Lookups by name for callers that go through the companion. */
    public static final Companion Companion = new Companion();
    /** Palette names in catalogue order, the same names as paletteKeys. */
    public static final List<String> themeNames;
    /**
     * Signature themes: the palettes of the supimpa group, each with its price from
     * paletteGroups, in group order.
     */
    public static final LinkedHashMap<String, Integer> SIGNATURE_CATALOG;
    /**
     * Instance state is final, so a theme cannot change after construction. Any variant holding
     * different values, such as those copyWith returns in the static block, is therefore a
     * separate object.
     */
    /**
     * Public and final, so the value fixed at construction is what every reader of this instance
     * sees.
     */
    /**
     * When no panel override is set, this flag picks which color panelColor returns. withTheme
     * also passes it to the lookup, so a theme switched by name keeps its brightness.
     */
    public final boolean dark;

    /**
     * Colors are packed ARGB ints in the form android.graphics.Color reads. toAmoled replaces this
     * one with opaque black 0xFF000000.
     */
    public final int backgroundColor;
    public final int surfaceColor;
    public final int primaryColor;
    public final int secondaryColor;
    public final int accentColor;
    public final int legendPadding;
    public final int borderColor;
    public final int bottomMargin;
    public final int fnSkirtBottom;
    public final int accentFace;
    public final int accentSkirtTop;
    public final int accentSkirtBottom;
    public final int accentColor2;
    public final int cornerRadius;
    public final int fnLegend;
    public final int columnGap;
    public final int cornerRadius2;

    /**
     * toAmoled passes 0 for the low and mid levels and scales the high level by 0.6; for example,
     * 0.5 becomes 0.3.
     */
    public final float alphaLow;
    public final float alphaMid;
    public final float alphaHigh;
    public final int cornerRadius3;

    /**
     * Always false for themes from the shorter constructor, which has no parameter for it.
     * blueprint, hasWallpaper, accentShift, hasShadowLayer, filled, isLocked and isTinted are
     * fixed false there too.
     */
    /**
     * Once this is set, toAmoled returns the same instance, and withTheme uses it to re-apply
     * toAmoled after a lookup.
     */
    public final boolean amoled;

    /**
     * Takes the value of accentColor2 when mask1 bit 0x800000 is set in the shorter constructor.
     * Likewise, elevation takes columnGap under bit 0x1000000.
     */
    public final int borderWidth;
    public final int elevation;

    /**
     * Null when mask1 bit 0x2000000 is set; overlay is likewise null under mask2 bit 0x10.
     */
    /**
     * This field is nullable. Any non-null value overrides panelColor outright, whatever the dark
     * flag says.
     */
    public final Integer fontStyle;

    /**
     * Together with blueprint, this flag gates isBramsberry and isMorph. toAmoled also leaves a
     * theme unchanged when it is set.
     */
    public final boolean clipToBounds;
    public final boolean antiAlias;
    public final boolean copper;

    /**
     * Becomes PatternType.NONE when mask1 bit 0x20000000 is set.
     */
    public final PatternType keyPaint;

    /**
     * Raw list held by reference; the shorter constructor substitutes Y2.u_2.h when mask1 bit
     * 0x40000000 is set.
     */
    /**
     * hashCode dereferences this list, the maps, designRows, keyPaint, legendStyle and stitchKeys
     * without a null check. They must therefore be non-null, or hashing throws
     * NullPointerException.
     */
    public final List paintColors;

    /**
     * Null when mask1 bit 0x80000000 is set. That literal is the int sign bit, so in the shorter
     * constructor any negative mask1 drops fillColor.
     */
    public final Integer fillColor;
    public final boolean filterBitmap;
    public final boolean hasPattern;
    public final boolean bold;
    public final boolean frosted;

    /**
     * Held as a boxed Integer, unlike the int fields above, so this is the only field here that
     * can hold null.
     */
    public final Integer overlay;
    public final boolean blueprint;

    /**
     * The shorter constructor fills these three maps and the three hidden maps with Y2.v_2.h, and
     * stitchKeys with Y2.w_2.h, instead of leaving them null.
     */
    public final Map keyFaces;
    public final Map keyLegends;
    public final Map keyPressed;

    /**
     * Array reference stored as passed. Every theme built by the shorter constructor shares
     * defaultRowSizes here, so writing into that array changes all of them.
     */
    /**
     * hashCode and toString use Arrays helpers, so these rows hash and print by content rather
     * than by identity.
     */
    public final int[] designRows;
    /**
     * Keys per letter row (10, 9, 7), the design rows of every theme that sets none; the same
     * numbers as KeyboardUtilsKt.rowSizes, held here so that themes don't need the keyboard view's
     * helpers.
     */
    public static final int[] defaultRowSizes = {10, 9, 7};
    public final Integer gradientStart;
    public final Integer grabber;
    public final TextureType startBrush;
    public final TextureType bottomFace;

    /**
     * Set to 0.5 by the shorter constructor, which also sets animationScale to 1.0 and blurRadius
     * to 0.0.
     */
    public final float faceScale;
    public final Map hiddenFaces;
    public final Map hiddenPosInks;
    public final Map hiddenInks;
    public final boolean hasWallpaper;
    public final boolean accentShift;
    public final float blurRadius;
    public final boolean hasShadowLayer;
    public final TextureType backgroundPaint;
    public final boolean filled;

    /**
     * FinishType.PRINTED for themes from the shorter constructor. There, every other enum-typed
     * field except keyPaint and keyShape2 starts null.
     */
    public final FinishType legendStyle;
    public final boolean isLocked;
    /** The palette can be used as it is: not locked behind the pass (the pass item reads it as its active state). */
    public final boolean enabled;
    public final Set stitchKeys;
    public final Integer enterGlow;
    public final BorderStyle keyShape;

    /**
     * MotionStyle.MORPH by default in the shorter constructor; mask2 bit 0x20000000 replaces it
     * with null.
     */
    /**
     * isBramsberry and isMorph compare this field by reference against MotionStyle constants, so a
     * null value simply makes both false.
     */
    public final MotionStyle keyShape2;
    public final float animationScale;
    public final boolean isTinted;
    public final int[] extraRows;
    public final CardStyle blendMode;
    public final String label;

    /*
     * The keyboard panels (emoji, clipboard, translation) and the home-screen widget read the
     * palette under the names below. Each is the field of the key roles it names, copied once in
     * the full constructor: keyColor the letter face, accentKeyColor and accent the accent face,
     * keyTextColor, keyText and labelColor the legend, hintText the hint, background the body,
     * accentText and onAccentColor the legend on accent, functionText the function-key legend,
     * iconColor the toolbar icon. The two pressed colours are fixed overlays for a pressed cell on
     * a dark or a light palette.
     */
    public final int keyColor;
    public final int accentKeyColor;
    public final int keyTextColor;
    public final int keyText;
    public final int labelColor;
    public final int hintText;
    public final int background;
    public final int accent;
    public final int accentText;
    public final int onAccentColor;
    public final int functionText;
    public final int iconColor;
    public final boolean isDark;
    /**
     * Text roles for screens tinted by this palette: textColor the legend, mutedTextColor and
     * secondaryTextColor the hint. The methods of the same names give the contrast-checked forms.
     */
    public final int textColor;
    public final int mutedTextColor;
    public final int secondaryTextColor;
    /** The main text of the setup wizard's rows: the legend, as textColor. */
    public final int primaryTextColor;
    /** The colour a theme picker shows for this palette: its body (backgroundColor). */
    public final int swatchColor;
    /**
     * The same text roles under the names the settings sections read: titleColor the legend,
     * bodyColor the hint, and highlightColor the accent face that outlines an open section.
     */
    public final int titleColor;
    /** The dictionary heading of the settings page (SettingsPageContent): the legend. */
    public final int headerColor;
    public final int bodyColor;
    public final int highlightColor;
    /**
     * The catalogue section's roles (VisibilityContent): captionColor the hint, for its caption,
     * and statusColor the accent face, for a status line that reports no error.
     */
    public final int captionColor;
    public final int statusColor;
    /**
     * Bar roles of the small keyboard chart drawn from this palette (LambdaAdapter variant 14):
     * base the letter face and shadow its skirt, highlight the accent face and highlightShadow its
     * skirt.
     */
    public final int base;
    public final int shadow;
    public final int highlight;
    public final int highlightShadow;
    /**
     * Roles of the settings screens' palette (AppComponents.buildPalette) read from this one: the
     * seed its colours are generated from (the accent face), its surface, the icon tint and the
     * text on the accent. A black (amoled) palette takes the high-contrast curves; a palette built
     * from the wallpaper has its own colours, so no preset replaces them; the material_you palette
     * is dynamic, its colours resolved from the system's at draw time.
     */
    public final int seedColor;
    public final int surface;
    public final int iconTint;
    public final int onAccent;
    public final boolean highContrast;
    public final boolean customColors;
    public final boolean dynamic;
    /** The same flag under the name the keyboard toolbar preview and the upsell card read. */
    public final boolean isDynamic;
    /** 15% white over a dark palette. */
    public final int pressedDark = 0x26FFFFFF;
    /** 10% black over a light palette. */
    public final int pressedLight = 0x1A000000;

    static {
        // Pairs every palette name with a raw number; the level loop later converts each number
        // through ThemeFactory.tierFor. Keys of a map are unique, so a name repeated in this array
        // could occupy only one entry, and paletteLevels and paletteKeys would list it once. Any
        // exception in this block stops class initialization: the first access throws
        // ExceptionInInitializerError, and later accesses throw NoClassDefFoundError.
        paletteGroups = Y2.B_2.f0(new X2.f_2[]{Y2.C_2.X("fog", 20000), Y2.C_2.X("master", 20000), Y2.C_2.X("unibody", 20000), Y2.C_2.X("gamemode", 20000), Y2.C_2.X("dusk", 33000), Y2.C_2.X("bubblegum", 35000), Y2.C_2.X("cottoncandy", 35000), Y2.C_2.X("ruby", 35000), Y2.C_2.X("sapphire", 35000), Y2.C_2.X("emerald", 35000), Y2.C_2.X("topaz", 35000), Y2.C_2.X("rosequartz", 35000), Y2.C_2.X("redline", 35000), Y2.C_2.X("sundae", 35000), Y2.C_2.X("amethyst", 45000), Y2.C_2.X("sweetheart", 52000), Y2.C_2.X("refinement", 55000), Y2.C_2.X("macrodata", 55000), Y2.C_2.X("riviera", 55000), Y2.C_2.X("cabana", 55000), Y2.C_2.X("relief", 60000), Y2.C_2.X("prism", 100000), Y2.C_2.X("eanasir", 400000), Y2.C_2.X("keybill", 500000), Y2.C_2.X("garden", 450000), Y2.C_2.X("supimpa", 600000), Y2.C_2.X("supimpa2", 600000), Y2.C_2.X("supimpa2_ice", 600000), Y2.C_2.X("supimpa2_smoke", 600000), Y2.C_2.X("supimpa2_navy", 600000), Y2.C_2.X("supimpa2_purple", 600000), Y2.C_2.X("fjord", 20000), Y2.C_2.X("confetti", 50000), Y2.C_2.X("ignition", 35000), Y2.C_2.X("paleta", 50000), Y2.C_2.X("pomodoro", 35000), Y2.C_2.X("tide", 35000), Y2.C_2.X("citrus", 35000), Y2.C_2.X("orbit", 60000), Y2.C_2.X("disco", 50000), Y2.C_2.X("casario", 50000), Y2.C_2.X("casario_dark", 50000), Y2.C_2.X("casario_oled", 50000), Y2.C_2.X("sage", 20000), Y2.C_2.X("ice", 35000), Y2.C_2.X("arcade", 35000), Y2.C_2.X("autumn", 35000), Y2.C_2.X("farm", 35000), Y2.C_2.X("dune", 20000), Y2.C_2.X("mocha", 20000), Y2.C_2.X("goldnight", 60000), Y2.C_2.X("petrol", 20000), Y2.C_2.X("coconut", 80000), Y2.C_2.X("melon", 80000), Y2.C_2.X("berries", 80000), Y2.C_2.X("avocado", 80000), Y2.C_2.X("papaya", 80000), Y2.C_2.X("banana", 80000), Y2.C_2.X("opus_magnum", 100000), Y2.C_2.X("sator", 100000), Y2.C_2.X("emerald_tablet", 100000), Y2.C_2.X("ex_onyx_gold", 50000), Y2.C_2.X("ex_onyx_chrome", 50000), Y2.C_2.X("ex_pearl", 50000), Y2.C_2.X("ex_graphite_copper", 50000), Y2.C_2.X("ex_onyx_plain", 50000), Y2.C_2.X("ex_pearl_plain", 50000), Y2.C_2.X("ex_navy_silver", 50000), Y2.C_2.X("ex_bordeaux_gold", 50000), Y2.C_2.X("ex_ivory_bronze", 50000), Y2.C_2.X("ex_green_brass", 50000), Y2.C_2.X("hw_pumpkin", 40000), Y2.C_2.X("hw_graveyard", 40000), Y2.C_2.X("hw_witch", 40000), Y2.C_2.X("hw_mummy", 40000), Y2.C_2.X("hw_frankenstein", 40000), Y2.C_2.X("st_star", 40000), Y2.C_2.X("st_snow", 40000), Y2.C_2.X("st_poster", 40000), Y2.C_2.X("fe_lipstick", 40000), Y2.C_2.X("fe_powder", 40000), Y2.C_2.X("fe_pearl", 40000), Y2.C_2.X("fe_polish", 40000), Y2.C_2.X("fe_peony", 40000), Y2.C_2.X("fe_blossom", 40000), Y2.C_2.X("fe_lace", 40000), Y2.C_2.X("fe_satin", 40000), Y2.C_2.X("fe_knit", 40000), Y2.C_2.X("lg_fitinha", 40000), Y2.C_2.X("lg_sombrinha", 40000), Y2.C_2.X("lg_arco", 40000), Y2.C_2.X("lg_gay", 40000), Y2.C_2.X("lg_trans", 40000), Y2.C_2.X("lg_bi", 40000), Y2.C_2.X("lg_lesb", 40000), Y2.C_2.X("lg_nb", 40000), Y2.C_2.X("lg_pan", 40000), Y2.C_2.X("ignition_dark", 35000), Y2.C_2.X("ignition_oled", 35000), Y2.C_2.X("sweetheart_oled", 52000), Y2.C_2.X("confetti_oled", 50000), Y2.C_2.X("paleta_oled", 50000), Y2.C_2.X("orbit_oled", 60000), Y2.C_2.X("bubblegum_oled", 35000), Y2.C_2.X("tide_oled", 35000), Y2.C_2.X("sage_oled", 20000), Y2.C_2.X("arcade_oled", 35000), Y2.C_2.X("redline_oled", 35000), Y2.C_2.X("turquoise", 35000), Y2.C_2.X("peridot", 35000), Y2.C_2.X("coral", 35000), Y2.C_2.X("onyx", 35000), Y2.C_2.X("office", 35000), Y2.C_2.X("typewriter", 35000), Y2.C_2.X("admiral", 35000), Y2.C_2.X("xm_pine", 60000), Y2.C_2.X("xm_snow", 60000), Y2.C_2.X("xm_wreath", 60000), Y2.C_2.X("xm_noel", 60000), Y2.C_2.X("xm_candy", 60000), Y2.C_2.X("xm_gift", 60000), Y2.C_2.X("morph", 100000), Y2.C_2.X("morph_mist", 100000), Y2.C_2.X("morph_graphite", 100000), Y2.C_2.X("morph_charcoal", 100000), Y2.C_2.X("morph_mint", 100000), Y2.C_2.X("morph_aqua", 100000), Y2.C_2.X("morph_sky", 100000), Y2.C_2.X("morph_lavender", 100000), Y2.C_2.X("morph_rose", 100000), Y2.C_2.X("morph_lime", 100000), Y2.C_2.X("morph_night", 100000), Y2.C_2.X("morph_petrol", 100000), Y2.C_2.X("morph_forest", 100000), Y2.C_2.X("morph_plum", 100000), Y2.C_2.X("morph_wine", 100000), Y2.C_2.X("morph_indigo", 100000), Y2.C_2.X("morph_midnight", 100000), Y2.C_2.X("morph_abyss", 100000), Y2.C_2.X("morph_emerald", 100000), Y2.C_2.X("morph_eggplant", 100000), Y2.C_2.X("morph_garnet", 100000), Y2.C_2.X("morph_eclipse", 100000), Y2.C_2.X("morph_pitch", 100000), Y2.C_2.X("morph_ink", 100000), Y2.C_2.X("morph_obsidian", 100000), Y2.C_2.X("morph_asphalt", 100000), Y2.C_2.X("morph_lead", 100000), Y2.C_2.X("morph_slate", 100000), Y2.C_2.X("supimpa2_mint", 600000), Y2.C_2.X("supimpa2_lagoon", 600000), Y2.C_2.X("supimpa2_celeste", 600000), Y2.C_2.X("supimpa2_lilac", 600000), Y2.C_2.X("supimpa2_flamingo", 600000), Y2.C_2.X("supimpa2_pistachio", 600000), Y2.C_2.X("supimpa2_cobalt", 600000), Y2.C_2.X("supimpa2_jade", 600000), Y2.C_2.X("supimpa2_magenta", 600000), Y2.C_2.X("supimpa2_crimson", 600000), Y2.C_2.X("supimpa2_atlantic", 600000), Y2.C_2.X("supimpa2_ultraviolet", 600000), Y2.C_2.X("supimpa2_nebula", 600000), Y2.C_2.X("supimpa2_boreal", 600000), Y2.C_2.X("supimpa2_sidereal", 600000), Y2.C_2.X("supimpa2_pulsar", 600000), Y2.C_2.X("supimpa2_quasar", 600000), Y2.C_2.X("supimpa2_cosmos", 600000), Y2.C_2.X("ex_ice_silver", 50000), Y2.C_2.X("ex_mint_steel", 50000), Y2.C_2.X("ex_rose_rosegold", 50000), Y2.C_2.X("ex_lavender_titanium", 50000), Y2.C_2.X("ex_petrol_rosecopper", 50000), Y2.C_2.X("ex_plum_whitegold", 50000), Y2.C_2.X("ex_cobalt_chrome", 50000), Y2.C_2.X("ex_crimson_silver", 50000), Y2.C_2.X("ex_night_steel", 50000), Y2.C_2.X("ex_abyss_rosecopper", 50000), Y2.C_2.X("ex_eclipse_whitegold", 50000), Y2.C_2.X("ex_pitch_titanium", 50000), Y2.C_2.X("ruby_light", 35000), Y2.C_2.X("sapphire_light", 35000), Y2.C_2.X("emerald_light", 35000), Y2.C_2.X("topaz_light", 35000), Y2.C_2.X("rosequartz_light", 35000), Y2.C_2.X("amethyst_light", 45000), Y2.C_2.X("turquoise_light", 35000), Y2.C_2.X("peridot_light", 35000), Y2.C_2.X("coral_light", 35000), Y2.C_2.X("onyx_nacre", 35000), Y2.C_2.X("ruby_oled", 35000), Y2.C_2.X("sapphire_oled", 35000), Y2.C_2.X("emerald_oled", 35000), Y2.C_2.X("topaz_oled", 35000), Y2.C_2.X("rosequartz_oled", 35000), Y2.C_2.X("amethyst_oled", 45000), Y2.C_2.X("turquoise_oled", 35000), Y2.C_2.X("peridot_oled", 35000), Y2.C_2.X("coral_oled", 35000), Y2.C_2.X("onyx_oled", 35000), Y2.C_2.X("grad_aurora", 35000), Y2.C_2.X("grad_peach", 35000), Y2.C_2.X("grad_lemonade", 35000), Y2.C_2.X("grad_petal", 35000), Y2.C_2.X("grad_wisteria", 35000), Y2.C_2.X("grad_cherry", 35000), Y2.C_2.X("grad_mirage", 35000), Y2.C_2.X("grad_reef", 35000), Y2.C_2.X("grad_jungle", 35000), Y2.C_2.X("grad_orchid", 35000), Y2.C_2.X("grad_galaxy", 35000), Y2.C_2.X("grad_glow", 35000), Y2.C_2.X("grad_mirage_oled", 35000), Y2.C_2.X("grad_reef_oled", 35000), Y2.C_2.X("grad_jungle_oled", 35000), Y2.C_2.X("grad_orchid_oled", 35000), Y2.C_2.X("grad_galaxy_oled", 35000), Y2.C_2.X("grad_glow_oled", 35000)});
        // Maps group names to palette-name lists. Every list is a literal except morph, which
        // comes from the key set of MorphPalettes.palettes() at class load; that also forces
        // MorphPalettes to initialize first. Some strings, such as supimpa and morph, are both a
        // group name here and a palette name in paletteGroups, so a lookup must use the right map.
        paletteGroupMap = Y2.B_2.f0(new X2.f_2[]{Y2.C_2.X("supimpa", D2.n_2.K(new String[]{"supimpa", "supimpa2", "supimpa2_ice", "supimpa2_smoke", "supimpa2_navy", "supimpa2_purple", "supimpa2_mint", "supimpa2_lagoon", "supimpa2_celeste", "supimpa2_lilac", "supimpa2_flamingo", "supimpa2_pistachio", "supimpa2_cobalt", "supimpa2_jade", "supimpa2_magenta", "supimpa2_crimson", "supimpa2_atlantic", "supimpa2_ultraviolet", "supimpa2_nebula", "supimpa2_boreal", "supimpa2_sidereal", "supimpa2_pulsar", "supimpa2_quasar", "supimpa2_cosmos"})), Y2.C_2.X("gamer", D2.n_2.K(new String[]{"gamemode", "dusk", "relief", "prism"})), Y2.C_2.X("minimal", D2.n_2.K(new String[]{"fog", "master", "fjord", "ignition", "ignition_dark", "ignition_oled"})), Y2.C_2.X("cute", D2.n_2.K(new String[]{"sundae", "cottoncandy", "bubblegum", "sweetheart", "sweetheart_oled", "bubblegum_oled", "pomodoro"})), Y2.C_2.X("multicolor", D2.n_2.K(new String[]{"cabana", "riviera", "confetti", "confetti_oled", "paleta", "paleta_oled", "orbit", "orbit_oled", "disco", "casario", "casario_dark", "casario_oled"})), Y2.C_2.X("retro", D2.n_2.K(new String[]{"arcade", "arcade_oled", "mocha", "dune", "petrol"})), Y2.C_2.X("nature", D2.n_2.K(new String[]{"sage", "sage_oled", "farm", "citrus", "autumn"})), Y2.C_2.X("gradient", D2.n_2.K(new String[]{"tide", "tide_oled", "ice", "grad_aurora", "grad_peach", "grad_lemonade", "grad_petal", "grad_wisteria", "grad_cherry", "grad_mirage", "grad_reef", "grad_jungle", "grad_orchid", "grad_galaxy", "grad_glow", "grad_mirage_oled", "grad_reef_oled", "grad_jungle_oled", "grad_orchid_oled", "grad_galaxy_oled", "grad_glow_oled"})), Y2.C_2.X("monocolor", D2.n_2.K(new String[]{"ruby", "ruby_light", "ruby_oled", "sapphire", "sapphire_light", "sapphire_oled", "emerald", "emerald_light", "emerald_oled", "topaz", "topaz_light", "topaz_oled", "rosequartz", "rosequartz_light", "rosequartz_oled", "amethyst", "amethyst_light", "amethyst_oled", "turquoise", "turquoise_light", "turquoise_oled", "peridot", "peridot_light", "peridot_oled", "coral", "coral_light", "coral_oled", "onyx", "onyx_nacre", "onyx_oled"})), Y2.C_2.X("rupture", D2.n_2.K(new String[]{"refinement", "macrodata"})), Y2.C_2.X("classic", D2.n_2.K(new String[]{"unibody", "redline", "redline_oled", "goldnight", "office", "typewriter", "admiral"})), Y2.C_2.X("fruits", D2.n_2.K(new String[]{"coconut", "melon", "berries", "avocado", "papaya", "banana"})), Y2.C_2.X("arcana", D2.n_2.K(new String[]{"opus_magnum", "sator", "emerald_tablet"})), Y2.C_2.X("halloween", D2.n_2.K(new String[]{"hw_pumpkin", "hw_graveyard", "hw_witch", "hw_mummy", "hw_frankenstein"})), Y2.C_2.X("redstar", D2.n_2.K(new String[]{"st_star", "st_snow", "st_poster"})), Y2.C_2.X("pocket", D2.n_2.K(new String[]{"ex_onyx_gold", "ex_onyx_chrome", "ex_pearl", "ex_graphite_copper", "ex_onyx_plain", "ex_pearl_plain", "ex_navy_silver", "ex_bordeaux_gold", "ex_ivory_bronze", "ex_green_brass", "ex_ice_silver", "ex_mint_steel", "ex_rose_rosegold", "ex_lavender_titanium", "ex_petrol_rosecopper", "ex_plum_whitegold", "ex_cobalt_chrome", "ex_crimson_silver", "ex_night_steel", "ex_abyss_rosecopper", "ex_eclipse_whitegold", "ex_pitch_titanium"})), Y2.C_2.X("charm", D2.n_2.K(new String[]{"fe_lipstick", "fe_powder", "fe_pearl", "fe_polish", "fe_peony", "fe_blossom", "fe_lace", "fe_satin", "fe_knit"})), Y2.C_2.X("christmas", D2.n_2.K(new String[]{"xm_pine", "xm_snow", "xm_wreath", "xm_noel", "xm_candy", "xm_gift"})), Y2.C_2.X("morph", Y2.m_2.R0((Iterable) MorphThemes.getThemes().keySet())), Y2.C_2.X("pride", D2.n_2.K(new String[]{"lg_fitinha", "lg_sombrinha", "lg_arco", "lg_gay", "lg_trans", "lg_bi", "lg_lesb", "lg_nb", "lg_pan"})), Y2.C_2.X("special", D2.n_2.K(new String[]{"keybill", "eanasir", "garden"}))});
        // Both halloween and redstar are keys of paletteGroupMap, so the seasonal loop finds a
        // list for each.
        seasonalGroupNames = Y2.G_2.W(new String[]{"halloween", "redstar"});
        // Must be assigned before the default loop below reads it. Its contents decide which
        // groups feed defaultPaletteNames.
        defaultGroupNames = Y2.G_2.I(Y2.G_2.V("redstar"), Y2.w_2.h);
        // One shared empty list with two jobs. It is the fallback for a group missing from
        // paletteGroupMap in both loops, and it is the pattern list for every makeTheme call with
        // PatternType.NONE or HIDDEN. It is assigned to List variables, so its type is a List.
        java.util.List emptyList = Y2.u_2.h;
        // Accumulator for defaultPaletteNames; as a LinkedHashSet, groups that share a palette add
        // it only once.
        LinkedHashSet<String> defaultNames = new LinkedHashSet<>();
        // Group names are looked up in paletteGroupMap, not in paletteGroups, because
        // paletteGroups is keyed by palette name rather than by group.
        for (String group : defaultGroupNames) {
            List names = (List) paletteGroupMap.get(group);
            // Map.get returns null for a group with no entry. Substituting the empty list keeps
            // null out of the following call, so a missing group simply contributes nothing. For
            // example, a group named foo with no entry adds no names.
            if (names == null) {
                names = emptyList;
            }
            // Hands this group's names and the set built so far to the same call that the seasonal
            // loop uses.
            Y2.r_2.e0(defaultNames, names);
        }
        // The field is assigned only after the loop finishes, so it never refers to a partly
        // filled set.
        defaultPaletteNames = defaultNames;
        // Starts empty and stays so within this block.
        excludedPaletteNames = new LinkedHashSet<>();
        // Accumulator for seasonalPaletteNames, filled exactly like the default set above.
        LinkedHashSet<String> seasonalNames = new LinkedHashSet<>();
        // Visits halloween and redstar in the iteration order of seasonalGroupNames.
        for (String group : seasonalGroupNames) {
            List names = (List) paletteGroupMap.get(group);
            // Same null fallback as the default loop: a seasonal group absent from paletteGroupMap
            // adds no names.
            if (names == null) {
                names = emptyList;
            }
            // Adds the halloween or redstar palette names through the same call used for the
            // default set.
            Y2.r_2.e0(seasonalNames, names);
        }
        // Assigned after the loop, so readers see the complete seasonal set.
        seasonalPaletteNames = seasonalNames;
        // Both source sets are complete here because their loops ran first. Moving this line above
        // either loop would not compile, since a static final field cannot be read before its
        // assignment in the initializer.
        derivedPaletteNames = Y2.G_2.C(seasonalPaletteNames, defaultPaletteNames);
        // A single built-in key; see the field.
        builtInThemeKeys = Y2.G_2.V("supimpa2");
        // Left raw so that whatever tierFor returns can be stored without a declared value type.
        LinkedHashMap levels = new LinkedHashMap<>();
        // A LinkedHashMap iterates in insertion order, so paletteLevels lists palettes in the same
        // order as paletteGroups.
        for (Map.Entry<String, Integer> entry : paletteGroups.entrySet()) {
            // Unboxes the stored number and converts it. For example, fog is stored with 20000, so
            // it is put under fog as tierFor(20000). Every value comes from an int literal, so
            // unboxing never meets null here.
            levels.put(entry.getKey(), ThemeFactory.tierFor(entry.getValue().intValue()));
        }
        // Assigned after every palette is converted, so the field never refers to a partial map.
        paletteLevels = levels;
        // Built from the palette names of paletteGroups, so it covers the same names as
        // paletteLevels.
        paletteKeys = Y2.m_2.R0((Iterable) paletteGroups.keySet());
        // The direct constructor takes a boolean, seventeen ints, three floats, three more ints,
        // an optional Integer, a PatternType, a list, two optional Integers and two trailing ints.
        // Many slots share a type, so a value put in the wrong position still compiles; compare
        // with a neighbouring call when editing.
        sandTheme = new ColorTheme(true, -15921907, -15066598, -14013910, -867560, -2511342, -5207285, -14935012, -15461356,
                -16119286, -5041635, -7008488, -9237742, -867560, -1, -867560, -7701958, -867560, 0.55F, 0.22F, 0.35F,
                -14277082, -15658735, -9743096, Integer.valueOf(-14935012), null, null, null, null, -130023424, -1);
        // One-entry list that goes into the list slot of oliveTheme.
        List oliveAccents = D2.n_2.J(-6603265);
        // Same slot layout as sandTheme. Here the list slot gets oliveAccents, the PatternType
        // slot stays null, and the trailing pair is -1203765248, -6.
        oliveTheme = new ColorTheme(true, -15856111, -15198180, -14277076, -11645353, -12961214, -14013903, -13882317, -14540248,
                -15198179, -10724250, -12171697, -13421766, -1448971, -856328, -856328, -7501162, -3554092, 0.55F,
                0.22F, 0.28F, -14013903, -4684545, -6515794, Integer.valueOf(-14737627), null, oliveAccents, null, null,
                -1203765248, -6);
        // fromMorphPalette takes a palette constant and a boolean. DEFAULT and MIST are converted
        // with false, GRAPHITE and CHARCOAL with true.
        filterFogNormal = ThemeFactory.fromMorphPalette(MorphThemes.morphDefault, false);
        filterMasterNormal = ThemeFactory.fromMorphPalette(MorphThemes.morphMist, false);
        classicTheme = ThemeFactory.fromMorphPalette(MorphThemes.morphGraphite, true);
        // Last of the four morph-based themes; its boolean matches classicTheme's, and only the
        // palette constant differs.
        filterDuskInverted = ThemeFactory.fromMorphPalette(MorphThemes.morphCharcoal, true);
        // The fog icon's supplier code is 4 and the master icon's is 7. The remaining icons are
        // created near the end of the block.
        iconFog = D2.n_2.I(new ResourceSupplier(4));
        iconMaster = D2.n_2.I(new ResourceSupplier(7));
        // fromBaseColors takes a boolean and four longs. Literals above Integer.MAX_VALUE, such as
        // these, must be written with L, which is why the factory calls use long literals while
        // the direct constructor receives negative ints.
        botanicalTheme = ThemeFactory.fromBaseColors(true, 4293718262L, 4282813695L, 4281298907L, 4291415766L);
        // In all three gradient themes the second and third long arguments are the same literal,
        // and the first argument is false.
        gradientMaster = ThemeFactory.fromBaseColors(false, 4281085494L, 4294945320L, 4294945320L, 4279637787L);
        gradientUnibody = ThemeFactory.fromBaseColors(false, 4280694896L, 4293609030L, 4293609030L, 4279441186L);
        gradientGamemode = ThemeFactory.fromBaseColors(false, 4283969692L, 4290680575L, 4290680575L, 4279702303L);
        // Uses PatternType.WASD with a one-entry accent list whose value equals the tenth int
        // argument. It also fills the first optional Integer after the list. The two ints after
        // the floats' following slot are passed as 0, as in activeTheme.
        carbonTheme = new ColorTheme(true, -15395563, -14540254, -13882324, -14474461, -15066598, -15724528, -14474461, -15066598,
                -15724528, -3069392, -5233880, -7463904, -1184275, -15658735, -1184275, -7566196, -4342339, 0.6F, 0.26F,
                0.12F, -13750738, 0, 0, null, PatternType.WASD, D2.n_2.J(Integer.valueOf(-3069392)),
                Integer.valueOf(-15658735), null, 465567744, -1);
        // One-entry accent list equal to miamiTheme's tenth int argument.
        List miamiAccents = D2.n_2.J(-6308640);
        // Fills the Integer slot before the pattern, PatternType.SPACE, the accent list and the
        // last optional Integer, leaving the Integer slot between the list and that last one null.
        miamiTheme = new ColorTheme(false, -799277, -467487, -1855817, -462365, -1450036, -2635346, -870464, -1859413, -3373165,
                -6308640, -7690292, -9269066, -10865600, -13745050, -7453614, -6653312, -9549228, 0.32F, 0.12F, 0.6F,
                -1808, -7721400, -3374701, Integer.valueOf(-2065), PatternType.SPACE, miamiAccents, null,
                Integer.valueOf(-9464888), -1740636160, -17);
        // Four-entry list passed in the list slot alongside PatternType.ROWS.
        List navyAccents = D2.n_2.K(new Integer[]{-1647880, -5207317, -9815102, -11918191});
        // Dark theme with ROWS pattern and navyAccents; both optional Integers after the list stay
        // null.
        navyTheme = new ColorTheme(true, -15593450, -14804442, -13949642, -7709738, -9155912, -10798446, -12901264, -13689766,
                -14478011, -4944656, -6655274, -8430920, -1120006, -14806477, -1120006, -6647634, -3160350, 0.6F, 0.26F,
                0.12F, -14015688, -1, -2504459, null, PatternType.ROWS, navyAccents, null, null, -1707081728, -1);
        // Computed before the call because the constructor takes plain ints. The first input
        // equals lavenderTheme's first int argument, and blueMutedContrast is computed later from
        // the same two inputs.
        int lavenderContrast = ThemeFactory.bestContrastColor(-1294458, -9825738);
        // The computed contrast goes into the seventeenth int slot; every other argument is a
        // literal.
        lavenderTheme = new ColorTheme(false, -1294458, -894312, -3593620, -407076, -1330744, -2845778, -407076, -1330744, -2845778,
                -527371, -2304295, -4278341, -11662552, -2611089, -5233569, -7463601, lavenderContrast, 0.32F, 0.12F, 0.6F, -269330,
                -5233569, -3118443, Integer.valueOf(-403995), null, null, null, Integer.valueOf(-2611089), -130023424,
                -17);
        // Sets no pattern, list or optional Integer; only the ints, floats and trailing pair carry
        // values.
        defaultStyle = new ColorTheme(true, -5950917, -4899000, -7722960, -4703163, -6409670, -8247249, -4703163, -6409670, -8247249,
                -659473, -2436398, -4344652, -267542, -5950917, -269340, -1591880, -797739, 0.6F, 0.26F, 0.12F,
                -4044205, -269340, -1594963, null, null, null, null, null, -96468992, -1);
        // makeTheme takes a boolean, seven longs, a PatternType and a list of pattern values;
        // every themeless list below is the shared emptyList.
        patternFogs = ThemeFactory.makeTheme(false, 4293191398L, 4294243569L, 4290692295L, 4293014572L, 4286481543L, 4284376168L, 4294967295L,
                PatternType.SPACE, D2.n_2.J(4294099246L));
        // Five-entry list whose first and last entries are the same literal. Two further entries
        // repeat values already passed as the third and fourth longs.
        coffeeTheme = ThemeFactory.makeTheme(false, 4293123793L, 4294044637L, 4281295800L, 4292358702L, 4292358702L, 4294967295L, 4294967295L,
                PatternType.CONFETTI, D2.n_2.K(new Long[]{4294099504L, 4281295800L, 4292358702L, 4281240407L, 4294099504L}));
        // copyWith takes a base theme and then, in order: a boolean, seventeen ints, three floats,
        // an int, a boolean, two ints, twelve object slots, a float, three object slots, a float,
        // four object slots, a float, a boolean, three object slots and three trailing ints. Here
        // every middle slot is zero, false or null. Only the trailing -1, -524289, 7 are given,
        // the same ending used by carbonMutedTheme and miamiMutedTheme.
        brawnTheme = copyWith(ThemeFactory.makeTheme(false, 4291415249L, 4289178546L, 4294046191L, 4293936923L, 4294967295L, 4292886554L, 4294967295L,
                PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0,
                null, null, null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, null, 0.0F,
                null, null, null, null, 0.0F, false, null, null, null, -1, -524289, 7);
        // PAIRS pattern with six values.
        blueTheme = ThemeFactory.makeTheme(false, 4293058262L, 4293520106L, 4281019181L, 4281019181L, 4282006076L, 4294111986L, 4294111986L,
                PatternType.PAIRS,
                D2.n_2.K(new Long[]{4294099504L, 4282099668L, 4283215726L, 4294089400L, 4294076974L, 4282212310L}));
        // No pattern; the list slot receives the shared emptyList.
        greenTheme = ThemeFactory.makeTheme(false, 4294243056L, 4294967295L, 4293802811L, 4293208875L, 4292888383L, 4294967295L, 4294967295L,
                PatternType.NONE, emptyList);
        // ROWS pattern whose last list entry equals the third long argument.
        rowsLightTheme = ThemeFactory.makeTheme(false, 4293849848L, 4292732659L, 4283330997L, 4282278568L, 4282277276L, 4294967295L, 4294967295L,
                PatternType.ROWS, D2.n_2.K(new Long[]{4294244348L, 4290301162L, 4286488531L, 4283330997L}));
        // Dark plain theme: PatternType.NONE with the empty list.
        plainDarkTheme = ThemeFactory.makeTheme(true, 4280164129L, 4293508252L, 4281151024L, 4291421244L, 4282067488L, 4293519849L, 4280232453L,
                PatternType.NONE, emptyList);
        // STRIPES pattern; the first two list entries equal the third and fourth long arguments.
        redTheme = ThemeFactory.makeTheme(false, 4293519071L, 4294374639L, 4280499066L, 4292030506L, 4280953388L, 4294967295L, 4294967295L,
                PatternType.STRIPES, D2.n_2.K(new Long[]{4280499066L, 4292030506L, 4293818922L, 4293441594L}));
        // The base passes false as makeTheme's first argument. The copy sets only the second tail
        // float, to 0.1F, and ends with -1, -1048577, 7; oliveDarkTheme sets the same slot the
        // same way.
        sandDarkTheme = copyWith(ThemeFactory.makeTheme(false, 4294242279L, 4294967295L, 4293518038L, 4280179368L, 4280952880L, 4280952880L, 4294967295L,
                PatternType.ROW_BANDS, D2.n_2.K(new Long[]{4294223543L, 4294431324L, 4287022568L, 4289255592L})), false, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null, null, null, null, null,
                null, null, null, null, null, null, null, 0.0F, null, null, null, 0.1F, null, null, null, null, 0.0F,
                false, null, null, null, -1, -1048577, 7);
        // Same copyWith arguments as sandDarkTheme over a base built with true as the first
        // makeTheme argument.
        oliveDarkTheme = copyWith(ThemeFactory.makeTheme(true, 4280163617L, 4280953136L, 4281216307L, 4294431324L, 4294110692L, 4294110692L, 4280163617L,
                PatternType.ROW_BANDS, D2.n_2.K(new Long[]{4289873504L, 4292454190L, 4281299619L, 4282089294L})), false, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null, null, null, null, null,
                null, null, null, null, null, null, null, 0.0F, null, null, null, 0.1F, null, null, null, null, 0.0F,
                false, null, null, null, -1, -1048577, 7);
        // Local base with PatternType.HIDDEN and no pattern values; it is used only by
        // keyRowTintTheme.
        ColorTheme hiddenDarkBase = ThemeFactory.makeTheme(true, 4278190080L, 4278913803L, 4278913803L, 4289255592L, 4294110692L, 4294110692L,
                4278921748L, PatternType.HIDDEN, emptyList);
        // Per-key colors, one tint for each letter row.
        ArrayList<String> topRowKeys = new ArrayList<>(10);
        // The loop bound must equal the string's length. A larger bound makes charAt throw
        // StringIndexOutOfBoundsException during class initialization, and a smaller one silently
        // drops trailing letters.
        for (int i = 0; i < 10; i++) {
            // Each key is a one-character String; index 0 gives q.
            topRowKeys.add(String.valueOf("qwertyuiop".charAt(i)));
        }
        // The constructor argument is only an initial capacity derived from the key count; entries
        // come from the loop below.
        Map<String, Integer> topRowColors = new LinkedHashMap<>(i2.b_2.c(Y2.C_2.I(Y2.n_2.b0(topRowKeys, 10)), 16));
        for (String key : topRowKeys) {
            // Every top-row letter gets the same value, stored in key insertion order.
            topRowColors.put(key, -743753);
        }
        // Nine keys, matching the length of asdfghjkl.
        ArrayList<String> homeRowKeys = new ArrayList<>(9);
        for (int i = 0; i < 9; i++) {
            homeRowKeys.add(String.valueOf("asdfghjkl".charAt(i)));
        }
        // Sized the same way as topRowColors; only the capacity comes from this expression.
        Map<String, Integer> homeRowColors = new LinkedHashMap<>(i2.b_2.c(Y2.C_2.I(Y2.n_2.b0(homeRowKeys, 10)), 16));
        for (String key : homeRowKeys) {
            // All home-row letters share one value, different from the top row's.
            homeRowColors.put(key, -535972);
        }
        // The result is passed, together with bottomRowColors, to a second h0 call whose result
        // becomes a copyWith argument of keyRowTintTheme.
        LinkedHashMap upperRowColors = Y2.B_2.h0(topRowColors, homeRowColors);
        // Seven keys, matching the length of zxcvbnm.
        ArrayList<String> bottomRowKeys = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            bottomRowKeys.add(String.valueOf("zxcvbnm".charAt(i)));
        }
        // Capacity from the bottom-row key count, built the same way as the other two row maps.
        Map<String, Integer> bottomRowColors = new LinkedHashMap<>(i2.b_2.c(Y2.C_2.I(Y2.n_2.b0(bottomRowKeys, 10)), 16));
        for (String key : bottomRowKeys) {
            // All bottom-row letters share one value.
            bottomRowColors.put(key, -7944728);
        }
        // Copies hiddenDarkBase. The combined letter map goes into the third object slot after the
        // first tail float, and 0.06F goes into the second tail float.
        keyRowTintTheme = copyWith(hiddenDarkBase, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null,
                null, null, null, null, null, null, null, null, null, null, null, 0.0F, null, null,
                Y2.B_2.h0(upperRowColors, bottomRowColors), 0.06F, null, null, null, null, 0.0F, false, null, null, null, -1, -1441793, 7);
        // BAND pattern with four values; the fifth and sixth long arguments are equal.
        sapphireLightTheme = ThemeFactory.makeTheme(false, 4293319880L, 4294110171L, 4293451467L, 4291967530L, 4286200618L, 4286200618L, 4294967295L,
                PatternType.BAND, D2.n_2.K(new Long[]{4294099504L, 4293823018L, 4292891438L, 4291244076L}));
        // In these SPACE themes the single pattern value repeats the fourth long argument. The
        // same holds for purpleDarkTheme, miamiDarkTheme, brawnDarkTheme, blueDarkTheme and
        // greenDarkTheme, but not for spaceAccentDarkTheme.
        botanicalDarkTheme = ThemeFactory.makeTheme(false, 4288915140L, 4293319890L, 4287534008L, 4284382824L, 4283389303L, 4294242796L, 4294242796L,
                PatternType.SPACE, D2.n_2.J(4284382824L));
        // COLUMNS pattern with four values.
        laserDarkTheme = ThemeFactory.makeTheme(true, 4279506456L, 4284317622L, 4282343318L, 4291417834L, 4280431182L, 4292732659L, 4280431182L,
                PatternType.COLUMNS, D2.n_2.K(new Long[]{4282277784L, 4285501379L, 4289314528L, 4292075247L}));
        purpleDarkTheme = ThemeFactory.makeTheme(false, 4290227340L, 4284440155L, 4281294149L, 4293227322L, 4294045414L, 4294045414L, 4294967295L,
                PatternType.SPACE, D2.n_2.J(4293227322L));
        // COLUMNS pattern with five values. The first two are identical and equal the second long
        // argument, so removing one changes the list length.
        navyDarkTheme = ThemeFactory.makeTheme(true, 4280098078L, 4293912274L, 4283058246L, 4287508275L, 4283058246L, 4293518812L, 4294967295L,
                PatternType.COLUMNS, D2.n_2.K(new Long[]{4293912274L, 4293912274L, 4288323658L, 4292053566L, 4287508275L}));
        // Dark theme with no pattern values.
        lavenderDarkTheme = ThemeFactory.makeTheme(true, 4283062842L, 4284182087L, 4293517252L, 4292438319L, 4294043856L, 4282799674L, 4294967295L,
                PatternType.NONE, emptyList);
        miamiDarkTheme = ThemeFactory.makeTheme(true, 4280163872L, 4281150768L, 4291872689L, 4293823290L, 4293783021L, 4281150768L, 4280949260L,
                PatternType.SPACE, D2.n_2.J(4293823290L));
        brawnDarkTheme = ThemeFactory.makeTheme(false, 4293450944L, 4282334785L, 4293977546L, 4286269998L, 4293977546L, 4282334785L, 4294967295L,
                PatternType.SPACE, D2.n_2.J(4286269998L));
        blueDarkTheme = ThemeFactory.makeTheme(true, 4279637527L, 4280427044L, 4280953388L, 4290808382L, 4292719726L, 4292719726L, 4280030216L,
                PatternType.SPACE, D2.n_2.J(4290808382L));
        greenDarkTheme = ThemeFactory.makeTheme(true, 4279966493L, 4293911238L, 4281298558L, 4287323716L, 4281290583L, 4293911238L, 4294967295L,
                PatternType.SPACE, D2.n_2.J(4287323716L));
        // Dark plain theme with PatternType.NONE.
        plainWarmDarkTheme = ThemeFactory.makeTheme(true, 4284170544L, 4294373862L, 4289234022L, 4290368895L, 4283053094L, 4294965484L, 4281289234L,
                PatternType.NONE, emptyList);
        // ROW_BANDS pattern whose second value equals the second long argument.
        rowBandsLightTheme = ThemeFactory.makeTheme(false, 4292273343L, 4294423934L, 4288921988L, 4293424186L, 4286198802L, 4281289244L, 4294967295L,
                PatternType.ROW_BANDS, D2.n_2.K(new Long[]{4294154844L, 4294423934L, 4294628262L, 4294698694L}));
        // DIAGONAL pattern whose first and last values equal the second and fourth long arguments.
        diagonalDarkTheme = ThemeFactory.makeTheme(true, 4279897886L, 4293408330L, 4281080371L, 4282337952L, 4294967295L, 4294172136L, 4294967295L,
                PatternType.DIAGONAL, D2.n_2.K(new Long[]{4293408330L, 4290910299L, 4286262650L, 4282337952L}));
        // SPACE pattern whose single value differs from every long argument.
        spaceAccentDarkTheme = ThemeFactory.makeTheme(true, 4281219615L, 4293192368L, 4288462682L, 4283329318L, 4282206750L, 4280365072L, 4294047192L,
                PatternType.SPACE, D2.n_2.J(4287257142L));
        // Puts -5670, autoboxed to an Integer, in the third object slot. Its first trailing int is
        // Integer.MAX_VALUE, where most copies pass -1.
        seedsTheme = copyWith(ThemeFactory.makeTheme(false, 4293506124L, 4294415711L, 4294557839L, 4280951842L, 4285408784L, 4286198802L, 4294961626L,
                PatternType.SEEDS, D2.n_2.J(4280951842L)), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F,
                0.0F, 0.0F, 0, false, 0, 0, null, null, -5670, null, null, null, null, null, null, null, null, null,
                0.0F, null, null, null, 0.0F, null, null, null, null, 0.0F, false, null, null, null, Integer.MAX_VALUE,
                -1, 7);
        // Textured copies place their two TextureType values in the eleventh and twelfth object
        // slots and a float right after them. Here both are PAPER with 0.55F, over a ROW_BANDS
        // base.
        paperTheme = copyWith(ThemeFactory.makeTheme(true, 4281215531L, 4282070584L, 4282070584L, 4286458412L, 4294044900L, 4294044900L, 4294967295L,
                PatternType.ROW_BANDS, D2.n_2.K(new Long[]{4279899929L, 4293715674L, 4291798608L, 4286458412L})), false, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null, null, null, null, null,
                null, null, null, null, null, TextureType.PAPER, TextureType.PAPER, 0.55F, null, null, null, 0.0F, null, null, null,
                null, 0.0F, false, null, null, null, -1, -28673, 7);
        // Local HIDDEN base used only by lavaBasaltTheme.
        ColorTheme lavaBase = ThemeFactory.makeTheme(true, 4279373325L, 4280557341L, 4281280549L, 4293023516L, 4293451476L, 4293912026L,
                4279897350L, PatternType.HIDDEN, emptyList);
        // Six key ids, each given the same value in lavaKeyColors.
        Iterable<String> lavaKeys = D2.n_2.K(new String[]{"t5", "t6", "h4", "h5", "h6", "b4"});
        // Capacity derived from the six ids; the loop below fills the map.
        LinkedHashMap<String, Integer> lavaKeyColors = new LinkedHashMap<>(i2.b_2.c(Y2.C_2.I(Y2.n_2.b0(lavaKeys, 10)), 16));
        for (String key : lavaKeys) {
            lavaKeyColors.put(key, -13425121);
        }
        // Eight letters; the bound must match the length of satorepn, as in the row loops.
        ArrayList<String> letterKeys = new ArrayList<>(8);
        for (int i = 0; i < 8; i++) {
            letterKeys.add(String.valueOf("satorepn".charAt(i)));
        }
        // Sized from the letter count before the loop fills it.
        LinkedHashMap<String, Integer> letterKeyColors = new LinkedHashMap<>(i2.b_2.c(Y2.C_2.I(Y2.n_2.b0(letterKeys, 10)), 16));
        for (String key : letterKeys) {
            letterKeyColors.put(key, -875910);
        }
        // Uses two different textures, LAVA and BASALT. lavaKeyColors goes in the first object
        // slot after the texture float and letterKeyColors in the third, so the two maps are not
        // interchangeable. marbleTheme uses the second of these slots.
        lavaBasaltTheme = copyWith(lavaBase, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null,
                null, null, null, null, null, null, null, null, null, TextureType.LAVA, TextureType.BASALT, 0.65F, lavaKeyColors, null,
                letterKeyColors, 0.0F, null, null, null, null, 0.0F, false, null, null, null, -1, -192513, 7);
        // Local HIDDEN base used only by marbleTheme.
        ColorTheme marbleBase = ThemeFactory.makeTheme(true, 4279184421L, 4279976503L, 4279646768L, 4291404362L, 4292996839L, 4292077276L,
                4279184421L, PatternType.HIDDEN, emptyList);
        // Fourteen key ids, all given one value in marbleKeyColors.
        Iterable<String> marbleKeys = D2.n_2.K(new String[]{"t3", "t4", "t5", "t6", "t7", "t8", "h4", "h5", "h6", "b2", "b3",
                "b4", "b5", "b6"});
        // Capacity from the fourteen ids; entries come from the loop.
        LinkedHashMap<String, Integer> marbleKeyColors = new LinkedHashMap<>(i2.b_2.c(Y2.C_2.I(Y2.n_2.b0(marbleKeys, 10)), 16));
        for (String key : marbleKeys) {
            marbleKeyColors.put(key, -993908);
        }
        // MARBLE in both texture slots with 0.35F. marbleKeyColors sits in the second object slot
        // after that float.
        marbleTheme = copyWith(marbleBase, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null,
                null, null, null, null, null, null, null, null, null, TextureType.MARBLE, TextureType.MARBLE, 0.35F, null,
                marbleKeyColors, null, 0.0F, null, null, null, null, 0.0F, false, null, null, null, -1, -94209, 7);
        // Local base with no pattern, copied only by pumpkinTheme.
        ColorTheme pumpkinBase = ThemeFactory.makeTheme(true, 4289874446L, 4293094944L, 4289086734L, 4283324962L, 4280947203L, 4294960840L,
                4294967295L, PatternType.NONE, emptyList);
        // Besides the textures and 0.85F, it sets the second tail float to 0.42F,
        // FinishType.ENGRAVED in the next slot, and BorderStyle.VINE three slots after that.
        pumpkinTheme = copyWith(pumpkinBase, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null,
                null, null, null, null, null, null, null, null, null, TextureType.PUMPKIN_RIBS, TextureType.PUMPKIN_RIBS, 0.85F, null,
                null, null, 0.42F, FinishType.ENGRAVED, null, null, BorderStyle.VINE, 0.0F, false, null, null, null, -1,
                -321941505, 7);
        // GRANITE_LICHEN in both texture slots with 0.7F, then 0.5F and FinishType.ENGRAVED; no
        // border style.
        graniteLichenTheme = copyWith(ThemeFactory.makeTheme(true, 4281217331L, 4283059791L, 4282072896L, 4283789370L, 4294045930L, 4293322206L,
                4294967295L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, TextureType.GRANITE_LICHEN,
                TextureType.GRANITE_LICHEN, 0.7F, null, null, null, 0.5F, FinishType.ENGRAVED, null, null, null, 0.0F, false, null,
                null, null, -1, -24145921, 7);
        // Local base copied only by velvetFiligreeTheme.
        ColorTheme velvetBase = ThemeFactory.makeTheme(true, 4279896610L, 4281407298L, 4280553519L, 4285518394L, 4293779702L, 4292791278L,
                4279114248L, PatternType.NONE, emptyList);
        // Uses FinishType.GOLD_FOIL and BorderStyle.FILIGREE, with an autoboxed Integer in the
        // slot between them.
        velvetFiligreeTheme = copyWith(velvetBase, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null,
                null, null, null, null, null, null, null, null, null, TextureType.VELVET, TextureType.VELVET, 0.65F, null, null,
                null, 0.45F, FinishType.GOLD_FOIL, null, Integer.valueOf(-8585398), BorderStyle.FILIGREE, 0.0F, false, null, null,
                null, -1, -420507649, 7);
        // The two texture slots differ, BANDAGE and BANDAGE_KEY. An autoboxed int precedes
        // BorderStyle.GLYPHS.
        bandageTheme = copyWith(ThemeFactory.makeTheme(true, 4280096787L, 4292266929L, 4288910968L, 4291402294L, 4281213976L, 4280162062L,
                4280555270L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, TextureType.BANDAGE,
                TextureType.BANDAGE_KEY, 0.75F, null, null, null, 0.45F, FinishType.ENGRAVED, null, -868018, BorderStyle.GLYPHS,
                0.0F, false, null, null, null, -1, -420507649, 7);
        // Local base copied only by skinScarTheme.
        ColorTheme skinBase = ThemeFactory.makeTheme(true, 4279968800L, 4286419327L, 4283126359L, 4286572543L, 4279640090L, 4293849586L,
                4278591529L, PatternType.NONE, emptyList);
        // Puts a set of five key ids in the slot after the finish, followed by an autoboxed int
        // and BorderStyle.SCAR_BOLTS.
        skinScarTheme = copyWith(skinBase, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null,
                null, null, null, null, null, null, null, null, null, TextureType.SKIN, TextureType.SKIN, 0.8F, null, null, null,
                0.45F, FinishType.ENGRAVED, Y2.G_2.W(new String[]{"t3", "h7", "b2", "t9", "b6"}), -7540481,
                BorderStyle.SCAR_BOLTS, 0.0F, false, null, null, null, -1, -487616513, 7);
        // Sets the second tail float to 0.22F and passes a two-int CardStyle in the second object
        // slot of the final group. Card themes end with 5 where the other copies end with 7.
        darkCardTheme = copyWith(ThemeFactory.makeTheme(true, 4287503126L, 4290914079L, 4288880922L, 4294373090L, 4294964454L, 4294699997L,
                4288880922L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0.0F, null, null,
                null, 0.22F, null, null, null, null, 0.0F, false, null, new CardStyle(-528156, -5233635), null, -1,
                -1048577, 5);
        // Same layout as darkCardTheme, with 0.18F and a different CardStyle pair.
        lightCardTheme = copyWith(ThemeFactory.makeTheme(false, 4292399042L, 4294308072L, 4293386195L, 4290914079L, 4281214500L, 4281214500L,
                4294964454L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0.0F, null, null,
                null, 0.18F, null, null, null, null, 0.0F, false, null, new CardStyle(-4053217, -2842), null, -1, -1048577,
                5);
        // Local base copied only by paperCardTheme.
        ColorTheme paperCardBase = ThemeFactory.makeTheme(true, 4287898651L, 4290327077L, 4288686624L, 4281017635L, 4294701535L, 4294701535L,
                4294043343L, PatternType.NONE, emptyList);
        // Combines PAPER textures with a CardStyle built from four floats, two ints, a float, a
        // boolean and three floats, all positional.
        paperCardTheme = copyWith(paperCardBase, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null,
                null, null, null, null, null, null, null, null, null, TextureType.PAPER, TextureType.PAPER, 0.9F, null, null, null,
                0.34F, null, null, null, null, 0.0F, false, null,
                new CardStyle(780.0F, 500.0F, 400.0F, -14.0F, -923953, -6084321, 0.6F, true, 0.74F, 0.5F, 0.95F), null, -1,
                -3174401, 5);
        // Local base copied only by velvetDarkTheme.
        ColorTheme velvetDarkBase = ThemeFactory.makeTheme(true, 4282190356L, 4285404196L, 4283830304L, 4293507263L, 4294765036L, 4294367710L,
                4284091932L, PatternType.NONE, emptyList);
        // VELVET textures with 0.5F and 0.15F. It shares the ending -1, -9465857, 7 with
        // velvetLightTheme's neighbours marbleLightTheme and velvetMutedTheme.
        velvetDarkTheme = copyWith(velvetDarkBase, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null,
                null, null, null, null, null, null, null, null, null, TextureType.VELVET, TextureType.VELVET, 0.5F, null, null,
                null, 0.15F, null, null, null, null, 0.0F, false, null, null, null, -1, -9465857, 7);
        // Light VELVET variant with 0.4F and 0.12F; its trailing int is -1077249.
        velvetLightTheme = copyWith(ThemeFactory.makeTheme(false, 4292458672L, 4294173405L, 4293447624L, 4289219934L, 4284165946L, 4284165946L,
                4294964983L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, TextureType.VELVET, TextureType.VELVET,
                0.4F, null, null, null, 0.12F, null, null, null, null, 0.0F, false, null, null, null, -1, -1077249, 7);
        // MARBLE textures with 0.35F and 0.08F.
        marbleLightTheme = copyWith(ThemeFactory.makeTheme(false, 4292728268L, 4294439918L, 4293715421L, 4291671194L, 4282004272L, 4282004272L,
                4281673753L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, TextureType.MARBLE, TextureType.MARBLE,
                0.35F, null, null, null, 0.08F, null, null, null, null, 0.0F, false, null, null, null, -1, -9465857, 7);
        // Local ROW_BANDS base copied only by bandedLightTheme.
        ColorTheme bandedBase = ThemeFactory.makeTheme(false, 4294240483L, 4294106324L, 4293581781L, 4281015844L, 4283050544L, 4283050544L,
                4294963443L, PatternType.ROW_BANDS, D2.n_2.K(new Long[]{4293969594L, 4290265180L, 4286453040L, 4294437348L}));
        // No textures; only the second tail float is set, to 0.06F.
        bandedLightTheme = copyWith(bandedBase, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null,
                null, null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, null, 0.06F, null,
                null, null, null, 0.0F, false, null, null, null, -1, -9437185, 7);
        // PETALS textures with 0.8F and 0.1F. Its ending matches petalsLightTheme, laceTheme and
        // knitTheme.
        petalsDarkTheme = copyWith(ThemeFactory.makeTheme(true, 4287573584L, 4290004586L, 4288756830L, 4294697962L, 4294964471L, 4294960878L,
                4287573584L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, TextureType.PETALS, TextureType.PETALS,
                0.8F, null, null, null, 0.1F, null, null, null, null, 0.0F, false, null, null, null, -1, -3174401, 7);
        // PETALS textures with 0.55F and 0.06F over a light base.
        petalsLightTheme = copyWith(ThemeFactory.makeTheme(false, 4294040028L, 4294833653L, 4294436584L, 4290134879L, 4284100155L, 4284100155L,
                4294967295L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, TextureType.PETALS, TextureType.PETALS,
                0.55F, null, null, null, 0.06F, null, null, null, null, 0.0F, false, null, null, null, -1, -3174401, 7);
        // LACE textures with 0.55F and 0.06F.
        laceTheme = copyWith(ThemeFactory.makeTheme(false, 4292462258L, 4294636780L, 4293977560L, 4293444544L, 4283054636L, 4283054636L,
                4284100147L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, TextureType.LACE, TextureType.LACE, 0.55F,
                null, null, null, 0.06F, null, null, null, null, 0.0F, false, null, null, null, -1, -3174401, 7);
        // VELVET textures with 0.3F and 0.08F.
        velvetMutedTheme = copyWith(ThemeFactory.makeTheme(false, 4291671188L, 4294108886L, 4293186493L, 4290218330L, 4283054118L, 4283054118L,
                4280423946L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, TextureType.VELVET, TextureType.VELVET,
                0.3F, null, null, null, 0.08F, null, null, null, null, 0.0F, false, null, null, null, -1, -9465857, 7);
        // KNIT textures with 0.35F and 0.12F.
        knitTheme = copyWith(ThemeFactory.makeTheme(false, 4290280840L, 4293443526L, 4292718776L, 4294371562L, 4283311408L, 4283311408L,
                4286200394L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, TextureType.KNIT, TextureType.KNIT, 0.35F,
                null, null, null, 0.12F, null, null, null, null, 0.0F, false, null, null, null, -1, -3174401, 7);
        // texturedTheme takes the palette name first, then a boolean, seven longs, two
        // TextureTypes, two floats and a final boolean. The name xm_pine matches its entries in
        // paletteGroups and in the christmas group.
        themeXmasPine = ThemeFactory.texturedTheme("xm_pine", true, 4279050007L, 4279711786L, 4294175702L, 4279314976L, 4293319874L,
                4291404362L, 4280030214L, TextureType.XM_PINE, TextureType.XM_PINE, 0.55F, 0.35F, true);
        // Wool textures in both slots with the final boolean false.
        themeXmasSnow = ThemeFactory.texturedTheme("xm_snow", true, 4279771450L, 4280890714L, 4293850106L, 4280298312L, 4292666608L,
                4293455606L, 4279771450L, TextureType.XM_WOOL, TextureType.XM_WOOL, 0.6F, 0.3F, false);
        // XM_VELVET textures; the final boolean is true, as for xm_pine.
        themeXmasWreath = ThemeFactory.texturedTheme("xm_wreath", true, 4279115029L, 4279973928L, 4294242012L, 4279512095L, 4293188804L,
                4288881451L, 4294967295L, TextureType.XM_VELVET, TextureType.XM_VELVET, 0.6F, 0.3F, true);
        // XM_FELT textures with 0.7F and 0.25F.
        themeXmasNoel = ThemeFactory.texturedTheme("xm_noel", true, 4282584338L, 4289863466L, 4294967295L, 4280111670L, 4294439395L,
                4292390472L, 4280948995L, TextureType.XM_FELT, TextureType.XM_FELT, 0.7F, 0.25F, false);
        // Passes null for the first texture and XM_SUGAR for the second, the only Christmas theme
        // to leave a texture slot empty.
        themeXmasCandy = ThemeFactory.texturedTheme("xm_candy", false, 4294373866L, 4294703088L, 4288878634L, 4293912538L, 4287501348L,
                4281236815L, 4294967295L, null, TextureType.XM_SUGAR, 0.7F, 0.12F, false);
        // XM_PAPER textures with the lowest first float of the Christmas set, 0.4F.
        themeXmasGift = ThemeFactory.texturedTheme("xm_gift", true, 4284353812L, 4289010983L, 4294964972L, 4287240224L, 4294700512L,
                4280245822L, 4294967295L, TextureType.XM_PAPER, TextureType.XM_PAPER, 0.4F, 0.15F, false);
        // Only the first texture slot is set; the second stays null and the following floats are
        // 0. Every pride copy ends with -1, -4097, 7.
        fitasArcoTheme = copyWith(ThemeFactory.makeTheme(false, 4294374380L, 4294967295L, 4293715932L, 4285859719L, 4280952880L, 4280952880L,
                4294967295L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, TextureType.FITAS_ARCO, null, 0.0F, null,
                null, null, 0.0F, null, null, null, null, 0.0F, false, null, null, null, -1, -4097, 7);
        // Same pattern as fitasArcoTheme over a dark base, with its own texture.
        sombrinhaArcoTheme = copyWith(ThemeFactory.makeTheme(true, 4293133059L, 4279637526L, 4279637526L, 4294962432L, 4294967295L, 4294962432L,
                4279637526L, PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, TextureType.SOMBRINHA_ARCO, null, 0.0F,
                null, null, null, 0.0F, null, null, null, null, 0.0F, false, null, null, null, -1, -4097, 7);
        // Four-value list; its first value equals the first long of faixasArcoTheme.
        List arcoColors = D2.n_2.K(new Long[]{4294937600L, 4294962432L, 4280640491L, 4293133059L});
        // ROW_BANDS base plus a single texture, FAIXAS_ARCO.
        faixasArcoTheme = copyWith(ThemeFactory.makeTheme(false, 4294937600L, 4294967295L, 4280952880L, 4285859719L, 4280952880L, 4294967295L,
                4294967295L, PatternType.ROW_BANDS, arcoColors), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F,
                0.0F, 0, false, 0, 0, null, null, null, null, null, null, null, null, null, null, TextureType.FAIXAS_ARCO, null,
                0.0F, null, null, null, 0.0F, null, null, null, null, 0.0F, false, null, null, null, -1, -4097, 7);
        // ROW_BANDS with four values and the FAIXAS_GAY texture. Unlike the other faixas themes,
        // the list's first value is not the first long argument.
        faixasGayTheme = copyWith(ThemeFactory.makeTheme(false, 4278617191L, 4294967295L, 4280952880L, 4282194552L, 4280952880L, 4294967295L,
                4294967295L, PatternType.ROW_BANDS,
                D2.n_2.K(new Long[]{4280733354L, 4288211137L, 4286295522L, 4283451852L})), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null, null, null, null, null, null, null, null,
                null, null, TextureType.FAIXAS_GAY, null, 0.0F, null, null, null, 0.0F, null, null, null, null, 0.0F,
                false, null, null, null, -1, -4097, 7);
        // ROW_BANDS list whose second and fourth values are the same literal.
        faixasTransTheme = copyWith(ThemeFactory.makeTheme(false, 4284206842L, 4294967295L, 4294967295L, 4280952880L, 4280952880L, 4280952880L,
                4294967295L, PatternType.ROW_BANDS,
                D2.n_2.K(new Long[]{4284206842L, 4294289848L, 4294967295L, 4294289848L})), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null, null, null, null, null, null, null, null,
                null, null, TextureType.FAIXAS_TRANS, null, 0.0F, null, null, null, 0.0F, null, null, null, null, 0.0F,
                false, null, null, null, -1, -4097, 7);
        // ROW_BANDS list whose second and fourth values are the same literal; its seventh long
        // argument also appears as the third value.
        faixasBiTheme = copyWith(ThemeFactory.makeTheme(false, 4292215408L, 4294967295L, 4280952880L, 4294967295L, 4280952880L, 4294967295L,
                4278204584L, PatternType.ROW_BANDS,
                D2.n_2.K(new Long[]{4292215408L, 4288368534L, 4278204584L, 4288368534L})), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null, null, null, null, null, null, null, null,
                null, null, TextureType.FAIXAS_BI, null, 0.0F, null, null, null, 0.0F, null, null, null, null, 0.0F,
                false, null, null, null, -1, -4097, 7);
        // The list starts with the base's first long argument.
        faixasLesbTheme = copyWith(ThemeFactory.makeTheme(false, 4294941270L, 4294967295L, 4280952880L, 4292160768L, 4280952880L, 4294967295L,
                4294967295L, PatternType.ROW_BANDS,
                D2.n_2.K(new Long[]{4294941270L, 4294967295L, 4289937535L, 4288873058L})), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null, null, null, null, null, null, null, null,
                null, null, TextureType.FAIXAS_LESB, null, 0.0F, null, null, null, 0.0F, null, null, null, null, 0.0F,
                false, null, null, null, -1, -4097, 7);
        // The list starts with the base's first long argument and ends with its third.
        faixasNbTheme = copyWith(ThemeFactory.makeTheme(false, 4294767668L, 4294967295L, 4281084972L, 4286858175L, 4280952880L, 4294967295L,
                4294967295L, PatternType.ROW_BANDS,
                D2.n_2.K(new Long[]{4294767668L, 4294967295L, 4286858175L, 4281084972L})), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null, null, null, null, null, null, null, null,
                null, null, TextureType.FAIXAS_NB, null, 0.0F, null, null, null, 0.0F, null, null, null, null, 0.0F,
                false, null, null, null, -1, -4097, 7);
        // The list's second and fourth values are identical.
        faixasPanTheme = copyWith(ThemeFactory.makeTheme(false, 4292214890L, 4294967295L, 4280952880L, 4294967295L, 4280952880L, 4294967295L,
                4290904170L, PatternType.ROW_BANDS,
                D2.n_2.K(new Long[]{4292214890L, 4294957056L, 4278220748L, 4294957056L})), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null, null, null, null, null, null, null, null,
                null, null, TextureType.FAIXAS_PAN, null, 0.0F, null, null, null, 0.0F, null, null, null, null, 0.0F,
                false, null, null, null, -1, -4097, 7);
        // Local three-entry shade arrays handed to fromSeedColors. goldShades goes to both
        // carbonDarkTheme and brawnSeedTheme, so both receive the same array object.
        int[] goldShades = {-3644, -2510240, -8759528};
        chromeColors = new int[]{-1, -3946032, -11117210};
        // Used by navySeedTheme.
        int[] sandShades = {-2074, -2703730, -7704509};
        // Used by lavenderSeedTheme.
        int[] copperShades = {-10826, -3769781, -9817578};
        accentPalette = new int[]{-1, -2829105, -9671578};
        // Used by blueSeedTheme.
        int[] bronzeShades = {-599640, -5671105, -11127014};
        // Used by greenSeedTheme.
        int[] brassShades = {-3144, -3626939, -9808617};
        // fromSeedColors takes a boolean, eight longs, a float, a boolean and an int array that
        // may be null.
        carbonDarkTheme = ThemeFactory.fromSeedColors(true, 4278913804L, 4279505942L, 4294374897L, 4279505942L, 4294374897L, 4291996245L, 4279898629L,
                4292457826L, 1.0F, false, goldShades);
        // Receives the public chromeColors array.
        miamiSeedTheme = ThemeFactory.fromSeedColors(true, 4278848269L, 4279440664L, 4294244088L, 4279440664L, 4294244088L, 4288463594L, 4278851108L,
                4288463594L, 1.0F, false, chromeColors);
        // The only seed theme before terminalDarkTheme to pass true as its second boolean, with
        // 0.9F.
        navySeedTheme = ThemeFactory.fromSeedColors(false, 4292662729L, 4294308329L, 4280163095L, 4293715675L, 4280163095L, 4290286426L, 4279898630L,
                4286471974L, 0.9F, true, sandShades);
        // Uses 0.45F, the lowest float among the seed themes.
        lavenderSeedTheme = ThemeFactory.fromSeedColors(true, 4279637786L, 4280953904L, 4293914089L, 4280427560L, 4293914089L, 4291393610L, 4280028164L,
                4293371002L, 0.45F, false, copperShades);
        // Shares its first five longs with carbonDarkTheme and passes null instead of a shade
        // array.
        samuraiDarkTheme = ThemeFactory.fromSeedColors(true, 4278913804L, 4279505942L, 4294374897L, 4279505942L, 4294374897L, 4293716709L, 4279505942L,
                4289308320L, 1.0F, false, null);
        // Shares its first five longs, the float 0.9F and the boolean true with navySeedTheme, and
        // passes null shades.
        terminalDarkTheme = ThemeFactory.fromSeedColors(false, 4292662729L, 4294308329L, 4280163095L, 4293715675L, 4280163095L, 4281019440L, 4294308846L,
                4285162844L, 0.9F, true, null);
        // Receives accentPalette as its shade array.
        coffeeDarkTheme = ThemeFactory.fromSeedColors(true, 4278717460L, 4279705914L, 4294112762L, 4279705914L, 4294112762L, 4291679196L, 4279179046L,
                4288921838L, 1.0F, false, accentPalette);
        // Receives the same goldShades array as carbonDarkTheme.
        brawnSeedTheme = ThemeFactory.fromSeedColors(true, 4279371530L, 4282061338L, 4294438888L, 4282061338L, 4294438888L, 4291996245L, 4279898629L,
                4293313659L, 1.0F, false, goldShades);
        // Uses 0.75F with bronzeShades.
        blueSeedTheme = ThemeFactory.fromSeedColors(false, 4292266415L, 4294175708L, 4280951064L, 4293385415L, 4280951064L, 4287389230L, 4294964710L,
                4286205474L, 0.75F, false, bronzeShades);
        // Uses brassShades with float 1.0F.
        greenSeedTheme = ThemeFactory.fromSeedColors(true, 4278653453L, 4279579942L, 4294111720L, 4279579942L, 4294111720L, 4291670098L, 4279899141L,
                4292460395L, 1.0F, false, brassShades);
        // Plain makeTheme with no pattern.
        terminalAccentTheme = ThemeFactory.makeTheme(false, 4294234684L, 4294701778L, 4293443114L, 4283315492L, 4284105751L, 4283053576L, 4294699424L,
                PatternType.NONE, emptyList);
        // fromSingleColor builds each of these eight themes from one long.
        redDarkTheme = ThemeFactory.fromSingleColor(4281294264L);
        sandMutedTheme = ThemeFactory.fromSingleColor(4280257115L);
        oliveMutedTheme = ThemeFactory.fromSingleColor(4291398170L);
        pinkMutedTheme = ThemeFactory.fromSingleColor(4291263122L);
        monoMutedTheme = ThemeFactory.fromSingleColor(4279667859L);
        classicMutedTheme = ThemeFactory.fromSingleColor(4284385822L);
        roseMutedTheme = ThemeFactory.fromSingleColor(4291974719L);
        botanicalMutedTheme = ThemeFactory.fromSingleColor(4281216819L);
        // Light makeTheme with no pattern; the fifth and sixth long arguments are equal.
        laserMutedTheme = ThemeFactory.makeTheme(false, 4292399554L, 4293715672L, 4290294178L, 4287267960L, 4282005040L, 4282005040L, 4294242276L,
                PatternType.NONE, emptyList);
        // Dark variant, again with equal fifth and sixth long arguments.
        nordMutedTheme = ThemeFactory.makeTheme(true, 4279900698L, 4280690214L, 4281545523L, 4290283054L, 4293780428L, 4293780428L, 4279898630L,
                PatternType.NONE, emptyList);
        // Its first and fifth long arguments are equal, as are the second and sixth.
        purpleMutedTheme = ThemeFactory.makeTheme(true, 4279969088L, 4293912790L, 4281088606L, 4291404362L, 4279969088L, 4293912790L, 4279964680L,
                PatternType.NONE, emptyList);
        // Every middle copyWith slot is default; the ending matches brawnTheme's.
        carbonMutedTheme = copyWith(ThemeFactory.makeTheme(true, 4280032544L, 4282006850L, 4293322729L, 4293936923L, 4293322729L, 4292886554L, 4294967295L,
                PatternType.NONE, emptyList), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0,
                null, null, null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, null, 0.0F,
                null, null, null, null, 0.0F, false, null, null, null, -1, -524289, 7);
        // Three stages in order: makeTheme builds the base, ThemeFactory.adjustTheme transforms
        // it, and copyWith copies the result with default middle slots.
        miamiMutedTheme = copyWith(ThemeFactory.adjustTheme(ThemeFactory.makeTheme(true, 4278190080L, 4280164130L, 4280953904L, 4293936923L, 4293322729L, 4293944879L,
                4294967295L, PatternType.NONE, emptyList)), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0.0F, null, null,
                null, 0.0F, null, null, null, null, 0.0F, false, null, null, null, -1, -524289, 7);
        // Remaining lazy icons. Their codes 5, 6 and 8 to 14 do not overlap 4 and 7 used earlier.
        iconSupimpa = D2.n_2.I(new ResourceSupplier(8));
        iconGarden = D2.n_2.I(new ResourceSupplier(9));
        iconKeybill = D2.n_2.I(new ResourceSupplier(10));
        iconEanasir = D2.n_2.I(new ResourceSupplier(11));
        iconPrism = D2.n_2.I(new ResourceSupplier(12));
        iconRelief = D2.n_2.I(new ResourceSupplier(13));
        iconCabana = D2.n_2.I(new ResourceSupplier(14));
        iconDisco = D2.n_2.I(new ResourceSupplier(5));
        iconCasario = D2.n_2.I(new ResourceSupplier(6));
        // Three-entry list passed with PatternType.ROWS; its last value equals navyMutedTheme's
        // ninth int argument.
        List navyMutedColors = D2.n_2.K(new Integer[]{-2301726, -7363160, -13749450});
        // Passes 0 as the third int after the floats and leaves the Integer slot before the
        // pattern null.
        navyMutedTheme = new ColorTheme(true, -15461354, -14737373, -13881807, -7563365, -9208447, -10919579, -11906474, -12828090,
                -13749450, -8412248, -9794672, -11177350, -1446932, -15000289, -986381, -7433064, -3946293, 0.6F, 0.26F,
                0.12F, -14013392, -15000289, 0, null, PatternType.ROWS, navyMutedColors, null, null, -1690304512, -1);
        // Base of samuraiMutedTheme, so it must be assigned before it.
        lavenderMutedTheme = new ColorTheme(true, -8765144, -7713744, -10735588, -4886971, -6596042, -8633046, -6266821, -7909584, -9749212,
                -7651550, -9227493, -10868972, -12903152, -797764, -12903152, -1457498, -995916, 0.6F, 0.26F, 0.08F,
                -5675970, -12903152, -9553374, null, null, null, null, Integer.valueOf(-3704763), -499122176, -17);
        // Unlike the other copies, it passes explicit values in all seventeen int slots, 0.0F,
        // 0.0F and 0.04F in the floats, values for the int and two ints around the boolean, and an
        // autoboxed Integer in the fourth object slot. It ends with -28573695, -17, 7.
        samuraiMutedTheme = copyWith(lavenderMutedTheme, false, -11910080, -11186101, -13357011, -8754594, -10070196, -11582662, -9544110, -10793918,
                -12174798, -10597826, -11781327, -12964828, -14015714, -2636104, -14015714, -4213848, -3160902, 0.0F,
                0.0F, 0.04F, -9543337, false, -14015714, -11911369, null, null, null, -7439766, null, null, null, null,
                null, null, null, null, 0.0F, null, null, null, 0.0F, null, null, null, null, 0.0F, false, null, null,
                null, -28573695, -17, 7);
        // Base of brawnMutedTheme, so it must be assigned before it.
        terminalMutedTheme = new ColorTheme(true, -10855339, -10065825, -12236993, -4343378, -5856618, -7567235, -7369340, -8619406,
                -10066851, -10518715, -11637960, -12757717, -12698570, -1117466, -13685206, -3553604, -2698296, 0.6F,
                0.26F, 0.1F, -5725031, -12698570, -9541024, null, null, null, null, Integer.valueOf(-9466030),
                -96468992, -17);
        // Same layout as samuraiMutedTheme, with all three floats 0.0F and an ending of -27525119,
        // -17, 7.
        brawnMutedTheme = copyWith(terminalMutedTheme, false, -12629450, -11905472, -13485269, -6314866, -7959691, -9538722, -8748950, -9999272, -11315130,
                -11900108, -12822487, -13744864, -13749464, -1642788, -14276063, -4603736, -3814221, 0.0F, 0.0F, 0.0F,
                -7433347, false, -13749464, -11577788, null, null, null, -10584252, null, null, null, null, null, null,
                null, null, 0.0F, null, null, null, 0.0F, null, null, null, null, 0.0F, false, null, null, null,
                -27525119, -17, 7);
        // Direct constructor call with no pattern, list or optional Integers.
        greyMutedTheme = new ColorTheme(true, -13223877, -12434102, -14013393, -9011834, -10262160, -11644070, -12236723, -13026497,
                -13947600, -7695975, -9209214, -10722711, -1249809, -1, -920844, -6512216, -3551790, 0.6F, 0.26F, 0.12F,
                -11907758, -526087, -3551790, null, null, null, null, null, -96468992, -2);
        // Computed from the same two inputs as lavenderContrast before the direct constructor call
        // that uses it.
        int blueMutedContrast = ThemeFactory.bestContrastColor(-1294458, -9825738);
        // Matches lavenderTheme's arguments except int slots four to nine, the fifteenth int, and
        // the first and second ints after the floats.
        blueMutedTheme = new ColorTheme(false, -1294458, -894312, -3593620, -899186, -2607493, -4708509, -899186, -2607493, -4708509,
                -527371, -2304295, -4278341, -11662552, -2611089, -9039298, -7463601, blueMutedContrast, 0.32F, 0.12F, 0.6F, -269330,
                -9039298, -6084515, Integer.valueOf(-403995), null, null, null, Integer.valueOf(-2611089), -130023424,
                -17);
        // One-entry accent list equal to greenMutedTheme's tenth int argument.
        List greenMutedAccents = D2.n_2.J(-3001029);
        // TOP_ROW pattern with the accent list, and the Integer slot after the list set.
        greenMutedTheme = new ColorTheme(false, -1514017, -790036, -3685703, -12697789, -13487306, -14276822, -10855327, -11908016,
                -12960961, -3001029, -4903887, -6937560, -14013908, -1, -986896, -8619402, -12237238, 0.32F, 0.12F,
                0.6F, -526863, -986896, -6249816, Integer.valueOf(-526863), PatternType.TOP_ROW, greenMutedAccents,
                Integer.valueOf(-1), null, 406847488, -1);
        // One-entry list equal to admiralTheme's tenth int argument.
        List admiralAccents = D2.n_2.J(-3660241);
        // HEART pattern; its Integer slot before the pattern is null and the one after the list is
        // set.
        admiralTheme = new ColorTheme(false, -1448223, -724242, -3422530, -329226, -1842982, -3553859, -329226, -1842982, -3553859,
                -3660241, -5628121, -7595744, -12901338, -1, -8772824, -7436669, -10861498, 0.32F, 0.12F, 0.6F, -1,
                -8772824, -5207412, null, PatternType.HEART, admiralAccents, Integer.valueOf(-1), null, 440401920, -1);
        // Three-value list passed with PatternType.DIAGONAL.
        List redMutedColors = D2.n_2.K(new Integer[]{-14935483, -9743655, -1525526});
        // Its optional Integer after the list repeats the fifteenth int argument.
        redMutedTheme = new ColorTheme(true, -15658732, -14935006, -14013901, -11846240, -12766587, -13752730, -11846240, -12766587,
                -13752730, -7639824, -9152554, -10730573, -1184774, -1, -12590864, -6646096, -3619616, 0.6F, 0.26F,
                0.12F, -14014912, -12590864, -8406824, null, PatternType.DIAGONAL, redMutedColors, Integer.valueOf(-12590864), null,
                440401920, -2);
        // Dark theme with TOPO pattern and only the last optional Integer filled.
        defaultTheme = new ColorTheme(true, -15592682, -14934750, -14013391, -14474438, -15000786, -15592927, -14474438, -15000786,
                -15592927, -13747610, -14405550, -14998464, -1644304, -7359758, -10777632, -7696477, -4735797, 0.6F,
                0.26F, 0.12F, -14013632, -10777632, -11767888, null, PatternType.TOPO, null, null, Integer.valueOf(-11567146),
                -633339904, -18);
        // Its fourth to ninth int arguments repeat the same three values twice.
        fallbackTheme = new ColorTheme(true, -15658733, -14869216, -13882320, -855310, -2565928, -4342339, -855310, -2565928, -4342339,
                -8399888, -9979690, -11559750, -1184275, -13750736, -12961222, -7566189, -3881782, 0.6F, 0.26F, 0.12F,
                -14013906, -12961222, -9803158, null, PatternType.RAINBOW, null, null, null, -633339904, -4);
        // Light theme filling only the Integer slot before the pattern.
        previewTheme = new ColorTheme(false, -2894376, -1578774, -5789009, -14935010, -15395561, -15987699, -14935010, -15395561,
                -15987699, -11908016, -12960704, -14013650, -14869217, -657929, -1513238, -9539210, -12960704, 0.3F,
                0.1F, 0.07F, -657929, -1513238, -7434605, Integer.valueOf(-1184016), null, null, null, null, -264241152,
                -1);
        // Passes 0 for the two ints after the first post-float int, with no pattern or list.
        activeTheme = new ColorTheme(true, -13414260, -14006658, -14468246, -14400643, -14862230, -15389869, -11886640, -12744523,
                -13734765, -10701856, -11888188, -13140828, -788741, -1, -1, -5850918, -2958098, 0.55F, 0.24F, 0.16F,
                -12886882, 0, 0, null, null, null, null, null, -71303168, -1);
        // Light theme; the seventh to ninth int arguments repeat the tenth to twelfth.
        pendingTheme = new ColorTheme(false, -1908001, -986898, -4013378, -13739098, -14266994, -14926734, -13916450, -14380862,
                -14977890, -13916450, -14380862, -14977890, -14800840, -1, -1, -9011832, -12169119, 0.34F, 0.12F, 0.3F,
                -460554, -1, -4600854, Integer.valueOf(-592140), null, null, null, null, -130023424, -1);
        // The dependent shades are derived rather than written out. For example, the fifth int is
        // scaleColor(-14721080, 0.82F) and the sixth uses 0.64F, while -867557 is scaled by 0.84F
        // and 0.68F twice. The BLOCKS list holds four values, including both base inputs.
        systemTheme = new ColorTheme(true, -14014684, -13291219, -12699083, -14721080, ThemeFactory.scaleColor(-14721080, 0.82F),
                ThemeFactory.scaleColor(-14721080, 0.64F), -867557, ThemeFactory.scaleColor(-867557, 0.84F), ThemeFactory.scaleColor(-867557, 0.68F), -867557,
                ThemeFactory.scaleColor(-867557, 0.84F), ThemeFactory.scaleColor(-867557, 0.68F), -856344, -14014684, -14014684, -6054765, -2501685, 0.6F,
                0.26F, 0.16F, -12962254, -1, -2759950, null, PatternType.BLOCKS,
                D2.n_2.K(new Integer[]{Integer.valueOf(-14721080), Integer.valueOf(-15033186),
                Integer.valueOf(-2939861), Integer.valueOf(-867557)}), Integer.valueOf(-1), null, 440401920, -1);
        // Reads systemTheme, so it must stay below it. It passes three leading ints, zeros in int
        // slots four to twelve, fourteen and fifteen, and values in thirteen, sixteen and
        // seventeen. It puts -329484 in the first object slot and -14721080 in the fourth, and
        // ends with -37691408, -17, 7.
        customTheme = copyWith(systemTheme, false, -1251103, -592914, -2896187, 0, 0, 0, 0, 0, 0, 0, 0, 0, -14014684, 0, 0, -8752020, -11909825,
                0.3F, 0.12F, 0.4F, -329484, false, 0, 0, -329484, null, null, -14721080, null, null, null, null, null,
                null, null, null, 0.0F, null, null, null, 0.0F, null, null, null, null, 0.0F, false, null, null, null,
                -37691408, -17, 7);
    }

    /** paletteLevels typed for the share card: a palette name to its level badge. */
    public static final Map<String, ItemDetails> BADGES = paletteLevels;

    static {
        // Plain readable defaults: white keys with dark legends on a light grey body, and the
        // same roles in greys on a near-black body. Only the ints, floats and masks carry values.
        LIGHT = new ColorTheme(false, -1578258, -2104602, -3355187, -1, -723724, -2039584, -2762271, -3288616,
                -4342339, -12627531, -13877680, -14995102, -14671840, -1, -14671840, -9079435, -12434878, 0.32F,
                0.12F, 0.6F, -1, 0, 0, null, null, null, null, null, -8388608, -1);
        DARK = new ColorTheme(true, -14606047, -13553359, -15132391, -12763843, -13421773, -14079703, -13092808,
                -13750738, -14408668, -12627531, -13877680, -14995102, -1579033, -1, -1579033, -7829368, -3355444,
                0.6F, 0.26F, 0.12F, -12763843, 0, 0, null, null, null, null, null, -8388608, -1);
        // The theme list: the free base themes (light and dark), then the palettes.
        themeNames = new ArrayList<>(ThemeRegistry.themeIds());
        themeNames.addAll(paletteKeys);
        LinkedHashMap<String, Integer> signature = new LinkedHashMap<>();
        List<String> supimpa = paletteGroupMap.get("supimpa");
        if (supimpa != null) {
            for (String name : supimpa) {
                Integer price = paletteGroups.get(name);
                signature.put(name, price != null ? price : 0);
            }
        }
        SIGNATURE_CATALOG = signature;
    }

/*
 * Holds one keyboard theme as a fixed set of colours, sizes, alpha values, flags, enum styles and
 * per-key maps, all exposed as public final fields that callers read directly. The full
 * constructor stores every argument as given. The shorter constructor takes only the leading
 * colour and size values plus two bit masks. It uses the masks to pick either each optional
 * argument or its default, fixes every remaining field to a constant, and delegates to the full
 * constructor. Fields cannot be reassigned after construction, but the arrays, lists, maps and
 * sets stored in them are held by reference.
 */

    // Set bits in mask1 and mask2 mark arguments that fall back to their defaults.
    public ColorTheme(boolean dark, int backgroundColor, int surfaceColor, int primaryColor, int secondaryColor,
            int accentColor, int legendPadding, int borderColor, int bottomMargin, int fnSkirtBottom,
            int accentFace, int accentSkirtTop, int accentSkirtBottom, int accentColor2, int cornerRadius,
            int fnLegend, int columnGap, int cornerRadius2, float alphaLow, float alphaMid, float alphaHigh,
            int cornerRadius3, int borderWidth, int elevation, Integer fontStyle, PatternType keyPaint,
            List paintColors, Integer fillColor, Integer overlay, int mask1, int mask2) {
        // mask1 bits 0x4000000, 0x8000000 and 0x10000000 turn clipToBounds, antiAlias and copper
        // from true to false. mask2 bits 1, 2, 4 and 8 do the same for filterBitmap, hasPattern,
        // bold and frosted. For example, mask1 = 0x06000000 with mask2 = 0 gives fontStyle null
        // and clipToBounds false, while the other six flags stay true. The value passed for any
        // defaulted argument is ignored.
        this(dark, backgroundColor, surfaceColor, primaryColor, secondaryColor, accentColor, legendPadding,
                borderColor, bottomMargin, fnSkirtBottom, accentFace, accentSkirtTop, accentSkirtBottom,
                accentColor2, cornerRadius, fnLegend, columnGap, cornerRadius2, alphaLow, alphaMid, alphaHigh,
                cornerRadius3, false, (mask1 & 0x800000) != 0 ? accentColor2 : borderWidth,
                (mask1 & 0x1000000) != 0 ? columnGap : elevation,
                (mask1 & 0x2000000) != 0 ? null : fontStyle,
                (mask1 & 0x4000000) == 0, (mask1 & 0x8000000) == 0, (mask1 & 0x10000000) == 0,
                (mask1 & 0x20000000) != 0 ? PatternType.NONE : keyPaint,
                (mask1 & 0x40000000) != 0 ? Y2.u_2.h : paintColors,
                (mask1 & 0x80000000) != 0 ? null : fillColor,
                (mask2 & 1) == 0, (mask2 & 2) == 0, (mask2 & 4) == 0, (mask2 & 8) == 0,
                (mask2 & 0x10) != 0 ? null : overlay,
                false, Y2.v_2.h, Y2.v_2.h, Y2.v_2.h,
                defaultRowSizes,
                null, null, null, null, 0.5F, Y2.v_2.h, Y2.v_2.h,
                Y2.v_2.h, false, false, 0.0F, false, null, false, FinishType.PRINTED, false,
                Y2.w_2.h, null, null,
                (mask2 & 0x20000000) != 0 ? null : MotionStyle.MORPH,
                1.0F, false, null, null, null);
    }

    /**
     * Assigns each argument to the field of the same name, unchanged and in declaration order.
     * This is the only place fields are set; the shorter constructor reaches it through this(...).
     */
    public ColorTheme(boolean dark, int backgroundColor, int surfaceColor, int primaryColor, int secondaryColor,
            int accentColor, int legendPadding, int borderColor, int bottomMargin, int fnSkirtBottom,
            int accentFace, int accentSkirtTop, int accentSkirtBottom, int accentColor2, int cornerRadius,
            int fnLegend, int columnGap, int cornerRadius2, float alphaLow, float alphaMid, float alphaHigh,
            int cornerRadius3, boolean amoled, int borderWidth, int elevation, Integer fontStyle,
            boolean clipToBounds, boolean antiAlias, boolean copper, PatternType keyPaint, List paintColors,
            Integer fillColor, boolean filterBitmap, boolean hasPattern, boolean bold, boolean frosted,
            Integer overlay, boolean blueprint, Map keyFaces, Map keyLegends, Map keyPressed, int[] designRows,
            Integer gradientStart, Integer gradientEnd, TextureType startBrush, TextureType bottomFace,
            float faceScale, Map hiddenFaces, Map hiddenPosInks, Map hiddenInks, boolean hasWallpaper,
            boolean accentShift, float blurRadius, boolean hasShadowLayer, TextureType backgroundPaint,
            boolean filled, FinishType legendStyle, boolean isLocked, Set stitchKeys, Integer enterGlow,
            BorderStyle keyShape, MotionStyle keyShape2, float animationScale, boolean isTinted, int[] extraRows,
            CardStyle blendMode, String label) {
        l3.i_2.e(keyPaint, "keyPaint");
        l3.i_2.e(paintColors, "paintColors");
        this.dark = dark;
        this.backgroundColor = backgroundColor;
        this.surfaceColor = surfaceColor;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.legendPadding = legendPadding;
        this.borderColor = borderColor;
        this.bottomMargin = bottomMargin;
        this.fnSkirtBottom = fnSkirtBottom;
        this.accentFace = accentFace;
        this.accentSkirtTop = accentSkirtTop;
        this.accentSkirtBottom = accentSkirtBottom;
        this.accentColor2 = accentColor2;
        this.cornerRadius = cornerRadius;
        this.fnLegend = fnLegend;
        this.columnGap = columnGap;
        this.cornerRadius2 = cornerRadius2;
        this.alphaLow = alphaLow;
        this.alphaMid = alphaMid;
        this.alphaHigh = alphaHigh;
        this.cornerRadius3 = cornerRadius3;
        this.amoled = amoled;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.fontStyle = fontStyle;
        this.clipToBounds = clipToBounds;
        this.antiAlias = antiAlias;
        this.copper = copper;
        this.keyPaint = keyPaint;
        // Stored by reference, as are the maps and the set below, so a caller that keeps and edits
        // one of them changes what the theme reports.
        this.paintColors = paintColors;
        this.fillColor = fillColor;
        this.filterBitmap = filterBitmap;
        this.hasPattern = hasPattern;
        this.bold = bold;
        this.frosted = frosted;
        this.overlay = overlay;
        this.blueprint = blueprint;
        this.keyFaces = keyFaces;
        this.keyLegends = keyLegends;
        this.keyPressed = keyPressed;
        this.designRows = designRows;
        this.gradientStart = gradientStart;
        this.grabber = gradientEnd;
        this.startBrush = startBrush;
        this.bottomFace = bottomFace;
        this.faceScale = faceScale;
        this.hiddenFaces = hiddenFaces;
        this.hiddenPosInks = hiddenPosInks;
        this.hiddenInks = hiddenInks;
        this.hasWallpaper = hasWallpaper;
        this.accentShift = accentShift;
        this.blurRadius = blurRadius;
        this.hasShadowLayer = hasShadowLayer;
        this.backgroundPaint = backgroundPaint;
        this.filled = filled;
        this.legendStyle = legendStyle;
        this.isLocked = isLocked;
        this.enabled = !isLocked;
        this.stitchKeys = stitchKeys;
        this.enterGlow = enterGlow;
        this.keyShape = keyShape;
        this.keyShape2 = keyShape2;
        this.animationScale = animationScale;
        this.isTinted = isTinted;
        this.extraRows = extraRows;
        this.blendMode = blendMode;
        // Always null for themes from the shorter constructor.
        this.label = label;
        this.keyColor = secondaryColor;
        this.accentKeyColor = accentFace;
        this.keyTextColor = accentColor2;
        this.keyText = accentColor2;
        this.labelColor = accentColor2;
        this.hintText = columnGap;
        this.background = backgroundColor;
        this.accent = accentFace;
        this.accentText = cornerRadius;
        this.onAccentColor = cornerRadius;
        this.functionText = fnLegend;
        this.iconColor = cornerRadius2;
        this.isDark = dark;
        this.textColor = accentColor2;
        this.mutedTextColor = columnGap;
        this.secondaryTextColor = columnGap;
        this.primaryTextColor = accentColor2;
        this.swatchColor = backgroundColor;
        this.titleColor = accentColor2;
        this.headerColor = accentColor2;
        this.bodyColor = columnGap;
        this.highlightColor = accentFace;
        this.captionColor = columnGap;
        this.statusColor = accentFace;
        this.base = secondaryColor;
        this.shadow = legendPadding;
        this.highlight = accentFace;
        this.highlightShadow = accentSkirtBottom;
        this.seedColor = accentFace;
        this.surface = surfaceColor;
        this.iconTint = cornerRadius2;
        this.onAccent = cornerRadius;
        this.highContrast = amoled;
        this.customColors = hasWallpaper;
        this.dynamic = "material_you".equals(label);
        this.isDynamic = this.dynamic;
    }

/*
 * Builds the table of built-in color themes: one static method fills an insertion-ordered map from
 * string ids to theme values made by four ThemeFactory routines or by copyWith over the shared
 * defaultStyle. Entries come in six runs: two-tone "supimpa2_" themes, seeded "ex_" themes, gem
 * themes in "_light" and "_oled" forms, row gradients, column gradients, and gradient "_oled"
 * forms built in three chained steps. The three static fields are read while the map is filled, so
 * the themes built from them depend on their contents. The order of the put calls is the order
 * callers see when they iterate the map.
 */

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
        PatternType spr = PatternType.ROWS;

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
        PatternType spc = PatternType.COLUMNS;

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

/*
 * Holds one immutable set of key and panel colors, alpha levels and style flags, along with shared
 * light and dark presets and a factory. Callers read derived colors through panelColor, then
 * legendColor and hintColor. The last two test contrast against the panel with ThemeFactory
 * helpers and substitute fallback colors when it is too low. withTheme, toAmoled and fromSeedColor
 * never modify the receiver. They return instances built by copyWith, so an instance can be shared
 * freely. hashCode folds every field into a single value.
 */

    /**
     * Reports the motion style only for a clipToBounds theme without blueprint. isMorph follows
     * the same rule for its own constant.
     */
    public final boolean isBramsberry() {
        return keyShape2 == MotionStyle.BRAMSBERRY && clipToBounds && !blueprint;
    }

    public final boolean isDark() {
        return dark;
    }

    /**
     * Returns the raw hint color without checking it. hintColor is the version tested against the
     * panel.
     */
    public int getHint() { return columnGap; }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain, seeded with dark. Nullable fields contribute 0 when
        // null, so a null and an absent value hash the same.
        int result = Boolean.hashCode(dark) * 31;
        result = HashMixer.hashInt(backgroundColor, result, 31);
        result = HashMixer.hashInt(surfaceColor, result, 31);
        result = HashMixer.hashInt(primaryColor, result, 31);
        result = HashMixer.hashInt(secondaryColor, result, 31);
        result = HashMixer.hashInt(accentColor, result, 31);
        result = HashMixer.hashInt(legendPadding, result, 31);
        result = HashMixer.hashInt(borderColor, result, 31);
        result = HashMixer.hashInt(bottomMargin, result, 31);
        result = HashMixer.hashInt(fnSkirtBottom, result, 31);
        result = HashMixer.hashInt(accentFace, result, 31);
        result = HashMixer.hashInt(accentSkirtTop, result, 31);
        result = HashMixer.hashInt(accentSkirtBottom, result, 31);
        result = HashMixer.hashInt(accentColor2, result, 31);
        result = HashMixer.hashInt(cornerRadius, result, 31);
        result = HashMixer.hashInt(fnLegend, result, 31);
        result = HashMixer.hashInt(columnGap, result, 31);
        result = HashMixer.hashInt(cornerRadius2, result, 31);
        result = DataClassSupport.hashFloat(alphaLow, result, 31);
        result = DataClassSupport.hashFloat(alphaMid, result, 31);
        result = DataClassSupport.hashFloat(alphaHigh, result, 31);
        // cornerRadius3 is mixed into the running result first, and amoled is then folded on top
        // of that value.
        result = DataClassSupport.hashBoolean(HashMixer.hashInt(cornerRadius3, result, 31), 31, amoled);
        result = HashMixer.hashInt(borderWidth, result, 31);
        result = HashMixer.hashInt(elevation, result, 31);
        // fontStyle, like every other boxed Integer here, is hashed by value, so equal overrides
        // hash equally even when they are different Integer objects.
        result = (result + (fontStyle == null ? 0 : fontStyle.hashCode())) * 31;
        result = DataClassSupport.hashBoolean(result, 31, clipToBounds);
        result = DataClassSupport.hashBoolean(result, 31, antiAlias);
        result = DataClassSupport.hashBoolean(result, 31, copper);
        result = (keyPaint.hashCode() + result) * 31;
        result = (paintColors.hashCode() + result) * 31;
        result = (result + (fillColor == null ? 0 : fillColor.hashCode())) * 31;
        result = DataClassSupport.hashBoolean(result, 31, filterBitmap);
        result = DataClassSupport.hashBoolean(result, 31, hasPattern);
        result = DataClassSupport.hashBoolean(result, 31, bold);
        result = DataClassSupport.hashBoolean(result, 31, frosted);
        result = (result + (overlay == null ? 0 : overlay.hashCode())) * 31;
        result = DataClassSupport.hashBoolean(result, 31, blueprint);
        result = (keyFaces.hashCode() + result) * 31;
        result = (keyLegends.hashCode() + result) * 31;
        result = (keyPressed.hashCode() + result) * 31;
        result = (Arrays.hashCode(designRows) + result) * 31;
        result = (result + (gradientStart == null ? 0 : gradientStart.hashCode())) * 31;
        result = (result + (grabber == null ? 0 : grabber.hashCode())) * 31;
        result = (result + (startBrush == null ? 0 : startBrush.hashCode())) * 31;
        result = (result + (bottomFace == null ? 0 : bottomFace.hashCode())) * 31;
        result = DataClassSupport.hashFloat(faceScale, result, 31);
        result = (hiddenFaces.hashCode() + result) * 31;
        result = (hiddenPosInks.hashCode() + result) * 31;
        result = (hiddenInks.hashCode() + result) * 31;
        result = DataClassSupport.hashBoolean(result, 31, hasWallpaper);
        result = DataClassSupport.hashBoolean(result, 31, accentShift);
        result = DataClassSupport.hashBoolean(DataClassSupport.hashFloat(blurRadius, result, 31), 31, hasShadowLayer);
        result = DataClassSupport.hashBoolean((result + (backgroundPaint == null ? 0 : backgroundPaint.hashCode())) * 31,
                31, filled);
        result = DataClassSupport.hashBoolean((legendStyle.hashCode() + result) * 31, 31, isLocked);
        result = (stitchKeys.hashCode() + result) * 31;
        result = (result + (enterGlow == null ? 0 : enterGlow.hashCode())) * 31;
        result = (result + (keyShape == null ? 0 : keyShape.hashCode())) * 31;
        result = (result + (keyShape2 == null ? 0 : keyShape2.hashCode())) * 31;
        result = DataClassSupport.hashBoolean(DataClassSupport.hashFloat(animationScale, result, 31), 31, isTinted);
        result = (result + (extraRows == null ? 0 : Arrays.hashCode(extraRows))) * 31;
        result = (result + (blendMode == null ? 0 : blendMode.hashCode())) * 31;
        // label is added last without a further multiply, so an empty or null label leaves the
        // accumulated value as the final hash.
        return result + (label != null ? label.hashCode() : 0);
    }

    /**
     * Returns the stored legend color as-is. legendColor is the variant that may substitute a
     * readable fallback.
     */
    public final int getLegend() {
        return accentColor2;
    }

    public String getLive() {
        return label;
    }

    public final boolean isMorph() {
        return keyShape2 == MotionStyle.MORPH && clipToBounds && !blueprint;
    }

    /** The theme's background colour (the backgroundColor field), as the widget config card reads it. */
    public final int backgroundColor() { return backgroundColor; }

    // Explicit panel override wins; otherwise the body edge when dark, the letter face when light.
    public int panelColor() { return fontStyle != null ? fontStyle : dark ? surfaceColor : secondaryColor; }

    /** The letter-key face, which panels fill their cells and chips with. */
    public int keyColor() { return secondaryColor; }

    /** The legend as drawn on the panel: legendColor. */
    public int keyTextColor() { return legendColor(); }

    /** Same as keyTextColor: the panels' main text. */
    public int textColor() { return legendColor(); }

    /** The panels' quieter text (sizes, captions, empty notes): hintColor. */
    public int mutedTextColor() { return hintColor(); }

    /** Same as mutedTextColor. */
    public int secondaryTextColor() { return hintColor(); }

    /** The emoji search box is drawn as a key: the letter face. */
    public int searchBackground() { return secondaryColor; }

    /** Signature and blueprint themes draw their own keys, so custom key colours don't apply. */
    public boolean locksKeyColors() { return clipToBounds || blueprint; }

    // Hint color if it reaches 3:1 contrast on the panel, else a blend toward the legend color.
    public int hintColor() {
        // The panel color is worked out once and reused, so the contrast test and the fallback
        // blend both use the same panel, including any override.
        int panel = panelColor();
        int hint = columnGap;
        // The 3.0 threshold is inclusive. If the stored hint scores below it, for example 2.5, the
        // result blends legendColor into the panel at weight 0.25. Because legendColor may already
        // be a substitute, the fallback hint follows whatever legend is actually drawn.
        return ThemeFactory.contrastRatio(hint, panel) >= 3.0f ? hint
                : ThemeFactory.blendColors(0.25f, legendColor(), panel);
    }

    // Legend color if it reaches 4.5:1 contrast on the panel, else whichever of near-white or near-black contrasts more.
    public int legendColor() {
        int panel = panelColor();
        int legend = accentColor2;
        // The 4.5 threshold is inclusive. Below it, the two candidates are compared with >=, so a
        // tie goes to 0xFFF5F5F5.
        if (ThemeFactory.contrastRatio(legend, panel) >= 4.5f) return legend;
        return ThemeFactory.contrastRatio(0xFFF5F5F5, panel)
                >= ThemeFactory.contrastRatio(0xFF1A1A1A, panel) ? 0xFFF5F5F5 : 0xFF1A1A1A;
    }

    /** The palette named id, light or dark and black as this one is (the wizard's theme swatches): withTheme. */
    public ColorTheme forTheme(String id) {
        return withTheme(id);
    }

    /** The fill of a card on a screen tinted by this palette: the letter-key face, as keyColor(). */
    public int cardColor() { return keyColor(); }

    public ColorTheme withTheme(String themeName) {
        // The result inherits only this theme's dark and amoled state. Every other field comes
        // from the named theme the factory returns.
        ColorTheme c = FACTORY.getThemeByName(themeName, dark);
        return amoled ? c.toAmoled() : c;
    }

    // Copy on a black body with darkened key colors; signature and blueprint themes are left unchanged.
    public ColorTheme toAmoled() {
        // Returning this instead of a copy makes the call cheap on themes it should not touch, and
        // repeat calls on an amoled theme return the same object.
        if (amoled || clipToBounds || blueprint) return this;
        // Each darkenColor factor, from 0.35 to 0.55, is chosen per color. The remaining arguments
        // are zeros, nulls and constants that copyWith receives positionally, so any change to
        // them must keep copyWith's parameter order.
        return copyWith(this, true, 0xFF000000,
                darkenColor(surfaceColor, 0.35f),
                darkenColor(primaryColor, 0.45f),
                darkenColor(secondaryColor, 0.50f),
                darkenColor(accentColor, 0.45f),
                darkenColor(legendPadding, 0.40f),
                darkenColor(borderColor, 0.45f),
                darkenColor(bottomMargin, 0.40f),
                darkenColor(fnSkirtBottom, 0.35f),
                0, 0, 0, 0, 0, 0, 0, 0,
                0.00f, 0.00f, alphaHigh * 0.6f,
                darkenColor(cornerRadius3, 0.55f),
                true, 0, 0,
                null, null, null, null, null, null,
                null, null, null, null, null, null, 0f,
                null, null, null, 0f,
                null, null, null, null, 0f,
                false, null, null,
                null, -7341056, -1, 7);
    }

    /** The black variant of this palette, as the settings screens' black mode asks: toAmoled. */
    public ColorTheme amoled() {
        return toAmoled();
    }

    /** Same as amoled(), under the name the settings root uses. */
    public ColorTheme blackVariant() {
        return toAmoled();
    }

    /**
     * The palette with its colours settled: a built-in palette is already, so it is returned as
     * is (a dynamic one is resolved against the system's colours where a Context is at hand).
     */
    public ColorTheme resolved() {
        return this;
    }

    /** The palette as the settings screens draw with it; see resolved(). */
    public ColorTheme normalized() {
        return resolved();
    }

    /** Same as resolved(), under the name the import screens use. */
    public ColorTheme resolve() {
        return resolved();
    }

    /** The palette named [name], light or dark as this one is, settled (the theme list's swatches). */
    public ColorTheme resolve(String name) {
        return Companion.byName(name, dark).resolved();
    }

    // Copy with accent colors derived from the seed and a legend readable on it.
    public ColorTheme fromSeedColor(int seed) {
        // Computes luma with weights 0.299, 0.587 and 0.114 over 0–255 channels, then divides by
        // 255 to get a value from 0 to 1. Pure yellow 0xFFFFFF00 gives (255·0.299 + 255·0.587)/255
        // = 0.886, which is above 0.6, so the legend becomes 0xFF1B1B1A. Pure blue gives 0.114, so
        // the legend becomes 0xFFFFFFFF.
        double lum = (Color.red(seed) * 0.299 + Color.green(seed) * 0.587 + Color.blue(seed) * 0.114) / 255;
        // The seed is passed unchanged, followed by two ThemeFactory.scaleColor variants with
        // factors 0.82 and 0.66. The legend choice from lum goes in the position after them.
        return copyWith(this, false, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                seed,
                ThemeFactory.scaleColor(seed, 0.82f),
                ThemeFactory.scaleColor(seed, 0.66f),
                0, lum > 0.6 ? 0xFF1B1B1A : 0xFFFFFFFF, 0,
                0, 0, 0f, 0f, 0f,
                0, false, 0, 0,
                null, null, null, null, null, null,
                null, null, null, null, null, null, 0f,
                null, null, null, 0f,
                null, null, null, null, 0f,
                false, null, null,
                null, -23553, -1, 7);
    }

    /** The built-in theme named id, or the plain dark or light theme for an unknown id. */
    public static ColorTheme byId(String id, boolean dark) {
        return FACTORY.getThemeByName(id, dark);
    }

    /** Scales the red, green and blue channels by factor (below 1 darkens); alpha is kept. */
    public static int darkenColor(int color, float factor) {
        return ThemeFactory.scaleColor(color, factor);
    }

    /**
     * Copy of base with some fields replaced. Arguments follow the field order, less the fields
     * that no caller sets directly (the flags signature, metal, copper, rgbOk, rgbBody,
     * translucent, frosted, blueprint, hiddenInksFull, accentShift, textureContinuous, satin and
     * jackFace, and paintColors, overlay texture and keyShape). Each bit of m0, m1 and m2 stands
     * for one field in the full field order (m0 bit 0 is dark, m1 bit 0 is rgbOk, m2 bit 0 is
     * frets); a set bit keeps base's value, a clear bit takes the argument. A clear bit for a
     * field without an argument turns a flag on, empties paintColors and copies the texture
     * argument into the overlay texture.
     */
    public static ColorTheme copyWith(ColorTheme base, boolean dark, int backgroundColor, int surfaceColor,
            int primaryColor, int secondaryColor, int accentColor, int legendPadding, int borderColor,
            int bottomMargin, int fnSkirtBottom, int accentFace, int accentSkirtTop, int accentSkirtBottom,
            int accentColor2, int cornerRadius, int fnLegend, int columnGap, int cornerRadius2, float alphaLow,
            float alphaMid, float alphaHigh, int cornerRadius3, boolean amoled, int borderWidth, int elevation,
            Integer fontStyle, PatternType keyPaint, Integer fillColor, Integer overlay, Map keyFaces,
            Map keyLegends, Map keyPressed, int[] designRows, Integer gradientStart, Integer gradientEnd,
            TextureType startBrush, TextureType bottomFace, float faceScale, Map hiddenFaces, Map hiddenPosInks,
            Map hiddenInks, float blurRadius, FinishType legendStyle, Set stitchKeys, Integer enterGlow,
            BorderStyle keyShape, float animationScale, boolean isTinted, int[] extraRows, CardStyle blendMode,
            String label, int m0, int m1, int m2) {
        int[] m = {m0, m1, m2};
        return new ColorTheme(
                keep(m, 0) ? base.dark : dark,
                keep(m, 1) ? base.backgroundColor : backgroundColor,
                keep(m, 2) ? base.surfaceColor : surfaceColor,
                keep(m, 3) ? base.primaryColor : primaryColor,
                keep(m, 4) ? base.secondaryColor : secondaryColor,
                keep(m, 5) ? base.accentColor : accentColor,
                keep(m, 6) ? base.legendPadding : legendPadding,
                keep(m, 7) ? base.borderColor : borderColor,
                keep(m, 8) ? base.bottomMargin : bottomMargin,
                keep(m, 9) ? base.fnSkirtBottom : fnSkirtBottom,
                keep(m, 10) ? base.accentFace : accentFace,
                keep(m, 11) ? base.accentSkirtTop : accentSkirtTop,
                keep(m, 12) ? base.accentSkirtBottom : accentSkirtBottom,
                keep(m, 13) ? base.accentColor2 : accentColor2,
                keep(m, 14) ? base.cornerRadius : cornerRadius,
                keep(m, 15) ? base.fnLegend : fnLegend,
                keep(m, 16) ? base.columnGap : columnGap,
                keep(m, 17) ? base.cornerRadius2 : cornerRadius2,
                keep(m, 18) ? base.alphaLow : alphaLow,
                keep(m, 19) ? base.alphaMid : alphaMid,
                keep(m, 20) ? base.alphaHigh : alphaHigh,
                keep(m, 21) ? base.cornerRadius3 : cornerRadius3,
                keep(m, 22) ? base.amoled : amoled,
                keep(m, 23) ? base.borderWidth : borderWidth,
                keep(m, 24) ? base.elevation : elevation,
                keep(m, 25) ? base.fontStyle : fontStyle,
                keep(m, 26) ? base.clipToBounds : true,
                keep(m, 27) ? base.antiAlias : true,
                keep(m, 28) ? base.copper : true,
                keep(m, 29) ? base.keyPaint : (keyPaint == null ? PatternType.NONE : keyPaint),
                keep(m, 30) ? base.paintColors : java.util.Collections.emptyList(),
                keep(m, 31) ? base.fillColor : fillColor,
                keep(m, 32) ? base.filterBitmap : true,
                keep(m, 33) ? base.hasPattern : true,
                keep(m, 34) ? base.bold : true,
                keep(m, 35) ? base.frosted : true,
                keep(m, 36) ? base.overlay : overlay,
                keep(m, 37) ? base.blueprint : true,
                keep(m, 38) ? base.keyFaces : keyFaces,
                keep(m, 39) ? base.keyLegends : keyLegends,
                keep(m, 40) ? base.keyPressed : keyPressed,
                keep(m, 41) ? base.designRows : designRows,
                keep(m, 42) ? base.gradientStart : gradientStart,
                keep(m, 43) ? base.grabber : gradientEnd,
                keep(m, 44) ? base.startBrush : startBrush,
                keep(m, 45) ? base.bottomFace : bottomFace,
                keep(m, 46) ? base.faceScale : faceScale,
                keep(m, 47) ? base.hiddenFaces : hiddenFaces,
                keep(m, 48) ? base.hiddenPosInks : hiddenPosInks,
                keep(m, 49) ? base.hiddenInks : hiddenInks,
                keep(m, 50) ? base.hasWallpaper : true,
                keep(m, 51) ? base.accentShift : true,
                keep(m, 52) ? base.blurRadius : blurRadius,
                keep(m, 53) ? base.hasShadowLayer : true,
                keep(m, 54) ? base.backgroundPaint : startBrush,
                keep(m, 55) ? base.filled : true,
                keep(m, 56) ? base.legendStyle : (legendStyle == null ? FinishType.PRINTED : legendStyle),
                keep(m, 57) ? base.isLocked : true,
                keep(m, 58) ? base.stitchKeys : stitchKeys,
                keep(m, 59) ? base.enterGlow : enterGlow,
                keep(m, 60) ? base.keyShape : keyShape,
                base.keyShape2,
                keep(m, 62) ? base.animationScale : animationScale,
                keep(m, 63) ? base.isTinted : isTinted,
                keep(m, 64) ? base.extraRows : extraRows,
                keep(m, 65) ? base.blendMode : blendMode,
                keep(m, 66) ? base.label : label);
    }

    /** Whether copyWith keeps base's value for field index i (its mask bit is set). */
    private static boolean keep(int[] masks, int i) {
        return (masks[i >>> 5] & (1 << (i & 31))) != 0;
    }

    /** Name lookups, all over the built-in table behind FACTORY. */
    public static final class Companion {
        public ColorTheme byId(String id, boolean dark) {
            return FACTORY.getThemeByName(id, dark);
        }

        public ColorTheme forTheme(String id, boolean dark) {
            return FACTORY.getThemeByName(id, dark);
        }

        public ColorTheme byName(String name, boolean dark) {
            return FACTORY.getThemeByName(name, dark);
        }

        public ColorTheme fromKey(String key, boolean dark) {
            return FACTORY.getThemeByName(key, dark);
        }

        public ColorTheme parse(String name, boolean dark) {
            return FACTORY.getThemeByName(name, dark);
        }
    }

    /** Whether the keys stand at fixed gaps (one slab, as in gradientUnibody): no gap setting applies. */
    public boolean hasFixedSpacing() {
        return this == gradientUnibody;
    }

    @Override
    public String toString() {
        // Prints fields under labels that differ from their names; for example, backgroundColor
        // appears as body, columnGap as hint, accentColor2 as legend and fontStyle as
        // panelOverride. Match log output against these labels, not the field names.
        return "Palette(dark=" + dark + ", body=" + backgroundColor + ", bodyEdge=" + surfaceColor + ", grille=" + primaryColor + ", letterFace=" + secondaryColor + ", letterSkirtTop=" + accentColor + ", letterSkirtBottom=" + legendPadding + ", fnFace=" + borderColor + ", fnSkirtTop=" + bottomMargin + ", fnSkirtBottom=" + fnSkirtBottom + ", accentFace=" + accentFace + ", accentSkirtTop=" + accentSkirtTop + ", accentSkirtBottom=" + accentSkirtBottom + ", legend=" + accentColor2 + ", legendOnAccent=" + cornerRadius + ", fnLegend=" + fnLegend + ", hint=" + columnGap + ", toolbarIcon=" + cornerRadius2 + ", shadowUp=" + alphaLow + ", shadowDown=" + alphaMid + ", highlight=" + alphaHigh + ", popupFace=" + cornerRadius3 + ", amoled=" + amoled + ", letterLegend=" + borderWidth + ", keyHint=" + elevation + ", panelOverride=" + fontStyle + ", signature=" + clipToBounds + ", metal=" + antiAlias + ", copper=" + copper + ", keyPaint=" + keyPaint + ", paintColors=" + paintColors + ", paintLegend=" + fillColor + ", rgbOk=" + filterBitmap + ", rgbBody=" + hasPattern + ", translucent=" + bold + ", frosted=" + frosted + ", uiAccent=" + overlay + ", blueprint=" + blueprint + ", keyFaces=" + keyFaces + ", keyLegends=" + keyLegends + ", keyPressed=" + keyPressed + ", designRows=" + Arrays.toString(designRows) + ", toolbarBackground=" + gradientStart + ", grabber=" + grabber + ", texture=" + startBrush + ", keyTexture=" + bottomFace + ", keyTextureAlpha=" + faceScale + ", hiddenFaces=" + hiddenFaces + ", hiddenPosInks=" + hiddenPosInks + ", hiddenInks=" + hiddenInks + ", hiddenInksFull=" + hasWallpaper + ", accentShift=" + accentShift + ", noise=" + blurRadius + ", textureContinuous=" + hasShadowLayer + ", overlay=" + backgroundPaint + ", satin=" + filled + ", legendStyle=" + legendStyle + ", jackFace=" + isLocked + ", stitchKeys=" + stitchKeys + ", enterGlow=" + enterGlow + ", spaceDeco=" + keyShape + ", keyShape=" + keyShape2 + ", gloss=" + animationScale + ", pearl=" + isTinted + ", frets=" + Arrays.toString(extraRows) + ", star=" + blendMode + ", live=" + label + ")";
    }
}
