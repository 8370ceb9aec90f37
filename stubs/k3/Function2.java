package k3;

/** Stands in for kotlin.jvm.functions.Function2 under the invented name k3.Function2 (same as k3.e_2). */
public interface Function2<P1, P2, R> extends e_2<P1, P2, R> {
}
