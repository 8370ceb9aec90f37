/*
 * A store whose changes wait to be written: the action that confirms it saves the store, clears
 * the pending state and bumps the screen's change counter.
 */
package app.ui;

import app.theme.FrequencyStore;

public final class PendingSave {
    public final FrequencyStore store;

    public PendingSave(FrequencyStore store) {
        l3.i_2.e(store, "store");
        this.store = store;
    }
}
