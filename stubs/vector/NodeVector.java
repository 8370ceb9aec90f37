/*
 * Invented name for Compose's MutableVector<Node> (a hit path's children) as NestedScrollHelper
 * reaches it: the stand-in's MutableVector. pending.PendingTask, the name CallbackHolder makes it
 * under, extends this class, so both names hold the same vectors.
 */
package vector;

import androidx.compose.runtime.collection.MutableVector;

public class NodeVector<T> extends MutableVector<T> {
    public NodeVector(T[] content) {
        super(content, 0);
    }
}
