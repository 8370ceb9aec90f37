/*
 * Downloads, checks and removes dictionary packs listed in the manifest, keeping all state in
 * static fields shared across threads. enqueueDownloads queues locale names under lock and starts
 * a thread running a DictionaryTask when none is recorded. downloadPack streams each gzip pack
 * over HTTPS into a .part file, checks its length and SHA-256, then renames it into place.
 * cancelDownloads acts from any thread through the volatile cancel flag and by disconnecting the
 * open connection. Every state change goes through notifyState, which posts to the main thread.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.dictionary.DictionaryTask;
import app.keyboard2.ImeTask;
import app.theme.PopupSlot;
import app.theme.DictionaryPack;
import app.theme.DictionaryRegistry;
import app.theme.DownloadEvent;
import app.theme.EmptyMarker;
import app.theme.InstalledDictionaryState;
import app.theme.TimeRange;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import kotlin.ResultKt;
import kotlin.collections.ArrayDeque;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class DictionaryManager {

    /**
     * Events are posted here so listeners run on the main looper's thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by enqueueDownloads and setActiveLocale. Until one of them runs, notifyState drops every
     * event.
     */
    public static Context appContext;
    /**
     * Guards queue, initialized and downloadThread. The volatile fields below are read without it.
     */
    public static final Object lock = new Object();
    /**
     * Pending locale names in arrival order. enqueueDownloads never adds a name that is already
     * queued or equals activeLocale.
     */
    public static final ArrayDeque queue = new ArrayDeque();
    public static Thread downloadThread;
    /**
     * Cleanup leaves this locale's folder alone, and setActiveLocale compares against it to decide
     * whether to cancel.
     */
    public static volatile String activeLocale;
    /**
     * Published for each pack so cancelDownloads on another thread can disconnect it and unblock a
     * pending read. Cleared in downloadPack's finally block.
     */
    public static volatile HttpsURLConnection activeConnection;
    /**
     * Checked before each pack and before each buffer read. Once it is set, downloadPack stops
     * with KeyboardException.
     */
    public static volatile boolean cancelRequested;
    /**
     * Makes removeIncompleteFiles do its work at most once per process, even though every
     * enqueueDownloads calls it.
     */
    public static boolean initialized;

    public static void removeIncompleteFiles(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (lock) {
            if (initialized) {
                return;
            }
            initialized = true;
            // A missing folder makes listFiles return null, which is treated as an empty listing.
            File[] listFiles = new File(applicationContext.getNoBackupFilesDir(), "dicionario").listFiles();
            if (listFiles == null) {
                listFiles = new File[0];
            }
            List<File> directories = new ArrayList<>();
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    directories.add(file);
                }
            }
            for (File directory : directories) {
                String name = directory.getName();
                // Locales that are active or still queued are skipped, since their files may still
                // be written.
                if (Intrinsics.areEqual(name, activeLocale) || queue.contains(name)) {
                    continue;
                }
                File[] children = directory.listFiles();
                if (children == null) {
                    children = new File[0];
                }
                List<File> partFiles = new ArrayList<>();
                for (File child : children) {
                    String childName = child.getName();
                    // Leftover .part files are removed first, whatever then happens to the folder.
                    if (t3.r_2.s(childName, ".part")) {
                        partFiles.add(child);
                    }
                }
                for (File partFile : partFiles) {
                    partFile.delete();
                }
                ArrayList packs = filterPacks(applicationContext, name);
                // the directory is kept only when every pack file is present and non-empty
                incomplete: {
                    // A locale with no packs in the manifest skips this block and is deleted. With
                    // packs, one missing or empty file breaks out to the deletion, while a
                    // complete set reaches continue and is kept. Example: two packs, one of 0
                    // bytes, gets the folder deleted.
                    if (!packs.isEmpty()) {
                        if (packs.isEmpty()) {
                            continue;
                        }
                        for (Object item : packs) {
                            DictionaryPack pack = (DictionaryPack) item;
                            // fileName() is resolved against the no-backup root, not against
                            // directory.
                            File packFile = new File(applicationContext.getNoBackupFilesDir(), pack.fileName());
                            if (!packFile.isFile() || packFile.length() <= 0L) {
                                break incomplete;
                            }
                        }
                        continue;
                    }
                }
                FilesKt.deleteRecursively(directory);
                Log.i("TecladoDictServidor", name + ": incompleto, apagado na abertura");
            }
        }
    }

    public static void enqueueDownloads(Context context, List<String> locales) {
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        // On the first call, cleanup runs before any name from locales is queued, so only names
        // already pending are protected.
        removeIncompleteFiles(applicationContext);
        synchronized (lock) {
            for (String str : locales) {
                // Duplicates, the active locale and locales without manifest packs are skipped
                // silently. Each accepted name is announced with InstalledDictionaryState.
                if (!Intrinsics.areEqual(str, activeLocale) && !queue.contains(str)) {
                    if (filterPacks(applicationContext, str).isEmpty()) {
                        continue;
                    }
                    queue.addLast(str);
                    notifyState(str, InstalledDictionaryState.INSTANCE);
                }
            }
            // A thread starts only when none is recorded, so repeated calls add to the same queue
            // instead of starting more threads.
            if (downloadThread == null && !queue.isEmpty()) {
                Thread thread = new Thread(new DictionaryTask(applicationContext, 2), "TecladoDictDownload");
                thread.start();
                downloadThread = thread;
            }
        }
    }

    /**
     * Despite the name, this removes the locale's files and posts EmptyMarker. If str is the
     * active locale, cancelDownloads first empties the whole queue, not just str.
     */
    public static void setActiveLocale(Context context, String str) {
        appContext = context.getApplicationContext();
        if (Intrinsics.areEqual(activeLocale, str)) {
            cancelDownloads();
        } else {
            synchronized (lock) {
                queue.remove(str);
            }
        }
        Context applicationContext = context.getApplicationContext();
        deleteLocale(applicationContext, str);
        notifyState(str, EmptyMarker.INSTANCE);
    }

    public static void cancelDownloads() {
        Iterable pending;
        // The queue is emptied under the lock. The removed names are notified only after the lock
        // is released.
        synchronized (lock) {
            pending = Y2.m_2.R0(queue);
            queue.clear();
        }
        for (String locale : (Iterable<String>) pending) {
            notifyState(locale, EmptyMarker.INSTANCE);
        }
        // Set after the queue is emptied, so a running downloadPack aborts at its next
        // cancelRequested check.
        cancelRequested = true;
        try {
            HttpURLConnection connection = activeConnection;
            if (connection != null) {
                // Disconnecting interrupts a read blocked on the network. Any exception from it is
                // captured and discarded.
                connection.disconnect();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Returns a new list. The name "voz-small" selects packs of kind "voz" with variant "small".
     * Any other name selects packs of kind "dicionario" with exactly that locale. A missing
     * manifest gives an empty list.
     */
    public static ArrayList filterPacks(Context context, String locale) {
        boolean equals = locale.equals("voz-small");
        Iterable emptyList = Y2.u_2.h;
        Iterable iterable = null;
        if (equals) {
            PopupSlot manifest = DictionaryRegistry.getState(context);
            if (manifest != null) {
                iterable = manifest.packs;
            }
            Iterable source = iterable != null ? iterable : emptyList;
            ArrayList list = new ArrayList<>();
            for (Object item : source) {
                DictionaryPack pack = (DictionaryPack) item;
                if (pack.kind.equals("voz") && pack.variant.equals("small")) {
                    list.add(item);
                }
            }
            return list;
        }
        PopupSlot manifest = DictionaryRegistry.getState(context);
        if (manifest != null) {
            iterable = manifest.packs;
        }
        Iterable source = iterable != null ? iterable : emptyList;
        ArrayList list = new ArrayList<>();
        for (Object item : source) {
            DictionaryPack pack = (DictionaryPack) item;
            if (pack.kind.equals("dicionario") && pack.locale.equals(locale)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Error codes: 0 means no packs, a non-HTTPS connection or a failed rename. 2 means too little
     * space, 6 a non-200 response (the status is passed too), and 7 a size or hash mismatch.
     */
    public static void downloadPack(Context context, String str) throws KeyboardException, CodedException, IOException, NoSuchAlgorithmException {
        ArrayList filterPacks = filterPacks(context, str);
        if (filterPacks.isEmpty()) {
            throw new CodedException(0, 0);
        }
        File noBackupFilesDir = context.getNoBackupFilesDir();
        long usableSpace = noBackupFilesDir.getUsableSpace();
        // Example: packs of 30,000,000 and 10,000,000 bytes need 56,000,000 usable bytes.
        long totalSize = 0L;
        for (Object item : filterPacks) {
            totalSize += ((DictionaryPack) item).sizeBytes;
        }
        // keep about 16 MB free beyond the unpacked files
        if (usableSpace < totalSize + 16000000L) {
            throw new CodedException(2, 0);
        }
        long totalDownload = 0L;
        for (Object item : filterPacks) {
            totalDownload += ((DictionaryPack) item).unpackedBytes;
        }
        // Clamped to 1 so the percentage division never divides by zero when the unpacked sizes
        // sum to 0.
        if (totalDownload < 1L) {
            totalDownload = 1L;
        }
        l3.s_2 received = new l3.s_2();
        byte[] bytes = new byte[65536];
        // Shared across all packs, so progress is one running percentage for the whole locale.
        int lastPercent = -1;
        for (Object item : filterPacks) {
            DictionaryPack dictionaryPack = (DictionaryPack) item;
            if (cancelRequested) {
                throw new KeyboardException();
            }
            File target = new File(noBackupFilesDir, dictionaryPack.fileName());
            // Data goes to a .part sibling first. target is replaced only by the rename, after the
            // length and hash checks.
            File partFile = new File(A.y_2.m(target.getPath(), ".part"));
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            URLConnection urlConn = new URL((System.getProperty("brams.url.downloads", "https://downloads.example") + "/v2/").concat(dictionaryPack.path)).openConnection();
            HttpsURLConnection httpsURLConnection;
            if (urlConn instanceof HttpsURLConnection) {
                httpsURLConnection = (HttpsURLConnection) urlConn;
            } else {
                httpsURLConnection = null;
            }
            if (httpsURLConnection == null) {
                throw new CodedException(0, 0);
            }
            activeConnection = httpsURLConnection;
            try {
                // Redirects are not followed, and identity encoding keeps the body exactly the
                // gzip stream decoded below. Timeouts are 15 s to connect and 30 s per read.
                httpsURLConnection.setInstanceFollowRedirects(false);
                httpsURLConnection.setUseCaches(false);
                httpsURLConnection.setConnectTimeout(15000);
                httpsURLConnection.setReadTimeout(30000);
                httpsURLConnection.setRequestProperty("User-Agent", "Teclado");
                httpsURLConnection.setRequestProperty("Accept-Encoding", "identity");
                httpsURLConnection.setRequestProperty("Connection", "close");
                int responseCode = httpsURLConnection.getResponseCode();
                if (responseCode != 200) {
                    throw new CodedException(6, responseCode);
                }
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                InputStream inputStream = httpsURLConnection.getInputStream();
                // received is the LongRef handed to this wrapper, which sits below the gzip
                // decoder. The loop reads its element as the progress count.
                CountingInputStream countingInputStream = new CountingInputStream(received, inputStream, 0);
                GZIPInputStream gZIPInputStream = new GZIPInputStream(countingInputStream, 65536);
                long readTotal;
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                    try {
                        readTotal = 0L;
                        while (true) {
                            // Checked once per 64 KiB chunk, so a cancel takes effect within one
                            // read.
                            if (cancelRequested) {
                                throw new KeyboardException();
                            }
                            int read = gZIPInputStream.read(bytes);
                            if (read < 0) {
                                break;
                            }
                            fileOutputStream.write(bytes, 0, read);
                            messageDigest.update(bytes, 0, read);
                            readTotal += read;
                            // Aborts as soon as the decoded output exceeds the manifest size,
                            // without reading the rest.
                            if (readTotal > dictionaryPack.sizeBytes) {
                                throw new CodedException(7, 0);
                            }
                            long bytesRead = received.h;
                            // Example: 150 counted bytes of 1000 gives 15. An event is posted only
                            // when this integer changes, and the posted count is capped at the
                            // total.
                            int percent = (int) ((bytesRead * 100) / totalDownload);
                            if (percent != lastPercent) {
                                long bounded = bytesRead > totalDownload ? totalDownload : bytesRead;
                                notifyState(str, new TimeRange(bounded, totalDownload));
                                lastPercent = percent;
                            }
                        }
                    } catch (Throwable th) {
                        // On failure the stream is closed with the pending exception attached,
                        // then rethrown. On success the streams are closed normally before the
                        // digest is taken.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(gZIPInputStream, th);
                    throw th;
                }
                gZIPInputStream.close();
                byte[] digest = messageDigest.digest();
                String hash = Y2.l_2.L0(digest, new DispatchLambda2(3));
                // Both the exact decoded length and the formatted digest must match the manifest
                // entry.
                if (readTotal != dictionaryPack.sizeBytes || !Intrinsics.areEqual(hash, dictionaryPack.sha256)) {
                    throw new CodedException(7, 0);
                }
                // The old .sha sidecar is removed before the rename, so the old hash does not stay
                // beside a replaced file. A failed write of the new sidecar is ignored.
                new File(target.getPath() + ".sha").delete();
                if (!partFile.renameTo(target)) {
                    throw new CodedException(0, 0);
                }
                try {
                    i3.k_2.p(new File(target.getPath() + ".sha"), hash);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            } finally {
                try {
                    httpsURLConnection.disconnect();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                activeConnection = null;
                // Runs on every exit path. After a successful rename the .part file is already
                // gone; otherwise this removes the partial data.
                partFile.delete();
            }
        }
    }

    /**
     * Events are lost while appContext is null.
     */
    public static void notifyState(String str, DownloadEvent downloadEvent) {
        Context context = appContext;
        if (context == null) {
            return;
        }
        mainHandler.post(new ImeTask(context, str, downloadEvent, 2));
    }

    public static void deleteLocale(Context context, String str) {
        // voz-small pack files are deleted one by one using their manifest names. Other locales
        // lose their whole dicionario subfolder.
        if (str.equals("voz-small")) {
            for (Object item : filterPacks(context, str)) {
                new File(context.getNoBackupFilesDir(), ((DictionaryPack) item).fileName()).delete();
            }
            return;
        }
        FilesKt.deleteRecursively(new File(context.getNoBackupFilesDir(), "dicionario/".concat(str)));
    }

    /**
     * Streams the file in 64 KiB chunks and formats the digest with L0 and DispatchLambda2(2).
     * downloadPack formats its digest with DispatchLambda2(3).
     */
    public static String sha256Of(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = new byte[65536];
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            while (true) {
                int read = fileInputStream.read(bytes);
                if (read < 0) {
                    break;
                }
                messageDigest.update(bytes, 0, read);
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(fileInputStream, th);
            throw th;
        }
        fileInputStream.close();
        byte[] digest = messageDigest.digest();
        return Y2.l_2.L0(digest, new DispatchLambda2(2));
    }

    /**
     * Returns the file only when its length equals the manifest size exactly. A missing file
     * reports length 0, so it gives null unless that size is 0.
     */
    public static File findVozSmallFile(Context context) {
        DictionaryPack pack = (DictionaryPack) Y2.m_2.q0(filterPacks(context, "voz-small"));
        if (pack != null) {
            File noBackupFile = new File(context.getNoBackupFilesDir(), pack.fileName());
            if (noBackupFile.length() == pack.sizeBytes) {
                return noBackupFile;
            }
        }
        return null;
    }
}
