// Stand-in for Jetpack Compose's androidx.compose.ui.Modifier (not served for Android here): a chain
// of elements with no measuring or drawing. An element may act on the tree node it is applied to
// (applyTo), which is how click, toggle, value-change and semantics modifiers reach the screen tree.
// Every modifier also implements the names that the code gives Modifier (X.l_2, which extends the
// others) and the companion those of Modifier.Companion (X.i_2, see ui.ModifierCompanion).
package androidx.compose.ui

import androidx.compose.ui.node.LayoutNode

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier, X.l_2 {
        /** What this element does to the node that it is applied to; most do nothing here. */
        fun applyTo(node: LayoutNode) {}
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /**
     * Modifier.Node: a node of a modifier chain. isAttached is true while the node sits in the chain
     * of a live layout node; the hit path reads it to drop nodes that have left the tree.
     */
    abstract class Node {
        @JvmField var isAttached: Boolean = false
    }

    companion object : Modifier, ui.ModifierCompanion {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(internal val outer: Modifier, internal val inner: Modifier) : Modifier, X.l_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
}
