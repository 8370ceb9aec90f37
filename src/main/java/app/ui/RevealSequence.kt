/*
 * Hands every argument to runHapticSequence and suspends until that call returns.
 */
package app.ui

import android.view.View
import app.anim.FloatStateHolder
import app.frame.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun revealSequence(
    alpha: FloatStateHolder,
    restoreHaptics: () -> Unit,
    accessAction: () -> Unit,
    scope: CoroutineScope,
    scale: FloatStateHolder,
    finishAction: () -> Unit,
    showScrim: MutableState<Boolean>,
    showScrubber: MutableState<Boolean>,
    view: View,
    shownState: FloatStateHolder,
    pressedState: FloatStateHolder
) {
    // Arguments are passed by position in the declared order, so reordering either parameter list
    // would misroute any values that share a type, such as the FloatStateHolders.
    runHapticSequence(
        alpha,
        restoreHaptics,
        accessAction,
        scope,
        scale,
        finishAction,
        showScrim,
        showScrubber,
        view,
        shownState,
        pressedState,
    )
}
