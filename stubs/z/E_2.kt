// R8 name of androidx.compose.foundation.layout.FlowLayoutKt: c(horizontalArrangement,
// verticalArrangement, composer) = the FlowRow measure policy.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.flowRowMeasurePolicy
import androidx.compose.runtime.Composer

object E_2 {
    @JvmStatic
    fun c(horizontalArrangement: e_2, verticalArrangement: i_2, composer: Composer?): G_2 =
        flowRowMeasurePolicy(horizontalArrangement as Arrangement.Horizontal, verticalArrangement as Arrangement.Vertical) as G_2
}
