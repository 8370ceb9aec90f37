// Invented name for androidx.compose.ui.node.ComposeUiNode.Companion and for the type of its members (both
// uses are in the code): s0.h_2 implements it; its fields are the companion, constructor and setters.
package node;

public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** ComposeUiNode.Companion. */
    androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    /** ComposeUiNode.Companion.Constructor. */
    s0.n_2 constructor = s0.i_2.b;
    /** ComposeUiNode.Companion.SetMeasurePolicy. */
    s0.h_2 setMeasurePolicy = s0.i_2.e;
    /** ComposeUiNode.Companion.SetResolvedCompositionLocals. */
    s0.h_2 setCompositionLocalMap = s0.i_2.d;
    /** ComposeUiNode.Companion.SetCompositeKeyHash. */
    s0.h_2 setCompositeKeyHash = s0.i_2.f;
}
