// Stand-in for Jetpack Compose's androidx.compose.animation.core Animatable, AnimationState,
// AnimationResult and animate() (not served for Android here). An animation sets its value to the
// target at once (the value is a snapshot state, so readers recompose), then suspends for as long
// as the real animation would run, so loops of animations keep their pace and never spin.
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

/** Suspends for the time that [spec] would take; for ever when it repeats for ever. */
internal suspend fun waitFor(spec: AnimationSpec<*>) {
    val millis = spec.durationMillis()
    if (millis == Long.MAX_VALUE) awaitCancellation()
    if (millis > 0) delay(millis)
}

class AnimationState<T, V : AnimationVector>(
    val typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
) : State<T>, u.l_2 {
    override var value: T by mutableStateOf(initialValue)
        internal set
    var isRunning: Boolean by mutableStateOf(false)
        internal set
    override fun toString() = "AnimationState(value=$value, isRunning=$isRunning)"
}

enum class AnimationEndReason { BoundReached, Finished }

class AnimationResult<T, V : AnimationVector>(val endState: AnimationState<T, V>, val endReason: AnimationEndReason) {
    override fun toString() = "AnimationResult(endReason=$endReason, endState=$endState)"
}

open class Animatable<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TwoWayConverter<T, V>,
    private val visibilityThreshold: T? = null,
    val label: String = "Animatable",
) : u.c_2 {
    internal val internalState = AnimationState(typeConverter, initialValue)
    private val targetState: MutableState<T> = mutableStateOf(initialValue)

    val value: T get() = internalState.value
    val targetValue: T get() = targetState.value
    val isRunning: Boolean get() = internalState.isRunning
    /**
     * Always a zero vector converted back, since reset() clears the copy of the value; Compose
     * reports the real current velocity.
     */
    val velocity: T get() = typeConverter.convertFromVector(typeConverter.convertToVector(value).also { it.reset() })
    var lowerBound: T? = null
        private set
    var upperBound: T? = null
        private set

    private fun clamp(value: T): T {
        val lower = lowerBound?.let(typeConverter.convertToVector)
        val upper = upperBound?.let(typeConverter.convertToVector)
        if (lower == null && upper == null) return value
        val vector = typeConverter.convertToVector(value)
        for (i in 0 until vector.size) {
            var v = vector[i]
            if (lower != null && v < lower[i]) v = lower[i]
            if (upper != null && v > upper[i]) v = upper[i]
            vector[i] = v
        }
        return typeConverter.convertFromVector(vector)
    }

    fun updateBounds(lowerBound: T? = this.lowerBound, upperBound: T? = this.upperBound) {
        this.lowerBound = lowerBound
        this.upperBound = upperBound
        internalState.value = clamp(internalState.value)
    }

    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = SpringSpec(visibilityThreshold = visibilityThreshold),
        initialVelocity: T = velocity,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ): AnimationResult<T, V> {
        targetState.value = targetValue
        val end = clamp(targetValue)
        internalState.isRunning = true
        try {
            internalState.value = end
            // The block runs once, after the value has already jumped; Compose calls it on every
            // animation frame.
            block?.invoke(this)
            waitFor(animationSpec)
        } finally {
            internalState.isRunning = false
        }
        val reason = if (end == targetValue) AnimationEndReason.Finished else AnimationEndReason.BoundReached
        return AnimationResult(internalState, reason)
    }

    suspend fun animateDecay(initialVelocity: T, animationSpec: Any?, block: (Animatable<T, V>.() -> Unit)? = null):
        AnimationResult<T, V> {
        // The value stays where it is and nothing waits; Compose moves it along the decay until it
        // settles or reaches a bound.
        block?.invoke(this)
        return AnimationResult(internalState, AnimationEndReason.Finished)
    }

    suspend fun snapTo(targetValue: T) {
        val v = clamp(targetValue)
        internalState.value = v
        targetState.value = v
    }

    /**
     * This does not cancel an animateTo still suspended in waitFor; Compose's stop cancels the
     * running animation.
     */
    suspend fun stop() {
        internalState.isRunning = false
        targetState.value = internalState.value
    }

    fun asState(): State<T> = internalState

    /** R8's d(): the value. */
    override fun d(): Any? = value

    /** R8's e(target): snapTo for a float Animatable. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun e(targetValue: Float) = snapTo(targetValue as T)
}

/** The float Animatable that Animatable(Float) makes, under the names the code gives it. */
class FloatAnimatable(initialValue: Float, visibilityThreshold: Float) :
    Animatable<Float, AnimationVector1D>(initialValue, Float.VectorConverter, visibilityThreshold),
    app.anim.FloatStateHolder, animation.FloatStateHolder, animation.Animatable, app.animation.AnimatedFloat {

    override suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>): AnimationResult<Float, AnimationVector1D> =
        animateTo(targetValue, animationSpec, velocity, null)
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = Spring.DefaultDisplacementThreshold): Animatable<Float, AnimationVector1D> =
    FloatAnimatable(initialValue, visibilityThreshold)

/** Animates from [initialValue] to [targetValue]: [block] gets the target at once. */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float> = SpringSpec(),
    block: (value: Float, velocity: Float) -> Unit,
) {
    block(targetValue, 0f)
    waitFor(animationSpec)
}

suspend fun <T, V : AnimationVector> animate(
    typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
    targetValue: T,
    initialVelocity: T? = null,
    animationSpec: AnimationSpec<T> = SpringSpec(),
    block: (value: T, velocity: T) -> Unit,
) {
    block(targetValue, typeConverter.convertFromVector(typeConverter.convertToVector(targetValue).also { it.reset() }))
    waitFor(animationSpec)
}
