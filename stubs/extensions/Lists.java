package extensions;

import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt under the invented name extensions.Lists: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
