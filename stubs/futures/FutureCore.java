/* Invented name of androidx.concurrent.futures.AbstractResolvableFuture's statics: ATOMIC (compareAndSetValue) and complete. */
package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class FutureCore {
    public static final Atomic ATOMIC = new Atomic();

    private FutureCore() {
    }

    public static void complete(AbstractResolvableFuture<?> future) {
        AbstractResolvableFuture.complete(future);
    }

    public static final class Atomic {
        public boolean compareAndSetValue(AbstractResolvableFuture<?> future, Object expect, Object update) {
            return AbstractResolvableFuture.ATOMIC_HELPER.casValue(future, expect, update);
        }
    }
}
