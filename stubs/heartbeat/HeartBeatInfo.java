/* Invented name (in the package of the code that uses it) of com.google.firebase.heartbeatinfo.HeartBeatInfo. */
package heartbeat;

public interface HeartBeatInfo extends com.google.firebase.heartbeatinfo.HeartBeatInfo {
}
