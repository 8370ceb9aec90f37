// Stand-in for Jetpack Compose's androidx.compose.ui.node.NodeCoordinator, DelegatingNode and the
// DelegatableNodeKt helpers that walk a modifier-node tree (addLayoutNodeChildren, pop). Nothing is
// measured or placed: a coordinator is the placed coordinates of its layout node.
package androidx.compose.ui.node

import androidx.compose.ui.layout.PlacedCoordinates

/** The coordinates of one layout node's modifier chain. */
open class NodeCoordinator(val layoutNode: a_2?) : PlacedCoordinates()

/** A modifier node that hands its work to other nodes: [delegate] is the first, each next one is its m. */
abstract class DelegatingNode : X.k_2() {
    abstract val delegate: X.k_2?
}

/**
 * addLayoutNodeChildren: pushes the first modifier node of each child layout node of [node]'s layout node.
 * The stand-in's modifier nodes are not tied to layout nodes, so a node has no layout-node children to add.
 */
@Suppress("UNUSED_PARAMETER")
fun addLayoutNodeChildren(vector: N.g_2<X.k_2>, node: X.k_2) {
}

/** pop: removes and returns the last node of [vector], or null when there is none. */
fun pop(vector: N.g_2<X.k_2>?): X.k_2? =
    if (vector == null || !vector.k()) null else vector.m(vector.j - 1)
