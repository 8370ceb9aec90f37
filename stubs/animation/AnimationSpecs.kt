// Invented name animation.AnimationSpecs for a merge of androidx.compose.animation.core
// AnimationSpecKt, AnimatableKt, InfiniteTransitionKt and runtime's mutableFloatStateOf, in their
// compiled forms (as u.d_2).
package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * Each member passes its arguments unchanged to the matching static of u.d_2; animateFloat first
 * casts the marker transition to the Compose InfiniteTransition.
 */
object AnimationSpecs {
    @JvmStatic fun mutableFloatState(value: Float): MutableFloatState = mutableFloatStateOf(value)

    @JvmStatic fun animatable(initialValue: Float): androidx.compose.animation.core.FloatAnimatable = u.d_2.a(initialValue)

    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: u.x?): TweenSpec<Float> = u.d_2.l(durationMillis, defaults, easing)

    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: Int, defaults: Int): InfiniteRepeatableSpec<T> =
        u.d_2.i(animation, repeatMode, defaults)

    @JvmStatic
    fun rememberInfiniteTransition(label: String, composer: Composer?): InfiniteTransition =
        u.d_2.j(label, composer)

    @JvmStatic
    fun animateFloat(transition: InfiniteTransition, targetValue: Float, animationSpec: InfiniteRepeatableSpec<*>, label: String,
                     composer: Composer?): u.F_2<Float> =
        u.d_2.c(transition as androidx.compose.animation.core.InfiniteTransition, targetValue, animationSpec, label, composer)
}
