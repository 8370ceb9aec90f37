/*
 * Requests account deletion from the server and keeps the in-flight flag raised around the call.
 */
package app.ui

import android.content.Context
import app.frame.MutableState
import app.wallet.FailResult
import app.wallet.OkResult
import org.json.JSONObject

private suspend fun deleteAccount(
    context: Context,
    accountEmail: String,
    anyInflight: MutableState<Boolean>,
    hasUnread: MutableState<Boolean>,
    accountExpanded: MutableState<Boolean>,
    deleteConfirm: MutableState<String>,
) {
    setFlag(anyInflight, true)
    // A FailResult puts the account email back into deleteConfirm. Any other result type leaves
    // everything but the flag unchanged.
    when (AccountManager.fetchAccountInfo(context, "deleteAccount", JSONObject())) {
        is OkResult -> {
            // Local alerts are cleared, then logout provisioning runs, then the account is
            // switched off and the section collapses.
            AlertFeed.clear(context)
            setBooleanState(hasUnread, false)
            AccountManager.postLogoutProvision(context)
            AccountManager.setAccountOn(context, false)
            accountExpanded.value = false
        }

        is FailResult -> deleteConfirm.value = accountEmail
    }
    setFlag(anyInflight, false)
}

/** The coroutine LaunchAction (kind 0) builds from Java: it runs [deleteAccount]. */
class DeleteAccount(
    private val context: Context,
    private val accountEmail: String,
    private val anyInflight: MutableState<Boolean>,
    private val hasUnread: MutableState<Boolean>,
    private val accountExpanded: MutableState<Boolean>,
    private val deleteConfirm: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        deleteAccount(context, accountEmail, anyInflight, hasUnread, accountExpanded, deleteConfirm)
}
