/* Invented name of com.google.firebase.heartbeatinfo.HeartBeatController: fetchHeartBeats = getHeartBeatsHeader. */
package heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatSource extends com.google.firebase.heartbeatinfo.HeartBeatController {
    Task fetchHeartBeats();

    @SuppressWarnings("unchecked")
    @Override
    default Task<String> getHeartBeatsHeader() {
        return fetchHeartBeats();
    }
}
