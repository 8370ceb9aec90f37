package app.function;

/** Stands in for kotlin.jvm.functions.Function1 under the invented name app.function.ValueCallback; it is also a functions.Function1, the name the lambdas it is handed to take. */
public interface ValueCallback<P1, R> extends k3.c_2<P1, R>, functions.Function1<P1, R> {
}
