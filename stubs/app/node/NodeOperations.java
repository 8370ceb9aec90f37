// Invented name for androidx.compose.ui.node.ComposeUiNode.Companion: its fields are the node constructor and
// the setters (through s0.i_2).
package app.node;

public final class NodeOperations {
    /** ComposeUiNode.Companion.Constructor. */
    public static final s0.n_2 create = s0.i_2.b;
    /** ComposeUiNode.Companion.SetMeasurePolicy. */
    public static final s0.h_2 setMeasurePolicy = s0.i_2.e;
    /** ComposeUiNode.Companion.SetResolvedCompositionLocals. */
    public static final s0.h_2 setLocals = s0.i_2.d;
    /** ComposeUiNode.Companion.SetCompositeKeyHash. */
    public static final s0.h_2 setCompositeKey = s0.i_2.f;

    private NodeOperations() {
    }
}
