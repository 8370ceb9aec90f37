/*
 * Forwards list helpers to kotlin.collections.CollectionsKt.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections.CollectionsKt under the invented name app.collections.ListUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int defaultMask) {
        // Ignores the mask: a null separator, prefix or postfix takes the library default instead.
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    public static <T> List<T> minus(Iterable<? extends T> iterable, T element) {
        return kotlin.collections.CollectionsKt.minus(iterable, element);
    }

    // Takes the comparator first, an order the library function lacks.
    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
