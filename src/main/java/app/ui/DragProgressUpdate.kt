/*
 * One drag step of a swipe-to-confirm swatch (SwatchContent kind 1): the progress jumps to the new
 * value at once, and the follower (what the swatch draws) springs after it.
 */
package app.ui

import androidx.compose.animation.core.spring

class DragProgressUpdate(
    private val follower: u.c_2,
    private val progress: u.c_2,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        progress.e(value)
        u.c_2.b(follower, value, spring())
    }
}
