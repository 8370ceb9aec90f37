/*
 * Stands in for com.google.firebase.heartbeatinfo.HeartBeatInfoStorage: for each user agent, the
 * dates (yyyy-MM-dd, UTC) on which a heart beat was stored, in SharedPreferences named for the app.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class HeartBeatInfoStorage {
    private static final String PREFERENCES_NAME = "FirebaseHeartBeat";
    private static final String LAST_STORED_DATE = "last-used-date";

    private final SharedPreferences prefs;

    public HeartBeatInfoStorage(Context context, String persistenceKey) {
        prefs = context.getSharedPreferences(PREFERENCES_NAME + persistenceKey, Context.MODE_PRIVATE);
    }

    private static String dateOf(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public synchronized void storeHeartBeat(long millis, String userAgent) {
        String date = dateOf(millis);
        // A second call on the same UTC day returns here even for another user agent, where
        // Firebase's storage moves that day's date to the new agent.
        if (date.equals(prefs.getString(LAST_STORED_DATE, ""))) {
            return;
        }
        // Dates pile up here without the cap of thirty that Firebase's storage keeps.
        Set<String> dates = new HashSet<>(prefs.getStringSet(userAgent, new HashSet<>()));
        dates.add(date);
        prefs.edit().putStringSet(userAgent, dates).putString(LAST_STORED_DATE, date).apply();
    }

    /** Each stored user agent with its dates, as (user agent, dates) pairs. */
    public synchronized List<Map.Entry<String, ArrayList<String>>> getAllHeartBeats() {
        ArrayList<Map.Entry<String, ArrayList<String>>> result = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                ArrayList<String> dates = new ArrayList<>();
                for (Object date : (Set<?>) entry.getValue()) {
                    dates.add(String.valueOf(date));
                }
                result.add(new java.util.AbstractMap.SimpleEntry<>(entry.getKey(), dates));
            }
        }
        return result;
    }

    public synchronized void deleteAllHeartBeats() {
        String last = prefs.getString(LAST_STORED_DATE, null);
        SharedPreferences.Editor editor = prefs.edit().clear();
        if (last != null) {
            editor.putString(LAST_STORED_DATE, last);
        }
        editor.apply();
    }
}
