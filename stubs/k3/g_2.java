package k3;

/**
 * Stands in for kotlin.jvm.functions.Function4 under its R8 name k3.g_2: the code implements and
 * calls the R8-named method d; the served invoke hands on to it. It is also an X2.a_2 (kotlin.Function).
 */
public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, X2.a_2<R> {
    R d(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return d(p1, p2, p3, p4);
    }
}
