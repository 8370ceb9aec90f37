/*
 * Stands in for androidx.emoji2.text.FontRequestEmojiCompatConfig and its FontRequestMetadataLoader:
 * fetches the emoji font from the font provider, builds its typeface and reads its metadata, and
 * reports the result to the callback; a missing or failing font reports onFailed.
 */
package androidx.emoji2.text;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        super(new app.emoji.FontMetadataLoader(context, request));
    }

    public static class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        public final Context context;
        public final FontRequest request;
        public final Object lock = new Object();
        public Executor executor;
        public ThreadPoolExecutor myThreadPoolExecutor;
        public EmojiCompat.MetadataRepoLoaderCallback callback;

        public FontRequestMetadataLoader(Context context, FontRequest request) {
            this.context = context.getApplicationContext();
            // A null request is kept until fetchFont uses it; the library constructor rejects it
            // at once.
            this.request = request;
        }

        public void setExecutor(Executor executor) {
            synchronized (lock) {
                this.executor = executor;
            }
        }

        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
            synchronized (lock) {
                callback = loaderCallback;
            }
            loadInternal();
        }

        void loadInternal() {
            synchronized (lock) {
                if (callback == null) {
                    return;
                }
                if (executor == null) {
                    myThreadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
                    executor = myThreadPoolExecutor;
                }
                executor.execute(this::createMetadata);
            }
        }

        public FontsContractCompat.FontInfo fetchFont() {
            FontsContractCompat.FontFamilyResult result;
            try {
                result = FontsContractCompat.fetchFonts(context, null, request);
            } catch (Exception e) {
                throw new RuntimeException("provider not found", e);
            }
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return fonts[0];
        }

        void createMetadata() {
            synchronized (lock) {
                if (callback == null) {
                    return;
                }
            }
            try {
                FontsContractCompat.FontInfo font = fetchFont();
                int resultCode = font.getResultCode();
                // Any nonzero code fails at once; the library first consults its retry policy when
                // the font is not yet available.
                if (resultCode != 0) {
                    throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                }
                MetadataRepo metadataRepo;
                try {
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    Typeface typeface = TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(context, null,
                            new FontsContractCompat.FontInfo[]{font}, 0);
                    ByteBuffer buffer = TypefaceCompatUtil.mmap(context, null, font.getUri());
                    if (buffer == null || typeface == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    metadataRepo = MetadataRepo.create(typeface, MetadataListReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
                synchronized (lock) {
                    if (callback != null) {
                        callback.onLoaded(metadataRepo);
                    }
                }
                cleanUp();
            } catch (Throwable t) {
                synchronized (lock) {
                    if (callback != null) {
                        callback.onFailed(t);
                    }
                }
                cleanUp();
            }
        }

        public void cleanUp() {
            synchronized (lock) {
                callback = null;
                if (myThreadPoolExecutor != null) {
                    myThreadPoolExecutor.shutdown();
                }
                executor = null;
                myThreadPoolExecutor = null;
            }
        }
    }
}
