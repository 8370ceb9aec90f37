/*
 * Invented name for a node of Compose's hit path (androidx.compose.ui.input.pointer.Node) as
 * NestedScrollHelper reaches it: reset is dispatchCancel, the cancelled gesture handed down to the
 * node's pointer-input modifier and its children. The hit-path node class (node.PointerNode, as
 * CallbackHolder names it) extends this one.
 */
package input;

public abstract class InputNode {
    public abstract void reset();
}
