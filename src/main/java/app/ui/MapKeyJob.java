/*
 * Coroutine body that applies a pending key choice. When key is non-null and present in keys, it
 * refreshes the cache size and then stores key in targetState, and in every case it resets
 * subtitleState to null afterwards. create and invoke copy the three captured values into a fresh
 * instance and run it once, returning Unit.
 */
package app.ui;

import app.base.ComparisonBase;
import app.frame.MutableState;
import app.coroutines.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.continuation.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.scope.CoroutineScope;

import java.util.LinkedHashMap;

public final class MapKeyJob extends SuspendLambda implements Function2 {
    public final String key;
    public final LinkedHashMap keys;
    public final MutableState targetState;

    public MapKeyJob(String str, LinkedHashMap linkedHashMap, MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.key = str;
        this.keys = linkedHashMap;
        this.targetState = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new MapKeyJob(key, keys, targetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapKeyJob job = (MapKeyJob) create((CoroutineScope) obj, (Continuation2) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComparisonBase.throwOnFailure(obj);
        String str = key;
        // Only map membership is tested, not the mapped value. A null or absent key skips both the
        // refresh and the state update.
        if (str != null && keys.containsKey(str)) {
            SettingsScreensKt.refreshCacheSize();
            targetState.setValue(str);
        }
        StringStateHolder.subtitleState.setValue(null);
        return Unit.INSTANCE;
    }
}
