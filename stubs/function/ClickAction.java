package function;

/** Stands in for kotlin.jvm.functions.Function0 under the invented name function.ClickAction. */
public interface ClickAction<R> extends k3.a_2<R> {
}
