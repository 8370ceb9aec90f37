/*
 * Shares a bitmap LruCache limited to 64 entries and one worker backed by a single-thread
 * executor.
 */
package app.ui;

import android.util.LruCache;
import app.theme.NamedThreadFactory;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageCacheHolder {
    public static final LruCache bitmapCache = new LruCache(64);
    public static final u3.a0_2 workerDispatcher;

    static {
        // With one thread, tasks given to this executor run one at a time, in submission order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "worker");
        workerDispatcher = new u3.a0_2(newSingleThreadExecutor);
    }
}
