/*
 * Animates progress to a target, or snaps straight to it when the context reports animation is
 * off. When progress first crosses 1, it also plays a tick and springs the indicator up to 1 and
 * back to 0.
 */
package app.ui

import android.content.Context
import android.view.View
import app.anim.AnimationSpecs
import app.anim.FloatStateHolder

private suspend fun ContextProgressAnimator(
    progress: FloatStateHolder,
    context: Context,
    targetValue: Float,
    shouldPulse: Boolean,
    view: View,
    indicator: FloatStateHolder
) {
    // This is captured before animating because the crossing test needs the starting value, not
    // the value the animation leaves behind.
    val previousValue = progress.value

    if (!EffectUtils.isAnimationEnabled(context)) {
        progress.snapTo(targetValue)
        return
    }

    progress.animateTo(
        targetValue = targetValue,
        animationSpec = AnimationSpecs.spring(600, 2, ThemeComponents.easing)
    )

    if (shouldPulse && previousValue < 1f && targetValue >= 1f) {
        ThemeComponents.hapticTick(view)
        indicator.animateTo(
            targetValue = 1f,
            animationSpec = AnimationSpecs.spring(140, 6, null)
        )
        indicator.animateTo(
            targetValue = 0f,
            animationSpec = AnimationSpecs.spring(280, 6, null)
        )
    }
}
