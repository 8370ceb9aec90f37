package collections;

/** Stands in for kotlin.collections.EmptyMap under the invented name collections.EmptyMapHolder: the fields are the served empty value. */
public final class EmptyMapHolder {
    public static final java.util.Map instance = kotlin.collections.MapsKt.emptyMap();

    private EmptyMapHolder() {
    }
}
