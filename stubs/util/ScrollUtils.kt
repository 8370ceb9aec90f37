// Invented name util.ScrollUtils for androidx.compose.foundation.ScrollKt (rememberScrollState,
// horizontalScroll) and kotlin.ranges coerceIn (handed on).
package util

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object ScrollUtils {
    @JvmStatic fun rememberListState(composer: Any?): scroll.ListState = remember { scroll.ListState(0) }

    @JvmStatic fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** horizontalScroll(state, enabled) in its compiled form (bit 2 of defaults = enabled). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Modifier> scroll(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): T =
        modifier.horizontalScroll(state, if (defaults and 1 != 0) true else enabled) as T
}
