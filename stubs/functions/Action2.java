package functions;

/** Stands in for kotlin.jvm.functions.Function2 under the invented name functions.Action2. */
public interface Action2<P1, P2, R> extends k3.e_2<P1, P2, R> {
}
