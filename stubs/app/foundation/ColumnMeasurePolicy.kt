// Invented name app.foundation.ColumnMeasurePolicy for androidx.compose.foundation.layout: measurePolicy = ColumnKt.columnMeasurePolicy.
package app.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object ColumnMeasurePolicy {
    /**
     * The composer is ignored, so nothing is remembered, unlike rememberColumnMeasurePolicy;
     * arguments of the other axis fail the casts.
     */
    @JvmStatic
    fun <T> measurePolicy(arrangement: Any, alignment: Any, composer: Any?): T =
        columnMeasurePolicy(arrangement as Arrangement.Vertical, alignment as Alignment.Horizontal) as T
}
