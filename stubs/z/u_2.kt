// R8 name of androidx.compose.foundation.layout.ColumnKt: a(arrangement, horizontalAlignment,
// composer) = columnMeasurePolicy.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object u_2 {
    /**
     * composer is ignored here, unlike the library's composable form, which uses it.
     */
    @JvmStatic
    fun a(verticalArrangement: i_2, horizontalAlignment: Alignment.Horizontal, composer: Composer?): MeasurePolicy =
        columnMeasurePolicy(verticalArrangement as Arrangement.Vertical, horizontalAlignment)
}
