/*
 * The other list job of MinItemsCheck: puts the items in a new random order, optionally after a
 * 200 ms animation to 1, then snaps animator back to 0, as ListRotationJob does for a rotation.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ListShuffleJob(
    private val animate: Boolean,
    private val animator: Animatable<Float, AnimationVector1D>,
    private val items: MutableState<List<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    /** As MinItemsCheck builds it: the animator under its R8 name, the state and an unused continuation. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(animate: Boolean, animator: u.c_2, items: Any?, completion: kotlin.coroutines.Continuation<*>?) :
        this(animate, animator as Animatable<Float, AnimationVector1D>, items as MutableState<List<Any?>>)

    override suspend fun invoke(scope: CoroutineScope) {
        if (animate) {
            animator.animateTo(1f, tween(200))
        }
        items.value = items.value.shuffled()
        animator.snapTo(0f)
    }
}
