/*
 * Hands the context words that a suggestion task read before the cursor back to the service on
 * the main thread, unless a newer request has started since (the request id is the service's
 * pendingKeyCount when the task was made).
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.List;

public final class ImeUpdateTask implements Runnable {
    public final BramsImeService service;
    public final int requestId;
    public final List context;

    public ImeUpdateTask(BramsImeService service, int requestId, List context) {
        this.service = service;
        this.requestId = requestId;
        this.context = context;
    }

    @Override
    public final void run() {
        if (this.requestId == this.service.pendingKeyCount) {
            this.service.wordContext = this.context;
        }
    }
}
