// Invented name for androidx.compose.runtime.collection.MutableVector (new PendingTask(array), size,
// content, removeAt).
package pending;

public class PendingTask<T> extends androidx.compose.runtime.collection.MutableVector<T> {
    public PendingTask(T[] content) {
        super(content, 0);
    }
}
