package app.keyboard2;

import java.util.Collection;

/** Stands in for kotlin.collections.CollectionsKt under the invented name app.keyboard2.ListUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListUtils {
    private ListUtils() {
    }

    public static int sizeOf(Collection<?> collection) {
        return collection.size();
    }
}
