package app.util;

import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt.listOf(vararg) under the invented name app.util.NostrData. */
public final class NostrData {
    private NostrData() {
    }

    public static List<Long> listOfVarargs(Long... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
