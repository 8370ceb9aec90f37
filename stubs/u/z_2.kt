// R8 name of androidx.compose.animation.core.EasingKt: a = FastOutSlowInEasing,
// b = LinearOutSlowInEasing, c = LinearEasing.
package u

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

object z_2 {
    @JvmField val a: t_2 = FastOutSlowInEasing as t_2
    @JvmField val b: t_2 = LinearOutSlowInEasing as t_2
    @JvmField val c: Easing = LinearEasing
}
