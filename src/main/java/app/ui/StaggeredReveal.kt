/*
 * Staggers each item by 45 ms per index, so index 4 waits 180 ms before its 420 ms reveal.
 */
package app.ui

import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun StaggeredReveal(index: Int, target: FxState) {
    delay(index * 45L)
    u.c_2.b(target.animatable, 1f, tween(420, easing = u.z_2.a))
    // Set only after the animation ends, so a cancelled reveal keeps shouldAnimate true.
    target.shouldAnimate = false
}
