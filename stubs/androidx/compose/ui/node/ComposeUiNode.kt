// Stand-in for androidx.compose.ui.node.ComposeUiNode and its Companion: how the Java code makes a
// layout node (Constructor) and sets its measure policy, locals, key hash and modifier through
// Updater.set. The node is a LayoutNode; what is set is kept on it (the modifier acts on the tree).
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

interface ComposeUiNode {
    var measurePolicy: Any?
    var compositionLocalMap: Any?
    var compositeKeyHash: Int
    var modifier: Modifier

    companion object {
        val Constructor: () -> ComposeUiNode = { LayoutNode() }
        val VirtualConstructor: () -> ComposeUiNode = { LayoutNode("Virtual") }
        val SetMeasurePolicy: ComposeUiNode.(Any?) -> Unit = { measurePolicy = it }
        val SetResolvedCompositionLocals: ComposeUiNode.(Any?) -> Unit = { compositionLocalMap = it }
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { compositeKeyHash = it }
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { modifier = it }
    }
}
