package k3;

/**
 * Stands in for kotlin.jvm.functions.Function1 under its R8 name k3.c_2 (the code implements and calls
 * invoke). It is also an X2.a_2, R8's name of kotlin.Function.
 */
public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, X2.a_2<R> {
}
