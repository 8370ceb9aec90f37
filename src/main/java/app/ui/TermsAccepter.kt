/*
 * Raises the accepting flag, posts the accepted terms version to the server, reloads theme state
 * and lowers the flag; the server's result is never inspected.
 */
package app.ui

import android.content.Context
import app.frame.MutableState
import org.json.JSONObject

internal suspend fun acceptTerms(context: Context, version: Int, accepting: MutableState<Boolean>, errorMessage: String, termsRequiredVersion: MutableState<Int?>, errorState: MutableState<String?>) {
    setFlag(accepting, true)
    val jsonBody = JSONObject().put("version", version)
    AccountManager.fetchAccountInfo(context, "acceptTerms", jsonBody)
    fetchThemeState(context, errorMessage, termsRequiredVersion, errorState)
    setFlag(accepting, false)
}

/** The coroutine LaunchSuspendAction (mode 1) builds from Java: it runs [acceptTerms]. */
class TermsAccepter(
    private val context: Context,
    private val version: Int,
    private val accepting: MutableState<Boolean>,
    private val errorMessage: String,
    private val termsRequiredVersion: MutableState<Int?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        acceptTerms(context, version, accepting, errorMessage, termsRequiredVersion, errorState)
}
