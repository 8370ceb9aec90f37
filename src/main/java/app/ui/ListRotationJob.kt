/*
 * Moves the first element of items to the end, optionally after a 200 ms animation to 1. It then
 * snaps animator back to 0 for the next rotation.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

// 리스트 순환 애니메이션을 실행하고 첫 번째 요소를 마지막으로 이동하는 콜백입니다.
class ListRotationJob(
    private val animate: Boolean,
    private val animator: Animatable<Float, AnimationVector1D>,
    private val items: MutableState<List<Any?>>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a coroutine body that Java builds and launches (MinItemsCheck): the continuation is unused. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(animate: Boolean, animator: u.c_2, items: Any?, completion: kotlin.coroutines.Continuation<*>?) :
        this(animate, animator as Animatable<Float, AnimationVector1D>, items as MutableState<List<Any?>>)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        if (animate) {
            animator.animateTo(1f, tween(200))
        }
        // Example: [a, b, c] becomes [b, c, a]. The list must not be empty, because first() throws
        // on an empty list.
        val copy = items.value.drop(1) + items.value.first()
        items.value = copy
        animator.snapTo(0f)
    }
}
