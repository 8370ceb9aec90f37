// Stand-in for Jetpack Compose's androidx.compose.animation EnterTransition, ExitTransition and
// EnterExitTransitionKt (not served for Android here). A transition only records its parts (fade,
// slide, size change, scale); AnimatedVisibility shows or hides its content at once.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Immutable
open class Fade(val alpha: Float, val animationSpec: FiniteAnimationSpec<Float>)

@Immutable
class Slide(val slideOffset: (fullSize: IntSize) -> IntOffset, val animationSpec: FiniteAnimationSpec<IntOffset>)

@Immutable
class ChangeSize(
    val alignment: Alignment,
    val size: (fullSize: IntSize) -> IntSize = { IntSize(0, 0) },
    val animationSpec: FiniteAnimationSpec<IntSize>,
    val clip: Boolean = true,
)

@Immutable
open class Scale(val scale: Float, val transformOrigin: TransformOrigin, val animationSpec: FiniteAnimationSpec<Float>)

@Immutable
open class TransitionData(
    val fade: Fade? = null,
    val slide: Slide? = null,
    val changeSize: ChangeSize? = null,
    val scale: Scale? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, Any> = emptyMap(),
)

@Immutable
abstract class EnterTransition internal constructor() {
    abstract val data: TransitionData

    operator fun plus(enter: EnterTransition): EnterTransition = t.D_2(
        TransitionData(data.fade ?: enter.data.fade, data.slide ?: enter.data.slide,
            data.changeSize ?: enter.data.changeSize, data.scale ?: enter.data.scale,
            data.hold || enter.data.hold, data.effectsMap + enter.data.effectsMap))

    // TransitionData here is a plain class compared by identity, so two transitions built apart,
    // such as two calls of fadeIn(), are never equal; in Compose TransitionData is a data class,
    // and fadeIn() == fadeIn() is true.
    override fun equals(other: Any?) = other is EnterTransition && other.data == data
    override fun hashCode() = data.hashCode()

    companion object {
        val None: EnterTransition = t.D_2(TransitionData())
    }
}

@Immutable
abstract class ExitTransition internal constructor() {
    abstract val data: TransitionData

    operator fun plus(exit: ExitTransition): ExitTransition = t.E_2(
        TransitionData(data.fade ?: exit.data.fade, data.slide ?: exit.data.slide,
            data.changeSize ?: exit.data.changeSize, data.scale ?: exit.data.scale,
            data.hold || exit.data.hold, data.effectsMap + exit.data.effectsMap))

    override fun equals(other: Any?) = other is ExitTransition && other.data == data
    override fun hashCode() = data.hashCode()

    companion object {
        val None: ExitTransition = t.E_2(TransitionData())
        val KeepUntilTransitionsFinished: ExitTransition = t.E_2(TransitionData(hold = true))
    }
}

internal fun <T> defaultSpring(): SpringSpec<T> = spring(stiffness = Spring.StiffnessMediumLow)

fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = defaultSpring(), initialAlpha: Float = 0f): EnterTransition =
    t.D_2(TransitionData(fade = Fade(initialAlpha, animationSpec)))

fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = defaultSpring(), targetAlpha: Float = 0f): ExitTransition =
    t.E_2(TransitionData(fade = Fade(targetAlpha, animationSpec)))

fun slideIn(animationSpec: FiniteAnimationSpec<IntOffset> = defaultSpring(), initialOffset: (fullSize: IntSize) -> IntOffset): EnterTransition =
    t.D_2(TransitionData(slide = Slide(initialOffset, animationSpec)))

fun slideOut(animationSpec: FiniteAnimationSpec<IntOffset> = defaultSpring(), targetOffset: (fullSize: IntSize) -> IntOffset): ExitTransition =
    t.E_2(TransitionData(slide = Slide(targetOffset, animationSpec)))

fun slideInHorizontally(animationSpec: FiniteAnimationSpec<IntOffset> = defaultSpring(),
                        initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 }): EnterTransition =
    slideIn(animationSpec) { IntOffset(initialOffsetX(it.width), 0) }

fun slideInVertically(animationSpec: FiniteAnimationSpec<IntOffset> = defaultSpring(),
                      initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): EnterTransition =
    slideIn(animationSpec) { IntOffset(0, initialOffsetY(it.height)) }

