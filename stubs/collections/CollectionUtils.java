package collections;

import java.util.ArrayList;
import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt under the invented name collections.CollectionUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> ArrayList<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.flatten(iterable);
    }
}
