package app.function;

/** Stands in for kotlin.jvm.functions.Function2 under the invented name app.function.BiCallback; it is also a functions.Function2, the name the lambdas it is handed to take. */
public interface BiCallback<P1, P2, R> extends k3.e_2<P1, P2, R>, functions.Function2<P1, P2, R> {
}
