/*
 * Copies each animation frame's float into the keyboard view's press progress, then relayouts the
 * rows and redraws.
 */
package app.keyboard2

import android.animation.ValueAnimator

class AnimationUpdateListener(private val view: KeyboardView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.pressProgress = (animator.animatedValue as Float)
        view.layoutRows()
        view.invalidate()
    }
}
