/*
 * Animates the Animatable to 1 with a 280 ms tween and default easing, suspending until it ends or
 * is cancelled.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun FadeInAnimation3(
    state: Animatable<Float, AnimationVector1D>,
) {
    state.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 280,
        ),
    )
}
