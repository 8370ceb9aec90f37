/*
 * The word sync as the Java screens call it (its preferences are ThemeFlag's "word_sync"): update
 * plans the background WordSyncJob while the sync is switched on, and clearBadge switches the sync
 * off and drops the planned run.
 */
package app.ui;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.briravo.bramskeyboard.settings.WordSyncJob;

public final class BadgeCounter {
    public static final BadgeCounter INSTANCE = new BadgeCounter();

    /** Job id of the word sync; the backup's job is 4127. */
    public static final int JOB_ID = 4128;

    private BadgeCounter() {
    }

    /**
     * Plans the next sync run when the sync is on: at once when now is set or next_at has passed,
     * otherwise at next_at. With the sync off any planned run is dropped.
     */
    public static void update(Context context, boolean now) {
        SharedPreferences prefs = context.getSharedPreferences("word_sync", Context.MODE_PRIVATE);
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (scheduler == null) {
            return;
        }
        if (!prefs.getBoolean("on", false)) {
            scheduler.cancel(JOB_ID);
            return;
        }
        long delay = now ? 0L : Math.max(0L, prefs.getLong("next_at", 0L) - System.currentTimeMillis());
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, WordSyncJob.class))
                .setMinimumLatency(delay)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }

    /**
     * One run of the word sync (WordSync.kt's syncWords) as a suspend function in Java form: it
     * runs when it is due or now is set, and plans the next run.
     */
    public final Object runSync(Context context, boolean now, kotlin.coroutines.Continuation completion) {
        return WordSyncKt.syncWords(ThemeFlag.INSTANCE, context, now, completion);
    }

    /** Switches the sync off: the switch and the planned run go, the last sync stays shown. */
    public static void clearBadge(Context context) {
        ThemeFlag.clearUnread(context);
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (scheduler != null) {
            scheduler.cancel(JOB_ID);
        }
    }
}
