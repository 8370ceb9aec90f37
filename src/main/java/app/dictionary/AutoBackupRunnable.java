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
            default:
                throw new IllegalArgumentException("AutoBackupRunnable kind " + kind);
        }
    }
}
