// R8 name of Jetpack Compose's androidx.compose.foundation.lazy.grid.LazyGridState (stand-in in
// stubs/androidx/compose/foundation/lazy/grid) with the R8 names of the parts the code reaches:
// a_3 its scroll position (A.F_2), p its item animator (A.m_2), l its Remeasurement, f isVertical, m and
// n its remeasurement and await-layout modifiers, q its pinned items, v its prefetch state, c its
// interaction source, and d(priority, block, continuation) = scroll.
package A

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class O_2(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset) {
    /** The scroll position. */
    @JvmField val a_3: F_2 = F_2(this)
    /** The item animator. */
    @JvmField val p: m_2 = m_2()
    /** The Remeasurement of the grid's node, once it is placed. */
    @JvmField var l: androidx.compose.ui.node.a_2? = null
    /** isVertical, set by the grid. */
    @JvmField var f: Boolean = false
    /** remeasurementModifier: keeps the grid's node as l once the modifier is set on it. */
    @JvmField val m: Modifier = object : Modifier.Element {
        override fun applyTo(node: LayoutNode) {
            l = node
        }
    }
    /** awaitLayoutModifier: tells of the grid's first layout; nothing is laid out here. */
    @JvmField val n: Modifier = object : Modifier.Element {}
    /** pinnedItems. */
    @JvmField val q: B.h_2 = B.h_2()
    /** prefetchState: every item is composed at once here, so the grid has none (its R8 name is B.A_2). */
    @JvmField val v: B.A_2? = null
    /** internalInteractionSource: the scroll's interactions. */
    @JvmField val c: MutableInteractionSource = MutableInteractionSource()

    /** scroll(priority, block) for a caller that passes the continuation itself. */
    fun d(priority: Any?, block: Any?, continuation: Continuation<Any?>): Any? {
        val run: suspend () -> Unit = {
            scroll((priority as? MutatePriority) ?: MutatePriority.Default) {
                @Suppress("UNCHECKED_CAST")
                (block as? (suspend ScrollScope.() -> Unit))?.invoke(this)
            }
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
