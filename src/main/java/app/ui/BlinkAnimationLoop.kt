/*
 * Plays an entrance sequence, then an idle blink loop. The fourth Animatable fades in while first
 * springs to 1 after 100 ms. If enabled is still false afterwards, third pulses up over 420 ms and
 * back over 620 ms every 1560 ms.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun BlinkAnimationLoop(
    first: Animatable<Float, AnimationVector1D>,
    second: Animatable<Float, AnimationVector1D>,
    third: Animatable<Float, AnimationVector1D>,
    fourth: Animatable<Float, AnimationVector1D>,
    enabled: MutableState<Boolean>,
    paused: MutableState<Boolean>,
    scope: CoroutineScope,
) {
    // Launched rather than awaited, so the fade runs alongside the spring below.
    scope.launch { FadeInAnimation3(fourth) }

    delay(100)

    first.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            dampingRatio = 0.62f,
            stiffness = 400f,
        )
    )

    delay(100)

    // Once enabled is set after the entrance, no blinking starts at all.
    if (enabled.value) return

    delay(1560)

    while (true) {
        // A cycle is skipped while paused, or while second is away from zero; the wait below still
        // applies.
        if (!paused.value && second.value == 0f && !enabled.value) {
            third.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 420,
                    easing = u.z_2.a,
                )
            )

            third.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 620,
                    easing = u.z_2.a,
                )
            )
        }

        // Enabled is checked only between cycles, so a blink already running completes both
        // halves.
        if (enabled.value) return

        delay(1560)
    }
}
