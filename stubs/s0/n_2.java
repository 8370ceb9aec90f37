// R8 name of the node constructor of androidx.compose.ui.node.ComposeUiNode.Companion (LayoutNode's
// Constructor, a Function0): hands on to it (see s0.h_2).
package s0;

import kotlin.jvm.functions.Function0;

public class n_2 extends h_2 {
    public n_2(Function0<?> factory) {
        super(factory);
    }
}
