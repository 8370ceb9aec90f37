package k3;

/** Stands in for kotlin.jvm.functions.Function1 under the invented name k3.Function1 (same as k3.c_2). */
public interface Function1<P1, R> extends c_2<P1, R> {
}
