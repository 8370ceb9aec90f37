// R8 name of androidx.compose.animation.core.AnimateAsStateKt in its compiled form: b =
// animateFloatAsState(target, spec, label), a = animateDpAsState(target dp, spec); the values are
// their targets at once.
package u

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
object g_2 {
    @JvmStatic
    fun b(targetValue: Float, animationSpec: AnimationSpec<*>, label: String?, composer: Composer?, changed: Int): L.U0_2<Float> =
        animateFloatAsState(targetValue, animationSpec as AnimationSpec<Float>, label = label ?: "FloatAnimation") as L.U0_2<Float>

    @JvmStatic
    fun a(targetValue: Float, animationSpec: AnimationSpec<*>, composer: Composer?, changed: Int, defaults: Int): L.U0_2<Any?> =
        animateDpAsState(Dp(targetValue), animationSpec as AnimationSpec<Dp>) as L.U0_2<Any?>
}
