// Invented name for androidx.compose.ui.node.ComposeUiNode.Companion and for the type of its members (both
// uses are in the code): s0.h_2 implements it; its fields are the companion, constructor and setters.
package node;

public interface ComposeNodeUpdater extends kotlin.jvm.functions.Function0<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** ComposeUiNode.Companion.Constructor. */
    s0.n_2 CONSTRUCTOR = s0.i_2.b;
    /** ComposeUiNode.Companion.SetMeasurePolicy. */
    s0.h_2 SET_MEASURE_POLICY = s0.i_2.e;
    /** ComposeUiNode.Companion.SetResolvedCompositionLocals. */
    s0.h_2 SET_LOCAL_MAP = s0.i_2.d;
    /** ComposeUiNode.Companion.SetCompositeKeyHash. */
    s0.h_2 SET_KEY_HASH = s0.i_2.f;
}
