/*
 * Forwards every argument, in the same order, to ComposeHelpers.runHapticAnimation and adds no
 * logic of its own, so any change in behaviour belongs there.
 */
package app.ui

import android.view.View
import kotlinx.coroutines.CoroutineScope

suspend fun ViewRevealCoroutine(
    score: u.c_2,
    onStart: () -> Unit,
    scope: CoroutineScope,
    scale: u.c_2,
    onEnd: () -> Unit,
    state: L.X_2,
    view: View,
    progress: u.c_2
) {
    ComposeHelpers.runHapticAnimation(
        score,
        onStart,
        scope,
        scale,
        onEnd,
        state,
        view,
        progress
    )
}
