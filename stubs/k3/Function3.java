package k3;

/** Stands in for kotlin.jvm.functions.Function3 under the invented name k3.Function3 (same as k3.f_2, method e). */
public interface Function3<P1, P2, P3, R> extends f_2<P1, P2, P3, R> {
}
