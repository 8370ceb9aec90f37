package app.function;

/** Stands in for kotlin.jvm.functions.Function3 under the invented name app.function.ComposableFunction3. */
public interface ComposableFunction3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
