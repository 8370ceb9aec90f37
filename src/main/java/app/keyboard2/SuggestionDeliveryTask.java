/*
 * Delivers the words that a lookup dictionary found for the composing text (SuggestionTask3
 * kind 0) to the service on its handler. Results of an older request, or for a composing text
 * that has changed since, are dropped.
 */
package app.keyboard2;

import app.dict.SuggestionResult;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.List;

public final class SuggestionDeliveryTask implements Runnable {
    public final int generation;
    public final BramsImeService service;
    public final String typed;
    public final SuggestionResult suggestions;
    public final String query;
    public final String source;
    public final List candidates;
    public final String normalized;

    public SuggestionDeliveryTask(int generation, BramsImeService service, String typed, SuggestionResult suggestions,
                                  String query, String source, List candidates, String normalized) {
        this.generation = generation;
        this.service = service;
        this.typed = typed;
        this.suggestions = suggestions;
        this.query = query;
        this.source = source;
        this.candidates = candidates;
        this.normalized = normalized;
    }

    @Override
    public final void run() {
        BramsImeService service = this.service;
        if (this.generation != service.pendingKeyCount || !service.composingBuffer.toString().equals(this.query)) {
            return;
        }
        service.lastInputText = this.typed;
        service.currentSuggestions = this.suggestions;
        service.applySuggestions(this.suggestions);
    }
}
