/*
 * Click actions that the Java content builds with five captured values and a kind.
 *
 * Kind 2, the catalogue section's button (VisibilityContent): unless a sync is already running, it
 * marks one as running, clears the last status and, in the composition's scope, runs
 * CatalogSyncWorker off the main thread. Its result becomes the section's status, and an install
 * (AnimationTask) also becomes the version the caption shows. The running flag is cleared last.
 *
 * Kind 12, the box screen's bottom button (BoxConstraintsContent): it skips the reveal. Unless the
 * reveal sequence has already started, it marks it started and finished, the way the full sequence
 * (ComposeHelpers.runHapticSequence) leaves its two states, then runs the two callbacks the
 * sequence ends with, in the same order.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClickActionHandler(
    private val scope: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : functions.ClickAction<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                val running = first as MutableState<Boolean>
                val context = second as Context
                val status = third as MutableState<Any?>
                val version = fourth as MutableIntState
                if (running.value) return Unit
                running.value = true
                status.value = null
                (scope as CoroutineScope).launch {
                    val result = withContext(Dispatchers.IO, CatalogSyncWorker(context, null) as suspend CoroutineScope.() -> Any?)
                    status.value = result
                    if (result is AnimationTask) {
                        version.intValue = result.detail
                    }
                    running.value = false
                }
            }
            else -> {
                val onSelect = first as () -> Any?
                val onComplete = second as () -> Any?
                val started = third as MutableState<Boolean>
                val finished = fourth as MutableState<Boolean>
                (scope as CoroutineScope).launch {
                    if (started.value) return@launch
                    started.value = true
                    finished.value = true
                    onSelect()
                    onComplete()
                }
            }
        }
        return Unit
    }
}
