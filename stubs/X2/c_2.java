package X2;

/** Stands in for kotlin.Lazy under its R8 name X2.c_2. */
public interface c_2<T> extends kotlin.Lazy<T> {
}
