package functions;

/** Stands in for kotlin.jvm.functions.Function0 under the invented name functions.NoArgFunction. */
public interface NoArgFunction<R> extends k3.a_2<R> {
}
