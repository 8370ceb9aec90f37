/*
 * The scheduled automatic backup (job id 4127, queued by BackupScheduler.scheduleJob for the next
 * night while charging). It writes the backup into the chosen folder on a worker thread, records
 * the outcome through BackupScheduler.backupNow, queues the next run and ends the job.
 */
package com.briravo.bramskeyboard.core;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.theme.BackupScheduler;

public final class AutoBackupJob extends JobService {
    private volatile Thread worker;

    @Override
    public boolean onStartJob(JobParameters params) {
        Thread thread = new Thread(() -> {
            try {
                BackupScheduler.INSTANCE.backupNow(this);
            } finally {
                // The next night's run is queued whatever this one gave; a failure is kept in
                // auto_error for the settings screen.
                BackupScheduler.scheduleJob(this);
                worker = null;
                jobFinished(params, false);
            }
        }, "AutoBackupJob");
        worker = thread;
        thread.start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // A stopped run is not retried now: scheduleJob has the next night's run covered.
        return false;
    }
}
