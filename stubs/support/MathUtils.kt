// Invented name support.MathUtils for androidx.compose.foundation.ScrollKt (rememberScrollState,
// verticalScroll) and kotlin.ranges coerceIn (handed on).
package support

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object MathUtils {
    @JvmStatic fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float =
        value.coerceIn(minimumValue, maximumValue)

    /**
     * Plain remember; the library's rememberSaveable also keeps the position in saved state.
     */
    @JvmStatic fun rememberScrollState(composer: Any?): scroll.ScrollState = remember { scroll.ScrollState(0) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Modifier> verticalScroll(modifier: Modifier, state: ScrollState): T = modifier.verticalScroll(state) as T
}
