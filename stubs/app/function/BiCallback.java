package app.function;

/** Stands in for kotlin.jvm.functions.Function2 under the invented name app.function.BiCallback. */
public interface BiCallback<P1, P2, R> extends k3.e_2<P1, P2, R> {
}
