// Stand-in for Jetpack Compose's androidx.compose.animation AnimatedVisibility, AnimatedContent,
// Crossfade, animateColorAsState and animateContentSize (not served for Android here). Content
// appears or changes at once: AnimatedVisibility runs its content while visible; AnimatedContent
// and Crossfade run the content of the target state.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.IntSize

interface AnimatedVisibilityScope : t.q_2, app.animation.AnimatedScope, transitions.AnimatedVisibilityScope {
    val transition: Transition<EnterExitState>

    /**
     * Returns the modifier unchanged, while in Compose it adds this child's own enter and exit
     * animations.
     */
    fun Modifier.animateEnterExit(enter: EnterTransition = fadeIn(), exit: ExitTransition = fadeOut(),
                                  label: String = "animateEnterExit"): Modifier = this
}

enum class EnterExitState { PreEnter, Visible, PostExit }

internal class AnimatedVisibilityScopeImpl : AnimatedVisibilityScope, AnimatedContentScope {
    /**
     * Stays at Visible for good, while in Compose the transition moves through PreEnter, Visible
     * and PostExit.
     */
    override val transition: Transition<EnterExitState> = Transition(EnterExitState.Visible, "EnterExitTransition")
}

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = shrinkOut() + fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    showWhenVisible(visible, modifier, content)
}

private fun showWhenVisible(visible: Boolean, modifier: Modifier, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    if (visible) LayoutNode.emit("AnimatedVisibility", modifier, { AnimatedVisibilityScopeImpl().content() })
}

@Composable
fun RowScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandHorizontally(),
    exit: ExitTransition = fadeOut() + shrinkHorizontally(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = showWhenVisible(visible, modifier, content)

@Composable
fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = showWhenVisible(visible, modifier, content)

@Composable
fun AnimatedVisibility(
    visibleState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = fadeOut() + shrinkOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // currentState jumps to the target at once, while in Compose it reaches the target only when
    // the animation ends.
    visibleState.currentState = visibleState.targetState
    showWhenVisible(visibleState.targetState, modifier, content)
}

/** How content changes: the enter of the new content and the exit of the old. */
open class ContentTransform(
    val targetContentEnter: EnterTransition,
    val initialContentExit: ExitTransition,
    targetContentZIndex: Float = 0f,
    sizeTransform: SizeTransform? = SizeTransform(),
) {
    var targetContentZIndex: Float = targetContentZIndex
        internal set
    var sizeTransform: SizeTransform? = sizeTransform
        internal set
}

interface SizeTransform {
    val clip: Boolean
}

/**
 * sizeAnimationSpec is ignored here, while Compose's SizeTransform also hands out the size
 * animation spec built from it.
 */
fun SizeTransform(clip: Boolean = true, sizeAnimationSpec: (initialSize: IntSize, targetSize: IntSize) -> FiniteAnimationSpec<IntSize> =
    { _, _ -> androidx.compose.animation.core.spring() }): SizeTransform = object : SizeTransform {
    override val clip = clip
}

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)

@Deprecated("Use togetherWith", ReplaceWith("togetherWith(exit)"))
infix fun EnterTransition.with(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)

infix fun ContentTransform.using(sizeTransform: SizeTransform?): ContentTransform = apply { this.sizeTransform = sizeTransform }

interface AnimatedContentScope : AnimatedVisibilityScope, t.i_2

interface AnimatedContentTransitionScope<S> : Transition.Segment<S> {
    fun b(): Any? = initialState
    fun c(): Any? = targetState
}

internal class AnimatedContentTransitionScopeImpl<S>(override val initialState: S, override val targetState: S) :
    AnimatedContentTransitionScope<S>, t.l_2

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
        (fadeIn(animationSpec = tween(220, delayMillis = 90)))
            .togetherWith(fadeOut(animationSpec = tween(90)))
    },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    LayoutNode.emit("AnimatedContent", modifier, {
        // The spec runs with the target as both initial and target state, and its ContentTransform
        // is dropped; Compose passes the previous state as initialState and applies the transform.
        AnimatedContentTransitionScopeImpl(targetState, targetState).transitionSpec()
        AnimatedVisibilityScopeImpl().content(targetState)
    })
}

@Composable
fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    label: String = "Crossfade",
    content: @Composable (T) -> Unit,
) {
    LayoutNode.emit("Crossfade", modifier, { content(targetState) })
}

/** The colour's target at once. */
@Composable
fun animateColorAsState(
    targetValue: Color,
    animationSpec: AnimationSpec<Color> = androidx.compose.animation.core.spring(),
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> = mutableStateOf(targetValue)

/** Size changes jump here: the modifier only records the spec. */
class SizeAnimationElement(val animationSpec: FiniteAnimationSpec<IntSize>) : Modifier.Element

fun Modifier.animateContentSize(
    animationSpec: FiniteAnimationSpec<IntSize> = androidx.compose.animation.core.spring(),
    finishedListener: ((initialValue: IntSize, targetValue: IntSize) -> Unit)? = null,
): Modifier = this.then(SizeAnimationElement(animationSpec))
