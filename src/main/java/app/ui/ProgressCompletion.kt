/*
 * Once completion is requested, animates the value to 2000 over 2000 ms with easing u.z_2.c; a
 * value already at or above 2000 is left as it is.
 */
package app.ui

import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun ProgressCompletion(
    animatable: androidx.compose.animation.core.Animatable<Float, *>,
    isCompleting: MutableState<Boolean>,
) {
    if (isCompleting.value) {
        if (animatable.value < 2000f) {
            animatable.animateTo(2000f, tween(2000, easing = u.z_2.c))
        }
    }
}
