/*
 * Forwards every call to ExecutorsKt.from's dispatcher but, unlike the real class, does not
 * implement Delay.
 */
package u3;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl under its R8 name u3.a0_2: hands
 * every call on to the served ExecutorsKt.from(executor).
 */
public final class a0_2 extends ExecutorCoroutineDispatcher {
    private final ExecutorCoroutineDispatcher dispatcher;

    public a0_2(ExecutorService executor) {
        this.dispatcher = kotlinx.coroutines.ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return dispatcher.getExecutor();
    }

    @Override
    public void close() {
        dispatcher.close();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
