// R8 name of Jetpack Compose's androidx.compose.ui.node.DelegatableNodeKt (stand-in in
// stubs/androidx/compose/ui/node/NodeCoordinator.kt): b addLayoutNodeChildren, f pop, A requireOwner.
package s0

import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.pop

object f_2 {
    @JvmStatic fun b(vector: N.g_2<X.k_2>, node: X.k_2) = addLayoutNodeChildren(vector, node)
    @JvmStatic fun f(vector: N.g_2<X.k_2>?): X.k_2? = pop(vector)
    /**
     * requireOwner: the owner (AndroidComposeView) that the node's layout node is attached to. The stand-in's
     * modifier nodes are never attached to an owner, so this fails as Compose does for a detached node.
     */
    @JvmStatic fun A(node: X.k_2): Any = throw IllegalStateException("LayoutNode should be attached to an owner")
}
