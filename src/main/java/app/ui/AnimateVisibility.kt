/*
 * Moves the alpha to 1 when visible is true, otherwise to 0.
 */
package app.ui

import app.anim.AnimationSpecs
import app.anim.FloatStateHolder

private suspend fun animateVisibility(
    visible: Boolean,
    animate: Boolean,
    alpha: FloatStateHolder
) {
    val targetValue = if (visible) 1f else 0f

    // Animated changes use a 150 ms tween with the theme easing.
    if (animate) {
        alpha.animateTo(
            targetValue = targetValue,
            animationSpec = AnimationSpecs.tween(
                durationMillis = 150,
                easing = ThemeComponents.easing
            )
        )
    } else {
        // Without animation the value jumps straight to the target.
        alpha.snapTo(targetValue)
    }
}
