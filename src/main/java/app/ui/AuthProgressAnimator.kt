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
import kotlinx.coroutines.CoroutineScope

private suspend fun AuthProgressAnimator(
    progress: FloatStateHolder,
    threshold: Float,
    onStartCallback: ClickAction<*>,
    onEndCallback: ClickAction<*>,
    themeFont: CoroutineScope,
    secondaryProgress: FloatStateHolder,
    onCompleteCallback: ClickAction<*>,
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
            slitScale = progress.animatable(),
            onPopped = { onStartCallback.invoke() },
            onAutoSelect = { onEndCallback.invoke() },
            scope = themeFont,
            bladeProgress = secondaryProgress.animatable(),
            onComplete = { onCompleteCallback.invoke() },
            rendered = isRunning as androidx.compose.runtime.MutableState<Boolean>,
            autoMenuDone = isSignedIn as androidx.compose.runtime.MutableState<Boolean>,
            view = view,
            primaryChipPop = fadeProgress.animatable(),
            defChipPop = pulseProgress.animatable()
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

@Suppress("UNCHECKED_CAST")
private fun FloatStateHolder.animatable() =
    this as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

/**
 * The coroutine LaunchBlockAction launches from Java: it runs [AuthProgressAnimator] with the
 * drag's animatables, callbacks and states, in the order the Java code passes them.
 */
class AuthProgressAnimator(
    private val progress: u.c_2,
    private val threshold: Float,
    private val onStartCallback: k3.a_2<*>,
    private val onEndCallback: k3.a_2<*>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val secondaryProgress: u.c_2,
    private val onCompleteCallback: k3.a_2<*>,
    private val isRunning: L.X_2<*>,
    private val isSignedIn: L.X_2<*>,
    private val view: View,
    private val fadeProgress: u.c_2,
    private val pulseProgress: u.c_2,
    private val visibleState: L.X_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(launched: CoroutineScope) = AuthProgressAnimator(
        progress as FloatStateHolder, threshold,
        object : ClickAction<Any?> { override fun invoke(): Any? = onStartCallback.invoke() }, object : ClickAction<Any?> { override fun invoke(): Any? = onEndCallback.invoke() },
        scope, secondaryProgress as FloatStateHolder, object : ClickAction<Any?> { override fun invoke(): Any? = onCompleteCallback.invoke() },
        isRunning as ValueState<Any?>, isSignedIn as ValueState<Any?>, view,
        fadeProgress as FloatStateHolder, pulseProgress as FloatStateHolder, visibleState as ValueState<Any?>,
    )
}
