package callbacks;

/** Stands in for kotlin.jvm.functions.Function0 under the invented name callbacks.ClickAction. */
public interface ClickAction<R> extends k3.a_2<R> {
}
