// Invented name for androidx.compose.runtime.MonotonicFrameClock as app.frame.AndroidFrameClock (Compose's
// AndroidUiFrameClock) implements it: withFrameNanos plus the CoroutineContext.Element members, all
// spelled with the invented names of their Kotlin types.
package app.frame;

public interface ZodiacTable {
    /** MonotonicFrameClock.withFrameNanos. */
    Object withFrameNanos(functions.Function1 onFrame, coroutinecontext.Continuation2 continuation);

    Object fold(Object initial, functions.Function2 operation);

    coroutinecontext.ContextElement get(coroutinecontext.ContextKey key);

    coroutinecontext.ExecutionContext minusKey(coroutinecontext.ContextKey key);

    coroutinecontext.ExecutionContext plus(coroutinecontext.ExecutionContext context);
}
