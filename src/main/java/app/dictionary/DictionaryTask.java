/*
 * Runs one of four background jobs chosen by mode. Mode 0 starts a one-thread pool and queues a
 * mode 1 task on it, which installs the dictionary with the default handler. Mode 2 is the
 * download worker: it drains DictionaryManager's locale queue, downloads each locale, maps the
 * outcome to a DownloadEvent, logs it, cleans up files when it does not succeed, and notifies
 * listeners. Any other mode refreshes every placed widget of the types listed in WidgetUpdater.
 * The worker reads and writes queue, activeLocale, cancelRequested and downloadThread only under
 * DictionaryManager.lock.
 */
package app.dictionary;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.base.ComparisonBase;
import app.core.LayoutUtils;
import app.lang.ResultFailure;
import app.lang.ValuePair;
import app.listener.DictionaryListener;
import app.strings.StringOps;
import app.theme.CountedItem;
import app.theme.DictionaryPack;
import app.theme.DownloadEvent;
import app.theme.EmptyMarker;
import app.theme.UnavailableDictionaryState;
import app.ui.CodedException;
import app.ui.DictionaryManager;
import app.ui.KeyboardException;
import app.util.MapUtils;
import app.util.PendingQueue;
import app.widget.WidgetUpdater;
import heartbeat.MiscUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipException;

public final class DictionaryTask implements Runnable {
    public final int mode;
    public final Context context;

