package lists;

/** Stands in for kotlin.collections.EmptyList under the invented name lists.EmptyLists: the fields are the served empty value. */
public final class EmptyLists {
    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
