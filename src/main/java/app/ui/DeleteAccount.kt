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
