package stdlib;

import java.util.Map;

/** Stands in for kotlin.collections.MapsKt under the invented name stdlib.MapsKt: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapsKt {
    private MapsKt() {
    }

    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
