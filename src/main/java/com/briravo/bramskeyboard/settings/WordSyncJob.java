/*
 * A job service that, once the device user is unlocked, passes a WordSyncRunner to its own scope
 * and reports the job as still running.
 */
package com.briravo.bramskeyboard.settings;

import app.ui.WordSyncRunner;

import Y2.G_2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.UserManager;

import u3.F_2;
import u3.N_2;

import z3.e_2;

/** Background job running the scheduled word sync. */
public final class WordSyncJob extends JobService {

    public final e_2 scope = F_2.a(G_2.H(F_2.c(), N_2.b));

    @Override
    public final boolean onStartJob(JobParameters params) {
        UserManager um = getSystemService(UserManager.class);
        // Returning false while the user is locked reports that no work is pending.
        if (um != null && !um.isUserUnlocked()) return false;

        F_2.u(this.scope, null, new WordSyncRunner(this, params, null), 3);
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // Returning true asks for the job to be rescheduled after an early stop.
        return true;
    }
}
