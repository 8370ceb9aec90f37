/*
 * Invented name of com.google.firebase.heartbeatinfo.HeartBeatInfoStorage: store = storeHeartBeat,
 * clear = deleteAllHeartBeats, getHeartBeats = getAllHeartBeats as (user agent, dates) entries.
 */
package heartbeat;

import android.content.Context;

import java.util.ArrayList;

public class HeartBeatStore extends com.google.firebase.heartbeatinfo.HeartBeatInfoStorage {
    public HeartBeatStore(Context context, String persistenceKey) {
        super(context, persistenceKey);
    }

    public void store(String userAgent, long millis) {
        storeHeartBeat(millis, userAgent);
    }

    public ArrayList getHeartBeats() {
        return new ArrayList<>(getAllHeartBeats());
    }

    public void clear() {
        deleteAllHeartBeats();
    }
}
