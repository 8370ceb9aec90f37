/*
 * Groups unrelated static helpers with a callback type whose behavior is chosen by kind. The
 * helpers parse CSS-style colors (hex, transparent, rgb-style and hsl-style functions) through a
 * shared cache. They also build typefaces, pack layout size bounds into one long, build integer
 * item lists for a suggestion menu, interpolate along a piecewise-linear curve and turn a language
 * into a flag emoji. The instance methods hand new MiscUtils objects of other kinds to the
 * MapUtils and MathUtil loaders as callbacks. They also log profile-install results under the
 * ProfileInstaller tag.
 */
package heartbeat;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import app.art.CanvasDrawer2;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import constraints.ConstraintTables;

import app.dictionary.LoadCallback;

import app.keyboard.VoiceUiUtils;

import app.keyboard2.CapShape;
import app.keyboard2.KeyboardView;
import app.keyboard2.TranslationPanel;

import app.core.LayoutUtils;

import numeric.Lerp;

import processing.ComponentProcessor;

import splitinstall.SplitInstallCallback;

import util.MapUtils;
import util.MathUtil;

import F0.u_2;

import Y2.m_2;
import Y2.n_2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import l3.i_2;

import t3.k_2;
import t3.r_2;

public final class MiscUtils implements LoadCallback, SplitInstallCallback, ComponentProcessor {
    /**
     * Set at construction and read by every callback method: 2 silences onError and onResult,
     * while 9 and 10 change the last callback that installAotProfile passes.
     */
    public final int kind;

