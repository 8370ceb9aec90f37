package collections;

import java.util.Set;

/** Stands in for kotlin.collections.SetsKt under the invented name collections.SetUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SetUtils {
    private SetUtils() {
    }

    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
