package k3;

/**
 * Stands in for kotlin.jvm.functions.Function3 under its R8 name k3.f_2: the code implements and
 * calls the R8-named method e; the served invoke hands on to it. It is also an X2.a_2 (kotlin.Function).
 */
public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, X2.a_2<R> {
    R e(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return e(p1, p2, p3);
    }
}
