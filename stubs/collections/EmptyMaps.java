package collections;

/** Stands in for kotlin.collections.EmptyMap under the invented name collections.EmptyMaps: the fields are the served empty value. */
public final class EmptyMaps {
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
