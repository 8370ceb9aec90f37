package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stands in for kotlinx.coroutines.BuildersKt under the invented name coroutine.CoroutineBuilders. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** runBlocking(context, block) */
    public static <T> T runBlocking(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        // Where kotlinx throws InterruptedException, this stub re-sets the interrupt flag and
        // throws CancellationException.
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
            java.util.concurrent.CancellationException cancellation = new java.util.concurrent.CancellationException(exception.toString());
            cancellation.initCause(exception);
            throw cancellation;
        }
    }
}
