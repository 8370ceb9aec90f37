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
