// R8 name of androidx.compose.animation.core.Animatable: an interface that every Animatable
// implements, with its R8 members: d() = value, e(target) = snapTo, static b(animatable, target,
// spec) = animateTo with the default velocity and no block.
package u

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

interface c_2 {
    fun d(): Any?

    suspend fun e(targetValue: Float)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun b(animatable: c_2, targetValue: Float, animationSpec: AnimationSpec<Float>): AnimationResult<Float, AnimationVector1D> =
            (animatable as Animatable<Float, AnimationVector1D>).animateTo(targetValue, animationSpec)
    }
}
