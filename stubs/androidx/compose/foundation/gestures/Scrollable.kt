// Stand-in for Jetpack Compose's androidx.compose.foundation.gestures scrolling types
// (ScrollableState, ScrollScope, FlingBehavior, Orientation, scrollable, scrollBy; not served for
// Android here). Scrolls move the state at once; there is no fling.
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

enum class Orientation : w.k0_2, timing.Clock { Vertical, Horizontal }

interface ScrollScope : w.u0 {
    fun scrollBy(pixels: Float): Float
}

interface FlingBehavior : w.r_2 {
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float
}

interface ScrollableState {
    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit)
    fun dispatchRawDelta(delta: Float): Float
    val isScrollInProgress: Boolean
    val canScrollForward: Boolean get() = true
    val canScrollBackward: Boolean get() = true
}

/** A state that hands each scroll delta to [consumeScrollDelta]. */
fun ScrollableState(consumeScrollDelta: (Float) -> Float): ScrollableState = object : ScrollableState {
    // Plain field, not Compose's snapshot state, so readers don't recompose on change.
    private var inProgress = false
    override val isScrollInProgress get() = inProgress
    override fun dispatchRawDelta(delta: Float) = consumeScrollDelta(delta)
    // scrollPriority is ignored and nothing is cancelled, so stopScroll stops no running scroll,
    // unlike Compose, where a scroll of equal or higher priority cancels the running one.
    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        inProgress = true
        try {
            object : ScrollScope { override fun scrollBy(pixels: Float) = consumeScrollDelta(pixels) }.block()
        } finally {
            inProgress = false
        }
    }
}

suspend fun ScrollableState.scrollBy(value: Float): Float {
    var consumed = 0f
    scroll { consumed = scrollBy(value) }
    return consumed
}

/** The animation ends at once: the whole distance is scrolled. */
suspend fun ScrollableState.animateScrollBy(value: Float, animationSpec: AnimationSpec<Float> = SpringSpec()): Float =
    scrollBy(value)

suspend fun ScrollableState.stopScroll(scrollPriority: MutatePriority = MutatePriority.Default) {
    scroll(scrollPriority) {}
}

class ScrollableElement(val state: ScrollableState, val orientation: Orientation, val enabled: Boolean) : Modifier.Element

fun Modifier.scrollable(
    state: ScrollableState,
    orientation: Orientation,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    flingBehavior: FlingBehavior? = null,
    interactionSource: MutableInteractionSource? = null,
): Modifier = this.then(ScrollableElement(state, orientation, enabled))
