package app.functions;

/** Stands in for kotlin.jvm.functions.Function1 under the invented name app.functions.Function1. */
public interface Function1<P1, R> extends k3.c_2<P1, R> {
}