fun slideOutHorizontally(animationSpec: FiniteAnimationSpec<IntOffset> = defaultSpring(),
                         targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 }): ExitTransition =
    slideOut(animationSpec) { IntOffset(targetOffsetX(it.width), 0) }

fun slideOutVertically(animationSpec: FiniteAnimationSpec<IntOffset> = defaultSpring(),
                       targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): ExitTransition =
    slideOut(animationSpec) { IntOffset(0, targetOffsetY(it.height)) }

fun expandIn(animationSpec: FiniteAnimationSpec<IntSize> = defaultSpring(), expandFrom: Alignment = Alignment.BottomEnd,
             clip: Boolean = true, initialSize: (fullSize: IntSize) -> IntSize = { IntSize(0, 0) }): EnterTransition =
    t.D_2(TransitionData(changeSize = ChangeSize(expandFrom, initialSize, animationSpec, clip)))

fun shrinkOut(animationSpec: FiniteAnimationSpec<IntSize> = defaultSpring(), shrinkTowards: Alignment = Alignment.BottomEnd,
              clip: Boolean = true, targetSize: (fullSize: IntSize) -> IntSize = { IntSize(0, 0) }): ExitTransition =
    t.E_2(TransitionData(changeSize = ChangeSize(shrinkTowards, targetSize, animationSpec, clip)))

/**
 * expandFrom is ignored and the content always grows from CenterEnd; Compose maps Start to
 * CenterStart and End to CenterEnd.
 */
fun expandHorizontally(animationSpec: FiniteAnimationSpec<IntSize> = defaultSpring(), expandFrom: Alignment.Horizontal = Alignment.End,
                       clip: Boolean = true, initialWidth: (fullWidth: Int) -> Int = { 0 }): EnterTransition =
    expandIn(animationSpec, Alignment.CenterEnd, clip) { IntSize(initialWidth(it.width), it.height) }

/**
 * expandFrom is ignored and BottomCenter is always used; Compose takes TopCenter for Top.
 */
fun expandVertically(animationSpec: FiniteAnimationSpec<IntSize> = defaultSpring(), expandFrom: Alignment.Vertical = Alignment.Bottom,
                     clip: Boolean = true, initialHeight: (fullHeight: Int) -> Int = { 0 }): EnterTransition =
    expandIn(animationSpec, Alignment.BottomCenter, clip) { IntSize(it.width, initialHeight(it.height)) }

/**
 * shrinkTowards is ignored and CenterEnd is always used; Compose takes CenterStart for Start.
 */
fun shrinkHorizontally(animationSpec: FiniteAnimationSpec<IntSize> = defaultSpring(), shrinkTowards: Alignment.Horizontal = Alignment.End,
                       clip: Boolean = true, targetWidth: (fullWidth: Int) -> Int = { 0 }): ExitTransition =
    shrinkOut(animationSpec, Alignment.CenterEnd, clip) { IntSize(targetWidth(it.width), it.height) }

/**
 * shrinkTowards is ignored and BottomCenter is always used; Compose takes TopCenter for Top.
 */
fun shrinkVertically(animationSpec: FiniteAnimationSpec<IntSize> = defaultSpring(), shrinkTowards: Alignment.Vertical = Alignment.Bottom,
                     clip: Boolean = true, targetHeight: (fullHeight: Int) -> Int = { 0 }): ExitTransition =
    shrinkOut(animationSpec, Alignment.BottomCenter, clip) { IntSize(it.width, targetHeight(it.height)) }

fun scaleIn(animationSpec: FiniteAnimationSpec<Float> = defaultSpring(), initialScale: Float = 0f,
            transformOrigin: TransformOrigin = TransformOrigin.Center): EnterTransition =
    t.D_2(TransitionData(scale = Scale(initialScale, transformOrigin, animationSpec)))

fun scaleOut(animationSpec: FiniteAnimationSpec<Float> = defaultSpring(), targetScale: Float = 0f,
             transformOrigin: TransformOrigin = TransformOrigin.Center): ExitTransition =
    t.E_2(TransitionData(scale = Scale(targetScale, transformOrigin, animationSpec)))
