// Invented name stack.RowHelpers for androidx.compose.foundation.layout: rowPolicy = RowKt.rowMeasurePolicy.
package stack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object RowHelpers {
    /**
     * Ignores the composer argument.
     */
    @JvmStatic
    fun <T> rowPolicy(arrangement: Any, alignment: Any, composer: Any?): T =
        rowMeasurePolicy(arrangement as Arrangement.Horizontal, alignment as Alignment.Vertical) as T
}
