package t3;

import java.util.List;
import java.util.Set;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Stands in for kotlin.text.StringsKt (StringsKt__StringsKt and the other parts R8 merged into it)
 * under its R8 name t3.k_2: each member hands on to it. R8 put the count first in take/drop and
 * left the $default masks in some calls.
 */
public final class k_2 {
    private k_2() {
    }

    /** isBlank */
    public static boolean Q(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split(delimiters) */
    public static List<String> f0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(delimiters) with the $default mask */
    public static List<String> g0(CharSequence text, String[] delimiters, int defaultMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim */
    public static CharSequence q0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd */
    public static CharSequence r0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** trimStart */
    public static CharSequence t0(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    /** trimEnd(chars) */
    public static String s0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** contains(char) */
    public static boolean C(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** contains(other) */
    public static boolean D(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** substringBefore(delimiter) */
    public static String k0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String j0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringBeforeLast('.') */
    public static String m0(String text) {
        return StringsKt.substringBeforeLast(text, '.', text);
    }

    /** removePrefix */
    public static String Y(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix */
    public static String a0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** drop */
    public static String E(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** drop */
    public static String F(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** take */
    public static String n0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** take */
    public static String o0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** padStart(length, '0') */
    public static String W(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** chunked */
    public static List<String> B(int size, CharSequence text) {
        return StringsKt.chunked(text, size);
    }

    /** requireNonNegativeLimit (split's limit check) */
    public static void c0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** indexOf(string, startIndex) with the $default mask */
    public static int O(CharSequence text, String string, int startIndex, int defaultMask) {
        // The defaultMask is ignored here: the library's indexOf$default sets startIndex to 0 when
        // mask bit value 2 is set, but this stub always searches from the startIndex it is given,
        // and always case-sensitively.
        return StringsKt.indexOf(text, string, startIndex, false);
    }

    /** indexOf(char, startIndex) with the $default mask */
    public static int N(CharSequence text, char c, int startIndex, int defaultMask) {
        // As with O, the mask is ignored, so a set startIndex bit (value 2) does not reset the
        // search start to 0 as the library's $default form does.
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** lastIndexOf(char) */
    public static int S(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    /** indexOfAny(chars, startIndex, ignoreCase) */
    public static int P(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** regionMatchesImpl */
    public static boolean X(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** first */
    public static char I(CharSequence text) {
        return StringsKt.first(text);
    }

    /** last */
    public static char R(CharSequence text) {
        return StringsKt.last(text);
    }

    /** firstOrNull */
    public static Character J(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** firstOrNull */
    public static Character d0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** lastOrNull */
    public static Character T(CharSequence text) {
        return StringsKt.lastOrNull(text);
    }

    /** lastIndex */
    public static int K(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** startsWith(prefix) */
    public static boolean G(CharSequence text, CharSequence prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** endsWith(char) */
    public static boolean H(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** lineSequence */
    public static Sequence<String> U(CharSequence text) {
        Sequence<String> lines = StringsKt.lineSequence(text);
        return () -> new d_2(lines.iterator());
    }

    /** toSet (the distinct characters) */
    public static Set<Character> p0(CharSequence text) {
        return StringsKt.toSet(text);
    }
}
