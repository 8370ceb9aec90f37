package Y2;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt) under its R8 name Y2.n_2. */
public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault */
    public static int b0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** flatten */
    public static <T> ArrayList<T> c0(Iterable<? extends Iterable<? extends T>> iterable) {
        return (ArrayList<T>) CollectionsKt.flatten(iterable);
    }
}
