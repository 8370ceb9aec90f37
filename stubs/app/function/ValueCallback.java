package app.function;

/** Stands in for kotlin.jvm.functions.Function1 under the invented name app.function.ValueCallback. */
public interface ValueCallback<P1, R> extends k3.c_2<P1, R> {
}
