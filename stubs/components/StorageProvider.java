/*
 * Invented name of the lazy Provider Firebase keeps its heart-beat storage in (an R8-merged lambda
 * built as (kind, context, key)): get() makes the storage once.
 */
package components;

import android.content.Context;

public final class StorageProvider implements com.google.firebase.inject.Provider<Object> {
    private final int kind;
    private final Context context;
    private final String key;
    private volatile Object instance;

    public StorageProvider(int kind, Context context, String key) {
        this.kind = kind;
        this.context = context;
        this.key = key;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = new heartbeat.HeartBeatStore(context, key);
                    instance = result;
                }
            }
        }
        return result;
    }
}
