package collections;

import java.util.Collection;

/** Stands in for kotlin.collections.CollectionsKt under the invented name collections.ListExtensions: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListExtensions {
    private ListExtensions() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
