package Y2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Stands in for kotlin.collections.MapsKt (MapsKt__MapsKt) under its R8 name Y2.B_2: each member
 * hands on to it. Pairs come as the served kotlin.Pair or as X2.f_2 (R8's name of kotlin.Pair,
 * turned into the served value first).
 */
public final class B_2 {
    private B_2() {
    }

    static kotlin.Pair[] served(X2.f_2[] pairs) {
        kotlin.Pair[] result = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i].toPair();
        }
        return result;
    }

    /** getValue(map, key) */
    public static <K, V> V e0(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** mapOf(vararg pairs) */
    public static <K, V> Map<K, V> g0(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(vararg pairs) */
    public static <K, V> Map<K, V> g0(X2.f_2<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(served(pairs));
    }

    /** plus(Map, Map) */
    public static <K, V> LinkedHashMap<K, V> h0(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return (LinkedHashMap<K, V>) MapsKt.plus(map, other);
    }

    /** linkedMapOf(vararg pairs) */
    public static <K, V> LinkedHashMap<K, V> f0(kotlin.Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    /** linkedMapOf(vararg pairs) */
    public static <K, V> LinkedHashMap<K, V> f0(X2.f_2<? extends K, ? extends V>[] pairs) {
        return MapsKt.linkedMapOf(served(pairs));
    }

    /** toList(Map): the pairs as X2.f_2 */
    public static <K, V> ArrayList<X2.f_2<K, V>> k0(Map<? extends K, ? extends V> map) {
        List<kotlin.Pair<K, V>> pairs = MapsKt.toList(map);
        ArrayList<X2.f_2<K, V>> result = new ArrayList<X2.f_2<K, V>>(pairs.size());
        for (kotlin.Pair<K, V> pair : pairs) {
            result.add(X2.f_2.of(pair));
        }
        return result;
    }

    /** toMutableMap */
    public static <K, V> LinkedHashMap<K, V> m0(Map<? extends K, ? extends V> map) {
        return (LinkedHashMap<K, V>) MapsKt.toMutableMap(map);
    }

    /** toMap(Iterable of pairs) */
    public static <K, V> Map<K, V> l0(Iterable<?> pairs) {
        ArrayList<kotlin.Pair<K, V>> served = new ArrayList<kotlin.Pair<K, V>>();
        for (Object pair : pairs) {
            served.add(pair instanceof X2.f_2 ? ((X2.f_2<K, V>) pair).toPair() : (kotlin.Pair<K, V>) pair);
        }
        return MapsKt.toMap(served);
    }
}
