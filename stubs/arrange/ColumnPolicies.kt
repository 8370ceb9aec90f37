// Invented name arrange.ColumnPolicies for androidx.compose.foundation.layout: columnMeasurePolicy = ColumnKt.columnMeasurePolicy.
package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object ColumnPolicies {
    /**
     * The composer argument is ignored, unlike the library's compiled form.
     */
    @JvmStatic
    fun <T> columnMeasurePolicy(arrangement: Any, alignment: Any, composer: Any?): T =
        columnMeasurePolicy(arrangement as Arrangement.Vertical, alignment as Alignment.Horizontal) as T
}
