/* Invented name of androidx.concurrent.futures.ResolvableFuture. */
package async;

public class SettableResult<V> extends androidx.concurrent.futures.ResolvableFuture<V> {
    public SettableResult() {
    }
}
