/*
 * The statistics screen's reveal of its recap header (StatsScreenContent): while the recap is
 * still loading at start-up (revealPending) the header starts hidden; once the screen has shown
 * for a moment the header slides in (revealed set to true). Nothing happens when nothing is
 * pending.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun RevealEffect(revealPending: Boolean, revealed: MutableState<Boolean>) {
    if (revealPending) {
        delay(600L)
        revealed.value = true
    }
}

/** The same as a coroutine body that Java builds for LaunchedEffect, with an unused continuation. */
class RevealEffect(
    private val revealPending: Boolean,
    private val revealed: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = RevealEffect(revealPending, revealed as MutableState<Boolean>)
}
