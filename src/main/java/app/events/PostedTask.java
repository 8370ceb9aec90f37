/*
 * A task posted to the input method service's main handler by the voice recorder (RunnableTask
 * kind 8). Kind 12: a chunk of speech handed over while recording goes on (after a long pause or
 * with the buffer full); it is transcribed at once while the voice session is still open.
 */
package app.events;

import com.briravo.bramskeyboard.ime.BramsImeService;

public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PostedTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        if (this.kind == 12) {
            BramsImeService service = (BramsImeService) this.target;
            if (service.currentSession != null) {
                service.submitSwipePath((float[]) this.payload, false);
            }
        }
    }
}
