/*
 * Forwards every argument, in the same order, to ComposeHelpers.runHapticAnimation and adds no
 * logic of its own, so any change in behaviour belongs there.
 */
package app.ui

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ViewRevealCoroutine(
    score: u.c_2,
    onStart: () -> Unit,
    scope: CoroutineScope,
    scale: u.c_2,
    onEnd: () -> Unit,
    state: L.X_2<Boolean>,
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

/**
 * The form Java launches (ActionRunner builds it with an unused continuation): runs the function
 * above with the same arguments. The state comes under its other name and is the same object.
 */
class ViewRevealCoroutine(
    private val score: u.c_2,
    private val onStart: () -> Unit,
    private val scope: CoroutineScope,
    private val scale: u.c_2,
    private val onEnd: () -> Unit,
    private val state: L.MutableState<Boolean>,
    private val view: View,
    private val progress: u.c_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope): Unit =
        ViewRevealCoroutine(score, onStart, scope, scale, onEnd, state as L.X_2<Boolean>, view, progress)
}

/** Hands the animatables on under their served type. */
@Suppress("UNCHECKED_CAST")
private suspend fun ComposeHelpers.runHapticAnimation(
    score: u.c_2,
    onStart: () -> Unit,
    scope: CoroutineScope,
    scale: u.c_2,
    onEnd: () -> Unit,
    state: L.X_2<Boolean>,
    view: View,
    progress: u.c_2,
): Unit = runHapticAnimation(
    score as Animatable<Float, AnimationVector1D>,
    onStart,
    scope,
    scale as Animatable<Float, AnimationVector1D>,
    onEnd,
    state,
    view,
    progress as Animatable<Float, AnimationVector1D>,
)
