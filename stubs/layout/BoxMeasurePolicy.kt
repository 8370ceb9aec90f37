// Invented name layout.BoxMeasurePolicy for androidx.compose.foundation.layout: remember = BoxKt.rememberBoxMeasurePolicy, box = BoxKt.Box(modifier).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object BoxMeasurePolicy {
    @JvmStatic
    fun <T> remember(alignment: Any, propagateMinConstraints: Boolean, composer: Any?): T =
        rememberBoxMeasurePolicy(alignment as Alignment, propagateMinConstraints) as T
    /**
     * Ignores composer and changed, which compiled Compose's Box(modifier) takes as arguments.
     */
    @JvmStatic
    fun box(modifier: Modifier, composer: Any?, changed: Int) = Box(modifier)
}
