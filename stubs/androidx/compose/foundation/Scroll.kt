// Stand-in for Jetpack Compose's androidx.compose.foundation ScrollState and ScrollKt (not served for
// Android here). The state keeps its offset in a snapshot state, so code that scrolls or reads it
// recomposes; with nothing measured the largest offset stays unbounded until someone sets it.
package androidx.compose.foundation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Stable
open class ScrollState(initial: Int) : lists.ListState(mutableIntStateOf(initial) as L.b0_2), ScrollableState {
    internal val maxValueState = mutableIntStateOf(Int.MAX_VALUE)
    private val scrollInProgress = mutableStateOf(false)

    var value: Int
        get() = a.intValue
        private set(v) { a.intValue = v }

    var maxValue: Int
        get() = maxValueState.intValue
        set(newMax) {
            maxValueState.intValue = newMax
            if (value > newMax) value = newMax
        }

    var viewportSize: Int = 0

    val interactionSource: InteractionSource get() = internalInteractionSource
    internal val internalInteractionSource: MutableInteractionSource = MutableInteractionSource()

    override val isScrollInProgress: Boolean get() = scrollInProgress.value
    override val canScrollForward: Boolean get() = value < maxValue
    override val canScrollBackward: Boolean get() = value > 0

    /**
     * Fractions are cut off, not carried over to the next delta as Compose does: value 10 with
     * delta 2.7 moves to 12 and returns 2f.
     */
    override fun dispatchRawDelta(delta: Float): Float {
        val target = (value + delta).coerceIn(0f, maxValue.toFloat())
        val consumed = target.toInt() - value
        value += consumed
        return consumed.toFloat()
    }

    /**
     * scrollPriority is ignored and scrolls may overlap, unlike Compose, where a new scroll of
     * equal or higher priority cancels the running one.
     */
    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        scrollInProgress.value = true
        try {
            val scope = object : ScrollScope {
                override fun scrollBy(pixels: Float): Float = dispatchRawDelta(pixels)
            }
            scope.block()
        } finally {
            scrollInProgress.value = false
        }
    }

    /** Jumps to [value]; animations end at once here. */
    suspend fun scrollTo(value: Int): Float = scrollBy((value - this.value).toFloat())

    suspend fun animateScrollTo(value: Int, animationSpec: AnimationSpec<Float> = SpringSpec()) {
        scrollTo(value)
    }

    companion object
}

enum class MutatePriority : v.m0_2 { Default, UserInput, PreventUserInput }

/**
 * Uses remember, not rememberSaveable as Compose does, so the offset is not restored.
 */
@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { v.G0_2(initial) }

/** A scroll container; records its state and direction. */
class ScrollElement(val state: ScrollState, val enabled: Boolean, val reverseScrolling: Boolean, val isVertical: Boolean) :
    Modifier.Element {
    override fun toString() = "scroll(${if (isVertical) "vertical" else "horizontal"}, ${state.value})"
}

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: FlingBehavior? = null,
                            reverseScrolling: Boolean = false): Modifier =
    this.then(ScrollElement(state, enabled, reverseScrolling, true))

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: FlingBehavior? = null,
                              reverseScrolling: Boolean = false): Modifier =
    this.then(ScrollElement(state, enabled, reverseScrolling, false))
