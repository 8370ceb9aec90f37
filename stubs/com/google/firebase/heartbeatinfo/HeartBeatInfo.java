/* Stands in for com.google.firebase.heartbeatinfo.HeartBeatInfo (a source of heart beats). */
package com.google.firebase.heartbeatinfo;

public interface HeartBeatInfo {
}
