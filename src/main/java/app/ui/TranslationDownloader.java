/*
 * Downloads and installs the dictionary files of one language pack. downloadPack resolves the pack
 * list for task.url, checks free space and removes an existing model file. For each DictionaryPack
 * it streams a gzip body over HTTPS into a ".part" file while hashing it with SHA-256, posting
 * progress to the main thread through mainHandler. Each file's size and hash are checked before it
 * is renamed into place. currentTask is the handle shared with cancelCurrent, which may run on
 * another thread and stops a download by setting the task's connected flag and disconnecting its
 * live connection.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.LayoutUtils;
import app.dict.LanguagePacks;
import app.dict.TranslationFiles;
import app.keyboard.VoiceUiUtils;
import app.keyboard2.ImeTask;
import app.tasks.RunnableTask;
import app.theme.DictionaryPack;
import app.util.ArrayUtils;
import app.util.Closeables;
import app.util.ComparisonBase;
import app.util.FileUtils;
import app.util.ListUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TranslationDownloader {
    /**
     * Volatile so that a cancel on another thread sees the latest task. cancelCurrent copies it to
     * a local, so a concurrent reassignment cannot change it between the null check and its use.
     */
    public static volatile ConnectionHolder currentTask;
    /** The downloader made last (by the translation screen); null until one is made. */
    public static volatile TranslationDownloader current;
    public final Context appContext;
    public final SwitchComposeLambda listener;
    /**
     * Bound to the main looper, so posted progress runnables run on the UI thread, not the
     * download thread.
     */
    public final Handler mainHandler;

    public static final Lazy lazyInstance = VoiceUiUtils.lazyUnsafe(new ValueFactory(26));
    public static final Object lock = new Object();

    public TranslationDownloader(Activity activity, SwitchComposeLambda transform) {
        this.listener = transform;
        // Keeps the application context rather than the Activity, so later work does not hold the
        // Activity.
        this.appContext = activity.getApplicationContext();
        this.mainHandler = new Handler(Looper.getMainLooper());
        current = this;
        // The worker thread starts during construction, after all fields are set.
        new Thread(new RunnableTask(this, 7)).start();
    }

    /**
     * The flag alone takes effect only at the next check between reads. disconnect() also ends a
     * read blocked on the network, which makes downloadPack's error path delete the partial file.
     */
    public static void cancelCurrent() {
        ConnectionHolder task = currentTask;
        if (task != null) {
            // flag polled by the running download
            task.connected = true;
            try {
                HttpURLConnection connection = task.connection;
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Throwable th) {
                // A failure to disconnect is logged and does not undo the flag.
                ComparisonBase.logError(th);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final void downloadPack(ConnectionHolder task) {
        try {
            HttpsURLConnection httpsConnection;
            File file;
            GZIPInputStream gzipStream;
            MessageDigest messageDigest;
            int progressPercent;
            Context context = this.appContext;
            Intrinsics.checkNotNullExpressionValue(context, "app");
            Map packs = LanguagePacks.LOOKUP.packsByLanguage(context);
            List list = (List) packs.get(task.url);
            // A language with no pack list fails with code 0 before anything is written.
            if (list == null) {
                throw new CodedException2(0, 0);
            }
            List list2 = TranslationFiles.fileKinds;
            File fileSizeInfo = new File(this.appContext.getNoBackupFilesDir(), "traducao");
            fileSizeInfo.mkdirs();
            long usableSpace = fileSizeInfo.getUsableSpace();
            Iterator it = list.iterator();
            long sumByLong = 0L;
            while (it.hasNext()) {
                sumByLong += ((DictionaryPack) it.next()).installedSize;
            }
            // keep 16 MB free beyond the unpacked size
            if (usableSpace < sumByLong + 16000000) {
                throw new CodedException2(2, 0);
            }
            List list3 = TranslationFiles.fileKinds;
            Context context2 = this.appContext;
            Intrinsics.checkNotNullExpressionValue(context2, "app");
            // Deletes at most the first file listModelFiles returns for this language before the
            // new files are fetched.
            Iterator it2 = ListUtils.firstN(1, TranslationFiles.listModelFiles(context2, task.url)).iterator();
            while (it2.hasNext()) {
                FileUtils.deleteQuietly((File) it2.next());
            }
            Iterator it3 = list.iterator();
            long sumByLong2 = 0L;
            while (it3.hasNext()) {
                sumByLong2 += ((DictionaryPack) it3.next()).downloadSize;
            }
            // Total download in whole megabytes, rounded down and at least 1: 2.5 MB gives 2, and
            // 400 KB gives 0, raised to 1. It is the progress denominator.
            int i = (int) (sumByLong2 / 1000000);
            if (i < 1) {
                i = 1;
            }
            // The same holder is given to CountingInputStream for every file, so progress counts
            // compressed bytes across the whole pack list.
            l3.s_2 longHolder = new l3.s_2();
            byte[] buffer = new byte[65536];
            // Last megabyte value posted; starting at -1 makes the first read post.
            int i2 = -1;
            for (DictionaryPack dictionary : (List<DictionaryPack>) list) {
                // Checked between files, so a cancel before a file starts opens no connection.
                if (task.connected) {
                    throw new LoadFailedException();
                }
                file = new File(this.appContext.getNoBackupFilesDir(), dictionary.relativePath());
                // Data is written to the ".part" path and reaches the final path only by the
                // rename after verification.
                File file2 = new File(LayoutUtils.withSuffix(file.getPath(), ".part"));
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // Anything other than an HTTPS connection fails with code 0.
                URLConnection urlConnection = new URL((System.getProperty("brams.url.packs", "https://packs.example") + "/v2/").concat(dictionary.path)).openConnection();
                if (urlConnection instanceof HttpsURLConnection) {
                    httpsConnection = (HttpsURLConnection) urlConnection;
                } else {
                    httpsConnection = null;
                }
                if (httpsConnection != null) {
                    // Published so cancelCurrent can disconnect this connection.
                    task.connection = httpsConnection;
                    try {
                        // Redirects are not followed, so a 3xx answer is a non-200 code and fails
                        // with code 6 carrying that status.
                        httpsConnection.setInstanceFollowRedirects(false);
                        httpsConnection.setUseCaches(false);
                        httpsConnection.setConnectTimeout(15000);
                        httpsConnection.setReadTimeout(30000);
                        httpsConnection.setRequestProperty("User-Agent", "AppClient");
                        // Asks for the body unmodified, so the bytes counted and unpacked are
                        // those of the stored gzip file.
                        httpsConnection.setRequestProperty("Accept-Encoding", "identity");
                        httpsConnection.setRequestProperty("Connection", "close");
                        int respnoseCode = httpsConnection.getResponseCode();
                        if (respnoseCode == 200) {
                            messageDigest = MessageDigest.getInstance("SHA-256");
                            gzipStream = new GZIPInputStream(new CountingInputStream(longHolder, httpsConnection.getInputStream(), 1), 65536);
                            long installedLength;
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                                installedLength = 0;
                                try {
                                    while (true) {
                                        // Checked before every buffer read, so a cancel stops
                                        // within one read.
                                        if (task.connected) {
                                            throw new LoadFailedException();
                                        }
                                        int result = gzipStream.read(buffer);
                                        if (result >= 0) {
                                            fileOutputStream.write(buffer, 0, result);
                                            messageDigest.update(buffer, 0, result);
                                            installedLength += result;
                                            // Stops as soon as unpacked output exceeds the
                                            // expected size, without reading the rest of the
                                            // stream.
                                            if (installedLength > dictionary.installedSize) {
                                                throw new CodedException2(7, 0);
                                            }
                                            // progress in whole megabytes of compressed data read
                                            int sizeInMB = (int) (longHolder.h / 1000000);
                                            // Posts only when the megabyte count changes. The
                                            // shown value is clamped to the total: with i = 2 and
                                            // 3 MB read it posts (2, 2), while i2 keeps the
                                            // unclamped 3.
                                            if (sizeInMB != i2) {
                                                progressPercent = sizeInMB;
                                                this.mainHandler.post(new ImeTask(this, task.url, new IntPair(sizeInMB > i ? i : progressPercent, i), 3));
                                                i2 = progressPercent;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                } catch (Throwable th2) {
                                    // Closes the output file while keeping the original error as
                                    // the one thrown.
                                    Closeables.closeSuppressed(fileOutputStream, th2);
                                    throw th2;
                                }
                                fileOutputStream.close();
                            } catch (Throwable th4) {
                                Closeables.closeSuppressed(gzipStream, th4);
                                throw th4;
                            }
                            gzipStream.close();
                            byte[] digest = messageDigest.digest();
                            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                            String hex = ArrayUtils.toHex(digest, new SwitchFunction1(13));
                            // Both must match, so a truncated file fails the length test and a
                            // same-length corrupt file fails the hash test.
                            if (installedLength != dictionary.installedSize || !Intrinsics.areEqual(hex, dictionary.sha256)) {
                                throw new CodedException2(7, 0);
                            }
                            // A failed rename fails with code 0, and the error path removes the
                            // ".part" file.
                            if (!file2.renameTo(file)) {
                                throw new CodedException2(0, 0);
                            }
                        } else {
                            throw new CodedException2(6, respnoseCode);
                        }
                    } catch (Throwable th6) {
                        // Any failure for this file disconnects, clears task.connection and
                        // deletes the ".part" file before rethrowing. Files already renamed from
                        // earlier iterations stay in place.
                        try {
                            httpsConnection.disconnect();
                        } catch (Throwable th7) {
                            ComparisonBase.logError(th7);
                        }
                        task.connection = null;
                        file2.delete();
                        throw th6;
                    }
                    try {
                        httpsConnection.disconnect();
                    } catch (Throwable th) {
                        ComparisonBase.logError(th);
                    }
                    // Cleared so a later cancel does not disconnect a finished connection.
                    task.connection = null;
                    file2.delete();
                } else {
                    throw new CodedException2(0, 0);
                }
            }
            Context context3 = this.appContext;
            Intrinsics.checkNotNullExpressionValue(context3, "app");
            // After all files are written, the pack must still be reported as downloaded, or the
            // call fails with code 0.
            if (!LanguagePacks.LOOKUP.isDownloaded(context3, task.url)) {
                throw new CodedException2(0, 0);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged and this
        // method never returns normally.
        throw (T) thrown;
    }
}
