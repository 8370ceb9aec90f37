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
