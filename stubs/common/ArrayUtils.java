package common;

import java.util.List;

/** Stands in for kotlin.collections.ArraysKt under the invented name common.ArrayUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
