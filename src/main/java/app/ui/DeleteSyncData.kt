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
