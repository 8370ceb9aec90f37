package t3;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt (StringsKt__StringsJVMKt and number conversions) under its R8 name t3.r_2. */
public final class r_2 {
    private r_2() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean x(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith(suffix) */
    public static boolean s(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** toIntOrNull */
    public static Integer z(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull */
    public static Long A(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** replace(oldChar, newChar) */
    public static String v(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** replace(oldValue, newValue) */
    public static String w(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** regionMatches(thisOffset, other, otherOffset, length, ignoreCase), arguments in R8's order */
    public static boolean t(int otherOffset, int thisOffset, int length, String other, String text, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
