/* Invented name of a library asynchronous operation completed with a value (a resolvable future's completer). */
package app.operations;

public class Operation extends androidx.concurrent.futures.ResolvableFuture<Object> {
    public boolean complete(Object value) {
        return set(value);
    }
}
