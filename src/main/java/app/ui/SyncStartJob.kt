/*
 * Turns sync off locally by resetting ThemeFlag and clearing syncFlag. It signs out, marks the
 * account off through AccountManager, and finally sets finished false.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState

// 계정 세션을 정리하고 동기화 상태를 끄는 콜백입니다.
class SyncStartJob(
    private val context: Context,
    private val syncFlag: MutableState<Boolean>,
    private val finished: MutableState<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form Java builds it in: the launch block, with no continuation yet. */
    constructor(context: Context, syncFlag: MutableState<Boolean>, finished: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(context, syncFlag, finished)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        ThemeFlag.reset(context)
        setBooleanState(syncFlag, false)
        AccountManager.signOut(context)
        AccountManager.setAccountOn(context, false)
        finished.value = false
    }
}
