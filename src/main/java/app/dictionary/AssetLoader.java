/*
 * Holds the inputs for loading and, through refresh, caches a MergeResult that is rebuilt only
 * when the request changes or the result goes stale. dispatch hands results back through a
 * ResultTask on an executor. The two constructors fill the same untyped fields with unrelated
 * types, so each method works only on an instance built by the matching constructor. refresh casts
 * to the text-layout types of the first constructor. dispatch and openStream's error path cast to
 * the Executor and LoadCallback of the second.
 */
package app.dictionary;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import app.extract.Extractor;
import app.keyboard.VoiceUiUtils;
import app.metrics.Density;
import app.metrics.LoadRequest;
import app.text.AnnotatedText;
import app.text.MergeResult;
import app.text.TextFieldConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public final Object executor;
    public final Object callback;
    public Object cache;
    public final Object files;
    public boolean loaded;
    public Serializable lastRequest;
    public final Object decoder;
    public Object extractor;

    public AssetLoader(AnnotatedText text, TextFieldConfig config, boolean loaded, Density density, Extractor extractor, List files) {
        this.executor = text;
        this.callback = config;
        this.loaded = loaded;
        this.decoder = density;
        this.extractor = extractor;
        this.files = files;
    }

    /**
     * assets is not stored, and decoder receives a byte table chosen by API level.
     */
    public AssetLoader(AssetManager assets, Executor executor, LoadCallback callback, String cache, File files) {
        loaded = false;
        this.executor = executor;
        this.callback = callback;
        this.cache = cache;
        this.files = files;
        int sdkInt = Build.VERSION.SDK_INT;
        byte[] bytes = null;
        // Levels below 26 or above 34 match no case, so decoder stays null.
        if (sdkInt <= 34) {
            switch (sdkInt) {
                case 26:
                    bytes = ErrorResult.BYTES_API_26;
                    break;
                case 27:
                    bytes = ErrorResult.BYTES_API_27;
                    break;
                case 28:
                case 29:
                case 30:
                    bytes = ErrorResult.BYTES_API_28_30;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    bytes = ErrorResult.BYTES_API_31_34;
                    break;
            }
        }
        this.decoder = bytes;
    }

    public void refresh(LoadRequest request) {
        MergeResult result = (MergeResult) this.cache;
        // Reuse needs the identical request object, because != compares references. For example, a
        // new LoadRequest that is equal to the old one still forces a rebuild.
        if (result == null || request != (LoadRequest) this.lastRequest || result.isStale()) {
            this.lastRequest = request;
            TextFieldConfig previous = (TextFieldConfig) this.callback;
            TextFieldConfig resolve = VoiceUiUtils.resolveConfig(previous, request);
            result = new MergeResult((AnnotatedText) this.executor, resolve, (List) this.files, (Density) this.decoder, (Extractor) this.extractor);
        }
        this.cache = result;
    }

    public FileInputStream openStream(AssetManager assets, String path) throws IOException {
        try {
            AssetFileDescriptor afd = assets.openFd(path);
            return afd.createInputStream();
        } catch (FileNotFoundException e) {
            String msg = e.getMessage();
            // Only a not-found error whose message mentions compressed calls onError. Null is
            // returned either way, so callers must check for it.
            if (msg != null && msg.contains("compressed")) {
                ((LoadCallback) callback).onError();
            }
            return null;
        }
    }

    public void dispatch(int index, Serializable result) {
        // Kind 0 makes the task call callback.onResult(index, result) on the executor's thread.
        ResultTask task = new ResultTask(this, index, 0, result);
        Executor exec = (Executor) this.executor;
        exec.execute(task);
    }
}
