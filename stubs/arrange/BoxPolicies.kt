// Invented name arrange.BoxPolicies for androidx.compose.foundation.layout: rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy.
package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object BoxPolicies {
    /**
     * The composer argument is ignored, unlike the library's compiled form.
     */
    @JvmStatic
    fun <T> rememberBoxMeasurePolicy(alignment: Any, propagateMinConstraints: Boolean, composer: Any?): T =
        rememberBoxMeasurePolicy(alignment as Alignment, propagateMinConstraints) as T
}
