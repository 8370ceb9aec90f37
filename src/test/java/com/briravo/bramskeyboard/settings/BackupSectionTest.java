/*
 * Drives the settings screen's backup section end to end under Robolectric. The system document
 * picker is replaced by answered activity results, and storage is served by the nested Documents
 * provider over a temporary folder. setUp points the shared root at a fresh folder and registers
 * the provider, so every URI the tests hand back resolves to a real file there. backUp chains
 * privacyPage, an optional password entry, the export click, pick and waitFor, then returns the
 * written bytes. The tests decode those bytes with Backup.readArchive or restore them through the
 * import dialog, and run AutoBackupJob directly against a picked folder.
 */
package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.Backup;
import app.theme.BackupCrypto;
import app.theme.BackupScheduler;
import com.briravo.bramskeyboard.core.AutoBackupJob;
import android.app.job.JobScheduler;
import app.ui.ActionHandlers;
import app.ui.SettingCategory;

import com.briravo.bramskeyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Privacy page's backup section: back up to a picked document, restore it, and the automatic backup. */
@RunWith(RobolectricTestRunner.class)
public class BackupSectionTest {
    /**
     * Authority under which setUp registers Documents; every document and tree URI the tests pick
     * is built with it, so the app's resolver calls land in that provider.
     */
    static final String AUTHORITY = "test.documents";
    /**
     * Static because Robolectric creates the provider itself; setUp replaces it with a new temp
     * folder for each test, and every document id is a path relative to it.
     */
    static File root;

