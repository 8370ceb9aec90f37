package app.compose;

/**
 * Stands in for kotlin.jvm.functions.Function1 under the invented name app.compose.ValueAction: the
 * callbacks cast to it take one value (ToastAndLaunchHandler, the statistics toggles and tabs).
 */
public interface ValueAction<P1, R> extends k3.c_2<P1, R> {
}
