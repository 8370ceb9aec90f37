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

/**
 * The same as a coroutine body that Java builds for LaunchedEffect, with an unused continuation:
 * invoked with the effect's scope and a continuation, it runs [RevealEffect]. The settings
 * section's form (VisibilityContent) holds the requester of the section's block instead, and
 * brings that block into view once it has opened.
 */
class RevealEffect(
    private val revealPending: Boolean,
    private val revealed: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : functions.Function2<Any?, Any?, Any?> {
    private var requester: androidx.compose.foundation.relocation.BringIntoViewRequester? = null

    constructor(requester: viewport.ScrollRequester, completion: kotlin.coroutines.Continuation<*>?) : this(false, null, completion) {
        this.requester = requester
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit = {
            val target = requester
            if (target != null) target.bringIntoView() else RevealEffect(revealPending, revealed as MutableState<Boolean>)
        }
        return (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}
