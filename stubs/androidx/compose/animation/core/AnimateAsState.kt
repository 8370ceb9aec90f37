// Stand-in for Jetpack Compose's androidx.compose.animation.core AnimateAsStateKt, InfiniteTransition
// and Transition (not served for Android here). A value animated as state is its target at once;
// an infinite transition holds its initial value; a transition's values are those of its target
// state.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** The state of an animated value: its target, at once. */
@Composable
fun <T, V : AnimationVector> animateValueAsState(
    targetValue: T,
    typeConverter: TwoWayConverter<T, V>,
    animationSpec: AnimationSpec<T> = SpringSpec(),
    visibilityThreshold: T? = null,
    label: String = "ValueAnimation",
    finishedListener: ((T) -> Unit)? = null,
): State<T> = mutableStateOf(targetValue)

/**
 * The spec, threshold and finishedListener are unused here: the state holds the target at once and
 * the listener is never called. The library animates toward the target and calls finishedListener
 * when the animation ends.
 */
@Composable
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = SpringSpec(),
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> = animateValueAsState(targetValue, Float.VectorConverter, animationSpec, visibilityThreshold, label, finishedListener)

@Composable
fun animateDpAsState(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp> = SpringSpec(),
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = animateValueAsState(targetValue, Dp.VectorConverter, animationSpec, null, label, finishedListener)

@Composable
fun animateIntAsState(
    targetValue: Int,
    animationSpec: AnimationSpec<Int> = SpringSpec(),
    label: String = "IntAnimation",
    finishedListener: ((Int) -> Unit)? = null,
): State<Int> = animateValueAsState(targetValue, Int.VectorConverter, animationSpec, null, label, finishedListener)

@Composable
fun animateOffsetAsState(
    targetValue: Offset,
    animationSpec: AnimationSpec<Offset> = SpringSpec(),
    label: String = "OffsetAnimation",
    finishedListener: ((Offset) -> Unit)? = null,
): State<Offset> = animateValueAsState(targetValue, Offset.VectorConverter, animationSpec, null, label, finishedListener)

@Composable
fun animateIntOffsetAsState(
    targetValue: IntOffset,
    animationSpec: AnimationSpec<IntOffset> = SpringSpec(),
    label: String = "IntOffsetAnimation",
    finishedListener: ((IntOffset) -> Unit)? = null,
): State<IntOffset> = animateValueAsState(targetValue, IntOffset.VectorConverter, animationSpec, null, label, finishedListener)

@Composable
fun animateIntSizeAsState(
    targetValue: IntSize,
    animationSpec: AnimationSpec<IntSize> = SpringSpec(),
    label: String = "IntSizeAnimation",
    finishedListener: ((IntSize) -> Unit)? = null,
): State<IntSize> = animateValueAsState(targetValue, IntSize.VectorConverter, animationSpec, null, label, finishedListener)

/** A transition that runs for ever; its values stay at their initial values here. */
class InfiniteTransition(val label: String) : animation.InfiniteTransition {
    inner class TransitionAnimationState<T, V : AnimationVector>(
        initialValue: T,
        var targetValue: T,
        val typeConverter: TwoWayConverter<T, V>,
        var animationSpec: AnimationSpec<T>,
        val label: String,
    ) : u.F_2<T>(mutableStateOf(initialValue)), State<T> {
        /**
         * The value stays at initialValue, and targetValue and animationSpec are never read. In
         * the library the value moves between the two values as the infinite spec repeats.
         */
        override val value: T get() = j.value
    }
}

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = remember { InfiniteTransition(label) }

@Composable
fun <T, V : AnimationVector> InfiniteTransition.animateValue(
    initialValue: T,
    targetValue: T,
    typeConverter: TwoWayConverter<T, V>,
    animationSpec: InfiniteRepeatableSpec<T>,
    label: String = "ValueAnimation",
): State<T> = remember { TransitionAnimationState(initialValue, targetValue, typeConverter, animationSpec, label) }

@Composable
fun InfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>,
    label: String = "FloatAnimation",
): State<Float> = animateValue(initialValue, targetValue, Float.VectorConverter, animationSpec, label)

/** A transition between states of [T]: here it is always at its target state. */
class Transition<S>(initialState: S, val label: String?) {
    private val target: MutableState<S> = mutableStateOf(initialState)
    val currentState: S get() = target.value
    val targetState: S get() = target.value
    // In the library currentState keeps the old state until the animations finish, and isRunning
    // is true meanwhile. Here both states are the target at once, and isRunning is always false.
    val isRunning: Boolean get() = false

    internal fun updateTarget(state: S) {
        if (target.value != state) target.value = state
    }

    interface Segment<S> {
        val initialState: S
        val targetState: S
        infix fun S.isTransitioningTo(targetState: S): Boolean = this == initialState && targetState == this@Segment.targetState
    }
}

@Composable
fun <T> updateTransition(targetState: T, label: String? = null): Transition<T> {
    val transition = remember { Transition(targetState, label) }
    transition.updateTarget(targetState)
    return transition
}

/**
 * transitionSpec is never called, so the returned state is the target state's value at once.
 */
@Composable
fun <S, T, V : AnimationVector> Transition<S>.animateValue(
    typeConverter: TwoWayConverter<T, V>,
    transitionSpec: @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<T> = { SpringSpec() },
    label: String = "ValueAnimation",
    targetValueByState: @Composable (state: S) -> T,
): State<T> = mutableStateOf(targetValueByState(targetState))

@Composable
fun <S> Transition<S>.animateFloat(
    transitionSpec: @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Float> = { SpringSpec() },
    label: String = "FloatAnimation",
    targetValueByState: @Composable (state: S) -> Float,
): State<Float> = animateValue(Float.VectorConverter, transitionSpec, label, targetValueByState)

@Composable
fun <S> Transition<S>.animateDp(
    transitionSpec: @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Dp> = { SpringSpec() },
    label: String = "DpAnimation",
    targetValueByState: @Composable (state: S) -> Dp,
): State<Dp> = animateValue(Dp.VectorConverter, transitionSpec, label, targetValueByState)

/** A transition state whose current state follows its target. */
class MutableTransitionState<S>(initialState: S) {
    var currentState: S by mutableStateOf(initialState)
        internal set
    var targetState: S by mutableStateOf(initialState)
    val isIdle: Boolean get() = currentState == targetState
}