    /**
     * Three forms are tried in order. Text passing the r_2.x test with "#" is read as hex digits
     * after its first character, and the exact string transparent yields 0. Everything else is
     * treated as a function whose argument list is cut out around '(' and ')'. Non-numeric digits
     * or arguments make the parse calls throw NumberFormatException.
     */
    public static int parseCssColor(final String s) {
        final String trimmed = k_2.q0(s).toString();
        if (r_2.x(trimmed, "#", false)) {
            final String hex = trimmed.substring(1);
            i_2.d(hex, "substring(...)");
            switch (hex.length()) {
                case 3: {
                    // Each of the three digits is doubled before parsing, so #f80 becomes ff, 88,
                    // 00 and Color.rgb(255, 136, 0), which is opaque.
                    return Color.rgb(Integer.parseInt("" + hex.charAt(0) + hex.charAt(0), 16), Integer.parseInt("" + hex.charAt(1) + hex.charAt(1), 16), Integer.parseInt("" + hex.charAt(2) + hex.charAt(2), 16));
                }
                case 6: {
                    // Six digits give the RGB bits, and ORing 0xFF000000 forces full alpha, so
                    // #336699 gives 0xFF336699. Any other digit count, such as four or eight,
                    // takes the default branch.
                    return Integer.parseInt(hex, 16) | 0xFF000000;
                }
                default: {
                    return -16777216;
                }
            }
        }
        else if (trimmed.equals("transparent")) {
            return 0;
        }
        else {
            final String inner = trimmed.substring(k_2.N(trimmed, '(', 0, 6) + 1, k_2.S(trimmed, ')'));
            i_2.d(inner, "substring(...)");
            // Arguments are split on commas, spaces and slashes; pieces that k_2.Q accepts are
            // discarded before the values are indexed.
            final Iterable parts = k_2.f0(inner, new char[] { ',', ' ', '/' });
            final ArrayList elements = new ArrayList();
            for (final Object next : parts) {
                if (!k_2.Q((String) next)) {
                    elements.add(next);
                }
            }
            final ArrayList list = elements;
            final ArrayList values = new ArrayList(n_2.b0(list, 10));
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each kept piece goes through k_2.q0 and then k_2.a0 with "%" before parsing.
                // Values are read by position: 0 to 2 are the channels, and 3, when present, is
                // alpha.
                values.add(k_2.a0(k_2.q0((String) iterator.next()).toString(), "%"));
            }
            // Saturation and lightness are divided by 100, so they are read as percentages:
            // hsl(200, 50%, 40%) gives 0.5 and 0.4. Hue stays in degrees and may be negative or
            // above 360, because hslToArgb wraps it.
            if (r_2.x(trimmed, "hsl", false)) {
                final float hue = Float.parseFloat((String) values.get(0));
                final float saturation = Float.parseFloat((String) values.get(1)) / 100.0f;
                final float lightness = Float.parseFloat((String) values.get(2)) / 100.0f;
                // When m_2.r0 yields null for index 3, alpha is 1 and the color is opaque.
                final String alphaText = (String) m_2.r0(3, values);
                return hslToArgb(hue, saturation, lightness, alphaText != null ? Float.parseFloat(alphaText) : 1.0f);
            }
            final String alphaText = (String) m_2.r0(3, values);
            // Alpha is a 0 to 1 fraction scaled by 255 and truncated, so 0.5 gives 127. Channels
            // are parsed as floats and truncated, so 12.9 becomes 12. With fewer than three
            // values, values.get throws IndexOutOfBoundsException.
            return Color.argb((int)((alphaText != null ? Float.parseFloat(alphaText) : 1.0f) * 255), (int)Float.parseFloat((String)values.get(0)), (int)Float.parseFloat((String)values.get(1)), (int)Float.parseFloat((String)values.get(2)));
        }
    }
    
    public MiscUtils(final int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are ignored; this constructor always sets kind to 1.
     */
    public MiscUtils(final int code, final int flags) {
        this.kind = 1;
    }
    
    /**
     * Returns the shared Typeface.DEFAULT only in the plain case: fontStyle 0, i_2.a true for
     * fontWeight and u_2.m, and a null or empty family. Otherwise MapUtils.typefaceStyle turns
     * weight and style into a style constant. That style is applied to the named family, or to the
     * default family when no name is given.
     */
    public static Typeface createTypefaceFromStyle(final String family, final u_2 fontWeight, final int fontStyle) {
        if (fontStyle != 0 || !i_2.a(fontWeight, u_2.m) || (family != null && family.length() != 0)) {
            final int style = MapUtils.typefaceStyle(fontWeight, fontStyle);
            if (family != null && family.length() != 0) {
                return Typeface.create(family, style);
            }
            return Typeface.defaultFromStyle(style);
        }
        return Typeface.DEFAULT;
    }
    
    /**
     * Makes exact bounds by using each size as both its minimum and its maximum: (100, 50) packs
     * width 100..100 and height 50..50. Negative sizes throw before any packing.
     */
    public static long packFixedSize(final int width, final int height) {
        if (width >= 0 && height >= 0) {
            return packSizeConstraints(width, width, height, height);
        }
        final String message = LayoutUtils.concatInts("width(", width, ") and height(", height, ") must be >= 0");
        throw new IllegalArgumentException(message.toString());
    }
    
    // Packs the four bounds into one long; the bit widths depend on the larger of the two sizes.
    public static long packSizeConstraints(final int minWidth, final int maxWidth, final int minHeight, final int maxHeight) {
        int height;
        // An unbounded maximum (Integer.MAX_VALUE) cannot size the field, so the minimum chooses
        // the bit width instead; width below follows the same rule.
        if (maxHeight == Integer.MAX_VALUE) {
            height = minHeight;
        }
        else {
            height = maxHeight;
        }
        final int heightBits = getBitsForSize(height);
        int width;
        if (maxWidth == Integer.MAX_VALUE) {
            width = minWidth;
        }
        else {
            width = maxWidth;
        }
        final int widthBits = getBitsForSize(width);
        // Both fields must fit in 31 bits together. Width 20000 needs 15 bits and height 70000
        // needs 18, so their 33 bits make this throw.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException(LayoutUtils.concatInts("Can't represent a width of ", width, " and height of ", height, " in Constraints"));
        }
        long sizeCode;
        // The two-bit code in the low bits records only the width field size: 13 bits gives 3, 18
        // gives 1, 15 gives 2 and 16 gives 0. ConstraintTables.offsets then gives the height
        // position. getBitsForSize only returns these four values, so the IllegalStateException
        // branch is never reached.
        if (widthBits != 13) {
            if (widthBits != 18) {
                if (widthBits != 15) {
                    if (widthBits != 16) {
                        throw new IllegalStateException("Should only have the provided constants.");
                    }
                    sizeCode = 0L;
                }
                else {
                    sizeCode = 2L;
                }
            }
            else {
                sizeCode = 1L;
            }
        }
        else {
            sizeCode = 3L;
        }
        int storedMaxWidth;
        // Finite maxima are stored plus one so that 0 can mean unbounded; a finite maximum of 0 is
        // stored as 1.
        if (maxWidth == Integer.MAX_VALUE) {
            storedMaxWidth = 0;
        }
        else {
            storedMaxWidth = maxWidth + 1;
        }
        int storedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            storedMaxHeight = 0;
        }
        else {
            storedMaxHeight = maxHeight + 1;
        }
        final int offset = ConstraintTables.offsets[(int)sizeCode];
        // The code sits in bits 0 to 1, minWidth from bit 2 and the stored maxWidth from bit 33.
        // minHeight starts at the table offset, and the stored maxHeight 31 bits above that. For
        // (0, 100, 0, 50) both sizes need 13 bits, so the code is 3 and the stored maxima are 101
        // and 51.
        return ((long)storedMaxWidth << 33) | (sizeCode | ((long)minWidth << 2)) | ((long)minHeight << offset) | ((long)storedMaxHeight << offset + 31);
    }
    
    /**
     * Thresholds are exclusive, so 8190 needs 13 bits but 8191 needs 15. Negative inputs get 13,
     * and 262143 or more throws.
     */
    public static int getBitsForSize(final int i) {
        if (i < 8191) {
            return 13;
        }
        if (i < 32767) {
            return 15;
        }
        if (i < 65535) {
            return 16;
        }
        if (i < 262143) {
            return 18;
        }
        throw new IllegalArgumentException(LayoutUtils.concatInt(i, "Can't represent a size of ", " in Constraints"));
    }

    /**
     * Builds an ordered list that always starts with 2, followed by 28 when addItem28 is set. Next
     * comes 11 when addItem11 and allowItem11 both hold and the chosen collection has no
     * "language" entry. Then one code follows per chosen name. The allow flags only filter codes
     * 10, 11, 15 and 18, and the add flags only control the leading extras.
     */
    public static int[] buildFlagList(
            final Collection collection,
            final boolean allowItem10,
            final boolean allowItem11,
            final boolean allowItem15,
            final boolean allowItem18,
            final boolean addItem11,
            final boolean addItem28) {
        i_2.e(collection, "chosen");
        final Z2.b_2 items = VoiceUiUtils.newBufferPool();
        items.add(Integer.valueOf(2));
        if (addItem28) {
            items.add(Integer.valueOf(28));
        }
        if (addItem11 && allowItem11 && !collection.contains("language")) {
            items.add(Integer.valueOf(11));
        }
        // Each name in the list m_2.E0 builds from the collection is looked up in
        // KeyboardView.suggestionMenuItems. Names with no mapping are skipped, and a mapped code
        // is dropped when its allow flag is false.
        for (final String item : (List<String>) m_2.E0(collection)) {
            final Integer code = (Integer)KeyboardView.suggestionMenuItems.get(item);
            if (code != null) {
                final int intValue = code;
                if (intValue == 10 && !allowItem10) {
                    continue;
                }
                if (intValue == 11 && !allowItem11) {
                    continue;
                }
                if (intValue == 15 && !allowItem15) {
                    continue;
                }
                if (intValue == 18 && !allowItem18) {
                    continue;
                }
                items.add(code);
            }
        }
        // The buffer is completed by VoiceUiUtils.finishBuffer, then converted by m_2.Q0 into the
        // returned int array.
        return m_2.Q0(VoiceUiUtils.finishBuffer(items));
    }

    /**
     * Each set flag bit removes one code: 0x4 drops 11, 0x8 drops 15 and 0x10 drops 18, so flags
     * 0x0C keep 18 but remove 11 and 15. Code 10 is always allowed, and neither leading extra is
     * added, so the result starts with 2.
     */
    public static int[] buildDefaultFlagList(final int flags, final List list) {
        int allowItem11;
        if ((flags & 0x4) == 0x0) {
            allowItem11 = 1;
        } else {
            allowItem11 = 0;
        }
        int allowItem15;
        if ((flags & 0x8) == 0x0) {
            allowItem15 = 1;
        } else {
            allowItem15 = 0;
        }
        int allowItem18;
        if ((flags & 0x10) == 0x0) {
            allowItem18 = 1;
        } else {
            allowItem18 = 0;
        }
        return buildFlagList(list, true, allowItem11 != 0, allowItem15 != 0, allowItem18 != 0, false, false);
    }
    
    /**
     * Integers pass through unchanged as packed colors, and any other non-string gets the same
     * value parseCssColor returns for an unsupported hex length.
     */
    public static int parseColorValue(final Object o) {
        i_2.e(o, "v");
        if (o instanceof Integer) {
            return ((Number)o).intValue();
        }
        if (!(o instanceof String)) {
            return -16777216;
        }
        final HashMap registry = CanvasDrawer2.registry;
        // Parsed strings are cached in the shared CanvasDrawer2.registry while its monitor is
        // held, so a repeated string is parsed once. A string that fails to parse throws before
        // put, so it is not cached.
        synchronized (registry) {
            Object cached;
            if ((cached = registry.get(o)) == null) {
                cached = parseCssColor((String)o);
                registry.put(o, cached);
            }
            return ((Number)cached).intValue();
        }
    }

    /**
     * Uses the same plain-case shortcut as createTypefaceFromStyle, but applies the numeric
     * fontWeight.h through Typeface.create(base, weight, italic), with italic only when fontStyle
     * is 1. A null family uses Typeface.DEFAULT as the base, while an empty non-null family goes
     * to Typeface.create(family, 0).
     */
    public static Typeface createTypefaceWeight(final String family, final u_2 fontWeight, final int fontStyle) {
        if (fontStyle == 0 && i_2.a(fontWeight, u_2.m) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
        }
        Typeface base;
        if (family == null) {
            base = Typeface.DEFAULT;
        }
        else {
            base = Typeface.create(family, 0);
        }
        return Typeface.create(base, fontWeight.h, fontStyle == 1);
    }
    
    /**
     * Scans CapShape.values() in order for the first shape whose id matches exactly; an unknown id
     * falls back to CapShape.BRAUN instead of failing.
     */
    public static CapShape fromId(final String s) {
        i_2.e(s, "id");
        final CapShape[] values = CapShape.values();
        final int length = values.length;
        int i = 0;
        CapShape shape;
        while (true) {
            shape = null;
            if (i >= length) {
                break;
            }
            final CapShape capShape = values[i];
            if (capShape.id.equals(s)) {
                shape = capShape;
                break;
            }
            ++i;
        }
        if (shape == null) {
            shape = CapShape.BRAUN;
        }
        return shape;
    }

    private final void doNothing() {
    }

    private final void ignoreResult(final int code, final Serializable serializable) {
    }

    /**
     * Alpha is a1 passed through i2.b_2.e with bounds 0 and 1, then scaled by 255 and truncated;
     * r, g and b reach Color.argb unchanged.
     */
    public static int argbWithAlpha(final float a1, final int r, final int g, final int b) {
        return Color.argb((int)(i2.b_2.e(a1, 0.0f, 1.0f) * 255), r, g, b);
    }

    // Piecewise-linear lookup of |value| in inputs, mapped onto outputs; the sign is kept.
    public static final float interpolate(final float value, final float[] inputs, final float[] outputs) {
        // Inputs must be non-empty and sorted ascending for the binary search, and outputs must be
        // at least as long. The curve is symmetric: abs is used for the lookup and signum restores
        // the sign.
        final float abs = Math.abs(value);
        final float signum = Math.signum(value);
        final int binarySearch = Arrays.binarySearch(inputs, abs);
        if (binarySearch >= 0) {
            return signum * outputs[binarySearch];
        }
        // On a miss, binarySearch returns minus the insertion point minus one, so index is the
        // last input below abs, or -1 below every input. With inputs {1, 2}, outputs {10, 30} and
        // value -1.5, index is 0 and fraction 0.5, giving 10 + 20 × 0.5 = 20, returned as -20.
        final int index = -(binarySearch + 1) - 1;
        // Past the last input the curve continues as a line through the origin with the last
        // point's slope. With the same arrays, value 4 gives 30 / 2 × 4 = 60, and value already
        // carries its sign.
        if (index >= inputs.length - 1) {
            final float lastInput = inputs[inputs.length - 1];
            final float lastOutput = outputs[inputs.length - 1];
            if (lastInput == 0.0f) {
                return 0.0f;
            }
            return lastOutput / lastInput * value;
        }
        float lowInput;
        float lowOutput;
        float highInput;
        float highOutput;
        // Below the first input the segment starts at (0, 0), so value 0.5 with the example arrays
        // gives 5.
        if (index == -1) {
            lowInput = 0.0f;
            lowOutput = 0.0f;
            highInput = inputs[0];
            highOutput = outputs[0];
        }
        else {
            lowInput = inputs[index];
            highInput = inputs[index + 1];
            lowOutput = outputs[index];
            highOutput = outputs[index + 1];
        }
        float fraction;
        // A zero-width segment would divide by zero, so the lower output is used; the clamp keeps
        // fraction within 0 to 1.
        if (lowInput == highInput) {
            fraction = 0.0f;
        }
        else {
            fraction = (abs - lowInput) / (highInput - lowInput);
        }
        return (lowOutput + (highOutput - lowOutput) * Math.max(0.0f, Math.min(1.0f, fraction))) * signum;
    }

    /**
     * Picks a two-letter region code and turns it into a regional-indicator flag. The default
     * locale's country is preferred, and the lang argument is looked up in
     * TranslationPanel.countryByLanguage as the fallback. A language with neither gives an empty
     * string.
     */
    public static String toFlagEmoji(final String s) {
        final Object panel = TranslationPanel.languageSizesMb;
        final Locale locale = Locale.getDefault();
        i_2.d(locale, "getDefault(...)");
        i_2.e(s, "lang");
        String countryCode = locale.getCountry();
        // The locale's country is used only for the same language and when it is two letters A-Z.
        boolean usable = i_2.a(locale.getLanguage(), s) && countryCode.length() == 2;
        if (usable) {
            for (int i = 0; i < countryCode.length(); ++i) {
                final char c = countryCode.charAt(i);
                if (c < 'A' || c > 'Z') {
                    usable = false;
                    break;
                }
            }
        }
        if (!usable) {
            countryCode = null;
        }
        if (countryCode == null) {
            countryCode = (String)((Map)TranslationPanel.countryByLanguage).get(s);
            if (countryCode == null) {
                return "";
            }
        }
        final ArrayList list = new ArrayList(countryCode.length());
        // 'U' is 85 and is shifted to 127482, which lies above the 16-bit range, so
        // Character.toChars returns a surrogate pair. A two-letter code therefore yields four
        // chars, combined by m_2.u0 with an empty separator argument.
        for (int i = 0; i < countryCode.length(); ++i) {
            // Shifts an ASCII letter to its regional indicator symbol.
            final char[] chars = Character.toChars(countryCode.charAt(i) + 127397);
            i_2.d(chars, "toChars(...)");
            list.add(new String(chars));
        }
        return m_2.u0(list, "", null, null, null, 62);
    }
    
    /**
     * Converts HSL to ARGB, with hue in degrees and saturation, lightness and alpha as 0 to 1
     * fractions. Red, green and blue sample the wrapped hue at +1/3, 0 and -1/3.
     */
    public static int hslToArgb(final float hue, final float saturation, final float lightness, final float alpha) {
        // Wraps the hue into [0, 1) even when negative: -90 gives (-90 + 360) % 360 / 360 = 0.75.
        final float h = (hue % 360.0f + 360.0f) % 360.0f / 360.0f;
        float q;
        // q is the upper channel value and p = 2 × lightness - q the lower one; with saturation 0
        // they are equal, which gives gray.
        if (lightness < 0.5f) {
            q = lightness * (1 + saturation);
        }
        else {
            q = lightness + saturation - lightness * saturation;
        }
        final float p = 2 * lightness - q;
        final float scale = 255;
        // Alpha and channels are scaled by 255 and truncated, not rounded: saturation 0 and
        // lightness 0.25 give p = q = 0.25, so each channel is 63.75, truncated to 63.
        return Color.argb((int)(alpha * scale), (int)(hueToRgbChannel(p, q, h + 0.33333334f) * scale), (int)(hueToRgbChannel(p, q, h) * scale), (int)(hueToRgbChannel(p, q, h - 0.33333334f) * scale));
    }

    /**
     * Opaque shortcut: alpha is fixed at 1, which becomes 255 after scaling.
     */
    public static int hslToColor(final float hue, final float saturation, final float lightness) {
        return hslToArgb(hue, saturation, lightness, 1.0f);
    }

    /**
     * Wraps t by at most one unit, then evaluates one channel piecewise. Below 1/6 it uses
     * Lerp.multiplyAdd on q - p, 6, t and p, up to 1/2 it gives q, up to 2/3 it falls linearly to
     * p, and after that it gives p. With p = 0 and q = 1, t = 0.25 gives 1 and t = 7/12 gives (2/3
     * - 7/12) × 6 = 0.5.
     */
    public static final float hueToRgbChannel(final float p, final float q, final float t) {
        float wrapped;
        if (t < 0.0f) {
            wrapped = t + 1.0f;
        }
        else {
            wrapped = t;
            if (t > 1.0f) {
                wrapped = t - 1.0f;
            }
        }
        if (wrapped < 0.16666667f) {
            return Lerp.multiplyAdd(q - p, 6, wrapped, p);
        }
        if (wrapped < 0.5f) {
            return q;
        }
        if (wrapped < 0.6666667f) {
            return (0.6666667f - wrapped) * (q - p) * 6 + p;
        }
        return p;
    }
    
    /**
     * Every kind passes MiscUtils(6) and "path" to MapUtils.loadFromFiles. Kinds 9 and 10 pass
     * MiscUtils(8) as the last callback and every other kind passes MiscUtils(11); the loader's
     * boolean is returned as is.
     */
    @Override
    public boolean installAotProfile(final ClassLoader classLoader, final File file, final File otherFile, final boolean flag) {
        switch (kind) {
            default: {
                return MapUtils.loadFromFiles(classLoader, file, otherFile, flag, new MiscUtils(6), "path", new MiscUtils(11));
            }
            case 9: {
                return MapUtils.loadFromFiles(classLoader, file, otherFile, flag, new MiscUtils(6), "path", new MiscUtils(8));
            }
            case 10: {
                return MapUtils.loadFromFiles(classLoader, file, otherFile, flag, new MiscUtils(6), "path", new MiscUtils(8));
            }
        }
    }
    
    /**
     * Every kind delegates the same way, with a kind-7 MiscUtils as the callback, so kind has no
     * effect here.
     */
    @Override
    public void installSecondaryDexes(final ClassLoader classLoader, final HashSet set) {
        switch (kind) {
            default: {
                MathUtil.loadAll(classLoader, set, new MiscUtils(7));
                return;
            }
            case 9: {
                MathUtil.loadAll(classLoader, set, new MiscUtils(7));
                return;
            }
            case 10: {
                MathUtil.loadAll(classLoader, set, new MiscUtils(7));
                return;
            }
        }
    }
    
    /**
     * Kind 2 ignores the error; every other kind logs the diagnostic at debug level.
     */
    @Override
    public void onError() {
        switch (kind) {
            case 2: {
                break;
            }
            default: {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
            }
        }
    }
    
    /**
     * Kind 2 ignores results, and other kinds log the name of the code. Codes 6, 7 and 8 are
     * logged as errors with serializable cast to Throwable, so it must then be a Throwable or
     * null, or the cast throws ClassCastException. Codes without a name, such as 9, log an empty
     * message at debug level.
     */
    @Override
    public void onResult(final int code, final Serializable serializable) {
        switch (kind) {
            case 2: {
                break;
            }
            default: {
                String s = "";
                switch (code) {
                    default: {
                        break;
                    }
                    case 1: {
                        s = "RESULT_INSTALL_SUCCESS";
                        break;
                    }
                    case 2: {
                        s = "RESULT_ALREADY_INSTALLED";
                        break;
                    }
                    case 3: {
                        s = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    }
                    case 4: {
                        s = "RESULT_NOT_WRITABLE";
                        break;
                    }
                    case 5: {
                        s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    }
                    case 6: {
                        s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    }
                    case 7: {
                        s = "RESULT_IO_EXCEPTION";
                        break;
                    }
                    case 8: {
                        s = "RESULT_PARSE_EXCEPTION";
                        break;
                    }
                    case 10: {
                        s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    }
                    case 11: {
                        s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    }
                }
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", s);
                }
                else {
                    Log.e("ProfileInstaller", s, (Throwable)serializable);
                }
                break;
            }
        }
    }
    
    /**
     * Copies the registrar's components, in iteration order, into a new list, so later changes to
     * the returned list leave the registrar's own collection untouched.
     */
    public List collectComponents(final ComponentRegistrar componentRegistrar) {
        final ArrayList list = new ArrayList();
        for (final Component component : componentRegistrar.getComponents()) {
            list.add(component);
        }
        return list;
    }
}
