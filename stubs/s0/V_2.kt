// R8 name of Jetpack Compose's androidx.compose.ui.node.NodeCoordinator (stand-in in
// stubs/androidx/compose/ui/node/NodeCoordinator.kt) with its layout node as field p.
package s0

import androidx.compose.ui.node.NodeCoordinator

open class V_2(layoutNode: androidx.compose.ui.node.a_2?) : NodeCoordinator(layoutNode) {
    /** layoutNode. */
    @JvmField val p: androidx.compose.ui.node.a_2? = layoutNode
}
