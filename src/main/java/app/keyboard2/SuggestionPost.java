/*
 * Hands the words that SuggestionTask found for a gesture path to the service on its handler
 * (kind 0). A result whose request is no longer the latest is dropped; otherwise the best word
 * sits in the middle chip of the toolbar row and the next two on either side, as for typed words.
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.Arrays;
import java.util.List;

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
        BramsImeService service = this.service;
        if (this.requestId != service.pendingKeyCount) {
            return;
        }
        List words = (List) this.words;
        if (words == null || words.isEmpty()) {
            service.clearCandidates();
            return;
        }
        PopupOption[] options = new PopupOption[3];
        options[1] = new PopupOption((String) words.get(0), OptionKind.PRIMARY);
        options[0] = words.size() > 1 ? new PopupOption((String) words.get(1), OptionKind.NORMAL) : null;
        options[2] = words.size() > 2 ? new PopupOption((String) words.get(2), OptionKind.NORMAL) : null;
        service.setCandidates(-1, Arrays.asList(options));
    }
}
