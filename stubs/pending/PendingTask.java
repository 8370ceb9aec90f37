// Invented name for androidx.compose.runtime.collection.MutableVector (new PendingTask(array), size,
// content, removeAt). It is vector.NodeVector (the name NestedScrollHelper casts the same vector to)
// under another name.
package pending;

public class PendingTask<T> extends vector.NodeVector<T> {
    public PendingTask(T[] content) {
        super(content);
    }
}
