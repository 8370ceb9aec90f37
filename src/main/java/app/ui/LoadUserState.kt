/*
 * Computes a count from the configured languages and stores it in stateHolder.
 */
package app.ui

import android.content.Context
import app.dict.UserDictionary
import app.frame.MutableClockState
import app.theme.KeyboardSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadUserState(
    stateHolder: MutableClockState,
    repository: KeyboardSettings,
    userRepo: UserDictionary,
    context: Context
) {
    // countUnmatchedSuspend runs on the IO dispatcher, and the result is assigned only after
    // withContext resumes in the caller's context.
    stateHolder.value = withContext(Dispatchers.IO) {
        countUnmatchedSuspend(
            languages = repository.languages,
            userRepo = userRepo,
            context = context
        )
    }
}

/**
 * CountUnmatchedSuspend's body in the caller's coroutine: how many of the user's words no
 * dictionary of languages knows, as a Long for the clock-state holder it is stored in.
 */
suspend fun countUnmatchedSuspend(languages: List<String>, userRepo: UserDictionary, context: Context): Long =
    (kotlinx.coroutines.coroutineScope(
        CountUnmatchedSuspend(languages, userRepo, context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
    ) as Int).toLong()
