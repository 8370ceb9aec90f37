// Stand-in for Jetpack Compose's androidx.compose.foundation.lazy.grid (LazyVerticalGrid,
// LazyHorizontalGrid, GridCells, their scope and LazyGridState; not served for Android here). There
// is no virtualisation: a grid adds a container node and runs the content of every item in order.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Dp

/**
 * GridCells, spans, padding, arrangements and the grid state are accepted but never used to lay
 * anything out, and the state's position is stored with no item count to bound it.
 */
interface GridCells {
    class Fixed(val count: Int) : GridCells {
        init {
            require(count > 0) { "Provided count $count should be larger than zero" }
        }
    }

    open class Adaptive(val minSize: Dp) : GridCells {
        init {
            require(minSize.value > 0f) { "Provided min size $minSize should be larger than zero." }
        }
    }

    class FixedSize(val size: Dp) : GridCells
}

@JvmInline
value class GridItemSpan internal constructor(private val packedValue: Long) {
    val currentLineSpan: Int get() = packedValue.toInt()
}

fun GridItemSpan(currentLineSpan: Int) = GridItemSpan(currentLineSpan.toLong())

interface LazyGridItemSpanScope {
    val maxLineSpan: Int
    val maxCurrentLineSpan: Int
}

interface LazyGridItemScope : A.t_2, layout.GridScope, app.layouts.GridScope {
    /**
     * Returns the modifier unchanged; in Compose it adds fade and placement animations to the
     * item.
     */
    fun Modifier.animateItem(): Modifier = this
}

internal object LazyGridItemScopeInstance : LazyGridItemScope

interface LazyGridScope {
    fun item(key: Any? = null, span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null, contentType: Any? = null,
             content: @Composable LazyGridItemScope.() -> Unit)

    fun items(count: Int, key: ((index: Int) -> Any)? = null, span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
              contentType: (index: Int) -> Any? = { null }, itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit)
}

internal class LazyGridItems : LazyGridScope {
    val items = ArrayList<Pair<Any?, @Composable () -> Unit>>()

    override fun item(key: Any?, span: (LazyGridItemSpanScope.() -> GridItemSpan)?, contentType: Any?,
                      content: @Composable LazyGridItemScope.() -> Unit) {
        // The span and contentType are dropped here; Compose uses the span to make an item cover
        // several cells.
        items.add(key to { LazyGridItemScopeInstance.content() })
    }

    override fun items(count: Int, key: ((index: Int) -> Any)?, span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)?,
                       contentType: (index: Int) -> Any?, itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit) {
        for (i in 0 until count) items.add(key?.invoke(i) to { LazyGridItemScopeInstance.itemContent(i) })
    }

    fun run() {
        items.forEachIndexed { index, (key, content) -> key(key ?: index) { content() } }
    }
}

inline fun <T> LazyGridScope.items(items: List<T>, noinline key: ((item: T) -> Any)? = null,
                                   noinline span: (LazyGridItemSpanScope.(item: T) -> GridItemSpan)? = null,
                                   noinline contentType: (item: T) -> Any? = { null },
                                   crossinline itemContent: @Composable LazyGridItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { index: Int -> key(items[index]) } else null,
        if (span != null) { index: Int -> span(items[index]) } else null, { contentType(items[it]) }) { itemContent(items[it]) }

inline fun <T> LazyGridScope.itemsIndexed(items: List<T>, noinline key: ((index: Int, item: T) -> Any)? = null,
                                          crossinline itemContent: @Composable LazyGridItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, if (key != null) { index: Int -> key(index, items[index]) } else null) { itemContent(it, items[it]) }

open class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : ScrollableState {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)
    private val inProgress = mutableStateOf(false)

    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    override val isScrollInProgress: Boolean get() = inProgress.value

    /**
     * Always reports the whole delta as consumed, even when the offset stops at 0, and never moves
     * the index; Compose reports only what it could scroll within the content.
     */
    override fun dispatchRawDelta(delta: Float): Float {
        offset.intValue = (offset.intValue + delta.toInt()).coerceAtLeast(0)
        return delta
    }

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        inProgress.value = true
        try {
            object : ScrollScope { override fun scrollBy(pixels: Float) = dispatchRawDelta(pixels) }.block()
        } finally {
            inProgress.value = false
        }
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index.coerceAtLeast(0)
        offset.intValue = scrollOffset
    }

    /**
     * Jumps at once, as scrollToItem does; Compose animates the scroll.
     */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    fun requestScrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index.coerceAtLeast(0)
        offset.intValue = scrollOffset
    }
}

@Composable
fun rememberLazyGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyGridState =
    remember { LazyGridState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(Dp(0f)),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    val items = LazyGridItems().apply(content)
    LayoutNode.emit("LazyVerticalGrid", modifier, { items.run() })
}

@Composable
fun LazyHorizontalGrid(
    rows: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(Dp(0f)),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    val items = LazyGridItems().apply(content)
    LayoutNode.emit("LazyHorizontalGrid", modifier, { items.run() })
}
