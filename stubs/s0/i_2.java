// R8 name of androidx.compose.ui.node.ComposeUiNode.Companion: b/a() the node constructor, e
// SetMeasurePolicy, d SetResolvedCompositionLocals, f SetCompositeKeyHash, c SetModifier.
package s0;

import androidx.compose.ui.node.ComposeUiNode;

public final class i_2 {
    public static final n_2 b = new n_2(ComposeUiNode.Companion.getConstructor());
    public static final h_2 e = new h_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 d = new h_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 f = new h_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final h_2 c = new h_2(ComposeUiNode.Companion.getSetModifier());

    private i_2() {
    }

    /** getConstructor. */
    public static n_2 a() {
        return b;
    }
}
