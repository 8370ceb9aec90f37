// Invented name app.animation.FloatStates for androidx.compose.animation.core.AnimateAsStateKt:
// animate(target, spec, label, composer, changed) = animateFloatAsState (as u.g_2.b).
package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer

object FloatStates {
    @JvmStatic
    fun animate(targetValue: Float, animationSpec: AnimationSpec<*>, label: String?, composer: Composer?, changed: Int): L.U0_2<Float> =
        u.g_2.b(targetValue, animationSpec, label, composer, changed)
}
