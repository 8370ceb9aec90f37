/*
 * Keeps two composed counters in step with the stats stored on disk by observing lifecycle events.
 * On each resume it builds a fresh StatsStore over the app's files directory, loads it, and writes
 * the summary count and the ThemePackState closed count into the two states.
 */
package app.ui;

import android.content.Context;

import app.theme.StatsStore;
import app.theme.PromoWindow;

import java.io.File;
import java.time.LocalDate;

public final class NoteCountObserver implements androidx.lifecycle.r_2 {
    public final L.b0_2 closedCountState;
    public final Context context;

    public final L.b0_2 openCountState;

    public NoteCountObserver(Context context, L.b0_2 openCountState, L.b0_2 closedCountState) {
        this.context = context;
        this.openCountState = openCountState;
        this.closedCountState = closedCountState;
    }

    // Reloads both counters from the stats file each time the screen resumes.
    @Override
    public final void b(androidx.lifecycle.t_2 source, androidx.lifecycle.n_2 event) {
        // Every other event is ignored; because a new store is built and loaded on each resume,
        // counts changed while the screen was away show up when it returns.
        if (event == androidx.lifecycle.n_2.ON_RESUME) {
            File filesDir = this.context.getFilesDir();
            l3.i_2.d(filesDir, "getFilesDir(...)");
            DefaultValueProvider clock = new DefaultValueProvider(0xc);
            StatsStore store = new StatsStore(filesDir, clock);
            store.load();
            // The open count comes from the loaded summary, so load() must run before this read.
            int openCount = StatsStore.getSummary(store).totals.wordCount;
            this.openCountState.i(openCount);
            LocalDate referenceDate = PromoWindow.windowStart;
            int closedCount = PromoWindow.countInWindow(store);
            this.closedCountState.i(closedCount);
        }
    }
}
