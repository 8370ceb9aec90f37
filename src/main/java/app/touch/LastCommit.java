/*
 * The touch model: for each layout key (outer map key) and each key character, the mean touch
 * offset from the key centre in key widths and heights and the sample count, as float[]{x, y, n}.
 * It is kept in the preference "data2" as JSON ({layout: {char: [x, y, n]}}), read here and
 * written by ImeTaskRunner job 8 when dirty.
 */
package app.touch;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LastCommit {
    public final SharedPreferences prefs;
    public final HashMap<String, HashMap<Character, float[]>> samples = new HashMap<>();
    public boolean dirty;

    public LastCommit(SharedPreferences prefs) {
        this.prefs = prefs;
        String stored = prefs.getString("data2", null);
        if (stored == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(stored);
            for (Iterator<String> layouts = json.keys(); layouts.hasNext(); ) {
                String layout = layouts.next();
                JSONObject keys = json.getJSONObject(layout);
                HashMap<Character, float[]> keyMap = new HashMap<>();
                for (Iterator<String> names = keys.keys(); names.hasNext(); ) {
                    String name = names.next();
                    JSONArray values = keys.getJSONArray(name);
                    if (name.length() == 1 && values.length() == 3) {
                        keyMap.put(name.charAt(0), new float[]{(float) values.getDouble(0),
                                (float) values.getDouble(1), (float) values.getDouble(2)});
                    }
                }
                samples.put(layout, keyMap);
            }
        } catch (Exception e) {
            // A damaged entry is dropped; the model starts again from no samples.
            samples.clear();
        }
    }
}
