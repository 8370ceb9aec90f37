/*
 * Flips the card in two halves when show is true, visible is still false and animations are
 * enabled. The animator turns to 90 and visible switches on with haptic feedback. It then jumps to
 * -90 and turns back to 0, and each half takes 150 ms.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

// show 값이 바뀔 때 카드 뒤집기 애니메이션 상태를 관리하는 콜백입니다.
class ViewFlipAnimator(
    private val show: Boolean,
    private val context: Context,
    private val animator: Animatable<Float, AnimationVector1D>,
    private val view: View,
    private val visible: MutableState<Boolean>,
) {
    suspend fun run() {
        if (show && !visible.value && EffectUtils.isAnimationEnabled(context)) {
            animator.animateTo(90f, tween(150, easing = u.z_2.b))
            visible.value = true
            ThemeComponents.performFeedback(view)
            animator.snapTo(-90f)
            animator.animateTo(0f, tween(150, easing = ThemeComponents.motionEasing))
        } else {
            // When hiding, when already visible, or when animations are off, visible follows show
            // at once with no animation.
            visible.value = show
        }
    }
}
