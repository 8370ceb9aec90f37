/*
 * Implements L.D_2 by writing to shared static LocalSettings state, so every reader of
 * LocalSettings sees the reset.
 */
package app.ui;

public final class StateClearer implements L.D_2 {
    // Resets the shared settings state and drops the callback when disposed.
    @Override
    public final void a() {
        LocalSettings.settings.setValue(null);
        LocalSettings.callback = null;
    }
}
