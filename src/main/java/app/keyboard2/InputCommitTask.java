/*
 * A task the service runs on its worker handler (mainHandler2). Kind 1, the translation panel's
 * request: translates text from one language to another with the service's TranslatorManager and
 * hands the result (null when it failed) to the callback on the main thread.
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

import kotlin.jvm.functions.Function1;

public final class InputCommitTask implements Runnable {
    public final BramsImeService service;
    public final String text;
    public final String from;
    public final String to;
    public final Function1 callback;
    public final int kind;

    public InputCommitTask(BramsImeService service, String text, String from, String to, Function1 callback, int kind) {
        this.service = service;
        this.text = text;
        this.from = from;
        this.to = to;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String result;
        try {
            result = service.getLazyState().translate(text, from, to);
        } catch (RuntimeException e) {
            BramsImeService.logStartupError(e);
            result = null;
        }
        final String translated = result;
        service.mainHandler.post(() -> callback.invoke(translated));
    }
}
