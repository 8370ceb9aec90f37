/*
 * Copies the source text into the target state, waiting 250 ms first unless the source is blank.
 * The value copied is read after the wait.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ValueWaiter(
    private val source: MutableState<String>,
    private val target: MutableState<String>,
) {
    suspend fun run() {
        // Non-blank input is copied with a short delay, blank input at once.
        if (!source.value.isBlank()) delay(250)
        target.value = source.value
    }
}
