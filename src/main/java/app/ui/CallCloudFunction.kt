/*
 * Sends an authenticated JSON POST to a named cloud function and turns the reply into an ApiResult
 * via ResponseParser. It first obtains an ID token, then checks the function name, then opens the
 * connection.
 */
package app.ui

import android.content.Context
import app.wallet.ApiResult
import app.wallet.FailResult
import app.wallet.ResponseParser
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

suspend fun callCloudFunction(
    name: String,
    context: Context,
    forceRefresh: Boolean,
    data: JSONObject
): ApiResult {

    // If fetching the token throws or returns null, the call stops with an UNAUTHENTICATED result
    // before any network work.
    val token = runCatching {
        AccountManager.fetchIdToken(context, forceRefresh)
    }.getOrNull() ?: return FailResult("UNAUTHENTICATED", null)

    // This check sits outside the try block, so a name rejected by namePattern throws to the
    // caller rather than becoming an UNAVAILABLE result.
    if (!ResponseParser.NAME_REGEX.toRegex().matches(name)) {
        throw IllegalArgumentException("nome de função inválido")
    }

    val url = URL(System.getProperty("brams.url.functions", "https://functions.app.example") + "/$name")
    val conn = url.openConnection() as HttpURLConnection
    try {
        conn.requestMethod = "POST"
        conn.connectTimeout = 15000
        conn.readTimeout = 15000
        conn.doOutput = true
        conn.useCaches = false
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        conn.setRequestProperty("Authorization", "Bearer $token")

        // The payload is wrapped in a top-level "data" object.
        val body = JSONObject().put("data", data).toString()
        conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }

        val code = conn.responseCode
        // Non-2xx replies are read from errorStream; if that stream is null, the parser receives a
        // null body.
        val response = (if (code in 200..299) conn.inputStream else conn.errorStream)
            ?.bufferedReader()
            ?.use { it.readText() }

        return ResponseParser.parse(code, response)
    } catch (e: Exception) {
        return FailResult("UNAVAILABLE", null)
    } finally {
        conn.disconnect()
    }
}
