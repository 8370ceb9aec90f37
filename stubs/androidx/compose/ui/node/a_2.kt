// R8 name of Jetpack Compose's androidx.compose.ui.node.Remeasurement as the code reaches it (the
// stand-in's LayoutNode implements it): j() = forceRemeasure; C() isAttached and B() isPlaced, read
// where the name stands for the LayoutNode itself. Nothing is measured here, so a node
// has nothing to redo.
package androidx.compose.ui.node

interface a_2 {
    /** forceRemeasure. */
    fun j() {}

    /** isAttached (read through the R8 name of LayoutNode): a node lives only while its composition shows it. */
    fun C(): Boolean = true

    /** isPlaced: nothing is measured or placed here, so an attached node counts as placed. */
    fun B(): Boolean = C()

    /**
     * hitTest(pointerPosition, hitTestResult, isTouchEvent, isInLayer): adds the pointer-input nodes
     * under the position to the result. Nothing is measured or placed here, so no node has bounds
     * that a position falls in and the result stays as it is.
     */
    fun u(pointerPosition: Long, hitTestResult: hittest.HitResult, isTouchEvent: Boolean, isInLayer: Boolean) {}

    companion object {
        /**
         * LayoutNode.ZComparator: by z-index, then by place order. Nothing sets a z-index here, so
         * every node has 0, and a node's place order is its position among its parent's children.
         */
        @JvmField
        val R: Comparator<LayoutNode> = Comparator { a, b -> placeOrder(a).compareTo(placeOrder(b)) }

        private fun placeOrder(node: LayoutNode): Int = node.parent?.children?.indexOf(node) ?: 0
    }
}
