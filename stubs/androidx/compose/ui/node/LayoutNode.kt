// Stand-in for Jetpack Compose's LayoutNode: one node of the tree of what the screen would show
// (texts, images, and nodes with their click, toggle and value-change actions). No measuring or
// drawing. Nodes are emitted under the current parent while composable content runs; the Compose
// runtime stand-in resets a node's children when it runs its content again.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import java.util.WeakHashMap

class LayoutNode(var kind: String = "Layout") : ComposeUiNode, s0.j_2, a_2 {
    val children: MutableList<LayoutNode> = ArrayList()
    var parent: LayoutNode? = null
    var text: String? = null
    var contentDescription: String? = null
    var testTag: String? = null
    var onClick: (() -> Unit)? = null
    var onLongClick: (() -> Unit)? = null
    /** A slider's, text field's or switch's change action, called with the new value. */
    var onValueChange: ((Any?) -> Unit)? = null
    var checked: Boolean? = null
    var value: Any? = null
    var enabled: Boolean = true
    /** What the node was given through ComposeUiNode's setters (kept only; nothing is measured). */
    override var measurePolicy: Any? = null
    override var compositionLocalMap: Any? = null
    override var compositeKeyHash: Int = 0
    override var modifier: Modifier = Modifier
        set(value) {
            field = value
            value.foldIn(Unit) { _, element -> element.applyTo(this) }
        }

    fun add(child: LayoutNode) {
        child.parent = this
        children.add(child)
    }

    /** Every node below this one, depth first, this one first. */
    fun flatten(): List<LayoutNode> = listOf(this) + children.flatMap { it.flatten() }

    /** The first node, this one or below, whose text or description is [label]. */
    fun find(label: String): LayoutNode? = flatten().firstOrNull { it.text == label || it.contentDescription == label }

    /** The texts of this node and of its children, in order: what a clickable row shows. */
    fun allText(): List<String> = flatten().mapNotNull { it.text ?: it.contentDescription }

    /** Clicks the nearest clickable node at or above the node that shows [label]; false when none. */
    fun click(label: String): Boolean {
        var n = find(label)
        while (n != null && n.onClick == null) n = n.parent
        val action = n?.onClick ?: return false
        action()
        return true
    }

    fun dump(indent: String = "", out: StringBuilder = StringBuilder()): String {
        out.append(indent).append(kind)
        text?.let { out.append(" \"").append(it).append('"') }
        contentDescription?.let { out.append(" [").append(it).append(']') }
        checked?.let { out.append(if (it) " (on)" else " (off)") }
        value?.let { out.append(" =").append(it) }
        if (onClick != null) out.append(" <click>")
        if (!enabled) out.append(" (disabled)")
        out.append('\n')
        children.forEach { it.dump("$indent  ", out) }
        return out.toString()
    }

    override fun toString() = dump()

    companion object {
        private val parents = ThreadLocal.withInitial { ArrayList<LayoutNode>() }

        /** The node that new nodes go under, or null outside a composition. */
        val current: LayoutNode? get() = parents.get().lastOrNull()

        /** Runs [content] with [node] as the parent of what it emits. */
        fun <T> within(node: LayoutNode, content: () -> T): T {
            val stack = parents.get()
            val depth = stack.size
            stack.add(node)
            try {
                return content()
            } finally {
                while (stack.size > depth) stack.removeAt(stack.size - 1)
            }
        }

        /** Makes [node] the parent of what is emitted next, until [pop] (the composer's node groups). */
        fun push(node: LayoutNode) {
            parents.get().add(node)
        }

        /** Ends what [push] began for [node] (and for any node pushed after it). */
        fun pop(node: LayoutNode) {
            val stack = parents.get()
            val i = stack.lastIndexOf(node)
            if (i >= 0) while (stack.size > i) stack.removeAt(stack.size - 1)
        }

        private val screens = WeakHashMap<Any, () -> LayoutNode?>()

        /** Makes [root] the screen tree of [owner] (an activity whose setContent ran, say). */
        fun registerScreen(owner: Any, root: () -> LayoutNode?) {
            synchronized(screens) { screens[owner] = root }
        }

        fun unregisterScreen(owner: Any) {
            synchronized(screens) { screens.remove(owner) }
        }

        /** The root of the tree that [owner] shows now (after its last composition), or null. */
        @JvmStatic
        fun rootOf(owner: Any): LayoutNode? = synchronized(screens) { screens[owner] }?.invoke()

        /** The printed tree that [owner] shows now, or an empty string. */
        @JvmStatic
        fun screenOf(owner: Any): String = rootOf(owner)?.dump() ?: ""

        /** Adds a node of [kind] under the current parent, sets it up, then runs [content] inside it. */
        fun emit(kind: String, modifier: Modifier = Modifier, content: (() -> Unit)? = null,
                 configure: LayoutNode.() -> Unit = {}): LayoutNode {
            val node = LayoutNode(kind)
            current?.add(node)
            node.configure()
            node.modifier = modifier
            if (content != null) within(node, content)
            return node
        }
    }
}
