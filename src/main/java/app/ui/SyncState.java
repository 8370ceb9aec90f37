/*
 * Where the settings' cloud sync stands, as the sync group's status line shows it: off, on but never
 * run, or run (then the line gives the time of the last sync from SyncInfo).
 */
package app.ui;

public enum SyncState {
    OFF,
    NEVER,
    SYNCED
}
