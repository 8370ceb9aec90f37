// Invented name for androidx.compose.ui.node.ComposeUiNode.Companion: its fields are the node constructor and
// the setters (through s0.i_2).
package app.node;

public final class LayoutNodeHolder {
    /** ComposeUiNode.Companion. */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private LayoutNodeHolder() {
    }
}
