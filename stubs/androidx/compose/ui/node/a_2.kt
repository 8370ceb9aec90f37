// R8 name of Jetpack Compose's androidx.compose.ui.node.Remeasurement as the code reaches it (the
// stand-in's LayoutNode implements it): j() = forceRemeasure. Nothing is measured here, so a node
// has nothing to redo.
package androidx.compose.ui.node

interface a_2 {
    /** forceRemeasure. */
    fun j() {}
}
