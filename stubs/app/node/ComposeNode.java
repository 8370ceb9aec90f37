// Invented name for androidx.compose.ui.node.ComposeUiNode.Companion: its fields are the node constructor and
// the setters (through s0.i_2).
package app.node;

/**
 * Each group of fields holds one shared value under several spellings, and unlike
 * ComposeUiNode.Companion no SetModifier setter is offered.
 */
public final class ComposeNode {
    /** ComposeUiNode.Companion.Constructor. */
    public static final s0.n_2 constructor = s0.i_2.b;
    /** ComposeUiNode.Companion.Constructor. */
    public static final s0.n_2 Constructor = s0.i_2.b;
    /** ComposeUiNode.Companion.Constructor. */
    public static final s0.n_2 CONSTRUCTOR = s0.i_2.b;
    /** ComposeUiNode.Companion.SetMeasurePolicy. */
    public static final s0.h_2 setMeasurePolicy = s0.i_2.e;
    /** ComposeUiNode.Companion.SetMeasurePolicy. */
    public static final s0.h_2 SetMeasurePolicy = s0.i_2.e;
    /** ComposeUiNode.Companion.SetMeasurePolicy. */
    public static final s0.h_2 SET_MEASURE_POLICY = s0.i_2.e;
    /** ComposeUiNode.Companion.SetResolvedCompositionLocals. */
    public static final s0.h_2 setLocalMap = s0.i_2.d;
    /** ComposeUiNode.Companion.SetResolvedCompositionLocals. */
    public static final s0.h_2 setCompositionLocalMap = s0.i_2.d;
    /** ComposeUiNode.Companion.SetResolvedCompositionLocals. */
    public static final s0.h_2 SetCompositionLocalMap = s0.i_2.d;
    /** ComposeUiNode.Companion.SetResolvedCompositionLocals. */
    public static final s0.h_2 SET_LOCAL_MAP = s0.i_2.d;
    /** ComposeUiNode.Companion.SetResolvedCompositionLocals. */
    public static final s0.h_2 SET_LOCALS = s0.i_2.d;
    /** ComposeUiNode.Companion.SetCompositeKeyHash. */
    public static final s0.h_2 setKeyHash = s0.i_2.f;
    /** ComposeUiNode.Companion.SetCompositeKeyHash. */
    public static final s0.h_2 setCompositeKeyHash = s0.i_2.f;
    /** ComposeUiNode.Companion.SetCompositeKeyHash. */
    public static final s0.h_2 SetCompositeKeyHash = s0.i_2.f;
    /** ComposeUiNode.Companion.SetCompositeKeyHash. */
    public static final s0.h_2 SET_COMPOSITE_KEY_HASH = s0.i_2.f;

    private ComposeNode() {
    }
}
