/*
 * The name the offscreen keyboard renderers (app.ui.ThemeSnapshot) give the app's font loader:
 * hands on to AppFonts.load.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

public final class FontLoader {
    private FontLoader() {
    }

    /** The app's bundled typeface, or null when the build carries none. */
    public static Typeface load(Context context) {
        return AppFonts.load(context);
    }
}
