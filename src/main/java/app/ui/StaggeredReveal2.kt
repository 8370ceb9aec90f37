/*
 * Fades the alpha up to 1 over 260 ms after a delay that grows with n.
 */
package app.ui

import app.anim.AnimationSpecs
import app.anim.Easing
import app.anim.FloatStateHolder

private suspend fun staggeredReveal2(
    n: Int,
    alpha: FloatStateHolder
) {
    if (alpha.value < 1f) {
        // Integer division is applied first: n = 5 gives 5 / 2 = 2, so 80 ms; n of 12 or more hits
        // the 240 ms cap.
        kotlinx.coroutines.delay(minOf(n / 2 * 40L, 240L))
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = AnimationSpecs.tween(
                durationMillis = 260,
                easing = Easing.standard
            )
        )
    }
}
