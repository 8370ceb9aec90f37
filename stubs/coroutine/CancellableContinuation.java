package coroutine;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlinx.coroutines.CancellableContinuationImpl under the invented name
 * coroutine.CancellableContinuation (arguments in R8's order: resumeMode, delegate).
 */
public class CancellableContinuation<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    public CancellableContinuation(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
