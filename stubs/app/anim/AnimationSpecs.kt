// Invented name app.anim.AnimationSpecs for androidx.compose.animation.core.AnimationSpecKt in its
// compiled forms (as u.d_2): spring(ms, defaults, easing) is R8's tween form, spring(damping,
// stiffness, threshold, defaults) the spring form, tween(durationMillis, defaults, easing) tween.
package app.anim

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec

object AnimationSpecs {
    @JvmStatic
    fun spring(durationMillis: Int, defaults: Int, easing: u.x?): TweenSpec<Float> = u.d_2.l(durationMillis, defaults, easing)

    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, defaults: Int): SpringSpec<Float> =
        u.d_2.k(dampingRatio, stiffness, visibilityThreshold, defaults)

    @JvmStatic
    fun tween(durationMillis: Int = androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis,
                  defaults: Int = 0, easing: u.x? = null): TweenSpec<Float> =
        u.d_2.l(durationMillis, if (easing == null) defaults or 4 else defaults, easing)
}
