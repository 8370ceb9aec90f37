package collections;

import java.util.Map;

/** Stands in for kotlin.collections.MapsKt under the invented name collections.MapUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> mapOf(Object... pairs) {
        return kotlin.collections.MapsKt.mapOf(X2.f_2.served(pairs));
    }

    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** getValue(map, key), in the order that MapsKt declares it. */
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
