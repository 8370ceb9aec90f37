// R8 name of androidx.compose.foundation.layout.RowKt: a(arrangement, verticalAlignment, composer)
// = rowMeasurePolicy.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Y_2 {
    /**
     * composer is ignored here, unlike the library's composable form, which uses it.
     */
    @JvmStatic
    fun a(horizontalArrangement: e_2, verticalAlignment: Alignment.Vertical, composer: Composer?): MeasurePolicy =
        rowMeasurePolicy(horizontalArrangement as Arrangement.Horizontal, verticalAlignment)
}
