/* Invented name for androidx.compose.ui.input.pointer.Node (stand-in in stubs/androidx/compose/ui/input/pointer), a node of the hit path. */
package node;

import androidx.compose.ui.Modifier;

public class PointerNode extends androidx.compose.ui.input.pointer.Node {
    public PointerNode(Modifier.Node modifierNode) {
        super(modifierNode);
    }
}
