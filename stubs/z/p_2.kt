// R8 name of androidx.compose.foundation.layout.BoxKt: c(alignment, propagateMinConstraints,
// composer) = rememberBoxMeasurePolicy; a(modifier, composer, changed) = Box(modifier).
package z

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object p_2 {
    /**
     * composer is ignored here, unlike the library's composable form.
     */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer?): MeasurePolicy =
        rememberBoxMeasurePolicy(alignment, propagateMinConstraints)

    /**
     * composer and changed are ignored in this stub, while the library's Box reads both.
     */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer?, changed: Int) = Box(modifier)
}
