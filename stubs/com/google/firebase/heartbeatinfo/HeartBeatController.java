/* Stands in for com.google.firebase.heartbeatinfo.HeartBeatController: the stored heart beats as a header value. */
package com.google.firebase.heartbeatinfo;

import com.google.android.gms.tasks.Task;

public interface HeartBeatController {
    Task<String> getHeartBeatsHeader();
}
