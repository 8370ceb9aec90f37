// Stand-in for Jetpack Compose's androidx.compose.animation.core animation specs (TweenSpec,
// SpringSpec, KeyframesSpec, RepeatableSpec, InfiniteRepeatableSpec, SnapSpec and their builders;
// not served for Android here). Nothing is drawn frame by frame: an animation jumps to its target,
// and a spec only tells how long the real one would take (durationMillis).
package androidx.compose.animation.core

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlin.math.sqrt

/**
 * The library's AnimationSpec declares no durationMillis(); this stub adds one that gives 0 unless
 * a spec overrides it.
 */
interface AnimationSpec<T> {
    /** How long the animation would run, in milliseconds; Long.MAX_VALUE when it never ends. */
    fun durationMillis(): Long = 0L
}

interface FiniteAnimationSpec<T> : AnimationSpec<T>

interface DurationBasedAnimationSpec<T> : FiniteAnimationSpec<T>

object AnimationConstants {
    const val DefaultDurationMillis: Int = 300
    const val UnspecifiedTime: Long = Long.MIN_VALUE
}

@Immutable
open class TweenSpec<T>(
    val durationMillis: Int = AnimationConstants.DefaultDurationMillis,
    val delay: Int = 0,
    val easing: Easing = FastOutSlowInEasing,
) : DurationBasedAnimationSpec<T>, u.f0_2 {
    override fun durationMillis(): Long = (durationMillis + delay).toLong()
    override fun equals(other: Any?) = other is TweenSpec<*> && other.durationMillis == durationMillis &&
        other.delay == delay && other.easing == easing
    override fun hashCode() = (durationMillis * 31 + easing.hashCode()) * 31 + delay
}

object Spring {
    const val StiffnessHigh = 10_000f
    const val StiffnessMedium = 1500f
    const val StiffnessMediumLow = 400f
    const val StiffnessLow = 200f
    const val StiffnessVeryLow = 50f
    const val DampingRatioHighBouncy = 0.2f
    const val DampingRatioMediumBouncy = 0.5f
    const val DampingRatioLowBouncy = 0.75f
    const val DampingRatioNoBouncy = 1f
    const val DefaultDisplacementThreshold = 0.01f
}

@Immutable
open class SpringSpec<T>(
    val dampingRatio: Float = Spring.DampingRatioNoBouncy,
    val stiffness: Float = Spring.StiffnessMedium,
    val visibilityThreshold: T? = null,
) : FiniteAnimationSpec<T>, u.Q_2<T> {
    /** A spring settles in about four time constants. */
    override fun durationMillis(): Long {
        val omega = sqrt(stiffness.toDouble())
        val zeta = dampingRatio.coerceAtLeast(0.05f)
        // This is a rough estimate of the stub's own. With the defaults (stiffness 1500, damping
        // 1), omega is about 38.73, which gives 4000 / 38.73 ≈ 103 ms. A damping of 0 is raised to
        // 0.05, which gives about 2065 ms.
        return (4000.0 / (zeta * omega)).toLong()
    }
    override fun equals(other: Any?) = other is SpringSpec<*> && other.dampingRatio == dampingRatio &&
        other.stiffness == stiffness && other.visibilityThreshold == visibilityThreshold
    override fun hashCode() = (dampingRatio.hashCode() * 31 + stiffness.hashCode()) * 31 + visibilityThreshold.hashCode()
}

@Immutable
class SnapSpec<T>(val delay: Int = 0) : DurationBasedAnimationSpec<T> {
    override fun durationMillis(): Long = delay.toLong()
}

enum class RepeatMode { Restart, Reverse }

@Immutable
class RepeatableSpec<T>(
    val iterations: Int,
    val animation: DurationBasedAnimationSpec<T>,
    val repeatMode: RepeatMode = RepeatMode.Restart,
    val initialStartOffset: StartOffset = StartOffset(0),
) : FiniteAnimationSpec<T> {
    override fun durationMillis(): Long = iterations * animation.durationMillis()
}

@Immutable
class InfiniteRepeatableSpec<T>(
    val animation: DurationBasedAnimationSpec<T>,
    val repeatMode: RepeatMode = RepeatMode.Restart,
    val initialStartOffset: StartOffset = StartOffset(0),
) : AnimationSpec<T> {
    override fun durationMillis(): Long = Long.MAX_VALUE
}

@JvmInline
value class StartOffset(val value: Long) {
    constructor(offsetMillis: Int, offsetType: Int = 0) : this(offsetMillis.toLong() * (if (offsetType == 0) 1 else -1))
}

/** KeyframesSpec: values at given times; here only the duration and the frames are kept. */
@Immutable
class KeyframesSpec<T>(val config: KeyframesSpecConfig<T>) : DurationBasedAnimationSpec<T> {
    override fun durationMillis(): Long = (config.durationMillis + config.delayMillis).toLong()

    class KeyframesSpecConfig<T> : u.K_2() {
        var durationMillis: Int
            get() = a
            set(value) { a = value }
        var delayMillis: Int = 0
        internal val keyframes = LinkedHashMap<Int, KeyframeEntity<T>>()

        infix fun T.at(timeStamp: Int): KeyframeEntity<T> = KeyframeEntity(this).also { keyframes[timeStamp] = it }

        infix fun T.atFraction(fraction: Float): KeyframeEntity<T> = at((durationMillis * fraction).toInt())

        infix fun KeyframeEntity<T>.with(easing: Easing): KeyframeEntity<T> {
            this.easing = easing
            return this
        }

        @Suppress("UNCHECKED_CAST")
        override fun a(value: Any?, timeStamp: Int): KeyframeEntity<T> = (value as T).at(timeStamp)
    }

    class KeyframeEntity<T>(val value: T, var easing: Easing = LinearEasing)
}

@Stable
fun <T> tween(durationMillis: Int = AnimationConstants.DefaultDurationMillis, delayMillis: Int = 0,
              easing: Easing = FastOutSlowInEasing): TweenSpec<T> = TweenSpec(durationMillis, delayMillis, easing)

@Stable
fun <T> spring(dampingRatio: Float = Spring.DampingRatioNoBouncy, stiffness: Float = Spring.StiffnessMedium,
               visibilityThreshold: T? = null): SpringSpec<T> = SpringSpec(dampingRatio, stiffness, visibilityThreshold)

@Stable
fun <T> snap(delayMillis: Int = 0): SnapSpec<T> = SnapSpec(delayMillis)

@Stable
fun <T> keyframes(init: KeyframesSpec.KeyframesSpecConfig<T>.() -> Unit): KeyframesSpec<T> =
    KeyframesSpec(KeyframesSpec.KeyframesSpecConfig<T>().apply(init))

@Stable
fun <T> repeatable(iterations: Int, animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart,
                   initialStartOffset: StartOffset = StartOffset(0)): RepeatableSpec<T> =
    RepeatableSpec(iterations, animation, repeatMode, initialStartOffset)

@Stable
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart,
                           initialStartOffset: StartOffset = StartOffset(0)): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode, initialStartOffset)

/** A spec for one float component. */
interface FloatAnimationSpec : AnimationSpec<Float>

open class FloatSpringSpec(
    val dampingRatio: Float = Spring.DampingRatioNoBouncy,
    val stiffness: Float = Spring.StiffnessMedium,
    private val visibilityThreshold: Float = Spring.DefaultDisplacementThreshold,
) : FloatAnimationSpec {
    override fun durationMillis(): Long = SpringSpec<Float>(dampingRatio, stiffness).durationMillis()
}

/** The float spec for each component of a vector. */
interface Animations {
    operator fun get(index: Int): FloatAnimationSpec
}
