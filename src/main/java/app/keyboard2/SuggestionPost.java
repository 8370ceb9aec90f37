/*
 * Hands the words that SuggestionTask found for a gesture path to the service on its handler
 * (kind 0), through CommitTask mode 0: a result whose request is no longer the latest is dropped;
 * otherwise the best word is committed and the next two are offered beside it.
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

public final class SuggestionPost implements Runnable {
    public final int requestId;
    public final BramsImeService service;
    /** The suggested words, best first: a List. */
    public final Object words;
    public final int kind;

    public SuggestionPost(int requestId, BramsImeService service, Object words, int kind) {
        this.requestId = requestId;
        this.service = service;
        this.words = words;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The gesture's words: CommitTask mode 0 commits the best and offers the others.
        new CommitTask(this.requestId, this.service, this.words, 0).run();
    }
}
