// Stand-in for Jetpack Compose's androidx.compose.foundation.lazy.layout internals that a lazy grid
// or list is built from: LazyLayoutItemProvider, the saveable-state holder provider, LazyLayout's
// content, LazyLayoutPinnedItemList and the beyond-bounds modifier. Nothing is measured, so nothing is
// left out lazily: the layout composes every item under its key.
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection

/** The items of a lazy layout. */
interface LazyLayoutItemProvider {
    val itemCount: Int
    fun getKey(index: Int): Any = index
    fun getIndex(key: Any): Int = (0 until itemCount).firstOrNull { getKey(it) == key } ?: -1

    @Composable
    fun Item(index: Int, key: Any)
}

/** LazySaveableStateHolderProvider: gives [content] a holder that keeps each item's saveable state by its key. */
@Composable
fun LazySaveableStateHolderProvider(content: @Composable (SaveableStateHolder) -> Unit) {
    content(rememberSaveableStateHolder())
}

/** LazyLayout's content: a node keeping [measurePolicy], with every item of [itemProvider] composed in it. */
@Composable
fun LazyLayoutContent(saveableStateHolder: SaveableStateHolder, itemProvider: () -> LazyLayoutItemProvider,
                      modifier: Modifier, measurePolicy: Any?) {
    LayoutNode.emit("LazyLayout", modifier, {
        val provider = itemProvider()
        for (index in 0 until provider.itemCount) {
            val itemKey = provider.getKey(index)
            key(itemKey) {
                saveableStateHolder.SaveableStateProvider(itemKey) { provider.Item(index, itemKey) }
            }
        }
    }) { this.measurePolicy = measurePolicy }
}

/** The items pinned to stay composed: every item is composed here, so none needs pinning. */
open class LazyLayoutPinnedItemList : AbstractList<Any>() {
    override val size: Int get() = 0
    override fun get(index: Int): Any = throw IndexOutOfBoundsException("Index $index, size 0")
}

/** The modifier that lays out items beyond the visible bounds on request; all items are there already. */
open class LazyLayoutBeyondBoundsModifierLocal(
    val state: Any?,
    val pinnedItemList: LazyLayoutPinnedItemList,
    val layoutDirection: LayoutDirection,
    val orientation: Orientation,
) : Modifier.Element
