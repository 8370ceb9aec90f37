package i3;

import java.util.Locale;
import kotlin.text.CharsKt;

/**
 * Stands in for the R8-merged class i3.a_2 (kotlin.text.CharsKt and Compose's
 * DarkTheme_androidKt.isSystemInDarkTheme): one static per member that the code calls, each handing
 * on to where it belongs.
 */
public final class a_2 {
    private a_2() {
    }

    /** CharsKt.isWhitespace */
    public static boolean q(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** titlecaseChar */
    public static char v(char c) {
        return Character.toTitleCase(c);
    }

    /** CharsKt.titlecase(char, Locale) */
    public static String w(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    /** CharsKt.checkRadix */
    public static int f(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** CharsKt.digitToInt */
    public static int l(char c) {
        return CharsKt.digitToInt(c);
    }

    /** isSystemInDarkTheme() */
    public static boolean p(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ImageKt.isSystemInDarkTheme();
    }

    /** CharsKt.equals(char, char, ignoreCase) */
    public static boolean m(char c, char other, boolean ignoreCase) {
        return CharsKt.equals(c, other, ignoreCase);
    }
}
