package Y2;

/** Stands in for kotlin.collections.AbstractMap under its R8 name Y2.f_2. */
public abstract class f_2<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
