package app.functions;

/** Stands in for kotlin.jvm.functions.Function2 under the invented name app.functions.Function2. */
public interface Function2<P1, P2, R> extends k3.e_2<P1, P2, R> {
}
