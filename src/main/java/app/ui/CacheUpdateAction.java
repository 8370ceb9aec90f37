/*
 * Callback that merges a ResultBundle into the shared UserDictionary from Dictionaries.get, then
 * puts updateItem back into updated and sets updateProgress to null. All dictionary edits run
 * while holding dictionary.lock and are skipped when the dictionary is not loaded. Even so,
 * persist and onDone still run after the lock is released whenever errors is non-null. Spans are
 * updated before mark flags, so marks are checked against the new spans.
 */
package app.ui;

import android.content.Context;

import app.dict.ResultBundle;
import app.dict.TextSpan;
import app.dict.UserDictionary;
import app.dict.WordHit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheUpdateAction implements k3.a_2 {
    public final boolean deleteSelected;
    public final ResultBundle errors;
    public final k3.a_2 onDone;
    public final V.t_2 updated;
    public final int updateIndex;
    public final WordHit updateItem;
    public final L.b0_2 wordUsage;
    public final Context context;
    public final L.X_2 updateProgress;

    public CacheUpdateAction(boolean deleteSelected, ResultBundle errors, k3.a_2 onDone, V.t_2 updated, int updateIndex,
            WordHit updateItem, L.b0_2 wordUsage, Context context, L.X_2 updateProgress) {
        this.deleteSelected = deleteSelected;
        this.errors = errors;
        this.onDone = onDone;
        this.updated = updated;
        this.updateIndex = updateIndex;
        this.updateItem = updateItem;
        this.wordUsage = wordUsage;
        this.context = context;
        this.updateProgress = updateProgress;
    }

    @Override
    public final Object invoke() {
        if (deleteSelected) {
            // Lowers the wordUsage value by one before anything else, e.g. 5 becomes 4.
            wordUsage.i(wordUsage.h() - 1);
        }
        if (errors != null) {
            UserDictionary dictionary = Dictionaries.get(context);
            // Apply the pending changes only to a loaded dictionary
            synchronized (dictionary.lock) {
                if (dictionary.loaded) {
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) errors.spanUpdates).entrySet()) {
                        String key = (String) entry.getKey();
                        X2.j_2 value = (X2.j_2) entry.getValue();
                        // Each listed key loses its old span first; a null value leaves it
                        // deleted, and a pinned key is not given the new one.
                        dictionary.spans.remove(key);
                        if (value != null && !dictionary.pinnedKeys.contains(key)) {
                            dictionary.spans.put(key,
                                    new TextSpan((String) value.h, ((Number) value.i).intValue(),
                                    ((Number) value.j).intValue()));
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) errors.markFlags.entrySet()) {
                        String key = (String) entry.getKey();
                        // A true flag keeps or adds the mark only if the key still has a span
                        // after the span pass; every other case removes it.
                        if ((Boolean) entry.getValue() && dictionary.spans.containsKey(key)) {
                            dictionary.markedKeys.add(key);
                            continue;
                        }
                        dictionary.markedKeys.remove(key);
                    }
                    for (Iterator iterator = ((List) errors.usageUpdates).iterator(); iterator.hasNext();) {
                        X2.j_2 update = (X2.j_2) iterator.next();
                        String word = (String) update.h;
                        String next = (String) update.i;
                        int count = ((Number) update.j).intValue();
                        HashMap usageCounts = dictionary.usageCounts;
                        Object counts = usageCounts.get(word);
                        if (counts == null) {
                            counts = new HashMap<>();
                            usageCounts.put(word, counts);
                        }
                        HashMap map = (HashMap) counts;
                        Integer existing = (Integer) map.get(next);
                        // Keeps the larger count, so an update never lowers it: stored 7 with
                        // incoming 3 stays 7, and stored 2 with incoming 5 becomes 5. A word
                        // without counts gets a new inner map first.
                        map.put(next, Math.max(existing != null ? existing.intValue() : 0, count));
                    }
                    dictionary.dirty = true;
                }
            }
            dictionary.persist();
            onDone.invoke();
        }
        // Runs after the dictionary work and onDone; the insertion index comes from i2.b_2.f over
        // updateIndex, 0 and the current list size.
        updated.add(i2.b_2.f(updateIndex, 0, updated.size()), updateItem);
        updateProgress.setValue(null);
        return X2.l_2.a;
    }
}
