package functions;

/** Stands in for kotlin.jvm.functions.Function1 under the invented name functions.Action1. */
public interface Action1<P1, R> extends k3.c_2<P1, R> {
}
