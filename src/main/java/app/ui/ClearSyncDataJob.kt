/*
 * Sends a deleteSyncData request with an empty JSON body, with syncing set true before the request
 * and false after it. On an OkResult it resets ThemeFlag, clears toggleFlag and refetches theme
 * state into pending and message.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.wallet.OkResult
import org.json.JSONObject

// 동기화 데이터 삭제 요청을 전송하고 결과를 처리하는 콜백입니다.
class ClearSyncDataJob(
    private val context: Context,
    private val syncKey: String,
    private val syncing: MutableState<Boolean>,
    private val toggleFlag: MutableState<Boolean>,
    private val pending: MutableState<Boolean>,
    private val message: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        setFlag(syncing, true)
        val result = AccountManager.fetchAccountInfo(context, "deleteSyncData", JSONObject())
        if (result is OkResult) {
            ThemeFlag.reset(context)
            setBooleanState(toggleFlag, false)
            fetchThemeState(context, syncKey, pending, message)
        } else {
            // Any result other than OkResult stores syncKey itself in message.
            message.value = syncKey
        }
        setFlag(syncing, false)
    }
}
