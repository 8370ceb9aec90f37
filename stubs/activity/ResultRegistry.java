/*
 * Invented name of androidx.activity.result.ActivityResultRegistry: parsedResults and pendingBundle
 * are its parsedPendingResults and pendingResults under the names this code uses.
 */
package activity;

import android.os.Bundle;

import java.util.LinkedHashMap;

public abstract class ResultRegistry extends c.j_2 {
    public final LinkedHashMap<String, Object> parsedResults = parsedPendingResults;
    public final Bundle pendingBundle = pendingResults;
}
