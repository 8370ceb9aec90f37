package X2;

/** Stands in for kotlin.Lazy under the invented name X2.Lazy. */
public interface Lazy<T> extends c_2<T> {
}
