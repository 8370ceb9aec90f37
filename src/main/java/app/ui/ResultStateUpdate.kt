/*
 * The coroutine that ActionTask2 kind 2 launches once its busy flag is raised: it asks the server
 * for the account's state again (AccountSettings.refresh, which keeps the last wallet when the call
 * fails), publishes that wallet in the result state and bumps the version counter, so a screen
 * that keys on the counter shows it again even when the wallet did not change. The busy flag goes
 * back to false however the refresh ends, so the action can run again.
 */
package app.ui

import android.content.Context
import app.frame.KeyHolder
import app.frame.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ResultStateUpdate(
    private val context: Context,
    private val resultState: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val version: KeyHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AccountSettings.refresh(context)
            resultState.value = AccountSettings.currentWallet
            version.setCount(version.getCount() + 1)
        } finally {
            busy.value = false
        }
    }
}
