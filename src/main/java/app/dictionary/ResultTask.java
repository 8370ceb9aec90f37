/*
 * Runs a deferred result on whichever thread executes it, and the kind picks the route. Kind 0
 * passes a loaded value to an AssetLoader's callback. Kind 1 matches a request code in a
 * RequestRegistry to a registered callback. Any other kind turns an
 * IntentSender.SendIntentException into a result Intent. The owner and payload must have the types
 * that kind casts them to, or run throws ClassCastException.
 */
package app.dictionary;

import android.content.Intent;
import android.content.IntentSender;

import app.callback.CallbackEntry;
import app.callback.ResultCallback;
import app.compat.CallbackHolder;
import app.request.RequestRegistry;

import java.io.Serializable;

public final class ResultTask implements Runnable {
    /**
     * Only 0 and 1 have their own branches; every other value takes the sender-exception route.
     */
    public final int kind;
    public final Object owner;
    public final int index;
    public final Object payload;

    public ResultTask(Object owner, int index, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LoadCallback callback = (LoadCallback) ((AssetLoader) owner).callback;
                callback.onResult(index, (Serializable) payload);
                return;
            case 1:
                RequestRegistry registry = (RequestRegistry) owner;
                Serializable value = (Serializable) ((CallbackHolder) payload).payload;
                int requestCode = index;
                // The request code maps to a key, and a code with no key drops the result.
                String key = (String) registry.keys.get(requestCode);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) registry.holders.get(key);
                    ResultCallback callback2 = entry != null ? entry.callback : null;
                    // When no callback is registered, the value is stored in results under the key
                    // and the key leaves pending.
                    if (callback2 == null) {
                        registry.pending.remove(key);
                        registry.results.put(key, value);
                        return;
                    }
                    ResultCallback resultCallback = callback2;
                    // A registered callback gets the value only if the key was still in active, so
                    // a later result for the same key is not delivered.
                    if (registry.active.remove(key)) {
                        resultCallback.deliver(value);
                        return;
                    }
                }
                return;
            default:
                RequestRegistry registry2 = (RequestRegistry) owner;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) payload;
                Intent intent = new Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                // Result code 0 equals Activity.RESULT_CANCELED, and the exception travels in the
                // Intent extra.
                registry2.deliverResult(index, 0, intent);
                return;
        }
    }
}
