package r3;

/** Stands in for kotlin.reflect.KProperty under its R8 name r3.c_2. */
public interface c_2<V> extends kotlin.reflect.KProperty<V> {
}
