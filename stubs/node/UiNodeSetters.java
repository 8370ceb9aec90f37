// Invented name for androidx.compose.ui.node.ComposeUiNode.Companion: its fields are the node constructor and
// the setters (through s0.i_2).
package node;

public final class UiNodeSetters {
    /** ComposeUiNode.Companion.Constructor. */
    public static final s0.n_2 factory = s0.i_2.b;
    /** ComposeUiNode.Companion.SetMeasurePolicy. */
    public static final s0.h_2 setMeasurePolicy = s0.i_2.e;
    /** ComposeUiNode.Companion.SetResolvedCompositionLocals. */
    public static final s0.h_2 setLocalMap = s0.i_2.d;
    /** ComposeUiNode.Companion.SetCompositeKeyHash. */
    public static final s0.h_2 setKeyHash = s0.i_2.f;

    private UiNodeSetters() {
    }
}
