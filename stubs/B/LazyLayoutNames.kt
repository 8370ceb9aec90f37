// R8 names of Jetpack Compose's androidx.compose.foundation.lazy.layout pieces (stand-ins in
// stubs/androidx/compose/foundation/lazy/layout/LazyLayout.kt): h_2 LazyLayoutPinnedItemList, k_2 the
// beyond-bounds modifier, and the lazy layout's lambdas R8 named here: E_2 the scroll axis range's
// value (kind 0) and maximum (kind 1), I_2 the scrollToIndex action, D_2 the lazy layout's semantics
// block, t_2 LazyLayout's content under its saveable-state holder.
package B

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridSemanticState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.foundation.lazy.layout.LazyLayoutContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class h_2 : LazyLayoutPinnedItemList()

open class k_2(state: Any?, pinnedItemList: h_2, layoutDirection: M0.l_2, orientation: w.k0_2) :
    LazyLayoutBeyondBoundsModifierLocal(state, pinnedItemList, layoutDirection as LayoutDirection,
        orientation as Orientation)

/** Kind 0: the grid's current scroll position in items; kind 1: the most it can reach now. */
class E_2(private val state: LazyGridSemanticState, private val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        0 -> state.currentPosition
        1 -> state.maxPosition
        else -> throw IllegalStateException("kind $kind")
    }
}

/** Kind 0: scrollToIndex: scrolls to the item at the index when there is one. */
class I_2(private val itemProvider: () -> Any?, private val scope: CoroutineScope,
          private val state: LazyGridSemanticState, private val kind: Int) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        check(kind == 0) { "kind $kind" }
        val provider = itemProvider() as LazyLayoutItemProvider
        require(index >= 0 && index < provider.itemCount) {
            "Can't scroll to index $index, it is out of bounds [0, ${provider.itemCount})"
        }
        scope.launch { state.scrollToItem(index) }
        return true
    }
}

/** The lazy layout's semantics: index of a key, scroll axis range, scroll actions and collection info. */
class D_2(private val indexForKey: (Any) -> Any, private val isVertical: Boolean,
          private val scrollAxisRange: ScrollAxisRange, private val scrollByAction: Function2<*, *, *>?,
          private val scrollToIndexAction: ((Int) -> Boolean)?, private val collectionInfo: CollectionInfo) :
    (Any) -> Any? {
    override fun invoke(receiver: Any): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.indexForKey { key -> indexForKey(key) as Int }
        if (isVertical) semantics.verticalScrollAxisRange = scrollAxisRange
        else semantics.horizontalScrollAxisRange = scrollAxisRange
        if (scrollByAction != null) {
            @Suppress("UNCHECKED_CAST")
            val action = U0.FunctionCasts.f2<Float, Float, Boolean>(scrollByAction)
            semantics.scrollBy(action = { x, y -> action(x, y) })
        }
        if (scrollToIndexAction != null) semantics.scrollToIndex(action = scrollToIndexAction)
        semantics.collectionInfo = collectionInfo
        return Unit
    }
}

/** Kind 0: LazyLayout's content, given the saveable-state holder. */
class t_2(private val prefetchState: Any?, private val modifier: Modifier, private val measurePolicy: Any?,
          private val itemProvider: State<*>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(holder: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 0) { "kind $kind" }
        LazyLayoutContent(holder as SaveableStateHolder, {
            @Suppress("UNCHECKED_CAST")
            (itemProvider.value as () -> Any?).invoke() as LazyLayoutItemProvider
        }, modifier, measurePolicy)
        return Unit
    }
}
