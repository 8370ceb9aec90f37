/*
 * Schedules and performs automatic backups into a document-tree folder the user chooses.
 * setBackupTree takes a lasting grant on the folder, saves it and turns backups on in the
 * "brams_backup" preferences. scheduleJob then queues a charging-only AutoBackupJob for the next
 * 02:00, daily or on Mondays. loadSettings reads those preferences into a DictionaryDownload that
 * the other methods consult. backupNow writes the file through writeBackup and records the outcome
 * and time; job id 4127 and the preference keys tie the steps together.
 */
package app.theme;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.UserManager;
import android.provider.DocumentsContract;

import com.briravo.bramskeyboard.core.AutoBackupJob;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.Set;

public final class BackupScheduler {
    public static final BackupScheduler INSTANCE = new BackupScheduler();

    public static final Set<String> storageAuthorities = SetsKt.setOf("com.android.externalstorage.documents", "com.android.providers.downloads.documents");

    public static void setBackupTree(Context context, Uri tree) {
        ContentResolver contentResolver = context.getContentResolver();
        // The new grant is taken before the old one is released and before settings are saved, so
        // a failure here leaves the previous folder configured.
        contentResolver.takePersistableUriPermission(tree, 3);
        Uri previous = loadSettings(context).uri;
        // Releasing when the URI is unchanged would drop the grant just taken.
        if (previous != null && !previous.equals(tree)) {
            // Releasing the grant on the old folder is best effort.
            try {
                contentResolver.releasePersistableUriPermission(previous, 3);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        // The preferences are written before scheduleJob because it reads them back and cancels
        // the job when auto_on is false.
        prefs(context).edit().putBoolean("auto_on", true).putString("auto_tree", tree.toString()).putBoolean("auto_error", false).apply();
        scheduleJob(context);
    }

    public static void rescheduleIfEnabled(ContextWrapper context) {
        JobScheduler jobScheduler;
        UserManager userManager = (UserManager) context.getSystemService(UserManager.class);
        // Runs only when the user is unlocked or no UserManager exists, backups are on, and no job
        // with this id is pending, so an existing schedule keeps its run time.
        if ((userManager == null || userManager.isUserUnlocked()) && loadSettings(context).isPremium && (jobScheduler = (JobScheduler) context.getSystemService(JobScheduler.class)) != null && jobScheduler.getPendingJob(4127) == null) {
            scheduleJob(context);
        }
    }

    /**
     * A daily run at Wednesday 10:00 gives today at 02:00, which is not after now, so Thursday at
     * 02:00. A weekly run gives next Monday at 02:00, and a weekly run at Monday 03:00 moves to
     * the following Monday.
     */
    public static LocalDateTime nextRunTime(LocalDateTime now, BackupFrequency frequency) {
        LocalDateTime atTime = now.toLocalDate().atTime(2, 0);
        BackupFrequency errorResultCredential = BackupFrequency.WEEKLY;
        if (frequency == errorResultCredential) {
            atTime = atTime.with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        }
        if (!atTime.isAfter(now)) {
            atTime = atTime.plusDays(frequency == errorResultCredential ? 7L : 1L);
        }
        return atTime;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("brams_backup", 0);
    }

    public static void scheduleJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JobScheduler.class);
        if (jobScheduler == null) {
            return;
        }
        DictionaryDownload settings = loadSettings(context);
        if (!settings.isPremium) {
            jobScheduler.cancel(4127);
            return;
        }
        LocalDateTime now = LocalDateTime.now();
        long millis = Duration.between(now, nextRunTime(now, settings.source)).toMillis();
        // The clamp keeps the minimum latency non-negative.
        if (millis < 0) {
            millis = 0;
        }
        // Scheduling with the same id replaces any earlier job. The deadline is 14400000 ms, four
        // hours, after the earliest start, and the job also waits for charging.
        jobScheduler.schedule(new JobInfo.Builder(4127, new ComponentName(context, (Class<?>) AutoBackupJob.class)).setMinimumLatency(millis).setOverrideDeadline(millis + 14400000).setRequiresCharging(true).build());
    }

