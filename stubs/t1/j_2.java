/*
 * R8 name of EmojiCompatInitializer's background loader callback: hands the result on to the
 * wrapped callback (an EmojiCompat.MetadataRepoLoaderCallback) and shuts the executor down.
 */
package t1;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public class j_2 extends EmojiCompat.MetadataRepoLoaderCallback {
    private final Object callback;
    private final ThreadPoolExecutor executor;

    public j_2(Object callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            // Drops the result when callback is another type; the library's callback is typed, so
            // it always forwards.
            if (callback instanceof EmojiCompat.MetadataRepoLoaderCallback) {
                ((EmojiCompat.MetadataRepoLoaderCallback) callback).onLoaded(metadataRepo);
            }
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            if (callback instanceof EmojiCompat.MetadataRepoLoaderCallback) {
                ((EmojiCompat.MetadataRepoLoaderCallback) callback).onFailed(throwable);
            }
        } finally {
            executor.shutdown();
        }
    }
}
