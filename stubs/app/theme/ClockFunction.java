package app.theme;

/** Stands in for kotlin.jvm.functions.Function0 under the invented name app.theme.ClockFunction. */
public interface ClockFunction<R> extends k3.a_2<R> {
}
