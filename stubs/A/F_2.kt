// R8 name that stands for two library classes in different files:
// - Jetpack Compose's LazyGridScrollPosition (made with its LazyGridState, stand-in in
//   stubs/androidx/compose/foundation/lazy/grid): l(index, offset) =
//   requestPositionAndForgetLastKnownKey, d = the last known key of the first item;
// - Play Billing's BillingFlowParams as the code fills it (made with no argument): a_3 whether the
//   product's package is set, b the obfuscated account id, c the subscription update params, d the
//   product details params, e the other params. The billing client reads them.
package A

import androidx.compose.foundation.lazy.grid.LazyGridState

open class F_2 @JvmOverloads constructor(private val state: LazyGridState? = null) {
    @JvmField var a_3: Boolean = false
    @JvmField var b: String? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null

    /** requestPositionAndForgetLastKnownKey(index, scrollOffset). */
    fun l(index: Int, scrollOffset: Int) {
        (state ?: error("not a scroll position")).requestScrollToItem(index, scrollOffset)
        d = null
    }
}
