/*
 * After 380 ms, brings the requester into view, then pulses the animatable three times, each time
 * rising over 200 ms and falling over 300 ms.
 */
package app.ui

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

suspend fun PulseSequenceRoutine(
    reset: BringIntoViewRequester,
    ring: Context,
    initial: Animatable<Float, *>,
) {
    delay(380L)
    reset.bringIntoView()
    // When animation is off, the value instead holds at one for 1500 ms and then drops to zero.
    if (!EffectUtils.isAnimationEnabled(ring)) {
        initial.snapTo(1f)
        delay(1500L)
        initial.snapTo(0f)
        return
    }
    repeat(3) {
        initial.animateTo(1f, tween(200))
        initial.animateTo(0f, tween(300))
    }
}
