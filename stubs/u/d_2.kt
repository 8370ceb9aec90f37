// R8 name of a merge of androidx.compose.animation.core AnimationSpecKt, AnimatableKt and
// InfiniteTransitionKt in their compiled forms (the int "defaults" are Kotlin's default-argument
// bits): l = tween, k = spring, i = infiniteRepeatable (repeat mode as ordinal + 1, as R8 unboxes enums), a = Animatable,
// j = rememberInfiniteTransition, c = animateFloat from 0 to a target.
package u

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

object d_2 {
    /** tween(durationMillis, easing); bit 2 of [defaults] = default easing. */
    @JvmStatic
    fun l(durationMillis: Int, defaults: Int, easing: x?): TweenSpec<Float> =
        tween(durationMillis, 0, if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing as Easing)

    /** spring(dampingRatio, stiffness, visibilityThreshold); bits 0, 1, 2 = defaults. */
    @JvmStatic
    fun k(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, defaults: Int): SpringSpec<Float> =
        spring(if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (defaults and 4 != 0) null else visibilityThreshold)

    /** infiniteRepeatable(animation, repeatMode); bit 1 = default mode. */
    @JvmStatic
    fun <T> i(animation: DurationBasedAnimationSpec<T>, repeatMode: Int, defaults: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (defaults and 2 != 0) RepeatMode.Restart else RepeatMode.values()[repeatMode - 1])

    @JvmStatic
    fun a(initialValue: Float): androidx.compose.animation.core.FloatAnimatable =
        Animatable(initialValue) as androidx.compose.animation.core.FloatAnimatable

    @JvmStatic
    fun j(label: String, composer: Composer?): InfiniteTransition = rememberInfiniteTransition(label)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(transition: InfiniteTransition, targetValue: Float, animationSpec: InfiniteRepeatableSpec<*>, label: String,
          composer: Composer?): F_2<Float> =
        transition.animateFloat(0f, targetValue, animationSpec as InfiniteRepeatableSpec<Float>, label) as F_2<Float>
}
