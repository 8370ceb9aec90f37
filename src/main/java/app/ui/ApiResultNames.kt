/*
 * The name the Kotlin callers give the answer object of a successful server call.
 */
package app.ui

import app.wallet.OkResult
import org.json.JSONObject

val OkResult.json: JSONObject
    get() = result
