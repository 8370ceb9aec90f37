package X2;

/** Stands in for kotlin.Function under the invented name X2.Function. */
public interface Function<R> extends a_2<R> {
}
