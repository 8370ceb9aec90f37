package app.data;

/** Stands in for kotlin.jvm.functions.Function0 under the invented name app.data.ClockFunction. */
public interface ClockFunction<R> extends k3.a_2<R> {
}
