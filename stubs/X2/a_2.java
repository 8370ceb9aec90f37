package X2;

/** Stands in for kotlin.Function under its R8 name X2.a_2. */
public interface a_2<R> extends kotlin.Function<R> {
}
