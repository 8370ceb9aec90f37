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

/** ComposeHelpers.runHapticSequence for the float holders the reveal keeps its animations in. */
@Suppress("UNCHECKED_CAST")
private suspend fun runHapticSequence(
    slitScale: FloatStateHolder,
    onPopped: () -> Unit,
    onAutoSelect: () -> Unit,
    scope: CoroutineScope,
    bladeProgress: FloatStateHolder,
    onComplete: () -> Unit,
    rendered: MutableState<Boolean>,
    autoMenuDone: MutableState<Boolean>,
    view: View,
    primaryChipPop: FloatStateHolder,
    defChipPop: FloatStateHolder,
) = ComposeHelpers.runHapticSequence(
    slitScale as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    onPopped,
    onAutoSelect,
    scope,
    bladeProgress as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    onComplete,
    rendered,
    autoMenuDone,
    view,
    primaryChipPop as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    defChipPop as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
)
