package app.functions;

/** Stands in for kotlin.jvm.functions.Function0 under the invented name app.functions.Invokable. */
public interface Invokable<R> extends k3.a_2<R> {
}
