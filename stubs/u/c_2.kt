// R8 name of androidx.compose.animation.core.Animatable<Float, AnimationVector1D>, which
// Animatable(Float) makes: d() = value, e(target) = snapTo, static b(animatable, target, spec) =
// animateTo with the default velocity and no block.
package u

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter

class c_2(initialValue: Float, visibilityThreshold: Float) :
    Animatable<Float, AnimationVector1D>(initialValue, Float.VectorConverter, visibilityThreshold),
    app.anim.FloatStateHolder, animation.FloatStateHolder, animation.Animatable, app.animation.AnimatedFloat {

    override suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>): AnimationResult<Float, AnimationVector1D> =
        animateTo(targetValue, animationSpec, velocity, null)

    fun d(): Any = value

    suspend fun e(targetValue: Float) = snapTo(targetValue)

    companion object {
        @JvmStatic
        suspend fun b(animatable: Animatable<Float, AnimationVector1D>, targetValue: Float,
                      animationSpec: AnimationSpec<Float>): AnimationResult<Float, AnimationVector1D> =
            animatable.animateTo(targetValue, animationSpec)
    }
}
