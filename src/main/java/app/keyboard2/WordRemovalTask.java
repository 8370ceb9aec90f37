/*
 * The two delayed steps of removing a quick note from the notes panel (SuggestionStrip). Kind 1
 * runs after a long press on a row: it removes that note from the store, keeps it as the strip's
 * pendingWord (with its position) so that a tap on the placeholder row puts it back, and posts
 * kind 0. Kind 0 runs a few seconds later and drops the pending note for good.
 */
package app.keyboard2;

import android.content.SharedPreferences;

import app.theme.QuickNotesStore;

import java.util.ArrayList;
import java.util.List;

public final class WordRemovalTask implements Runnable {
    /** How long a removed note can be put back. */
    private static final long UNDO_MS = 5000L;

    public final SuggestionStrip strip;
    public final int kind;

    public WordRemovalTask(SuggestionStrip strip, int kind) {
        this.strip = strip;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SuggestionStrip strip = this.strip;
        KeyboardView host = strip.host;
        if (this.kind == 0) {
            strip.pendingWord = null;
            strip.updateScrollLimit();
            host.invalidate();
            return;
        }
        int index = strip.selected;
        List rows = strip.displayWords();
        if (index < 0 || index >= rows.size() || rows.get(index) == null) {
            return;
        }
        String text = (String) rows.get(index);
        QuickNotesStore store = strip.ime.getStateHolder();
        SharedPreferences preferences = store.getPreferences();
        if (preferences == null) {
            return;
        }
        ArrayList keep = new ArrayList();
        for (Object note : store.loadNotes()) {
            if (!text.equals(note)) {
                keep.add(note);
            }
        }
        QuickNotesStore.saveNotes(preferences, keep);
        // The release after a long press picks nothing.
        strip.selected = -1;
        strip.pendingWord = new TextToken(text, index);
        strip.words = store.loadNotes();
        strip.updateScrollLimit();
        host.removeCallbacks(strip.deleteRunnable);
        host.postDelayed(strip.deleteRunnable, UNDO_MS);
        host.invalidate();
    }
}
