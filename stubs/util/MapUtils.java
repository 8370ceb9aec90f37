/*
 * Invented name of a class R8 merged from library statics that heartbeat.MiscUtils calls:
 * - typefaceStyle: Compose's AndroidFontUtils.getAndroidTypefaceStyle (bold from weight 600 up,
 *   italic for font style 1), on the Compose stand-in's FontWeight (F0.u_2);
 * - loadFromFiles: Play Core's split class-loader step that adds a split's dex file and its AOT
 *   profile to the app's class loader. This host installs no splits and its class loaders are not
 *   Android's dex loaders, so a missing file loads nothing and an existing one is refused.
 */
package util;

import android.graphics.Typeface;

import java.io.File;

public final class MapUtils {
    private MapUtils() {
    }

    public static int typefaceStyle(F0.u_2 fontWeight, int fontStyle) {
        boolean bold = fontWeight.h >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }

    public static boolean loadFromFiles(ClassLoader classLoader, File file, File otherFile, boolean flag,
                                        Object fileCallback, String field, Object loadCallback) {
        if (file == null || !file.exists()) {
            return false;
        }
        throw new UnsupportedOperationException("split dex loading needs Android's dex class loader: " + file);
    }
}
