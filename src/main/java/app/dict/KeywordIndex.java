/*
 * Builds and queries a map from the text before a tab to the tokens after it. setLocales reads one
 * UTF-8 asset file per distinct language code into a fresh map, keeping only filtered,
 * non-duplicate tokens, and then publishes it by replacing index. suggest ranks that map's entries
 * by exact, then prefix, then substring key matches. Files for several locales merge into one map,
 * so a key found in two files lists the entries of both.
 */
package app.dict;

import collections.CollectionUtils;
import collections.EmptyLists;
import collections.EmptyMaps;
import collections.ListExtensions;
import collections.ListUtils;
import app.keyboard2.ServiceFunction;
import outcome.Results;
import resources.Closeables;
import sequences.LazySequence;
import streams.TextStreams;
import text.StringOps;
import text.StringUtils;

/**
 * Keyword lookup built from the per-locale asset files emoji/keywords_<locale>.txt. Each line holds a
 * keyword, a tab, and the space-separated entries listed under that keyword; only entries accepted
 * by the keyword filter are kept.
 */
public final class KeywordIndex {

    /**
     * Starts with an empty map, so suggest finds nothing until setLocales has loaded a file.
     */
    public KeywordIndex(ServiceFunction assetLoader, ServiceFunction keywordFilter) {
        this.assetLoader = assetLoader;
        this.keywordFilter = keywordFilter;
        this.index = EmptyMaps.EMPTY;
        this.locales = EmptyLists.EMPTY;
    }

    /** Up to max entries for a word, folded and stripped of spaces: those of the exact keyword first,
     *  then those of keywords starting with it, then (for three or more characters) those of
     *  keywords that don't start with it but contain it. */
    public java.util.List<String> suggest(int max, String word) {
        // Keys are stored as read, but the word is folded and stripped of spaces, so "ice cream"
        // is looked up as "icecream"; an input of only spaces becomes empty and gives no
        // suggestions.
        String key = StringOps.replace(SpellChecker.foldDiacritics(word), " ", "");
        if (key.length() == 0) return EmptyLists.EMPTY;
        // Keeps the first occurrence of each entry in insertion order, so an entry listed under
        // several matching keys appears once, at its highest-ranked position.
        java.util.LinkedHashSet<String> out = new java.util.LinkedHashSet<String>();
        java.util.List<String> exact = ((java.util.Map<String, java.util.List<String>>) index).get(key);
        if (exact != null) ListExtensions.addAll(out, exact);
        // The size check runs before each key, so one long list can push the set past max; prefix
        // keys come in map iteration order, not sorted.
        if (out.size() < max) for (java.util.Map.Entry<String, java.util.List<String>> e : ((java.util.Map<String, java.util.List<String>>) index).entrySet()) {
            String k = e.getKey();
            java.util.List<String> ems = e.getValue();
            if (out.size() >= max) break;
            if (!k.equals(key) && k.startsWith(key)) ListExtensions.addAll(out, ems);
        }
        // With key "cat", "bobcat" qualifies here, while "catfish" was already taken as a prefix
        // match.
        if (out.size() < max && key.length() >= 3) for (java.util.Map.Entry<String, java.util.List<String>> e : ((java.util.Map<String, java.util.List<String>>) index).entrySet()) {
            String k = e.getKey();
            java.util.List<String> ems = e.getValue();
            if (out.size() >= max) break;
            if (!k.startsWith(key) && StringUtils.contains(k, key)) ListExtensions.addAll(out, ems);
        }
        // Trims the overshoot: with max 3, two exact entries plus a prefix key with four new ones
        // give six, and the first three are returned.
        return ListUtils.take(out, max);
    }

    public synchronized void setLocales(java.util.List<String> locales) {
        // Cut each locale at '_' and drop duplicates; nothing is reloaded for an unchanged list.
        java.util.ArrayList<String> normalized = new java.util.ArrayList<String>(CollectionUtils.sizeOrDefault(locales, 10));
        // "en_US" and "en_GB" both become "en", so one file serves both.
        for (String locale : locales) normalized.add(StringUtils.substringBefore(locale, '_'));
        java.util.List<String> unique = (java.util.List<String>) ListUtils.toList(ListUtils.toMutableSet(normalized));
        if (unique.equals(this.locales)) return;
        // Filled locally and assigned only at the end, so readers of index see either the old map
        // or the complete new one.
        java.util.HashMap<String, java.util.List<String>> map =
            new java.util.HashMap<String, java.util.List<String>>();
        for (String loc : unique) {
            // A missing or unreadable file is skipped.
            try {
                java.io.InputStream stream = (java.io.InputStream) assetLoader.invoke("emoji/keywords_" + loc + ".txt");
                java.io.BufferedReader reader = new java.io.BufferedReader(
                    new java.io.InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8), 8192);
                try { for (java.util.Iterator<?> lines = ((LazySequence) TextStreams.lineSequence(reader)).iterator(); lines.hasNext();) {
                    String line = (String) lines.next();
                    int tab = StringUtils.indexOf(line, '\t', 0, 6);
                    // A line whose tab index is not positive has no first field to key on.
                    if (tab <= 0) continue;
                    String em = line.substring(0, tab);
                    java.util.List<String> kw = map.get(em);
                    if (kw == null) { kw = new java.util.ArrayList<String>(3); map.put(em, kw); }
                    String toks = line.substring(tab + 1);
                    java.util.List<String> parts = (java.util.List<String>) StringUtils.split(toks,
                            new char[] {' '});
                    // Empty tokens from repeated spaces, repeats and tokens the filter rejects are
                    // dropped.
                    for (String k2 : parts) if (k2.length() > 0 && !kw.contains(k2)
                            && (Boolean) keywordFilter.invoke(k2)) kw.add(k2);
                } } catch (Throwable t) { Closeables.closeFinally(reader, t); throw t; }
                reader.close();
            } catch (Throwable t) {
                // The failure result is discarded and loading goes on with the next locale;
                // entries already read from the failing file stay in the map.
                Results.failure(t);
            }
        }
        index = map; this.locales = unique;
    }

    public final ServiceFunction assetLoader;
    public final ServiceFunction keywordFilter;
    public volatile Object index;
    public java.util.List<String> locales;
}
