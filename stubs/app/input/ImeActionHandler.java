package app.input;

/** Stands in for kotlin.jvm.functions.Function1 under the invented name app.input.ImeActionHandler. */
public interface ImeActionHandler<P1, R> extends k3.c_2<P1, R> {
}
