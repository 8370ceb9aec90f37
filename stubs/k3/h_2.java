package k3;

/**
 * Stands in for kotlin.jvm.functions.Function5 under its R8 name k3.h_2: the code implements and
 * calls the R8-named method a; the served invoke hands on to it. It is also an X2.a_2 (kotlin.Function).
 */
public interface h_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>, X2.a_2<R> {
    R a(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return a(p1, p2, p3, p4, p5);
    }
}
