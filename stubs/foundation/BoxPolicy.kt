// Invented name foundation.BoxPolicy for androidx.compose.foundation.layout: rememberBoxPolicy = BoxKt.rememberBoxMeasurePolicy.
package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object BoxPolicy {
    /**
     * Composer ignored; the real function remembers the policy in it.
     */
    @JvmStatic
    fun <T> rememberBoxPolicy(alignment: Any, propagateMinConstraints: Boolean, composer: Any?): T =
        rememberBoxMeasurePolicy(alignment as Alignment, propagateMinConstraints) as T
}
