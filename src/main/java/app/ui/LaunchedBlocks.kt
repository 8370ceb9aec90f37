/*
 * The coroutine bodies that Java callers still build as objects and hand to launch (u3.F_2.u):
 * each is a (scope, continuation) block that runs the suspend function of the same name, or the
 * few steps that its callers describe.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import app.anim.AnimationSpecs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A (scope, continuation) block over [body], as launch starts it. */
abstract class LaunchedBlock : k3.e_2<Any?, Any?, Any?> {
    protected abstract suspend fun body()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { body() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Animates [animatable] to [targetValue] with [animationSpec] (LaunchPairCoroutine's first child). */
class FloatAnimationCoroutine(
    private val animatable: u.c_2,
    private val targetValue: Float,
    private val animationSpec: u.Q_2<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : LaunchedBlock() {
    override suspend fun body() = FloatAnimationCoroutine(animatable, targetValue, animationSpec)
}

/** Animates [animatable] to [targetValue] with [animationSpec] (LaunchPairCoroutine's second child). */
class PulseFloatCoroutine(
    private val animatable: u.c_2,
    private val targetValue: Float,
    private val animationSpec: u.Q_2<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : LaunchedBlock() {
    override suspend fun body() = PulseFloatCoroutine(animatable, targetValue, animationSpec)
}

/** Brings a letter's row into view down to [targetValue] (LoadWordsTask). */
class PulseAnimation(
    private val requester: C.f_2,
    private val targetValue: Float,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : LaunchedBlock() {
    override suspend fun body() = PulseAnimation(requester, targetValue)
}

/** Fetches the dictionary, then clears [loading] and runs [onDone] when it came (ShareLinkAction). */
class ActionCoroutine(
    private val onDone: k3.a_2<*>,
    private val context: Context,
    private val name: String?,
    private val loading: L.X_2<*>,
    private val state: L.X_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : LaunchedBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun body() =
        ActionCoroutine({ onDone.invoke() }, context, name, loading as MutableState<Boolean>, state as MutableState<Any?>)
}

/** Springs [progress] to [targetValue] (WearPulseCoroutine's first child). */
class ProgressToValue(
    private val progress: u.c_2,
    private val targetValue: Float,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : LaunchedBlock() {
    override suspend fun body() {
        u.c_2.b(progress, targetValue, AnimationSpecs.spring(140, 6, null))
    }
}

/** Springs [progress] back to [targetValue] with the same spec (WearPulseCoroutine's second child). */
class ProgressRestore(
    private val progress: u.c_2,
    private val targetValue: Float,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : LaunchedBlock() {
    override suspend fun body() {
        u.c_2.b(progress, targetValue, AnimationSpecs.spring(140, 6, null))
    }
}

/** Moves the dragged [animatable] to [value] at once, so it follows the finger (HapticThresholdHandler). */
class SettleOffset(
    private val animatable: u.c_2,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : LaunchedBlock() {
    override suspend fun body() {
        animatable.e(value)
    }
}

/**
 * The start animation that StartAnimationAction launches: [progress] runs to 1 over a time that
 * grows with the measured [size], then [onDone] runs, [scale] and [alpha] settle, [flagState] and
 * [readyState] turn true, the view gives a tick and [onFinish] runs.
 */
class StartAnimationCoroutine(
    private val progress: u.c_2,
    private val size: Float,
    private val onDone: k3.a_2<*>,
    @Suppress("UNUSED_PARAMETER") scope: Any?,
    private val scale: u.c_2,
    private val onFinish: k3.a_2<*>,
    private val flagState: L.X_2<*>,
    private val view: View,
    private val alpha: u.c_2,
    private val readyState: L.X_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : LaunchedBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun body() {
        val millis = (size * 4f).toInt().coerceIn(300, 1500)
        u.c_2.b(progress, 1f, AnimationSpecs.spring(millis, 6, null))
        onDone.invoke()
        u.c_2.b(scale, 1f, AnimationSpecs.spring(140, 6, null))
        u.c_2.b(alpha, 1f, AnimationSpecs.spring(140, 6, null))
        (flagState as MutableState<Boolean>).value = true
        (readyState as MutableState<Boolean>).value = true
        view.performHapticFeedback(1)
        onFinish.invoke()
    }
}
