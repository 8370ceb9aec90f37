// Invented name app.layout.RowHelpers for androidx.compose.foundation.layout: measurePolicy = RowKt.rowMeasurePolicy,
// or ColumnKt.columnMeasurePolicy when it is given a column's horizontal alignment (R8 merged the two).
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object RowHelpers {
    @JvmStatic
    fun <T> measurePolicy(arrangement: Any, alignment: Any, composer: Any?): T =
        if (alignment is Alignment.Horizontal) columnMeasurePolicy(arrangement as Arrangement.Vertical, alignment) as T
        else rowMeasurePolicy(arrangement as Arrangement.Horizontal, alignment as Alignment.Vertical) as T
}
