package X2;

/** Stands in for kotlin.Function under the invented name X2.Function (R8's X2.a_2 extends it). */
public interface Function<R> extends kotlin.Function<R> {
}
