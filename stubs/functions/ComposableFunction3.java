package functions;

/** Stands in for kotlin.jvm.functions.Function3 under the invented name functions.ComposableFunction3. It is also an X2.a_2 (kotlin.Function). */
public interface ComposableFunction3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, X2.a_2<R> {
}
