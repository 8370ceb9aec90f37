/* R8 name of FontRequestEmojiCompatConfig.FontRequestMetadataLoader: d = lock, f = executor, a(callback) = load. */
package t1;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

public class p_2 extends FontRequestEmojiCompatConfig.FontRequestMetadataLoader {
    public final Object d = lock;
    public Executor f;

    public p_2(Context context, FontRequest request) {
        super(context, request);
    }

    /** Loads with f as the executor when one was set. */
    public final void a(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (d) {
            if (f != null) {
                executor = f;
            }
        }
        load(callback);
    }
}
