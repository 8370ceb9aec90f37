/*
 * Invented name of androidx.activity.result.ActivityResultRegistry.CallbackAndContract; its
 * callback is seen here through the ResultCallback alias.
 */
package app.callback;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public class CallbackEntry extends ActivityResultRegistry.CallbackAndContract<Object> {
    public final ResultCallback callback;

    public CallbackEntry(ActivityResultCallback<Object> callback, ActivityResultContract<?, Object> contract) {
        super(callback, contract);
        // Holds a wrapper, not the passed object, unless it is a ResultCallback.
        this.callback = callback instanceof ResultCallback ? (ResultCallback) callback : callback::onActivityResult;
    }
}
