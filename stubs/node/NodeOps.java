// Invented name for androidx.compose.ui.node.ComposeUiNode.Companion: its fields are the node constructor and
// the setters (through s0.i_2).
package node;

public final class NodeOps {
    /** ComposeUiNode.Companion.Constructor. */
    public static final s0.n_2 constructor = s0.i_2.b;
    /** ComposeUiNode.Companion.SetMeasurePolicy. */
    public static final s0.h_2 setMeasurePolicy = s0.i_2.e;
    /** ComposeUiNode.Companion.SetResolvedCompositionLocals. */
    public static final s0.h_2 setLocals = s0.i_2.d;
    /** ComposeUiNode.Companion.SetCompositeKeyHash. */
    public static final s0.h_2 setCompositeKeyHash = s0.i_2.f;

    private NodeOps() {
    }
}
