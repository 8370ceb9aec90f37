/*
 * The sync status kept in a MutableState for the settings' sync group: the time (epoch millis) of
 * the last finished sync, or null when there has been none.
 */
package app.data;

public final class SyncInfo {
    public final Long lastSync;

    public SyncInfo(Long lastSync) {
        this.lastSync = lastSync;
    }
}
