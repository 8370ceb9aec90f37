package collect;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Stands in for kotlin.collections.SetsKt / CollectionsKt under the invented name collect.MathUtil: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MathUtil {
    private MathUtil() {
    }

    /** SetsKt.plus: a new LinkedHashSet (its runtime class), as the callers keep it. */
    public static <T> java.util.LinkedHashSet<T> plus(Set<? extends T> set, T element) {
        return (java.util.LinkedHashSet<T>) kotlin.collections.SetsKt.plus(set, element);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }
}
