package app.lists;

import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt under the invented name app.lists.NodeUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeUtils {
    private NodeUtils() {
    }

    public static <T> List<T> singletonList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
