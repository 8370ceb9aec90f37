/*
 * One item's effect state under the name the fade-in takes it by (FadeInAnimation2): FxState, its
 * animatable and shouldAnimate. The animatable is held under its R8 interface u.c_2; snapTo and
 * animateTo hand on to the Animatable behind it.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

typealias MotionStyle = FxState

/** Animatable.snapTo on an animatable held as u.c_2. */
@Suppress("UNCHECKED_CAST")
suspend fun u.c_2.snapTo(targetValue: Float) = (this as Animatable<Float, AnimationVector1D>).snapTo(targetValue)

/** Animatable.animateTo on an animatable held as u.c_2. */
@Suppress("UNCHECKED_CAST")
suspend fun u.c_2.animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>): AnimationResult<Float, AnimationVector1D> =
    (this as Animatable<Float, AnimationVector1D>).animateTo(targetValue, animationSpec)
