/*
 * Calls deleteSyncData, with syncing raised for the duration of the call. On success it resets
 * ThemeFlag, clears toggleFlag and reloads theme state into pending and message.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.wallet.OkResult
import org.json.JSONObject

// 동기화 데이터 삭제 요청이 성공하면 동기화 상태를 초기화하는 콜백입니다.
class ResetSyncDataJob(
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
            // On failure the message state receives syncKey, and the sync flags stay unchanged.
            message.value = syncKey
        }
        setFlag(syncing, false)
    }
}
