// Stand-in for Jetpack Compose's accessibility internals in androidx.compose.ui.platform:
// AndroidComposeViewAccessibilityDelegateCompat (invented name app.compose.AccessibilityBridge),
// SemanticsOwner, OwnerSnapshotObserver, SemanticsNodeWithAdjustedBounds, SemanticsNodeCopy
// (app.compose.SemanticsSnapshot) and ScrollObservationScope (app.compose.ScrollObservation), with
// the members the code calls under the names it writes. Events go to the platform through the view's
// parent while accessibility is on. The stand-in's layout nodes keep no semantics configuration, so
// each node of the tree carries an empty one; nothing is measured, so nodes have no bounds.
package androidx.compose.ui.platform

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.collection.ArraySet
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode

/** The semantics tree of [view]: its root node stands over the composition's root layout node. */
class SemanticsOwner(private val view: AndroidComposeView) {
    val rootNode: SemanticsNode
        get() = SemanticsNode(view.composition?.root ?: LayoutNode("Root"), false, SemanticsConfiguration())
}

/**
 * observeReads(target, onChanged, block) runs [block]; the stand-in's state reads are not tracked
 * here, so [onChanged] is never called back.
 */
class OwnerSnapshotObserver {
    fun <T : Any> observeReads(target: T, onChanged: (T) -> Unit, block: () -> Unit) {
        block()
    }
}

/** SemanticsNodeWithAdjustedBounds: a node of the current tree (no bounds here). */
class SemanticsNodeWithAdjustedBounds(val node: SemanticsNode)

/**
 * SemanticsNodeCopy: a node as it was at the last check, with its configuration and the ids of its
 * children that were in [currentNodes].
 */
class SemanticsNodeCopy(val node: SemanticsNode, currentNodes: Map<Int, SemanticsNodeWithAdjustedBounds>) {
    val config: SemanticsConfiguration = node.unmergedConfig
    val childIds: Set<Int> = node.layoutNode.children.map { System.identityHashCode(it) }
        .filter { currentNodes.containsKey(it) }.toSet()
}

/** ScrollObservationScope: the scroll ranges last seen for one node, kept while it is in [allScopes]. */
class ScrollObservationScope(val id: Int, val allScopes: List<ScrollObservationScope>) {
    var oldXValue: Float? = null
    var oldYValue: Float? = null
    var horizontalRange: ScrollAxisRange? = null
    var verticalRange: ScrollAxisRange? = null
}

open class AndroidComposeViewAccessibilityDelegateCompat(val view: AndroidComposeView) {
    /** The platform's content-capture session; none is opened here. */
    var contentCaptureSession: Any? = null

    /** The last text sent to content capture, by node id. */
    val capturedTexts = HashMap<Int, String>()

    val previousNodes: MutableMap<Int, SemanticsNodeCopy> = HashMap()
    var previousRoot: SemanticsNodeCopy = SemanticsNodeCopy(view.semanticsOwner.rootNode, emptyMap())
    val scrollObservations: MutableList<ScrollObservationScope> = ArrayList()
    val displayedPanes = ArraySet<Int>()
    val subtreeChangedLayoutNodes = ArraySet<LayoutNode>()
    var checkingForChanges: Boolean = false

    /** The node whose text traversal event waits to be sent, if any. */
    var pendingTraversalNodeId: Int? = null

    val scrollEventCallback: (ScrollObservationScope) -> Unit = { sendScrollEventIfNeeded(it) }

    private val accessibilityManager: AccessibilityManager?
        get() = view.context.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    fun isEnabled(): Boolean = accessibilityManager?.isEnabled == true

    /** currentSemanticsNodes: every node under the root, by id. */
    fun currentNodes(): Map<Int, SemanticsNodeWithAdjustedBounds> {
        val nodes = LinkedHashMap<Int, SemanticsNodeWithAdjustedBounds>()
        fun walk(layoutNode: LayoutNode) {
            val node = SemanticsNode(layoutNode, false, SemanticsConfiguration())
            nodes[node.id] = SemanticsNodeWithAdjustedBounds(node)
            layoutNode.children.forEach { walk(it) }
        }
        walk(view.semanticsOwner.rootNode.layoutNode)
        return nodes
    }

    /** semanticsNodeIdToAccessibilityVirtualNodeId: the root is the view itself (-1). */
    fun toVirtualId(id: Int): Int = if (id == view.semanticsOwner.rootNode.id) View.NO_ID else id

    fun createEvent(virtualViewId: Int, eventType: Int): AccessibilityEvent {
        val event = AccessibilityEvent.obtain(eventType)
        event.isEnabled = true
        event.className = "android.view.View"
        event.packageName = view.context.packageName
        event.setSource(view, virtualViewId)
        return event
    }

