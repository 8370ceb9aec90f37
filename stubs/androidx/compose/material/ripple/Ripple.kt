// Stand-in for Jetpack Compose's androidx.compose.material.ripple (not served for Android here):
// a ripple is an indication that would be drawn on press; nothing is drawn here.
package androidx.compose.material.ripple

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class RippleIndication(val bounded: Boolean, val radius: Dp, val color: Color) : indication.IndicationValue {
    override fun toString() = "Ripple(bounded=$bounded, radius=$radius, color=$color)"
}

@Composable
fun rememberRipple(bounded: Boolean = true, radius: Dp = Dp.Unspecified, color: Color = Color.Unspecified): Indication =
    remember(bounded, radius, color) { RippleIndication(bounded, radius, color) }

fun ripple(bounded: Boolean = true, radius: Dp = Dp.Unspecified, color: Color = Color.Unspecified): Indication =
    RippleIndication(bounded, radius, color)
