/*
 * Stands in for Jetpack Compose's androidx.compose.ui.input.pointer.Node: one node of the hit path
 * that HitPathTracker builds, holding the pointer-input modifier node that was hit, the ids of the
 * pointers that hit it and its child nodes. It extends input.InputNode, the name NestedScrollHelper
 * gives it, whose reset is dispatchCancel; node.PointerNode is the name CallbackHolder gives it.
 * The coordinates parameter is typed as layout.LayoutCoordinates, the interface the stand-in's
 * LayoutCoordinates extends, so that both names can be passed.
 */
package androidx.compose.ui.input.pointer;

import androidx.collection.LongSparseArray;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;

public class Node extends input.InputNode {
    public final Modifier.Node modifierNode;
    /** Values of the PointerIds that hit this node. */
    public final MutableVector<Long> pointerIds = new MutableVector<>(new Long[16], 0);
    public final MutableVector<Node> children = new MutableVector<>(new Node[16], 0);

    public Node(Modifier.Node modifierNode) {
        this.modifierNode = modifierNode;
    }

    /**
     * Hands the main pass down to the children when this node is attached and one of its pointers
     * is among the changes; true when it was dispatched here.
     */
    public boolean dispatchMainEventPass(LongSparseArray<?> changes, layout.LayoutCoordinates parentCoordinates,
                                         InternalPointerEvent internalPointerEvent, boolean isInBounds) {
        if (!modifierNode.isAttached) {
            return false;
        }
        boolean relevant = false;
        for (int i = 0; i < pointerIds.size; i++) {
            if (changes.containsKey(pointerIds.content[i])) {
                relevant = true;
                break;
            }
        }
        if (!relevant) {
            return false;
        }
        for (int i = 0; i < children.size; i++) {
            children.content[i].dispatchMainEventPass(changes, parentCoordinates, internalPointerEvent, isInBounds);
        }
        return true;
    }

    /** Cancels the gesture on the children, depth first. */
    public void dispatchCancel() {
        for (int i = 0; i < children.size; i++) {
            children.content[i].dispatchCancel();
        }
    }

    /** Removes (and cancels) the children whose modifier node has left the tree, then recurses. */
    public void removeDetachedNodes() {
        int i = 0;
        while (i < children.size) {
            Node child = children.content[i];
            if (!child.modifierNode.isAttached) {
                children.removeAt(i);
                child.dispatchCancel();
            } else {
                i++;
                child.removeDetachedNodes();
            }
        }
    }

    @Override
    public void reset() {
        dispatchCancel();
    }
}
