/*
 * Every static hands straight on to kotlin.collections.CollectionsKt with the library's behaviour.
 * The ArrayList casts match what the library builds, and parameter order follows the R8 signatures
 * rather than the library's.
 */
package Y2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlin.collections.CollectionsKt (CollectionsKt___CollectionsKt) under its R8 name
 * Y2.m_2: each member hands on to it. R8 narrowed some return types to ArrayList; those cast.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 {
    private m_2() {
    }

    /** joinToString(separator, prefix, postfix, transform) */
    public static <T> String u0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaultMask) {
        // defaultMask is never read. A null separator, prefix or postfix takes the library's
        // default instead, while limit and truncated stay fixed at -1 and "...". In the library's
        // own default form, the mask chooses which arguments fall back.
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** getOrNull */
    public static <T> T r0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** plus(Collection, Iterable) */
    public static <T> ArrayList<T> C0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    /** take */
    public static <T> List<T> K0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** sortedWith */
    public static <T> List<T> H0(Comparator<? super T> comparator, Iterable<? extends T> iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList */
    public static <T> List<T> R0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** firstOrNull */
    public static <T> T q0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** first */
    public static <T> T o0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** plus(Collection, element) */
    public static <T> ArrayList<T> D0(Collection<? extends T> collection, T element) {
        return (ArrayList<T>) CollectionsKt.plus(collection, element);
    }

    /** minus(Iterable, element) */
    public static <T> ArrayList<T> A0(Iterable<? extends T> iterable, T element) {
        return (ArrayList<T>) CollectionsKt.minus(iterable, element);
    }

    /** last */
    public static <T> T v0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static <T> T w0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** toSet */
    public static <T> Set<T> V0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toSet */
    public static <T> Set<T> W0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toMutableList */
    public static <T> ArrayList<T> T0(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /** sumOfFloat */
    public static float J0(Iterable<Float> iterable) {
        return CollectionsKt.sumOfFloat(iterable);
    }

    /** takeLast */
    public static <T> List<T> L0(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toIntArray */
    public static int[] Q0(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /** chunked / windowed(size, step, partialWindows = true) */
    public static <T> ArrayList<List<T>> X0(Iterable<? extends T> iterable, int size, int step) {
        return (ArrayList) CollectionsKt.windowed(iterable, size, step, true);
    }

    /** drop */
    public static <T> List<T> k0(int n, Iterable<? extends T> iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /** toCharArray */
    public static char[] N0(Collection<Character> collection) {
        return CollectionsKt.toCharArray(collection);
    }

    /** reversed */
    public static <T> List<T> E0(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** shuffled */
    public static <T> List<T> l0(Iterable<? extends T> iterable) {
        return CollectionsKt.shuffled(iterable);
    }

    /** maxOrNull */
    public static <T extends Comparable<? super T>> T x0(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    /** toByteArray */
    public static byte[] M0(Collection<Byte> collection) {
        return CollectionsKt.toByteArray(collection);
    }

    /** sorted */
    public static <T extends Comparable<? super T>> List<T> G0(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** elementAt */
    public static <T> T m0(Iterable<? extends T> iterable, int index) {
        return CollectionsKt.elementAt(iterable, index);
    }

    /** toCollection */
    public static <T, C extends Collection<? super T>> C O0(Iterable<? extends T> iterable, C destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    /** minWithOrNull */
    public static <T> T z0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.minWithOrNull(iterable, comparator);
    }
}