    public static DictionaryDownload loadSettings(Context context) {
        SharedPreferences prefs = prefs(context);
        boolean enabled = prefs.getBoolean("auto_on", false);
        // Any stored frequency other than "WEEKLY", including none, means DAILY.
        BackupFrequency errorResultCredential = Intrinsics.areEqual(prefs.getString("auto_freq", null), "WEEKLY") ? BackupFrequency.WEEKLY : BackupFrequency.DAILY;
        String string = prefs.getString("auto_tree", null);
        // A missing folder gives a null uri, which backupNow treats as a failure.
        return new DictionaryDownload(enabled, errorResultCredential, string != null ? Uri.parse(string) : null, prefs.getLong("auto_last", 0L), prefs.getBoolean("auto_error", false));
    }

    /**
     * Every throwable from writeBackup is caught and becomes a false result and the auto_error
     * flag.
     */
    public final boolean backupNow(Context context) {
        Object outcome;
        boolean succeeded;
        Uri uri = loadSettings(context).uri;
        if (uri != null) {
            try {
                writeBackup(context, uri);
                outcome = Unit.INSTANCE;
            } catch (Throwable th) {
                outcome = ResultKt.createFailure(th);
            }
            succeeded = !(outcome instanceof Result.Failure);
        } else {
            succeeded = false;
        }
        SharedPreferences.Editor editor = prefs(context).edit().putBoolean("auto_error", !succeeded);
        // On success, both auto_last and last_at get the current time, through two separate
        // editors on the same preferences file.
        if (succeeded) {
            editor.putLong("auto_last", System.currentTimeMillis());
            Backup backup = Backup.INSTANCE;
            context.getSharedPreferences("brams_backup", 0).edit().putLong("last_at", System.currentTimeMillis()).apply();
        }
        editor.apply();
        return succeeded;
    }

    public final void writeBackup(Context context, Uri uri) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        // The tree URI is turned into its root document, whose children are listed to find an
        // existing backup by display name.
        Uri treeDocument = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
        Uri childDocuments = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(treeDocument));
        Cursor query = context.getContentResolver().query(childDocuments, new String[]{"document_id", "_display_name"}, null, null, null);
        if (query == null) {
            throw new IOException("folder");
        }
        Uri document;
        try {
            Cursor cursor = query;
            while (true) {
                // When the rows run out, the cursor is set to null, so no document is found and a
                // new one is created.
                if (!cursor.moveToNext()) {
                    cursor = null;
                    break;
                } else if (Intrinsics.areEqual(cursor.getString(1), "Brams-backup.brams")) {
                    break;
                }
            }
            document = cursor != null ? DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)) : null;
        } catch (Throwable th) {
            CloseableKt.closeFinally(query, th);
            throw th;
        }
        query.close();
        if (document == null) {
            // A null result from the provider is reported as an IOException.
            document = DocumentsContract.createDocument(contentResolver, treeDocument, "application/octet-stream", "Brams-backup.brams");
            if (document == null) {
                throw new IOException("create");
            }
        }
        Object versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable th) {
            versionName = ResultKt.createFailure(th);
        }
        // A failed lookup or a null version name becomes an empty string for exportBackup.
        String version = (String) (versionName instanceof Result.Failure ? null : versionName);
        if (version == null) {
            version = "";
        }
        // Mode "wt" truncates, so an older backup in the same file is overwritten rather than
        // appended to.
        OutputStream openOutputStream = contentResolver.openOutputStream(document, "wt");
        // The stream is closed on both success and failure, and failures are rethrown to
        // backupNow.
        try {
            Backup.INSTANCE.exportBackup(context, openOutputStream, version, null);
        } catch (Throwable th) {
            CloseableKt.closeFinally(openOutputStream, th);
            throw th;
        }
        openOutputStream.close();
    }
}
