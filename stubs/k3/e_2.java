package k3;

/**
 * Stands in for kotlin.jvm.functions.Function2 under its R8 name k3.e_2 (the code implements and calls
 * invoke). It is also an X2.a_2, R8's name of kotlin.Function.
 */
public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, X2.a_2<R> {
}
