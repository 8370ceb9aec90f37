// Invented name z.RowKt for androidx.compose.foundation.layout.RowKt (as z.Y_2).
package z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowKt {
    /**
     * composer is ignored in this stub, while the library's form reads it as a composable.
     */
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: e_2, verticalAlignment: Alignment.Vertical, composer: Composer?): MeasurePolicy =
        Y_2.a(horizontalArrangement, verticalAlignment, composer)
}
