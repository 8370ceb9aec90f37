/*
 * Runs Backup.restoreArchive on the IO dispatcher and clears busy on either outcome. It then hands
 * the restored value to callback or sets an error string resource.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.theme.Backup
import app.theme.WrongPasswordException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 백업 파일로부터 데이터를 복원하는 백그라운드 콜백입니다.
class BackupRestoreJob(
    private val callback: (Any) -> Unit,
    private val passwordChars: CharArray,
    private val keyBytes: ByteArray,
    private val busy: MutableState<Boolean>,
    private val errorRes: MutableState<Int>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a coroutine body that Java builds and launches (ActionCallbacks): the continuation is unused. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(callback: Any?, passwordChars: CharArray, keyBytes: ByteArray, busy: Any?, errorRes: Any?, completion: kotlin.coroutines.Continuation<*>?) :
        this(callback as (Any) -> Unit, passwordChars, keyBytes, busy as MutableState<Boolean>, errorRes as MutableState<Int>)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val result = withContext(Dispatchers.IO) { Backup.restoreArchive(passwordChars, keyBytes) }
        busy.value = false
        result.onSuccess { callback(it) }
        result.onFailure {
            // WrongPasswordException gets its own message, and every other failure shares the
            // generic restore error.
            errorRes.value = if (it is WrongPasswordException) R.string.backup_restore_wrong_password else R.string.backup_restore_error
        }
    }
}
