/*
 * Runs one of two background jobs, chosen by the constructor and stored as mode. Mode 0 renders a
 * sticker through StickerRenderer and then invokes a HostSupplier. Mode 1 computes word
 * predictions from the service's dictionary and hands them to the keyboard view through the
 * service's delay handler.
 */
package app.art;

import app.dict.TokenDictionary;
import app.keyboard2.HostSupplier;
import app.keyboard2.KeyboardView;
import app.keyboard2.SuggestionTask3;
import com.briravo.bramskeyboard.ime.BramsImeService;

import android.os.Handler;

import java.util.List;
import java.util.Set;

public final class PrideTask implements Runnable {
    public final Object callback;
    public final Object context;
    public final String key;
    public final String text;
    public final int count;
    public final String tag;

    /**
     * Set only by the constructors: 0 for the sticker job and 1 for the prediction job. run sends
     * every nonzero value to the prediction branch.
     */
    public final int mode;

    public PrideTask(BramsImeService context, String key, String text, int count, String tag, KeyboardView callback) {
        this.mode = 1;
        this.context = context;
        this.key = key;
        this.text = text;
        this.count = count;
        this.tag = tag;
        this.callback = callback;
    }

    public PrideTask(String key, int count, EmojiAssets context, String buffer, String tag, HostSupplier callback) {
        this.mode = 0;
        this.key = key;
        this.count = count;
        this.context = context;
        this.text = buffer;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object callback = this.callback;
        String text = this.text;
        String key = this.key;
        Object context = this.context;
        switch (mode) {
            case 0: {
                int count = this.count;
                EmojiAssets assets = (EmojiAssets) context;
                String tag = this.tag;
                Set activeIds = StickerRenderer.activeIds;
                try {
                    StickerRenderer.instance.renderSticker(count, assets, key, text);
                } finally {
                    // The finally removes tag from StickerRenderer.activeIds even when rendering
                    // throws; the callback after it runs only when rendering returns normally.
                    activeIds.remove(tag);
                }
                ((HostSupplier) callback).invoke();
                return;
            }
            default: {
                BramsImeService service = (BramsImeService) context;
                Set passwordInputTypes = BramsImeService.passwordInputTypes;
                Object result;
                try {
                    TokenDictionary dictionary = service.loadDictionary(key);
                    if (dictionary != null) {
                        result = dictionary.predict(60, text);
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    // Any Throwable from loading or predicting is caught and turned into a result
                    // by a.a_2.u. Results that are X2.g_2 instances, and a null result from a
                    // missing dictionary, both become Y2.u_2.h.
                    result = a.a_2.u(e);
                }
                List predictions = (List) (!(result instanceof X2.g_2) ? result : null);
                List suggestions = predictions == null ? Y2.u_2.h : predictions;
                Handler handler = service.delayHandler;
                String tag = this.tag;
                KeyboardView keyboardView = (KeyboardView) callback;
                int count = this.count;
                // Posting to delayHandler delivers the suggestions on that handler's thread, with
                // count and tag passed along.
                handler.post(new SuggestionTask3(count, service, tag, suggestions, keyboardView, 3));
                return;
            }
        }
    }
}
