package collections;

/** Stands in for kotlin.collections.EmptyList under the invented name collections.EmptyLists: the fields are the served empty value. */
public final class EmptyLists {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List instance = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
