/*
 * R8-merged Runnable class: kind selects the body, first and second are the captured values.
 * Kind 2: TextureCache.prefetch's background load of one texture (first, a TextureType): it builds
 * the bitmap and the grain tile, takes the texture out of pending and then calls onReady (second).
 * Kind 14: the preview loader that CallbackDispatcher posts to a view: while the image state
 * (second) is still empty, it runs the loader (first).
 * Kind 15 (DispatchAction's "BramsTrDownload" thread) is written once TranslationDownloader is in
 * the build.
 */
package app.dictionary;

import androidx.compose.runtime.State;

import app.theme.TextureCache;
import app.theme.TextureType;

public final class AutoBackupRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AutoBackupRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                TextureType texture = (TextureType) first;
                try {
                    // getGrain builds the full bitmap first, so both are cached when it returns.
                    TextureCache.INSTANCE.getGrain(texture);
                } finally {
                    // prefetch marks the texture under the instance's lock; it is cleared the
                    // same way, so a later prefetch may queue it again.
                    synchronized (TextureCache.INSTANCE) {
                        TextureCache.pending.remove(texture);
                    }
                }
                ((kotlin.jvm.functions.Function0) second).invoke();
                return;
            }
            case 14:
                // The image may have been set between the post and this run.
                if (((State) second).getValue() == null) {
                    ((kotlin.jvm.functions.Function0) first).invoke();
                }
                return;
            case 15: {
                // The translation download that DispatchAction 17 started (thread "BramsTrDownload"):
                // first is the TranslationDownloader, second its job. The outcome goes to the
                // downloader's listener as the language's state, as DictionaryTask's does for a
                // dictionary: ready, not downloaded after a cancel, or the error's code.
                app.ui.TranslationDownloader downloader = (app.ui.TranslationDownloader) first;
                app.ui.ConnectionHolder job = (app.ui.ConnectionHolder) second;
                Object state;
                try {
                    downloader.downloadPack(job);
                    state = app.ui.StickerDefaults.INSTANCE;
                } catch (Throwable e) {
                    state = job.connected ? app.ui.StyleVariant.LARGE : e instanceof app.ui.CodedException2
                            ? new app.ui.TypedLabel(((app.ui.CodedException2) e).code, ((app.ui.CodedException2) e).subCode, 4, null)
                            : new app.ui.TypedLabel(e instanceof java.io.IOException ? 1 : 0, 0, 2, String.valueOf(e));
                }
                synchronized (app.ui.TranslationDownloader.lock) {
                    if (app.ui.TranslationDownloader.currentTask == job) {
                        app.ui.TranslationDownloader.currentTask = null;
                    }
                }
                downloader.mainHandler.post(new app.keyboard2.ImeTask(downloader, job.url, state, 3));
                return;
            }
            default:
                throw new IllegalArgumentException("AutoBackupRunnable kind " + kind);
        }
    }
}
