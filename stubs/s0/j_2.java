// R8 name of androidx.compose.ui.node.ComposeUiNode: e is its Companion (the code reads it before each node).
package s0;

public interface j_2 extends androidx.compose.ui.node.ComposeUiNode {
    /** ComposeUiNode.Companion. */
    androidx.compose.ui.node.ComposeUiNode.Companion e = androidx.compose.ui.node.ComposeUiNode.Companion;
}
