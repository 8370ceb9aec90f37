package helpers;

import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt under the invented name helpers.ArrayUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