    /** A document provider over a folder, as the system's storage provider serves a picked tree. */
    public static class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Lists the folder named by the document id as rows of two values: the child's id (folder
         * name, a slash, file name, such as backups/Brams-backup.brams) and its name. They are
         * placed by position in the requested columns; an id that is not a folder gives null.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            File dir = new File(root, DocumentsContract.getDocumentId(uri));
            if (!dir.isDirectory()) return null;
            MatrixCursor rows = new MatrixCursor(projection);
            for (File f : dir.listFiles()) rows.addRow(new Object[] {dir.getName() + "/" + f.getName(), f.getName()});
            return rows;
        }
        /**
         * Answers the create-document call whatever its method. The new id is the parent's id, a
         * slash and the _display_name extra, and the reply is a tree-based URI to it; no file is
         * made here, since openFile creates it when opened for writing.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Uri parent = extras.getParcelable(DocumentsContract.EXTRA_URI);
            String id = DocumentsContract.getDocumentId(parent) + "/" + extras.getString("_display_name");
            Bundle out = new Bundle();
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent, id));
            return out;
        }
        /**
         * Maps the id onto root, so backups/plain.brams opens root/backups/plain.brams; parseMode
         * turns w into write, create and truncate flags, and a missing file opened for reading
         * throws FileNotFoundException.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(root, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Onboarding done at version 2 makes SettingsActivity open on its home rather than the
        // setup wizard.
        KeyboardHelpers.prefs(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        // Each test gets an empty backups folder, so files from an earlier test never answer a
        // later one's reads.
        root = Files.createTempDirectory("docs").toFile();
        new File(root, "backups").mkdirs();
        Robolectric.setupContentProvider(Documents.class, AUTHORITY);
    }

    /**
     * Starts a new SettingsActivity and clicks the Privacy category's title; the root is read
     * again after the idle because the click replaces the shown screen.
     */
    private LayoutNode privacyPage() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        LayoutNode.rootOf(activity).click(activity.getString(ActionHandlers.categoryInfos.get(SettingCategory.PRIVACY).titleRes));
        shadowOf(getMainLooper()).idle();
        return LayoutNode.rootOf(activity);
    }

    /** Runs the main looper and the background work until [done] holds, as the device's clock goes on. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each of up to 400 rounds advances the looper clock 100 ms and sleeps 5 ms of real time
        // so background threads can finish, allowing about 40 s of device time before the final
        // assertion fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    private void pick(Uri uri) {
        // Consumes the pending startActivityForResult request, so it must follow the click that
        // opened the picker and answers only that one; the reply carries uri as the picked
        // document.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(getMainLooper()).idle();
    }

    private byte[] backUp(String password, String name) throws Exception {
        LayoutNode page = privacyPage();
        if (password != null) {
            // A non-null password goes into the first text field on the page before exporting;
            // with null the archive is expected to be plain.
            page.flatten().stream().filter(n -> n.getKind().equals("OutlinedTextField")).findFirst().get().getOnValueChange().invoke(password);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(LayoutNode.rootOf(activity).click(activity.getString(R.string.backup_export_file)));
        shadowOf(getMainLooper()).idle();
        pick(DocumentsContract.buildDocumentUri(AUTHORITY, "backups/" + name));
        File file = new File(root, "backups/" + name);
        // The export finishes off the main thread, so the file is read only after the done message
        // shows.
        waitFor(() -> LayoutNode.rootOf(activity).find(activity.getString(R.string.backup_export_done)) != null);
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void backsUpToAPickedDocumentAndRestoresIt() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        File words = new File(app.getFilesDir(), "user_words.tsv");
        Files.write(words.toPath(), "\tbrams\t3\n".getBytes());
        Files.write(new File(app.getFilesDir(), "stats.tsv").toPath(), "2026-12-18\t1\t40\n".getBytes());
        app.getSharedPreferences("brams_recent_emoji", 0).edit().putBoolean("seen", true).commit();

        // The plain archive opens with a null password and must hold the manifest, each preference
        // file and both files written above.
        java.util.Map<String, byte[]> plain = Backup.readArchive(backUp(null, "plain.brams"), null);
        assertTrue(plain.keySet().containsAll(java.util.Arrays.asList("manifest.json", "prefs/brams_prefs.json",
                "prefs/copper_wear.json", "prefs/blood_wear.json", "prefs/garden_wear.json", "prefs/recent_emoji.json",
                "prefs/quick_notes.json", "files/user_words.tsv", "files/stats.tsv")));
        byte[] locked = backUp("secret", "locked.brams");
        assertTrue(BackupCrypto.isEncrypted(locked));

        // A wrong password is refused with its message; the right one restores what the archive holds.
        words.delete();
        LayoutNode.rootOf(activity).click(activity.getString(R.string.backup_import_title));
        shadowOf(getMainLooper()).idle();
        pick(DocumentsContract.buildDocumentUri(AUTHORITY, "backups/locked.brams"));
        for (String password : new String[] {"wrong", "secret"}) {
            waitFor(() -> LayoutNode.rootOf(activity).find(activity.getString(R.string.backup_import_restore)) != null);
            // The last matching field is taken because the backup password field higher on the
            // page is also an OutlinedTextField.
            LayoutNode field = LayoutNode.rootOf(activity).flatten().stream()
                    .filter(n -> n.getKind().equals("OutlinedTextField")).reduce((a, b) -> b).get();
            field.getOnValueChange().invoke(password);
            shadowOf(getMainLooper()).idle();
            LayoutNode.rootOf(activity).click(activity.getString(R.string.backup_import_restore));
            if (password.equals("wrong")) {
                waitFor(() -> LayoutNode.rootOf(activity).find(activity.getString(R.string.backup_restore_wrong_password)) != null);
            }
        }
        // After the right password a warning asks for restore a second time; the file check below
        // follows that confirming click.
        waitFor(() -> LayoutNode.rootOf(activity).find(activity.getString(R.string.backup_import_warning)) != null);
        LayoutNode.rootOf(activity).click(activity.getString(R.string.backup_import_restore));
        shadowOf(getMainLooper()).idle();
        assertEquals("\tbrams\t3\n", new String(Files.readAllBytes(words.toPath())));
    }

    @Test
    public void aPickedFolderGetsTheNightlyBackup() throws Exception {
        privacyPage();
        assertTrue(LayoutNode.rootOf(activity).click(activity.getString(R.string.backup_change_folder)));
        shadowOf(getMainLooper()).idle();
        pick(DocumentsContract.buildTreeDocumentUri(AUTHORITY, "backups"));
        JobScheduler jobs = activity.getSystemService(JobScheduler.class);
        // The job id the app schedules under once a folder is picked; a null here means nothing
        // was scheduled.
        assertNotNull(jobs.getPendingJob(4127));

        // The host runs the job: the archive is written into the folder; with the folder gone, an error is kept.
        android.content.SharedPreferences state = BackupScheduler.prefs(activity);
        // The job is started directly with null parameters; its work ends later, so the wait
        // checks both auto_last and a non-empty archive.
        Robolectric.buildService(AutoBackupJob.class).create().get().onStartJob(null);
        File archive = new File(root, "backups/Brams-backup.brams");
        waitFor(() -> state.getLong("auto_last", 0) > 0 && archive.length() > 0);
        assertNotNull(Backup.readArchive(Files.readAllBytes(archive.toPath()), null).get("manifest.json"));
        // The archive is deleted first because File.delete removes only an empty folder; with the
        // folder gone the next run must set auto_error.
        archive.delete();
        new File(root, "backups").delete();
        Robolectric.buildService(AutoBackupJob.class).create().get().onStartJob(null);
        waitFor(() -> state.getBoolean("auto_error", false));
    }
}
