/*
 * What the emoji panel remembers between openings, kept in the keyboard's preferences: the recently
 * sent emojis (newest first), the variant (skin tone or gender form) last chosen for each emoji, and
 * how often each kaomoji was sent (the panel's "top" group). Each is one string value of lines:
 * recents one emoji a line, variants and counts "key\tvalue" a line (EntryFormatter kinds 18 and
 * 17, which the panel uses when it saves them itself). In incognito mode nothing is recorded.
 * Without preferences everything stays empty.
 */
package app.frame;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RecentEmojis {
    /** Preference key of the recent emojis. */
    public static final String RECENT_KEY = "recent_emojis";
    /** Preference key of the chosen variants (the panel saves under this key). */
    public static final String VARIANTS_KEY = "variants";
    /** Preference key of the kaomoji use counts, as the panel writes it in commitEmoji. */
    public static final String COUNTS_KEY = "";
    /** How many recent emojis are kept. */
    public static final int MAX_RECENT = 40;

    public final SharedPreferences prefs;
    public final boolean incognito;
    public HashMap variants;

    public RecentEmojis(SharedPreferences prefs, boolean incognito) {
        this.prefs = prefs;
        this.incognito = incognito;
    }

    public final SharedPreferences preferences() {
        return prefs;
    }

    /** Recent emojis, newest first. */
    public final List recentList() {
        ArrayList list = new ArrayList();
        if (prefs == null) {
            return list;
        }
        String saved = prefs.getString(RECENT_KEY, null);
        if (saved == null || saved.isEmpty()) {
            return list;
        }
        for (String line : saved.split("\n")) {
            if (!line.isEmpty() && !list.contains(line)) {
                list.add(line);
            }
        }
        return list;
    }

    /** Puts emoji first among the recent ones and saves them (not in incognito mode). */
    public final void add(String emoji) {
        if (incognito || prefs == null) {
            return;
        }
        List list = recentList();
        list.remove(emoji);
        list.add(0, emoji);
        while (list.size() > MAX_RECENT) {
            list.remove(list.size() - 1);
        }
        prefs.edit().putString(RECENT_KEY, String.join("\n", (List<String>) list)).apply();
    }

    /** The variant chosen for each emoji; the panel changes it in place and saves it. */
    public final HashMap variantMap() {
        if (variants == null) {
            variants = new HashMap(readPairs(VARIANTS_KEY));
        }
        return variants;
    }

    /** How often each kaomoji was sent (Integer values). */
    public final Map usageCounts() {
        LinkedHashMap counts = new LinkedHashMap();
        for (Map.Entry<String, String> e : ((Map<String, String>) readPairs(COUNTS_KEY)).entrySet()) {
            try {
                counts.put(e.getKey(), Integer.valueOf(Integer.parseInt(e.getValue().trim())));
            } catch (NumberFormatException ignored) {
                // A malformed count is skipped.
            }
        }
        return counts;
    }

    /** The sent kaomoji, most used first. */
    public final ArrayList frequentList() {
        ArrayList<Map.Entry<String, Integer>> entries = new ArrayList<>(((Map<String, Integer>) usageCounts()).entrySet());
        Collections.sort(entries, (a, b) -> Integer.compare(b.getValue(), a.getValue()));
        ArrayList list = new ArrayList();
        for (Map.Entry<String, Integer> e : entries) {
            list.add(e.getKey());
        }
        return list;
    }

    private LinkedHashMap readPairs(String key) {
        LinkedHashMap map = new LinkedHashMap();
        if (prefs == null) {
            return map;
        }
        String saved = prefs.getString(key, null);
        if (saved == null || saved.isEmpty()) {
            return map;
        }
        for (String line : saved.split("\n")) {
            int tab = line.indexOf('\t');
            if (tab > 0) {
                map.put(line.substring(0, tab), line.substring(tab + 1));
            }
        }
        return map;
    }
}
