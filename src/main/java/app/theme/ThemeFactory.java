/*
 * Builds ColorTheme palettes and holds the colour math the themes and panels share: WCAG contrast,
 * blending and scaling of ARGB ints. The builders take colours as ARGB longs (as the theme tables
 * write them) and derive the skirts, edges and hints that a theme needs from a few base colours.
 * One shared instance (ColorTheme.FACTORY) looks themes up by name. It also schedules the daily tip
 * reminder and the end of a theme trial, and opens the "recados" preferences both use.
 */
package app.theme;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ThemeFactory implements FactoryFunction {
    /** Theme last handed to the keyboard's semantics layer; null until one is set. */
    public static volatile Object current;

    /** Request codes of the two alarms, kept apart from the notifications' 70 and 71. */
    private static final int REMINDER_REQUEST = 72;
    private static final int TRIAL_REQUEST = 73;

    /** Hour of the daily tip; RecadosReceiver posts only between 18:00 and 20:00. */
    private static final int REMINDER_HOUR = 19;

    private static volatile Map<String, ColorTheme> table;

    // ---------------------------------------------------------------- colour math

    /** Relative luminance (WCAG 2) of an ARGB colour, alpha ignored. */
    public static double luminance(int color) {
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color))
                + 0.0722 * linear(Color.blue(color));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** WCAG contrast ratio of two colours, from 1 (same) to 21 (black on white). */
    public static float contrastRatio(int a, int b) {
        double la = luminance(a);
        double lb = luminance(b);
        double hi = Math.max(la, lb);
        double lo = Math.min(la, lb);
        return (float) ((hi + 0.05) / (lo + 0.05));
    }

    /** Mixes fg into bg: weight 1 gives fg, 0 gives bg; every channel including alpha. */
    public static int blendColors(float weight, int fg, int bg) {
        float w = Math.max(0f, Math.min(1f, weight));
        int a = Math.round(Color.alpha(fg) * w + Color.alpha(bg) * (1 - w));
        int r = Math.round(Color.red(fg) * w + Color.red(bg) * (1 - w));
        int g = Math.round(Color.green(fg) * w + Color.green(bg) * (1 - w));
        int b = Math.round(Color.blue(fg) * w + Color.blue(bg) * (1 - w));
        return Color.argb(a, r, g, b);
    }

    /** Multiplies the red, green and blue channels by factor (clamped to 0..255); alpha kept. */
    public static int scaleColor(int color, float factor) {
        int r = clamp(Math.round(Color.red(color) * factor));
        int g = clamp(Math.round(Color.green(color) * factor));
        int b = clamp(Math.round(Color.blue(color) * factor));
        return Color.argb(Color.alpha(color), r, g, b);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }

    /**
     * Colour to draw on background: preferred when it reaches 3:1 against it, else whichever of
     * near-white and near-black contrasts more.
     */
    public static int bestContrastColor(int background, int preferred) {
        if (contrastRatio(preferred, background) >= 3.0f) {
            return preferred;
        }
        return readableOn(background);
    }

    /** Near-white or near-black, whichever contrasts more with background. */
    public static int readableOn(int background) {
        return contrastRatio(0xFFF5F5F5, background) >= contrastRatio(0xFF1A1A1A, background) ? 0xFFF5F5F5 : 0xFF1A1A1A;
    }

    /** legend when it reaches 4.5:1 on face, else the readable near-white or near-black. */
    private static int legendOn(int face, int legend) {
        return contrastRatio(legend, face) >= 4.5f ? legend : readableOn(face);
    }

    /** Lighter for dark colours, darker for light ones. */
    private static int edgeOf(int color, boolean dark) {
        return dark ? blendColors(0.12f, 0xFFFFFFFF, color) : scaleColor(color, 0.92f);
    }

    // ---------------------------------------------------------------- levels

    /** Badge level of a palette from its price in points. */
    public static ItemDetails tierFor(int price) {
        if (price <= 20000) {
            return new ItemDetails(1, "I", 0xFF8D9AA6);
        }
        if (price <= 35000) {
            return new ItemDetails(2, "II", 0xFF4F8BD6);
        }
        if (price <= 60000) {
            return new ItemDetails(3, "III", 0xFF8A5CD1);
        }
        if (price <= 100000) {
            return new ItemDetails(4, "IV", 0xFFE0A526);
        }
        return new ItemDetails(5, "V", 0xFFD6455B);
    }

    // ---------------------------------------------------------------- builders

    /**
     * The common builder: every other one ends here. Skirts are the faces scaled down, the hint
     * is the legend blended into the letter face, and the shadow levels follow dark.
     */
    static ColorTheme assemble(boolean dark, int body, int letterFace, int legend, int fnFace, int fnLegend,
            int accentFace, int accentLegend, PatternType pattern, List paintColors) {
        int bodyEdge = edgeOf(body, dark);
        int grille = dark ? scaleColor(body, 0.8f) : scaleColor(body, 0.9f);
        int hint = blendColors(0.55f, legend, letterFace);
        float shadowUp = dark ? 0.6f : 0.32f;
        float shadowDown = dark ? 0.26f : 0.12f;
        float highlight = dark ? 0.12f : 0.6f;
        // mask1: letter legend and key hint follow legend and hint; no panel override, no
        // signature, metal or copper, no paint legend. mask2: every later default, which leaves
        // keyShape2 null.
        int mask1 = 0x9F800000;
        return new ColorTheme(dark, body, bodyEdge, grille, letterFace, scaleColor(letterFace, 0.9f),
                scaleColor(letterFace, 0.78f), fnFace, scaleColor(fnFace, 0.9f), scaleColor(fnFace, 0.78f),
                accentFace, scaleColor(accentFace, 0.88f), scaleColor(accentFace, 0.74f), legend,
                accentLegend, fnLegend, hint, legend, shadowUp, shadowDown, highlight, letterFace, 0, 0, null,
                pattern == null ? PatternType.NONE : pattern, toIntList(paintColors), null, null, mask1, -1);
    }

    /** ARGB ints from a list of Longs or Integers. */
    static List<Integer> toIntList(List values) {
        if (values == null || values.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList<Integer> out = new ArrayList<>(values.size());
        for (Object v : values) {
            out.add(((Number) v).intValue());
        }
        return out;
    }

    /**
     * A theme from its body, letter key face and legend, accent face, function key face and
     * legend, and the legend on the accent key, with a pattern over the keys.
     */
    public static ColorTheme makeTheme(boolean dark, long body, long letterFace, long legend, long accentFace,
            long fnFace, long fnLegend, long accentLegend, PatternType pattern, List paintColors) {
        return assemble(dark, (int) body, (int) letterFace, (int) legend, (int) fnFace, (int) fnLegend,
                (int) accentFace, (int) accentLegend, pattern, paintColors);
    }

    /** Same as makeTheme; the gradient tables call it by this name. */
    public static ColorTheme newTheme(boolean dark, long body, long letterFace, long legend, long accentFace,
            long fnFace, long fnLegend, long accentLegend, PatternType pattern, List paintColors) {
        return makeTheme(dark, body, letterFace, legend, accentFace, fnFace, fnLegend, accentLegend, pattern, paintColors);
    }

    /**
     * A two-tone theme: key face, accent face and its edge, and body. light tells whether the key
     * face is light; legends are chosen to read on their faces.
     */
    public static ColorTheme fromBaseColors(boolean light, long face, long accent, long accentEdge, long body) {
        int f = (int) face;
        int a = (int) accent;
        ColorTheme t = assemble(!light, (int) body, f, readableOn(f), blendColors(0.15f, a, f), readableOn(f), a,
                readableOn(a), PatternType.NONE, null);
        // The accent skirts take the given edge colour rather than a scaled accent.
        return ColorTheme.copyWith(t, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (int) accentEdge, scaleColor((int) accentEdge, 0.85f),
                0, 0, 0, 0, 0, 0f, 0f, 0f, 0, false, 0, 0, null, null, null, null, null, null, null, null, null, null,
                null, null, 0f, null, null, null, 0f, null, null, null, null, 0f, false, null, null, null, ~0x1800, -1, 7);
    }

    /**
     * An executive theme with metal trim: body, letter face and legend, function face and legend,
     * accent face and legend, accent highlight, the gloss strength, whether the faces are pearl,
     * and three metal shades (light, mid, dark) or null for no metal.
     */
    public static ColorTheme fromSeedColors(boolean dark, long body, long letterFace, long legend, long fnFace,
            long fnLegend, long accentFace, long accentLegend, long accentHighlight, float gloss, boolean pearl,
            int[] metal) {
        ColorTheme t = assemble(dark, (int) body, (int) letterFace, (int) legend, (int) fnFace, (int) fnLegend,
                (int) accentFace, (int) accentLegend, PatternType.NONE, null);
        List<Integer> shades = new ArrayList<>();
        if (metal != null) {
            for (int shade : metal) {
                shades.add(shade);
            }
        }
        return new ColorTheme(t.dark, t.backgroundColor, t.surfaceColor, t.primaryColor, t.secondaryColor,
                t.accentColor, t.legendPadding, t.borderColor, t.bottomMargin, t.fnSkirtBottom, t.accentFace,
                (int) accentHighlight, t.accentSkirtBottom, t.accentColor2, t.cornerRadius, t.fnLegend, t.columnGap,
                t.cornerRadius2, t.alphaLow, t.alphaMid, t.alphaHigh, t.cornerRadius3, false, t.borderWidth,
                t.elevation, null, false, metal != null, false, PatternType.NONE, shades, null, false, false, false,
                false, null, false, Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(),
                ColorTheme.defaultRowSizes, null, null, null, null, 0.5F, Collections.emptyMap(), Collections.emptyMap(),
                Collections.emptyMap(), false, false, 0.0F, false, null, false, FinishType.PRINTED, false,
                Collections.emptySet(), null, null, null, gloss, pearl, null, null, null);
    }

    /** A dark theme around one accent colour: body and keys are deep shades of it. */
    public static ColorTheme fromSingleColor(long color) {
        int c = (int) color;
        int body = scaleColor(c, 0.22f);
        int face = scaleColor(c, 0.36f);
        int fn = scaleColor(c, 0.3f);
        int legend = readableOn(face);
        return assemble(true, body, face, legend, fn, readableOn(fn), c, readableOn(c), PatternType.NONE, null);
    }

    /** A morph signature theme from a MorphThemes palette. */
    public static ColorTheme fromMorphPalette(ColorSet p, boolean dark) {
        int legend = p.legendColor;
        return new ColorTheme(dark, p.background, p.keyShade, scaleColor(p.background, dark ? 0.8f : 0.92f), p.keyColor,
                p.highlight, p.shadow, p.keyShade, p.highlight, p.innerShadow, p.accentColor, p.accentPressed,
                scaleColor(p.accentPressed, 0.85f), legend, readableOn(p.accentColor), legend, p.hintColor, legend,
                dark ? 0.6f : 0.32f, dark ? 0.26f : 0.12f, dark ? 0.12f : 0.6f, p.keyColor, false, legend, p.hintColor,
                null, true, false, false, PatternType.NONE, Collections.emptyList(), null, false, false, false,
                false, p.glowColor, false, Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(),
                ColorTheme.defaultRowSizes, null, null, null, null, 0.5F, Collections.emptyMap(), Collections.emptyMap(),
                Collections.emptyMap(), false, false, 0.0F, false, null, false, FinishType.PRINTED, false,
                Collections.emptySet(), p.glowColor, null, MotionStyle.MORPH, 1.0F, false, null, null, null);
    }

    /** Same as fromMorphPalette. */
    public static ColorTheme fromPalette(ColorSet p, boolean dark) {
        return fromMorphPalette(p, dark);
    }

    /**
     * A textured theme: the makeTheme colours, a background texture and a key texture with the
     * texture alpha and the grain amount; continuous runs the texture across keys and body.
     */
    public static ColorTheme texturedTheme(String name, boolean dark, long body, long letterFace, long legend,
            long accentFace, long fnFace, long fnLegend, long accentLegend, TextureType texture, TextureType keyTexture,
            float textureAlpha, float noise, boolean continuous) {
        ColorTheme t = makeTheme(dark, body, letterFace, legend, accentFace, fnFace, fnLegend, accentLegend,
                PatternType.NONE, Collections.emptyList());
        return new ColorTheme(t.dark, t.backgroundColor, t.surfaceColor, t.primaryColor, t.secondaryColor,
                t.accentColor, t.legendPadding, t.borderColor, t.bottomMargin, t.fnSkirtBottom, t.accentFace,
                t.accentSkirtTop, t.accentSkirtBottom, t.accentColor2, t.cornerRadius, t.fnLegend, t.columnGap,
                t.cornerRadius2, t.alphaLow, t.alphaMid, t.alphaHigh, t.cornerRadius3, false, t.borderWidth,
                t.elevation, null, false, false, false, PatternType.NONE, Collections.emptyList(), null, false, false,
                false, false, null, false, Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(),
                ColorTheme.defaultRowSizes, null, null, texture, keyTexture, textureAlpha, Collections.emptyMap(),
                Collections.emptyMap(), Collections.emptyMap(), false, false, noise, continuous, null, false,
                FinishType.PRINTED, false, Collections.emptySet(), null, null, null, 1.0F, false, null, null, name);
    }

    /**
     * Raises a hint that reads poorly on its key face (below 3:1) to the legend blended into the
     * face; other themes come back unchanged.
     */
    public static ColorTheme adjustTheme(ColorTheme t) {
        if (contrastRatio(t.columnGap, t.secondaryColor) >= 3.0f) {
            return t;
        }
        int hint = blendColors(0.7f, t.accentColor2, t.secondaryColor);
        return ColorTheme.copyWith(t, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, hint, 0, 0f, 0f, 0f, 0,
                false, 0, hint, null, null, null, null, null, null, null, null, null, null, null, null, 0f, null,
                null, null, 0f, null, null, null, null, 0f, false, null, null, null, ~((1 << 16) | (1 << 24)), -1, 7);
    }

    /** Marks a theme as already black-bodied, so toAmoled leaves it as it is. */
    public static ColorTheme plainTheme(ColorTheme t) {
        return ColorTheme.copyWith(t, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0, true, 0,
                0, null, null, null, null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f,
                null, null, null, null, 0f, false, null, null, null, ~(1 << 22), -1, 7);
    }

    /**
     * Variant of base with the given darkness, a panel override (0 keeps none) and the accent
     * skirts deepened by shadePercent percent.
     */
    public static ColorTheme deriveDefaultAccent(ColorTheme base, boolean dark, int panel, int shadePercent) {
        float f = 1f - shadePercent / 100f;
        int top = scaleColor(base.accentFace, f);
        int bottom = scaleColor(base.accentFace, f * f);
        int mask1 = ~((1 << 0) | (1 << 11) | (1 << 12));
        if (panel != 0) {
            mask1 &= ~(1 << 25);
        }
        return ColorTheme.copyWith(base, dark, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, top, bottom, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0,
                false, 0, 0, panel, null, null, null, null, null, null, null, null, null, null, null, 0f, null, null,
                null, 0f, null, null, null, null, 0f, false, null, null, null, mask1, -1, 7);
    }

    /** Variant of base with the given darkness, accent face and accent skirt colour. */
    public static ColorTheme deriveAccent(ColorTheme base, boolean dark, int accentFace, int accentSkirt) {
        int onAccent = legendOn(accentFace, base.cornerRadius);
        int mask1 = ~((1 << 0) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 14));
        return ColorTheme.copyWith(base, dark, 0, 0, 0, 0, 0, 0, 0, 0, 0, accentFace, accentSkirt,
                scaleColor(accentSkirt, 0.85f), 0, onAccent, 0, 0, 0, 0f, 0f, 0f, 0, false, 0, 0, null, null, null,
                null, null, null, null, null, null, null, null, null, 0f, null, null, null, 0f, null, null, null,
                null, 0f, false, null, null, null, mask1, -1, 7);
    }

    /** A theme from an imported blueprint's colours. */
    public static ColorTheme themeFromSpec(Blueprint spec) {
        if (spec == null) {
            return ColorTheme.LIGHT;
        }
        int body = spec.backgroundColor;
        boolean dark = luminance(body) < 0.4;
        int face = spec.keyColor;
        int legend = spec.keyTextColor != null ? spec.keyTextColor : readableOn(face);
        int fn = spec.specialKeyColor != null ? spec.specialKeyColor : scaleColor(face, dark ? 1.2f : 0.9f);
        int fnLegend = spec.specialKeyTextColor != null ? spec.specialKeyTextColor : legendOn(fn, legend);
        int accent = spec.accentColor != null ? spec.accentColor : fn;
        return assemble(dark, body, face, legend, fn, fnLegend, accent, readableOn(accent), PatternType.NONE, null);
    }

    // ---------------------------------------------------------------- lookup

    /** Built-in themes by id, built once on first use. */
    public static Map<String, ColorTheme> themes() {
        Map<String, ColorTheme> t = table;
        if (t == null) {
            synchronized (ThemeFactory.class) {
                t = table;
                if (t == null) {
                    LinkedHashMap<String, ColorTheme> m = new LinkedHashMap<>();
                    m.put("light", ColorTheme.LIGHT);
                    m.put("dark", ColorTheme.DARK);
                    for (Map.Entry<String, ColorSet> e : MorphThemes.themesByName.entrySet()) {
                        m.put(e.getKey(), fromPalette(e.getValue(), MorphThemes.darkThemeNames.contains(e.getKey())));
                    }
                    for (Object o : ColorTheme.builtInThemes().entrySet()) {
                        Map.Entry e = (Map.Entry) o;
                        m.put((String) e.getKey(), (ColorTheme) e.getValue());
                    }
                    m.put("xm_pine", ColorTheme.themeXmasPine);
                    m.put("xm_snow", ColorTheme.themeXmasSnow);
                    m.put("xm_wreath", ColorTheme.themeXmasWreath);
                    m.put("xm_noel", ColorTheme.themeXmasNoel);
                    m.put("xm_candy", ColorTheme.themeXmasCandy);
                    m.put("xm_gift", ColorTheme.themeXmasGift);
                    m.put("lg_fitinha", ColorTheme.fitasArcoTheme);
                    m.put("lg_sombrinha", ColorTheme.sombrinhaArcoTheme);
                    m.put("lg_arco", ColorTheme.faixasArcoTheme);
                    m.put("lg_gay", ColorTheme.faixasGayTheme);
                    m.put("lg_trans", ColorTheme.faixasTransTheme);
                    m.put("lg_bi", ColorTheme.faixasBiTheme);
                    m.put("lg_lesb", ColorTheme.faixasLesbTheme);
                    m.put("lg_nb", ColorTheme.faixasNbTheme);
                    m.put("lg_pan", ColorTheme.faixasPanTheme);
                    m.put("admiral", ColorTheme.admiralTheme);
                    t = Collections.unmodifiableMap(m);
                    table = t;
                }
            }
        }
        return t;
    }

    /** The theme named name; an unknown name gives the plain dark or light theme. */
    public ColorTheme getThemeByName(String name, boolean dark) {
        ColorTheme t = name == null ? null : themes().get(name);
        if (t != null) {
            return t;
        }
        Blueprint blueprint = name == null ? null : BlueprintStore.find(name);
        if (blueprint != null) {
            return themeFromSpec(blueprint);
        }
        return dark ? ColorTheme.DARK : ColorTheme.LIGHT;
    }

    /** Same as getThemeByName. */
    public ColorTheme fromName(String name, boolean dark) {
        return getThemeByName(name, dark);
    }

    /** Same as getThemeByName (the share card's lookup). */
    public ColorTheme resolveTheme(String name, boolean dark) {
        return getThemeByName(name, dark);
    }

    /** The theme for id, or the current theme when id is empty, keeping the current one's darkness. */
    public ColorTheme resolve(Context context, String currentTheme, String id) {
        ColorTheme base = getThemeByName(currentTheme, false);
        if (id == null || id.length() == 0) {
            return base;
        }
        return getThemeByName(id, base.dark);
    }

    /**
     * The theme for id in the darkness the app theme setting gives (KeyboardSettings.theme: 1
     * light, 2 and 3 dark, any other value the system's night mode).
     */
    public ColorTheme resolve(Context context, int appTheme, String id) {
        boolean dark = appTheme == 2 || appTheme == 3 || (appTheme != 1
                && (context.getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES);
        return getThemeByName(id, dark);
    }

    /**
     * The palette named name in the darkness the settings' app theme gives. The dynamic
     * (material_you) palette takes its accent from the system's colours where the system has them
     * (Android 12 and later); any other palette is returned as the table holds it.
     */
    public static ColorTheme resolvePalette(Context context, KeyboardSettings settings, String name) {
        ColorTheme theme = ColorTheme.FACTORY.resolve(context, settings.theme, name);
        if (theme.dynamic && android.os.Build.VERSION.SDK_INT >= 31) {
            return theme.fromSeedColor(context.getColor(android.R.color.system_accent1_500));
        }
        return theme;
    }

    /** Whether a signature theme's collection is among the revealed ones (or needs none). */
    public static boolean isRevealed(String key, Set revealed) {
        int cut = key.indexOf('_');
        String collection = cut > 0 ? key.substring(0, cut) : key;
        return revealed != null && (revealed.contains(key) || revealed.contains(collection));
    }

    /** The owned items that still name a known theme, in their order. */
    public static LinkedHashSet retainOwned(Set owned) {
        LinkedHashSet<Object> out = new LinkedHashSet<>();
        if (owned == null) {
            return out;
        }
        Map<String, ColorTheme> known = themes();
        for (Object item : owned) {
            if (known.containsKey(item) || ColorTheme.paletteGroups.containsKey(item)) {
                out.add(item);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- tips and trial

    /** The "recados" preferences: tip history and dismissed notes. */
    public static SharedPreferences getRecadosPrefs(Context context) {
        return context.getSharedPreferences("recados", 0);
    }

    /** Same preferences as getRecadosPrefs; the theme trial record is kept there too. */
    public static SharedPreferences getMessagePrefs(Context context) {
        return getRecadosPrefs(context);
    }

    /** Two-letter language of the current locale, for picking a message's translation. */
    public static String getLanguageCode(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return (locale != null ? locale : Locale.getDefault()).getLanguage();
    }

    /**
     * The tips and notices ("recados") that the app carries, read from the asset recados.json in
     * the format of ReminderRules.parseReminders; none when the asset is missing or unreadable.
     */
    public static List<LocalizedPlan> loadMessages(Context context) {
        try (java.io.InputStream in = context.getAssets().open("recados.json")) {
            return ReminderRules.INSTANCE.parseReminders(new String(kotlin.io.ByteStreamsKt.readBytes(in), java.nio.charset.StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * buildUiState(context, settings, signedIn)$default: the tips' usage snapshot (see
     * UsageSnapshot.build). Bit 1 of mask leaves settings to their default, read from the prefs.
     */
    public static UsageSettings buildUiState(Context context, KeyboardSettings settings, Boolean signedIn, int mask) {
        return UsageSnapshot.build(context, (mask & 2) != 0 ? null : settings, signedIn != null && signedIn);
    }

    /** The placeholder values of a tip's texts: see UsageSnapshot.messageArgs. */
    public static String[] buildMessageArgs(Context context, LocalizedPlan plan, UsageSettings state, kotlin.jvm.functions.Function1 label) {
        return UsageSnapshot.messageArgs(context, plan, state, label);
    }

    /** Replaces {0}, {1} ... in text with args; placeholders without an argument stay. */
    public static String formatPlaceholders(String text, String[] args) {
        if (text == null) {
            return "";
        }
        String out = text;
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                out = out.replace("{" + i + "}", args[i] == null ? "" : args[i]);
            }
        }
        return out;
    }

    private static PendingIntent reminderIntent(Context context, int request, String action) {
        // Named by class name, so this class does not load the receiver to schedule it.
        Intent intent = new Intent().setClassName(context, "com.briravo.bramskeyboard.core.RecadosReceiver")
                .setAction(action);
        return PendingIntent.getBroadcast(context, request, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Arms RecadosReceiver for the next 19:00 (inside its 18:00–20:00 window) when tips are on,
     * and cancels the alarm when they are off.
     */
    public static void scheduleDailyReminder(Context context, KeyboardSettings settings) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        if (alarms == null) {
            return;
        }
        PendingIntent pending = reminderIntent(context, REMINDER_REQUEST, "recados_diario");
        if (settings == null || !settings.tipsNotifications) {
            alarms.cancel(pending);
            return;
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime next = now.withHour(REMINDER_HOUR).withMinute(0).withSecond(0).withNano(0);
        if (!next.isAfter(now)) {
            next = next.plusDays(1);
        }
        long at = next.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending);
    }

    /** Arms RecadosReceiver for the end of a theme trial, at epoch millisecond at. */
    public static void scheduleTrialAlarm(Context context, long at) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        if (alarms == null) {
            return;
        }
        alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, reminderIntent(context, TRIAL_REQUEST, "trial_fim"));
    }
}
