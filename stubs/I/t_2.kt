// R8 name of androidx.compose.material.ripple.RippleKt in its compiled form: a(radius, composer,
// changed, defaults) = rememberRipple with the default bounds and colour.
package I

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object t_2 {
    @JvmStatic
    fun a(radius: Float, composer: Composer?, changed: Int, defaults: Int): Indication =
        rememberRipple(radius = if (defaults and 2 != 0) Dp.Unspecified else Dp(radius))
}
