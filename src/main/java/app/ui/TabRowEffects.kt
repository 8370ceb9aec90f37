/*
 * The two effects SegmentedTabs launches when the selection or the tab geometry changes: the
 * indicator's start and end edges move to the selected tab (over 250 ms, or at once with
 * animations off), and the row scrolls so that the selected tab stands in the middle of the box
 * when it can. A selection of -1 (none) leaves both alone.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

private fun List<*>.floatAt(index: Int): Float? = (getOrNull(index) as? Number)?.toFloat()

@Suppress("UNCHECKED_CAST")
private fun animation.FloatStateHolder.animatable(): Animatable<Float, AnimationVector1D> =
    this as Animatable<Float, AnimationVector1D>

/** Moves the indicator edges [start] and [end] to the tab [current]: its offset and offset plus width. */
class PanelLabels(
    private val current: Int,
    private val itemOffsets: List<*>,
    private val itemWidths: List<*>,
    private val animated: Boolean,
    private val start: animation.FloatStateHolder,
    private val end: animation.FloatStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val offset = itemOffsets.floatAt(current) ?: return
        val width = itemWidths.floatAt(current) ?: return
        val startEdge = start.animatable()
        val endEdge = end.animatable()
        if (animated) {
            scope.launch { startEdge.animateTo(offset, tween(250)) }
            endEdge.animateTo(offset + width, tween(250))
        } else {
            startEdge.snapTo(offset)
            endEdge.snapTo(offset + width)
        }
    }
}

/** Scrolls [listState] so that the tab [current] is centred in the box's width, within the scroll range. */
class TabIndicatorEffect(
    private val current: Int,
    private val listState: scroll.ListState,
    private val density: metrics.Density,
    private val itemOffsets: List<*>,
    private val itemWidths: List<*>,
    private val animated: Boolean,
    private val box: box.BoxConstraintsScope,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val offset = itemOffsets.floatAt(current) ?: return
        val width = itemWidths.floatAt(current) ?: return
        // Offsets and widths are in dp; the scroll position is in pixels.
        val centre = (offset + width / 2f - box.getMaxWidth() / 2f) * density.getDensity()
        val target = centre.roundToInt().coerceIn(0, listState.maxValue)
        if (animated) listState.animateScrollTo(target) else listState.scrollTo(target)
    }
}
