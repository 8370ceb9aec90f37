/*
 * Keeps nested usage weights, each outer key mapping inner keys to float values, and stores them
 * as one JSON string under "counts" in the "popup_usage" preferences. The constructor loads any
 * stored data into usageCounts. save() writes the whole map back, so callers change usageCounts in
 * place and then call save(). A read or parse failure leaves the map empty and the constructor
 * still completes.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import core.ComparisonBase;
import result.Failure;

public final class PopupUsageStore {
    public final SharedPreferences prefs;
    /**
     * Maps outer key to inner key to weight; save() always writes out the whole map.
     */
    public final HashMap<String, HashMap<String, Float>> usageCounts;

    public PopupUsageStore(BramsImeService service) {
        // Device-protected storage can be read before the user unlocks the device.
        Context storageContext = service.createDeviceProtectedStorageContext();
        this.prefs = storageContext.getSharedPreferences("popup_usage", 0);
        HashMap<String, HashMap<String, Float>> map = new HashMap<>();
        this.usageCounts = map;
        map.clear();
        Object parsed = null;
        try {
            String string = this.prefs.getString("counts", null);
            parsed = string == null ? null : new JSONObject(string);
        } catch (Throwable th) {
            parsed = ComparisonBase.createFailure(th);
        }
        // A parse failure is handled the same way as having no saved data.
        if (parsed instanceof Failure) {
            parsed = null;
        }
        JSONObject json = (JSONObject) parsed;
        if (json == null) {
            return;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Values that are not JSON objects are skipped; inside an object, a value that is not
            // a number loads as 0.
            JSONObject entryObject = json.optJSONObject(key);
            if (entryObject != null) {
                HashMap<String, Float> counts = new HashMap<>();
                Iterator<String> entryKeys = entryObject.keys();
                while (entryKeys.hasNext()) {
                    String entryKey = entryKeys.next();
                    counts.put(entryKey, Float.valueOf((float) entryObject.optDouble(entryKey, 0.0d)));
                }
                this.usageCounts.put(key, counts);
            }
        }
    }

    public final void save() {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, HashMap<String, Float>> entry : this.usageCounts.entrySet()) {
                String key = entry.getKey();
                HashMap<String, Float> value = entry.getValue();
                JSONObject entryObject = new JSONObject();
                for (Map.Entry<String, Float> entry2 : value.entrySet()) {
                    // Rounds to two decimals before storing: 1.236 becomes round(123.6) = 124,
                    // then 1.24.
                    entryObject.put(entry2.getKey(), Math.round(entry2.getValue().floatValue() * 100) / 100.0d);
                }
                json.put(key, entryObject);
            }
            this.prefs.edit().putString("counts", json.toString()).apply();
        } catch (Throwable th) {
            // Errors from building the JSON reach the caller unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows unchanged, checked exceptions included, without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
