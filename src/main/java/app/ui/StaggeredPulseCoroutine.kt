/*
 * When enabled, runs ScreenUtils.runStaggeredProgressExit for each item in its own child coroutine
 * of scope, waits a fixed span, then hands animatable, 1f and a u.d_2.l spec to u.c_2.b.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun StaggeredPulseCoroutine(
    scope: CoroutineScope,
    enabled: Boolean,
    items: List<u.c_2>,
    delays: List<*>,
    animatable: u.c_2
) {
    if (!enabled) return
    items.forEachIndexed { index, item ->
        scope.launch {
            ScreenUtils.runStaggeredProgressExit(index, item)
        }
    }
    // Only delays.size matters: five entries give 420 + 4 * 30 = 540 ms, and an empty list gives
    // 390.
    val totalDuration = 420L + ((delays.size - 1) * 30L)
    kotlinx.coroutines.delay(totalDuration)
    // Animate to 1f
    val targetValue = 1.0f
    val animationSpec = u.d_2.l(180, 2, ThemeComponents.easing)
    u.c_2.b(animatable, targetValue, animationSpec)
}
