package X2;

/** Stands in for kotlin.Function under its R8 name X2.a_2 (also an X2.Function, its invented name). */
public interface a_2<R> extends X2.Function<R> {
}
