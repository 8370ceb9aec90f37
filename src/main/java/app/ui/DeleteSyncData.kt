/*
 * Asks the server to delete synced data, keeping the in-flight flag raised until either branch
 * finishes.
 */
package app.ui

import android.content.Context
import app.frame.MutableState
import app.wallet.OkResult
import org.json.JSONObject

private suspend fun deleteSyncData(
    context: Context,
    errorMessage: String,
    anyInflight: MutableState<Boolean>,
    hasUnread: MutableState<Boolean>,
    termsRequiredVersion: MutableState<Int?>,
    errorState: MutableState<String?>,
) {
    setFlag(anyInflight, true)
    // On success the whole feed is cleared and theme state is reloaded. On failure only the unread
    // marker is cleared and errorMessage is shown.
    if (AccountManager.fetchAccountInfo(context, "deleteSyncData", JSONObject()) is OkResult) {
        AlertFeed.clear(context)
        setBooleanState(hasUnread, false)
        fetchThemeState(context, errorMessage, termsRequiredVersion, errorState)
    } else {
        AlertFeed.clearUnread(context)
        setBooleanState(hasUnread, false)
        errorState.value = errorMessage
    }
    setFlag(anyInflight, false)
}

/**
 * The coroutine LaunchAction builds from Java for every kind but 0 (kind 0 deletes the account):
 * it runs [deleteSyncData] with the same context, key and four states.
 */
class AccountTask(
    private val context: Context,
    private val errorMessage: String,
    private val anyInflight: MutableState<Boolean>,
    private val hasUnread: MutableState<Boolean>,
    private val termsRequiredVersion: MutableState<Int?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        deleteSyncData(context, errorMessage, anyInflight, hasUnread, termsRequiredVersion, errorState)
}
