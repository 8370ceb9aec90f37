/*
 * Resets two holders at once, with no animation: the first to 0 and the second to endValue.
 */
package app.ui

import app.anim.FloatStateHolder

private suspend fun ProgressSequenceAnimator(
    firstAnimatable: FloatStateHolder,
    secondAnimatable: FloatStateHolder,
    endValue: Float
) {
    firstAnimatable.snapTo(0f)
    secondAnimatable.snapTo(endValue)
}
