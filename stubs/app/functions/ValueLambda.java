package app.functions;

/** Stands in for kotlin.jvm.functions.Function0 under the invented name app.functions.ValueLambda. */
public interface ValueLambda<R> extends k3.a_2<R> {
}
