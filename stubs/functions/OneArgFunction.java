package functions;

/** Stands in for kotlin.jvm.functions.Function1 under the invented name functions.OneArgFunction. */
public interface OneArgFunction<P1, R> extends Lambda1<P1, R> {
}
