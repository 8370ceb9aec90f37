// Stand-in for Jetpack Compose's androidx.compose.foundation.lazy.grid internals that a grid is built
// from (LazyGridSlotsProvider, LazyGridIntervalContent, LazyGridItemProviderImpl, the grid's semantic
// state and its beyond-bounds state). Nothing is measured: the items are the content's items in order.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable

/** What sizes and places a grid's columns; they are measured, so nothing is asked of it here. */
interface LazyGridSlotsProvider

/** The items that a grid's content adds. */
open class LazyGridIntervalContent(content: LazyGridScope.() -> Unit) {
    internal val items = LazyGridItems().apply(content)
    val itemCount: Int get() = items.items.size

    /** The item's key, or its index when it was given none. */
    fun getKey(index: Int): Any = items.items[index].first ?: index

    @Composable
    fun Item(index: Int) {
        items.items[index].second()
    }
}

/** The items of a grid's content, for the lazy layout. */
open class LazyGridItemProviderImpl(val state: LazyGridState, val intervalContent: LazyGridIntervalContent) :
    LazyLayoutItemProvider {
    override val itemCount: Int get() = intervalContent.itemCount
    override fun getKey(index: Int): Any = intervalContent.getKey(index)

    @Composable
    override fun Item(index: Int, key: Any) {
        intervalContent.Item(index)
    }
}

/** What accessibility reads of a grid's scroll: its position in items, and scrolling by pixels or to an item. */
open class LazyGridSemanticState(val state: LazyGridState) {
    val currentPosition: Float get() = state.firstVisibleItemIndex + state.firstVisibleItemScrollOffset / 100_000f
    val maxPosition: Float get() = if (state.canScrollForward) currentPosition + 1 else currentPosition

    suspend fun animateScrollBy(delta: Float): Float = state.animateScrollBy(delta)
    suspend fun scrollToItem(index: Int) = state.scrollToItem(index)
}

/** A grid's state as the beyond-bounds modifier reads it. */
open class LazyGridBeyondBoundsState(val state: LazyGridState)
