// Invented name scroll.ScrollState for androidx.compose.foundation.ScrollState: valueState = its offset state.
package scroll

import androidx.compose.runtime.MutableIntState

open class ScrollState(initial: Int) : v.G0_2(initial) {
    /** The offset state. */
    @JvmField val valueState: MutableIntState = a
}
