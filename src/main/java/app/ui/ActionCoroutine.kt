/*
 * Runs ContextJob inside withContext(N_2.b), then clears loading and reloads settings into state
 * whatever ContextJob returned. Only a true result runs action and shows a toast built from a
 * string resource formatted with row, or with an empty string when row is null.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.theme.BackupScheduler
import kotlinx.coroutines.withContext
import u3.N_2

suspend fun ActionCoroutine(
                                           action: () -> Unit,
                                           context: Context,
                                           row: String?,
                                           loading: MutableState<Boolean>,
                                           state: MutableState<Any?>,
) {
    val isSynced = withContext(N_2.b) {
        (ContextJob(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)(this)
    }
    val s = ActionHandlers.languageNames
    loading.value = false
    state.value = BackupScheduler.loadSettings(context)
    if (isSynced) {
        action.invoke()
        val rowLabel = context.getString(2131820677, row ?: "")
        ActionHandlers.showToast(context, rowLabel)
    }
}
