/*
 * Reads and writes a list of note strings, kept as a JSON array under "notes" in a dedicated
 * preferences file. getPreferences opens that file lazily and declines while the user is still
 * locked. loadNotes goes through getPreferences and returns an empty list whenever storage is
 * unavailable, empty or unreadable.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import core.ComparisonBase;
import lists.EmptyLists;
import result.Failure;

public final class QuickNotesStore {
    public final Context context;
    /**
     * Cached after the first successful open; it stays null while the device is locked.
     */
    public SharedPreferences prefs;

    public QuickNotesStore(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Replaces the whole stored list; apply() writes asynchronously.
     */
    public static void saveNotes(SharedPreferences preferences, List list) {
        preferences.edit().putString("notes", new JSONArray(list).toString()).apply();
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        // Regular storage cannot be read until the user has unlocked the device.
        UserManager userManager = this.context.getSystemService(UserManager.class);
        // Returns null without caching, so a later call made after unlock opens the file; a
        // missing UserManager counts as unlocked.
        if (userManager != null && !userManager.isUserUnlocked()) {
            return null;
        }
        SharedPreferences sharedPreferences2 = this.context.getSharedPreferences("brams_quick_notes", 0);
        this.prefs = sharedPreferences2;
        return sharedPreferences2;
    }

    public final List loadNotes() {
        SharedPreferences preferences = getPreferences();
        List emptyList = EmptyLists.EMPTY;
        if (preferences == null) {
            return emptyList;
        }
        String string = preferences.getString("notes", null);
        if (string == null) {
            return emptyList;
        }
        Object parsed = null;
        try {
            JSONArray jsonArray = new JSONArray(string);
            int length = jsonArray.length();
            ArrayList arrayList = new ArrayList(length);
            parsed = arrayList;
            for (int i = 0; i < length; i++) {
                arrayList.add(jsonArray.getString(i));
            }
        } catch (Throwable th) {
            parsed = ComparisonBase.createFailure(th);
        }
        // One bad element discards the whole list, not just that entry.
        if (parsed instanceof Failure) {
            return emptyList;
        }
        return (List) parsed;
    }
}
