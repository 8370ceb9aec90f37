package functions;

/** Stands in for kotlin.jvm.functions.Function4 under the invented name functions.FourArgFunction. */
public interface FourArgFunction<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
