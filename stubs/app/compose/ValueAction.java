package app.compose;

/** Stands in for kotlin.jvm.functions.Function0 under the invented name app.compose.ValueAction. */
public interface ValueAction<R> extends k3.a_2<R> {
}