    public DictionaryTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                TimeUnit unit = TimeUnit.MILLISECONDS;
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                // The pool has core size 0, at most one thread and an unbounded queue, so its
                // tasks run one at a time and an idle thread is not kept. The pool is local and
                // receives only this task.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, unit, queue);
                Context ctx = this.context;
                executor.execute(new DictionaryTask(ctx, 1));
                return;
            case 1:
                DictionaryListener listener = new DictionaryListener();
                MiscUtils figuraBase = ErrorResult.defaultHandler;
                ErrorResult.installDictionary(this.context, listener, figuraBase, false);
                return;
            case 2: {
                Context context = this.context;
                Handler handler = DictionaryManager.mainHandler;
                // The only way out of this loop is the return below, so control never falls into
                // the default case.
                while (true) {
                    String locale;
                    synchronized (DictionaryManager.lock) {
                        kotlin.collections.ArrayDeque queue2 = DictionaryManager.queue;
                        Object item = queue2.isEmpty() ? null : queue2.removeFirst();
                        String loc = (String) item;
                        // Each dequeue resets the cancel flag, so a cancel aimed at the previous
                        // locale does not carry over.
                        DictionaryManager.activeLocale = loc;
                        DictionaryManager.cancelRequested = false;
                        // An empty queue also clears downloadThread inside the same lock as the
                        // empty check.
                        if (loc == null) {
                            DictionaryManager.downloadThread = null;
                        }
                        locale = (String) item;
                    }
                    if (locale == null)
                        return;
                    // true only when the locale has packs and every pack file is already on disk
                    boolean remoteExists;
                    // The voz-small locale is always treated as not fully present, so when it does
                    // not succeed the whole locale is deleted.
                    if (locale.equals("voz-small")) {
                        remoteExists = false;
                    } else {
                        List sizes = DictionaryManager.filterPacks(context, locale);
                        if (sizes.isEmpty()) {
                            remoteExists = false;
                        } else {
                            remoteExists = true;
                            Iterator iter = sizes.iterator();
                            while (iter.hasNext()) {
                                Object cur = iter.next();
                                DictionaryPack size1 = (DictionaryPack) cur;
                                File cacheDir = context.getNoBackupFilesDir();
                                String entryName = size1.getFileName();
                                File outFile = new File(cacheDir, entryName);
                                // A missing or zero-length file marks the locale incomplete. For
                                // example, three packs with one empty file give false.
                                if (!outFile.isFile() || outFile.length() <= 0) {
                                    remoteExists = false;
                                    break;
                                }
                            }
                        }
                    }
                    DownloadEvent data;
                    try {
                        DictionaryManager.downloadPack(context, locale);
                        // Success maps to UnavailableDictionaryState, which the log below prints
                        // as pronto.
                        data = UnavailableDictionaryState.INSTANCE;
                    } catch (KeyboardException e) {
                        data = EmptyMarker.INSTANCE;
                    } catch (CodedException e) {
                        int reason = e.code;
                        int code = e.subcode;
                        data = new CountedItem(reason, code, 4, null);
                    } catch (ZipException e) {
                        // ZipException extends IOException and is caught ahead of it, so archive
                        // errors get their own fixed CountedItem instead of the generic I/O one.
                        data = new CountedItem(7, 0, 6, null);
                    } catch (IOException e) {
                        DownloadEvent event;
                        // An I/O failure that follows a cancel request is reported as cancelled,
                        // not as an error.
                        if (DictionaryManager.cancelRequested) {
                            event = EmptyMarker.INSTANCE;
                        } else {
                            Throwable cause = e.getCause();
                            String label;
                            if (cause != null) {
                                // A throwable that names itself as its cause is treated as having
                                // none, so the label never repeats one exception.
                                if (cause == e) {
                                    cause = null;
                                }
                                if (cause != null) {
                                    String desc = MapUtils.describe(e);
                                    String causeDesc = MapUtils.describe(cause);
                                    // The label joins both descriptions with an arrow, with the
                                    // outer exception first.
                                    label = LayoutUtils.join(desc, " ← ", causeDesc);
                                } else {
                                    label = MapUtils.describe(e);
                                }
                            } else {
                                label = MapUtils.describe(e);
                            }
                            // I/O failures use reason 1 and other exceptions use reason 0 below,
                            // both with 2 as the third argument.
                            event = new CountedItem(1, 0, 2, label);
                        }
                        data = event;
                    } catch (Exception e) {
                        Throwable cause = e.getCause();
                        String label;
                        if (cause != null) {
                            if (cause == e)
                                cause = null;
                            if (cause != null) {
                                String desc = MapUtils.describe(e);
                                String causeDesc = MapUtils.describe(cause);
                                label = LayoutUtils.join(desc, " ← ", causeDesc);
                            } else {
                                label = MapUtils.describe(e);
                            }
                        } else {
                            label = MapUtils.describe(e);
                        }
                        data = new CountedItem(0, 0, 2, label);
                    }
                    String error;
                    if (data.equals(UnavailableDictionaryState.INSTANCE)) {
                        error = "pronto";
                    } else if (data instanceof CountedItem) {
                        int item = ((CountedItem) data).count;
                        int code = ((CountedItem) data).index;
                        String label = ((CountedItem) data).label;
                        // A null label adds nothing, while a label x adds the suffix " erro x".
                        String str = " erro " + label;
                        label = label != null ? str : "";
                        error = LayoutUtils.format("falha motivo ", item, " código ", code, label);
                    } else
                        error = "cancelado"; // EmptyMarker
                    Log.i("ExemploDictServidor", locale + ": " + error);
                    // On any outcome except success, a locale whose packs were all on disk before
                    // keeps them and loses only leftover .part files. Any other locale is deleted
                    // entirely.
                    if (!data.equals(UnavailableDictionaryState.INSTANCE)) {
                        if (remoteExists) {
                            File dicDir = context.getNoBackupFilesDir();
                            String subPath = "dicionario/" + locale;
                            File dicLocale = new File(dicDir, subPath);
                            File[] localResults = dicLocale.listFiles();
                            // listFiles returns null for a missing or unreadable directory, and
                            // the empty array turns that case into a no-op.
                            if (localResults == null)
                                localResults = new File[0];
                            ArrayList partList = new ArrayList();
                            for (File entry : localResults) {
                                String entryName = entry.getName();
                                if (StringOps.endsWith(entryName, ".part")) {
                                    partList.add(entry);
                                }
                            }
                            Iterator freshIter = partList.iterator();
                            while (freshIter.hasNext()) {
                                Object fresh = freshIter.next();
                                File fresh1 = (File) fresh;
                                fresh1.delete();
                            }
                        } else {
                            DictionaryManager.deleteLocale(context, locale);
                        }
                    }
                    synchronized (DictionaryManager.lock) {
                        // activeLocale is cleared before listeners hear the outcome.
                        DictionaryManager.activeLocale = null;
                    }
                    DictionaryManager.notifyState(locale, data);
                }
            }
            // For each listed component type that has at least one placed widget, the paired
            // resource id and the widget ids are passed to updateWidgets.
            default: {
                Context context = this.context;
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                // getInstance returns null on devices without app widget support, and then nothing
                // is updated.
                if (appWidgetManager == null)
                    return;
                Iterator iterator = WidgetUpdater.widgetTypes.iterator();
                while (iterator.hasNext()) {
                    ValuePair widgetType = (ValuePair) iterator.next();
                    Class component = (Class) widgetType.first;
                    int res = ((Number) widgetType.second).intValue();
                    Object widgetsType;
                    try {
                        ComponentName name = new ComponentName(context, component);
                        widgetsType = appWidgetManager.getAppWidgetIds(name);
                    } catch (Throwable th) {
                        // Any failure while looking up ids becomes a ResultFailure and then null,
                        // so that type is skipped.
                        widgetsType = ComparisonBase.createFailure(th);
                    }
                    if (widgetsType instanceof ResultFailure)
                        widgetsType = null;
                    int[] widgets = (int[]) widgetsType;
                    if (widgets == null)
                        continue;
                    if (widgets.length == 0)
                        continue;
                    List countType = WidgetUpdater.widgetTypes;
                    WidgetUpdater.updateWidgets(context, appWidgetManager, res, widgets);
                }
                return;
            }
        }
    }
}
