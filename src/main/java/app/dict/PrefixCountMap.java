/*
 * Keeps a String-to-TextSpan map together with a sorted count of how many keys fold, via
 * TextMatcher.foldDiacritics, to each folded form. put and remove(Object) keep the counts in step
 * with the keys, and clear empties both. The other overrides return false, null or the given
 * default for a non-String key or non-TextSpan value without touching the map.
 */
package app.dict;

import java.util.HashMap;
import java.util.TreeMap;

public final class PrefixCountMap extends HashMap<String, TextSpan> {
    public final TreeMap<String, Integer> prefixCounts = new TreeMap<>();

    @Override
    public final void clear() {
        super.clear();
        this.prefixCounts.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof TextSpan)) {
            return false;
        }
        return super.containsValue(obj);
    }

    @Override
    public final TextSpan get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (TextSpan) super.get(obj);
    }

    @Override
    public final TextSpan getOrDefault(Object obj, TextSpan textSpan) {
        if (!(obj instanceof String)) {
            return textSpan;
        }
        return (TextSpan) super.getOrDefault(obj, textSpan);
    }

    @Override
    public final TextSpan put(String str, TextSpan textSpan) {
        l3.i_2.e(str, "key");
        l3.i_2.e(textSpan, "value");
        TextSpan textSpan2 = (TextSpan) super.put(str, textSpan);
        // Only a new key counts, so replacing a value leaves the count unchanged. merge stores 1
        // for an unseen folded form and otherwise combines through SumMerger.
        if (textSpan2 == null) {
            this.prefixCounts.merge(TextMatcher.foldDiacritics(str), 1, new SumMerger());
        }
        return textSpan2;
    }

    @Override
    public final TextSpan remove(Object obj) {
        if (obj instanceof String) {
            String str = (String) obj;
            l3.i_2.e(str, "key");
            TextSpan textSpanRemove = (TextSpan) super.remove(str);
            if (textSpanRemove != null) {
                String prefix = TextMatcher.foldDiacritics(str);
                Integer num = (Integer) this.prefixCounts.get(prefix);
                // A missing count is treated as 1, so the folded form is dropped. With two keys
                // sharing a folded form, the count goes from 2 to 1, then the entry is removed.
                int count = (num != null ? num.intValue() : 1) - 1;
                if (count <= 0) {
                    this.prefixCounts.remove(prefix);
                } else {
                    this.prefixCounts.put(prefix, count);
                }
                return textSpanRemove;
            }
        }
        return null;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof TextSpan)) {
            return false;
        }
        return super.remove((String) key, (TextSpan) value);
    }
}
