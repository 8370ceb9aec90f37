/*
 * Decides whether to run the full haptic sequence or spring progress back to zero, then hides the
 * view when progress ends below the 0.42 cutoff.
 */
package app.ui

import android.view.View
import app.anim.AnimationSpecs
import app.anim.FloatStateHolder
import app.frame.ValueState
import app.func.ClickAction
import app.theme.ThemeFont

private suspend fun AuthProgressAnimator(
    progress: FloatStateHolder,
    threshold: Float,
    onStartCallback: ClickAction,
    onEndCallback: ClickAction,
    themeFont: ThemeFont,
    secondaryProgress: FloatStateHolder,
    onCompleteCallback: ClickAction,
    isRunning: ValueState<Any?>,
    isSignedIn: ValueState<Any?>,
    view: View,
    fadeProgress: FloatStateHolder,
    pulseProgress: FloatStateHolder,
    visibleState: ValueState<Any?>
) {
    // The sequence runs when progress has reached 0.42 or when threshold is below -900, so a
    // threshold of -1000 forces it even at a progress of 0.1.
    if (progress.value >= 0.42f || threshold < -900.0f) {
        ComposeHelpers.runHapticSequence(
            progress = progress,
            onStartCallback = onStartCallback,
            onEndCallback = onEndCallback,
            themeFont = themeFont,
            secondaryProgress = secondaryProgress,
            onCompleteCallback = onCompleteCallback,
            isRunning = isRunning,
            isSignedIn = isSignedIn,
            view = view,
            fadeProgress = fadeProgress,
            pulseProgress = pulseProgress
        )
    } else {
        progress.animateTo(
            targetValue = 0f,
            animationSpec = AnimationSpecs.spring(300, 6, null)
        )
    }
    // This is read again after the suspend calls finish, so the test uses the value the animations
    // left. For example, after the spring back to 0 the view is hidden.
    if (progress.value < 0.42f) {
        visibleState.value = false
    }
}
