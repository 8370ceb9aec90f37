/* Stands in for androidx.concurrent.futures.ResolvableFuture. */
package androidx.concurrent.futures;

public class ResolvableFuture<V> extends AbstractResolvableFuture<V> {
    protected ResolvableFuture() {
    }

    public static <V> ResolvableFuture<V> create() {
        // Gives an async.SettableResult, where the library creates a plain ResolvableFuture.
        return new async.SettableResult<>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
