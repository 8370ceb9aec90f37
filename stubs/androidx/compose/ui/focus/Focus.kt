// Stand-in for Jetpack Compose's androidx.compose.ui.focus (FocusRequester, FocusState, FocusManager,
// FocusDirection, focusRequester/onFocusChanged/onFocusEvent/focusTarget modifiers, FocusTargetNode,
// FocusOwnerImpl): a requester that is asked for focus tells the focus-change callbacks set on the
// same node; clearing focus tells them it is gone. No focus search between nodes.
package androidx.compose.ui.focus

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import java.util.WeakHashMap

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

enum class FocusStateImpl : FocusState {
    Active, ActiveParent, Captured, Inactive;

    override val isFocused: Boolean get() = this == Active || this == Captured
    override val hasFocus: Boolean get() = this != Inactive
    override val isCaptured: Boolean get() = this == Captured
}

@JvmInline
value class FocusDirection(val value: Int) {
    companion object {
        val Next = FocusDirection(1); val Previous = FocusDirection(2); val Left = FocusDirection(3)
        val Right = FocusDirection(4); val Up = FocusDirection(5); val Down = FocusDirection(6)
        val Enter = FocusDirection(7); val Exit = FocusDirection(8)
    }
}

/** The focus of one node (a node of the modifier chain, X.k_2): its state and who hears about changes. */
open class FocusTargetNode : X.k_2() {
    var focusState: FocusStateImpl = FocusStateImpl.Inactive
        internal set(value) {
            if (field == value) return
            field = value
            listeners.toList().forEach { it(value) }
        }
    internal val listeners = ArrayList<(FocusState) -> Unit>()

    fun requestFocus(): Boolean {
        FocusManagerImpl.focused?.let { if (it !== this) it.focusState = FocusStateImpl.Inactive }
        FocusManagerImpl.focused = this
        focusState = FocusStateImpl.Active
        return true
    }
}

class FocusRequester {
    internal val targets = ArrayList<FocusTargetNode>()

    /** Gives focus to the node that this requester is set on. */
    fun requestFocus() {
        targets.lastOrNull()?.requestFocus()
    }

    fun freeFocus(): Boolean {
        targets.forEach { if (it.focusState.isFocused) it.focusState = FocusStateImpl.Inactive }
        return true
    }

    fun captureFocus(): Boolean = targets.lastOrNull()?.let { it.focusState = FocusStateImpl.Captured; true } ?: false

    companion object {
        val Default = FocusRequester()
        val Cancel = FocusRequester()
    }
}

interface FocusManager {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: FocusDirection): Boolean
}

/** Focus of a composition: one focused node at a time; clearing focus also hides the keyboard. */
open class FocusManagerImpl(private val view: View?) : FocusManager {
    override fun clearFocus(force: Boolean) {
        focused?.focusState = FocusStateImpl.Inactive
        focused = null
        view?.clearFocus()
    }

    override fun moveFocus(focusDirection: FocusDirection): Boolean = false

    companion object {
        internal var focused: FocusTargetNode? = null
    }
}

/** FocusOwnerImpl: the focus manager of a composition root. */
open class FocusOwnerImpl(view: View?) : FocusManagerImpl(view)

private val nodeTargets = WeakHashMap<LayoutNode, FocusTargetNode>()

/** The focus target of [node]: one for each node. */
internal fun focusTargetOf(node: LayoutNode): FocusTargetNode = nodeTargets.getOrPut(node) { FocusTargetNode() }

private class FocusRequesterElement(val focusRequester: FocusRequester) : Modifier.Element {
    override fun applyTo(node: LayoutNode) {
        val target = focusTargetOf(node)
        if (target !in focusRequester.targets) focusRequester.targets.add(target)
    }
}

private class FocusChangedElement(val onFocusChanged: (FocusState) -> Unit, val onlyChanges: Boolean) : Modifier.Element {
    override fun applyTo(node: LayoutNode) {
        val target = focusTargetOf(node)
        target.listeners.clear()
        var last: FocusState? = null
        target.listeners.add { state ->
            if (!onlyChanges || last != state) { last = state; onFocusChanged(state) }
        }
    }
}

private object FocusTargetElement : Modifier.Element {
    override fun applyTo(node: LayoutNode) { focusTargetOf(node) }
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this.then(FocusRequesterElement(focusRequester))
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = this.then(FocusChangedElement(onFocusChanged, true))
fun Modifier.onFocusEvent(onFocusEvent: (FocusState) -> Unit): Modifier = this.then(FocusChangedElement(onFocusEvent, false))
fun Modifier.focusTarget(): Modifier = this.then(FocusTargetElement)
fun Modifier.focusProperties(scope: FocusProperties.() -> Unit): Modifier = this

interface FocusProperties {
    var canFocus: Boolean
}
