package Y2;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections.CollectionsKt (CollectionsKt__MutableCollectionsKt) under its R8 name Y2.r_2. */
public final class r_2 {
    private r_2() {
    }

    /** addAll(Collection, Iterable) */
    public static <T> boolean e0(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** removeAll(MutableList, predicate) */
    public static <T> boolean g0(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
