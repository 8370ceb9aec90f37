/*
 * Shared helpers of the keyboard: the device-protected settings preferences ("brams_prefs", the file
 * the backup exports as prefs/brams_prefs.json) and the KeyboardSettings read from them, the
 * language helpers of the layout and space bar, and a few small formatting checks.
 * testMode and unlockAll guard the ownership and purchase checks; they stay false.
 */
package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import app.theme.KeyboardSettings;
import java.util.HashMap;
import java.util.Locale;

public final class KeyboardHelpers {
    /** Name of the settings preferences file. */
    public static final String PREFS_NAME = "brams_prefs";

    /** Lets every item count as owned when true; never set. */
    public static final boolean testMode = false;

    /** Unlocks every paid item when true; never set. */
    public static final boolean unlockAll = false;

    private KeyboardHelpers() {
    }

    /** The settings preferences, kept in device-protected storage so the keyboard can read them before unlock. */
    public static SharedPreferences getDeviceProtectedPrefs(Context context) {
        return context.createDeviceProtectedStorageContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Same as getDeviceProtectedPrefs. */
    public static SharedPreferences prefs(Context context) {
        return getDeviceProtectedPrefs(context);
    }

    /** Every setting as stored in prefs; a missing one takes its default. */
    public static KeyboardSettings loadKeyboardSettings(SharedPreferences prefs) {
        return KeyboardSettings.load(prefs);
    }

    /** Whether this is a test build: never. */
    public static boolean isTestBuild() {
        return testMode;
    }

    /** The locale of a language tag written as "pt_BR" or "pt-BR". */
    private static Locale localeOf(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }

    /** The layout that a language starts with: named by its base language ("pt" for "pt_BR"). */
    public static String layoutForLanguage(String language) {
        String base = localeOf(language).getLanguage();
        return base.isEmpty() ? language : base;
    }

    /** Same as layoutForLanguage. */
    public static String getDefaultFontForLanguage(String language) {
        return layoutForLanguage(language);
    }

    /** The space bar label of a language: its name in itself, capitalised ("Português (Brasil)"). */
    public static String spaceLabelFor(String language) {
        Locale locale = localeOf(language);
        String name = locale.getDisplayName(locale);
        if (name.isEmpty()) {
            return language;
        }
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    /** Same as spaceLabelFor. */
    public static String normalizeLanguageTag(String language) {
        return spaceLabelFor(language);
    }

    /** The installed version name of a package, or "-" when it is not installed. */
    public static String getAppVersionName(PackageManager packageManager, String packageName) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            return info.versionName == null ? "-" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "-";
        }
    }

    /** A number rounded to one decimal, without a trailing ".0" (1.25 gives "1.3", 2.0 gives "2"). */
    public static String formatRoundedFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        long rounded = Math.round(value * 10.0);
        long integral = rounded / 10;
        long fractional = Math.abs(rounded % 10);
        String sign = rounded < 0 && integral == 0 ? "-" : "";
        return fractional == 0 ? sign + integral : sign + integral + "." + fractional;
    }

    /**
     * Compose constraints with the bounds not marked in defaultsMask: bit 1 clear takes maxWidth,
     * bit 3 clear takes maxHeight; the other bounds are 0 (minimum) or unbounded (maximum).
     */
    public static long constraintsWithDefaults(int maxWidth, int maxHeight, int defaultsMask) {
        int infinity = Integer.MAX_VALUE;
        return androidx.compose.ui.unit.UnitKt.Constraints(0, (defaultsMask & 2) == 0 ? maxWidth : infinity, 0,
                (defaultsMask & 8) == 0 ? maxHeight : infinity);
    }

    /**
     * Whether a transcript repeats one long word: a word of five or more letters that makes up at
     * least three of its words and more than a third of them. sampleCount is not used.
     */
    public static boolean hasRepeatedLongWords(int sampleCount, String text) {
        String[] words = text.trim().toLowerCase(Locale.ROOT).split("\\s+");
        HashMap<String, Integer> counts = new HashMap<>();
        for (String word : words) {
            String letters = word.replaceAll("[^\\p{L}]", "");
            if (letters.length() >= 5) {
                int count = counts.merge(letters, 1, Integer::sum);
                if (count >= 3 && count * 3 > words.length) {
                    return true;
                }
            }
        }
        return false;
    }
}
