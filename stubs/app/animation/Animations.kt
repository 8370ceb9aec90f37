// Invented name app.animation.Animations for the merge of androidx.compose.animation.core
// AnimationSpecKt, AnimatableKt and InfiniteTransitionKt in compiled forms (as animation.AnimationSpecs).
package app.animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer

/**
 * Each member passes its arguments unchanged to the matching static of u.d_2, with no cast or
 * check of its own.
 */
object Animations {
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: u.x?): TweenSpec<Float> = u.d_2.l(durationMillis, defaults, easing)

    @JvmStatic fun animatable(initialValue: Float): androidx.compose.animation.core.FloatAnimatable = u.d_2.a(initialValue)

    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: Int, defaults: Int): InfiniteRepeatableSpec<T> =
        u.d_2.i(animation, repeatMode, defaults)

    @JvmStatic fun rememberInfiniteTransition(label: String, composer: Composer?): InfiniteTransition = u.d_2.j(label, composer)

    @JvmStatic
    fun animateFloat(transition: InfiniteTransition, targetValue: Float, animationSpec: InfiniteRepeatableSpec<*>, label: String,
                     composer: Composer?): u.F_2<Float> = u.d_2.c(transition, targetValue, animationSpec, label, composer)
}
