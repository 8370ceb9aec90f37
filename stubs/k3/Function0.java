package k3;

/** Stands in for kotlin.jvm.functions.Function0 under the invented name k3.Function0 (same as k3.a_2). */
public interface Function0<R> extends a_2<R> {
}
