/*
 * The theme screens' unlock animation: a chip's pop pulse.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** Grows the value by 18% of [strength] above 1 and brings it back to 1. */
suspend fun Animatable<Float, AnimationVector1D>.animatePopPulse(strength: Float = 1f) {
    animateTo(1f + 0.18f * strength, tween(120))
    animateTo(1f, tween(220))
}
