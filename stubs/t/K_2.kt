// R8 name of androidx.compose.animation.SingleValueAnimationKt in its compiled form:
// a = animateColorAsState(target, spec, label); the colour is its target at once.
package t

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object K_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(targetValue: Long, animationSpec: AnimationSpec<*>, label: String?, composer: Composer?, changed: Int, defaults: Int): L.U0_2<Any?> =
        animateColorAsState(Color(targetValue.toULong()), animationSpec as AnimationSpec<Color>, label ?: "ColorAnimation") as L.U0_2<Any?>
}
