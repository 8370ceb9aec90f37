// R8 names of Jetpack Compose's androidx.compose.foundation.lazy.grid pieces that a grid is built from
// (stand-ins in stubs/androidx/compose/foundation/lazy/grid/LazyGridInternals.kt): c_2
// LazyGridSlotsProvider, T_2 the grid's semantic state, e_2 LazyGridBeyondBoundsState, A_2 the grid's
// measure policy, and the grid's lambdas R8 named here: r_2 the interval content made from the
// latest content, s_2 the item provider made from it, N_2 (kind 3) indexForKey and (kind 4) the
// semantics block that sets a toggleable state.
package A

import androidx.compose.foundation.lazy.grid.LazyGridBeyondBoundsState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSemanticState
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

interface c_2 : LazyGridSlotsProvider

open class T_2(state: LazyGridState) : LazyGridSemanticState(state)

open class e_2(state: LazyGridState) : LazyGridBeyondBoundsState(state)

/** The grid's measure policy (what it was made from is kept); nothing is measured here. */
class A_2(
    val contentPadding: Any?, val itemProvider: Any?, val slots: c_2?, val state: LazyGridState,
    val verticalArrangement: Any?, val horizontalArrangement: Any?, val coroutineScope: Any?,
) : k3.e_2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, constraints: Any?): Any? =
        throw UnsupportedOperationException("nothing is measured here")
}

/** Kind 0: the interval content of the latest content given to the grid. */
class r_2(private val latestContent: State<*>, private val kind: Int) : () -> LazyGridIntervalContent {
    override fun invoke(): LazyGridIntervalContent {
        check(kind == 0) { "kind $kind" }
        @Suppress("UNCHECKED_CAST")
        return LazyGridIntervalContent(latestContent.value as LazyGridScope.() -> Unit)
    }
}

/** Kind 0: the item provider of the grid's current interval content. */
class s_2(private val kind: Int, private val intervalContent: State<*>, private val state: LazyGridState) :
    () -> LazyGridItemProviderImpl {
    override fun invoke(): LazyGridItemProviderImpl {
        check(kind == 0) { "kind $kind" }
        return LazyGridItemProviderImpl(state, intervalContent.value as LazyGridIntervalContent)
    }
}

/** Kind 3: indexForKey of the item provider that [value] gives; kind 4: sets the toggleable state [value]. */
class N_2(private val value: Any?, private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        when (kind) {
            3 -> return ((value as () -> Any?).invoke() as LazyLayoutItemProvider).getIndex(arg)
            4 -> (arg as SemanticsPropertyReceiver).toggleableState = value as ToggleableState
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}
