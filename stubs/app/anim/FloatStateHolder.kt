// Invented name app.anim.FloatStateHolder for androidx.compose.animation.core.Animatable<Float,
// AnimationVector1D>: an interface that the float Animatable (u.c_2) implements, with the members
// the Kotlin code calls.
package app.anim

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

interface FloatStateHolder {
    val value: Float

    suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>): AnimationResult<Float, AnimationVector1D>

    suspend fun snapTo(targetValue: Float)
}
