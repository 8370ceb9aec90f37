package text;

import java.util.List;

/** Stands in for kotlin.text.StringsKt under the invented name text.StringUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringUtils {
    private StringUtils() {
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static Character getOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    public static int lastIndex(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    public static String dropLast(int n, String text) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static List<String> chunked(int size, CharSequence text) {
        return kotlin.text.StringsKt.chunked(text, size);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return kotlin.text.StringsKt.trimEnd(text);
    }

    public static List<Character> toCharList(CharSequence text) {
        return kotlin.text.StringsKt.toList(text);
    }

    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int defaultMask) {
        // Unlike the library's indexOf$default, which uses 0 for startIndex when mask bit value 2
        // is set, this stub ignores defaultMask and searches from the startIndex it is given.
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, false);
    }
}
