/*
 * Invented name of androidx.activity.result.ActivityResultRegistry: keys = rcToKey, holders =
 * keyToCallback, pending = pendingResults, results = parsedPendingResults, active = launchedKeys,
 * deliverResult = dispatchResult.
 */
package app.request;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class RequestRegistry extends activity.ResultRegistry {
    public final Map<Integer, String> keys = rcToKey;
    public final Map<String, ?> holders = keyToCallback;
    public final Bundle pending = pendingResults;
    public final LinkedHashMap<String, Object> results = parsedPendingResults;
    public final ArrayList<String> active = launchedKeys;

    public final boolean deliverResult(int requestCode, int resultCode, Intent data) {
        return dispatchResult(requestCode, resultCode, data);
    }
}
