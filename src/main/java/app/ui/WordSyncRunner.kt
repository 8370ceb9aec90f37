/*
 * Runs a word sync inside a scheduled job and then reports the job finished without asking for a
 * reschedule, even when the sync throws.
 */
package app.ui

import android.app.job.JobParameters
import com.briravo.bramskeyboard.settings.WordSyncJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class WordSyncRunner(
    private val service: WordSyncJob,
    private val params: JobParameters,
) : suspend (CoroutineScope) -> Unit {
    /** The form WordSyncJob builds it in: the launch block, with no continuation yet. */
    constructor(service: WordSyncJob, params: JobParameters, completion: Continuation<*>?) : this(service, params)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A failed sync is ignored; the job is finished either way.
        try {
            ThemeFlag.syncWords(service.applicationContext, false)
        } catch (_: Throwable) {
        }
        service.jobFinished(params, false)
    }
}
