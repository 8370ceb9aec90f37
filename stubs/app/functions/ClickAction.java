package app.functions;

/** Stands in for kotlin.jvm.functions.Function0 under the invented name app.functions.ClickAction. */
public interface ClickAction<R> extends k3.a_2<R> {
}
