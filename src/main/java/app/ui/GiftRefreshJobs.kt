/*
 * The coroutines the daily-gift banner's action (ToastAndLaunchHandler) launches after it has shown
 * the gift's message: both reload the account state from the server into the wallet state, with
 * the screen's error message and error state (fetchThemeState). ContextLoadJob is the settings
 * group's (variant 0), ConfigFetchJob the other screen's (variant 1).
 */
package app.ui

import android.content.Context

class ContextLoadJob(
    private val context: Context,
    private val errorMessage: String?,
    private val walletState: L.X_2<*>,
    private val errorState: L.X_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        fetchThemeState(context, errorMessage, walletState, errorState)
}

class ConfigFetchJob(
    private val context: Context,
    private val errorMessage: String?,
    private val walletState: L.X_2<*>,
    private val errorState: L.X_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        fetchThemeState(context, errorMessage, walletState, errorState)
}
