/*
 * Blocks the composables of KeyboardSettingsPanel remember and hand on: the invite arrow's bobbing
 * layer and its restart lambda, and the offer card's effects. The card's timeline runs from 0 to
 * 2000 ms once the card shows; each row of the card fades and rises in at its own time on that
 * timeline, and the backdrop fades in once when the card enters the composition.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import app.animation.AnimatedFloat
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
private fun AnimatedFloat.animatable(): Animatable<Float, AnimationVector1D> = this as Animatable<Float, AnimationVector1D>

/** The invite arrow's layer: it rises by up to 4 dp as [progress] goes from 0 to 1, and is dimmed unless [active]. */
class ArrowLayerBlock(private val active: Boolean, private val progress: u.F_2<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val value = progress.j.value
        scope.translationY = -value * 4f * scope.density
        scope.alpha = if (active) 1f else 0.72f
    }
}

/** Restart lambda of KeyboardSettingsPanel.InviteArrow (kind 6): composes the arrow again with the same flag. */
class FlagRestartLambda(private val changed: Int, private val kind: Int, private val active: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            6 -> KeyboardSettingsPanel.InviteArrow(
                RecomposeScopeImplKt.updateChangedFlags(changed or 1), composer as app.frame.Composer, active,
            )
        }
    }
}

/**
 * The offer card's timeline: once the card is visible, [offset] runs on to 2000 ms at a steady
 * pace. With animations off it already stands at 2000, so nothing moves.
 */
class CardOffsetEffect(
    private val offset: AnimatedFloat,
    private val cardVisible: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (cardVisible.value != true) return
        val timeline = offset.animatable()
        val remaining = (2000f - timeline.value).coerceAtLeast(0f)
        timeline.animateTo(2000f, tween(remaining.toInt(), easing = LinearEasing))
    }
}

/**
 * Kind 1: the modifier of the card's row [index] on the timeline [offset]: row i starts 90 ms
 * after row i - 1 and takes 360 ms to fade in while rising by 16 dp.
 */
class OffsetProvider(private val offset: AnimatedFloat, private val kind: Int) : k3.c_2<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val row = (index as? Number)?.toInt() ?: 0
        val timeline = offset.animatable()
        return when (kind) {
            1 -> Modifier.graphicsLayer {
                val shown = ((timeline.value - row * 90f) / 360f).coerceIn(0f, 1f)
                alpha = shown
                translationY = (1f - shown) * 16f * density
            }
            else -> Modifier
        }
    }
}

/** The backdrop's entrance: [backdrop] fades to 1 over 300 ms, or is set to 1 at once with animations off. */
class PulseEffect(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val backdrop: AnimatedFloat,
    private val animated: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val alpha = backdrop.animatable()
        if (animated) alpha.animateTo(1f, tween(300)) else alpha.snapTo(1f)
    }
}
