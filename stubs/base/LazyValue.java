package base;

/** Stands in for kotlin.Lazy under the invented name base.LazyValue. */
public interface LazyValue<T> extends X2.c_2<T> {
}
