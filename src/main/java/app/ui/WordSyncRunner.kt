/*
 * Runs a word sync inside a scheduled job and then reports the job finished without asking for a
 * reschedule, even when the sync throws.
 */
package app.ui

import android.app.job.JobParameters
import com.briravo.bramskeyboard.settings.WordSyncJob

internal class WordSyncRunner(
    private val service: WordSyncJob,
    private val params: JobParameters,
) {
    suspend fun run() {
        // A failed sync is ignored; the job is finished either way.
        try {
            ThemeFlag.syncWords(service.applicationContext, false)
        } catch (_: Throwable) {
        }
        service.jobFinished(params, false)
    }
}
