package util;

import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt under the invented name util.ArrayUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
