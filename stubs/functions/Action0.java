package functions;

/** Stands in for kotlin.jvm.functions.Function0 under the invented name functions.Action0. */
public interface Action0<R> extends k3.a_2<R> {
}
