package functions;

/** Stands in for kotlin.jvm.functions.Function0 under the invented name functions.Function0. */
public interface Function0<R> extends k3.a_2<R> {
}