    /** requestSendAccessibilityEvent: handed to the view's parent while accessibility is on. */
    fun sendEvent(event: AccessibilityEvent): Boolean {
        if (!isEnabled()) return false
        val parent = view.parent ?: return false
        return parent.requestSendAccessibilityEvent(view, event)
    }

    fun sendVirtualViewEvent(virtualViewId: Int, eventType: Int, contentChangeType: Int? = null,
                             contentDescription: List<String>? = null): Boolean {
        if (virtualViewId == Int.MIN_VALUE || !isEnabled()) return false
        val event = createEvent(virtualViewId, eventType)
        if (contentChangeType != null) event.contentChangeTypes = contentChangeType
        if (contentDescription != null) event.contentDescription = contentDescription.joinToString(",")
        return sendEvent(event)
    }

    /** sendPaneChangeEvents: a window-state event for the pane, carrying its title. */
    fun sendPaneChanged(semanticsNodeId: Int, contentChangeType: Int, title: String?) {
        val event = createEvent(toVirtualId(semanticsNodeId), AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        event.contentChangeTypes = contentChangeType
        if (title != null) event.text.add(title)
        sendEvent(event)
    }

    /** createTextSelectionChangedEvent. */
    fun createSelectionChangedEvent(virtualViewId: Int, fromIndex: Int?, toIndex: Int?, itemCount: Int?,
                                    text: CharSequence?): AccessibilityEvent {
        val event = createEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED)
        if (fromIndex != null) event.fromIndex = fromIndex
        if (toIndex != null) event.toIndex = toIndex
        if (itemCount != null) event.itemCount = itemCount
        if (text != null) event.text.add(text)
        return event
    }

    /** sendPendingTextTraversedAtGranularityEvent: a selection change ends the node's pending traversal. */
    fun sendSelectionChanged(semanticsNodeId: Int) {
        if (pendingTraversalNodeId == semanticsNodeId) pendingTraversalNodeId = null
    }

    /** notifySubtreeAccessibilityStateChangedIfNeeded: remembers the layout node whose subtree changed. */
    fun notifySubtreeChanged(layoutNode: LayoutNode) {
        subtreeChangedLayoutNodes.add(layoutNode)
    }

    /** updateContentCaptureOnSemanticsChange: the text of a node as content capture would get it. */
    fun updateCapturedText(semanticsNodeId: Int, text: String) {
        capturedTexts[semanticsNodeId] = text
    }

    /** sendSemanticsStructureChangeEvents: a subtree event for each node whose children changed. */
    fun sendStructureChanges(newNode: SemanticsNode, oldNode: SemanticsNodeCopy) {
        val current = currentNodes()
        val childIds = newNode.layoutNode.children.map { System.identityHashCode(it) }.filter { current.containsKey(it) }.toSet()
        if (childIds != oldNode.childIds) {
            sendVirtualViewEvent(toVirtualId(newNode.id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE)
        }
        for (child in newNode.layoutNode.children) {
            val id = System.identityHashCode(child)
            val old = previousNodes[id] ?: continue
            sendStructureChanges(SemanticsNode(child, false, SemanticsConfiguration()), old)
        }
    }

    /** updateSemanticsCopy for content capture: forgets the texts of nodes that left the tree. */
    fun updateContentCapture(newNode: SemanticsNode, oldNode: SemanticsNodeCopy) {
        val current = currentNodes()
        capturedTexts.keys.retainAll(current.keys)
    }

    /** sendScrollEventIfNeeded: a scrolled event when a node's scroll position moved since last seen. */
    fun sendScrollEventIfNeeded(scope: ScrollObservationScope) {
        if (!scope.allScopes.contains(scope)) return
        val horizontal = scope.horizontalRange
        val vertical = scope.verticalRange
        val x = horizontal?.value?.invoke()
        val y = vertical?.value?.invoke()
        val moved = (x != null && x != scope.oldXValue) || (y != null && y != scope.oldYValue)
        if (moved) {
            val event = createEvent(toVirtualId(scope.id), AccessibilityEvent.TYPE_VIEW_SCROLLED)
            if (horizontal != null && x != null) {
                event.scrollX = x.toInt()
                event.maxScrollX = horizontal.maxValue().toInt()
            }
            if (vertical != null && y != null) {
                event.scrollY = y.toInt()
                event.maxScrollY = vertical.maxValue().toInt()
            }
            sendEvent(event)
        }
        if (x != null) scope.oldXValue = x
        if (y != null) scope.oldYValue = y
    }

    companion object {
        /** trimToSize: text longer than [size] is cut, without splitting a surrogate pair. */
        @JvmStatic
        fun <T : CharSequence?> trimToSize(text: T, size: Int = 100_000): T {
            if (text == null || text.isEmpty() || text.length <= size) return text
            var end = size
            if (Character.isHighSurrogate(text[size - 1]) && Character.isLowSurrogate(text[size])) end = size - 1
            @Suppress("UNCHECKED_CAST")
            return text.subSequence(0, end) as T
        }
    }
}
