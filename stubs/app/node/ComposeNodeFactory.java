// Invented name for androidx.compose.ui.node.ComposeUiNode.Companion and for the type of its members (both
// uses are in the code): s0.h_2 implements it; its fields are the companion, constructor and setters.
package app.node;

public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** ComposeUiNode.Companion. */
    androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    /** ComposeUiNode.Companion. */
    androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
    /** ComposeUiNode.Companion. */
    androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;
}
