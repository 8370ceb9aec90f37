package lists;

import java.util.List;

/** Stands in for kotlin.collections.ArraysKt under the invented name lists.MathUtil: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MathUtil {
    private MathUtil() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
