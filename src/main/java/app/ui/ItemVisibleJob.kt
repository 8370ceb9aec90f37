/*
 * The coroutine LambdaBlock's branch 4 launches when an item comes into view before its entry has
 * started (Kotlin code builds it as ItemVisibleJob(item, null)): it marks the entry started and
 * moves the item's progress from 0 to 1 in frame steps over ENTRY_MS.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ItemVisibleJob(
    private val item: ItemVisibility,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        item.started = true
        val steps = (ENTRY_MS / FRAME_MS).toInt()
        for (step in 1..steps) {
            delay(FRAME_MS)
            item.progress.floatValue = step.toFloat() / steps
        }
    }

    private companion object {
        /** Length of the entry; the value is a choice of this code. */
        const val ENTRY_MS = 320L
        const val FRAME_MS = 16L
    }
}
