/*
 * Keeps a user's typing history: learned words with a count and a second counter, two
 * previous-word to next-word count tables, ignored and user-added word sets, mentions, digit-keyed
 * entries, removal records and keyed text entries. All of these tables are guarded by one lock
 * object. load reads the whole store once the unlock check passes, feeds it line by line through
 * parseLines and then runs the one-time migrations. Mutators such as recordWord, learnWord,
 * recordCorrection and deleteWord only change memory and set dirty. save turns every table back
 * into one text, but first rereads storage and calls mergeFrom when the stored text differs from
 * lastContent, so rows written elsewhere survive. Many mutators return early until loaded is true,
 * so nothing sticks before a successful load.
 */
package app.dict;

import storage.FileStorage;
import app.theme.SortComparator;
import app.wallet.SnapData;
import app.wallet.WordCount;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The on-device user dictionary: learned words with counts, two word-pair tables, ignored
 * and user-added words, mentions, digit-keyed entries, removed-word records and keyed text
 * entries. Everything is kept in one line-based text store that is merged with concurrent
 * changes on save.
 */
public final class UserDictionary {

    /** Accent-less spellings that are pruned once when they were rarely typed. */
    public static final Set STOP_WORDS = Y2.G_2.W(new String[]{"", "naum", "voce", "voces", "tambem", "", "", "",
            "entao", "esta", "estao", "", "", "", "", "alem", "apos", "sera", "porem", "ninguem", "alguem",
            "tres", "", "", "", "cafe", "", "", "", "facil", "dificil", "proximo", "ultimo", "unico",
            "numero", "musica", "familia", "historia", "possivel", "saude", "agua", "irmao", "coracao", "voces",
            "tambien", "despues", "", "ademas", "cancion", "mama", "papa", "corazon", "dias", "deja", "apres",
            "etre", "", "meme", "voila", "bientot", "francais", "tres"});

    /**
     * The monitor guarding every table. The helpers increment, mergeFrom, removePairsOf,
     * snapshotWords and recordRemoved take no lock themselves and are called here only from
     * methods that already hold it. Java monitors are reentrant, so load's nested synchronized
     * block and save's call into mergeFrom do not deadlock.
     */
    public final Object lock = new Object();

    /**
     * The whole dictionary is one text. readLine returns all of it, and a null result is treated
     * as empty. write stores the text that save builds, and clear calls reset when nothing remains
     * to keep.
     */
    public final LineStore storage;
    /**
     * Asked by load before any read. While it yields false, loaded stays false and the guarded
     * mutators ignore their input.
     */
    public final k3.a_2 isUnlocked;
    /**
     * The text last read by load or last written successfully by save. save compares the current
     * stored text with it to tell whether another writer changed storage, and mergeFrom uses its
     * rows to tell deletions elsewhere from additions here.
     */
    public String lastContent = "";

    /**
     * Lower-cased word mapped to a TextSpan. Its text is the preferred spelling, start is the
     * usage count (the incrementers cap it at 1000) and end is the second counter that decayCounts
     * reads.
     */
    public final PrefixCountMap words = new PrefixCountMap();
    /**
     * Previous word mapped to an inner map of next word to count. recordCorrection and deleteWord
     * strip a word's rows from here, and undo puts them back.
     */
    public final HashMap firstWordPairs = new HashMap();
    /**
     * Normalized key mapped to a KeyedText, in insertion order. It is filled by addEntry and
     * parseLines and written last by save.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
    /**
     * Lower-cased words the user rejected. recordWord skips them, mergeFrom and undo keep them out
     * of words, applySync leaves them untouched and snapshot excludes them.
     */
    public final HashSet ignoredWords = new HashSet();
    /**
     * Lower-cased text that passed addMention's '@' check, mapped to a TextSpan whose start is the
     * use count, capped at 1000.
     */
    public final LinkedHashMap mentions = new LinkedHashMap();
    /**
     * Keys keep only the digits of the stored text, so texts that differ only in separators share
     * one entry. save writes the display text, and parseLines strips it back to digits on reload.
     */
    public final LinkedHashMap numericKeys = new LinkedHashMap(); // digits-only key -> TextSpan

    // Word-pair counts: outer key = previous word, inner map maps the next word to its count.
    public final HashMap secondWordPairs = new HashMap();
    /**
     * parseLines drops records older than 604800000 ms (7 × 24 × 3600 × 1000). save skips them as
     * well. mergeFrom restores a record from memory only while its word is still ignored.
     */
    public final HashMap recentWords = new HashMap();   // removed word -> TextToken, kept for seven days

    /**
     * Read as a millisecond timestamp when a removal record is made. Compared against stored
     * timestamps in parseLines and save.
     */
    public final SystemProbe clock = new SystemProbe(0);

    /**
     * Lower-cased words the user explicitly learned. save writes only those still present in
     * words, so a deleted word loses its flag on the next write.
     */
    public final HashSet addedWords = new HashSet();
    /** The name the word-list actions (app.ui.WordLookup) give addedWords: the same set. */
    public final HashSet usedWords = addedWords;
    /** The name the rename action (app.ui.ActionTask2 kind 3) gives addedWords: the same set. */
    public final HashSet userWords = addedWords;
    /** The name the statistics reset (ActionTask2 kind 8) gives recentWords: the same map. */
    public final HashMap recentEntries = recentWords;
    /**
     * The names the word-list undo (app.ui.CacheUpdateAction, which does what undo does) gives
     * words, ignoredWords, addedWords and firstWordPairs: the same tables.
     */
    public final PrefixCountMap spans = words;
    public final HashSet pinnedKeys = ignoredWords;
    public final HashSet markedKeys = addedWords;
    public final HashMap usageCounts = firstWordPairs;

    /** Kotlin's companion of this class, which the reset actions read before they build one. */
    public static final Companion Companion = new Companion();

    /**
     * Has no members, and its private constructor leaves the single static instance as the only
     * one.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Set only at the end of a load pass and cleared again by reset. save and most mutators do
     * nothing while it is false.
     */
    public boolean loaded;
    /**
     * Set by every change. save clears it before building the text and sets it again when reading
     * or writing storage throws, so a later save retries.
     */
    public boolean dirty;
    /**
     * One-time migration flags. Flag lines in storage only ever turn them on, save writes a line
     * for each one set, and mergeFrom ORs them with the in-memory values so a migration that ran
     * here is not repeated.
     */
    public boolean commonWordsPruned;
    public boolean languagesMerged;
    public boolean countsDecayed;

    /**
     * Wraps the file in FileStorage. Nothing is read until load is called.
     */
    public UserDictionary(File file, k3.a_2 isUnlocked) {
        this(new FileStorage(file), isUnlocked);
    }

    /**
     * Only stores the collaborators. All tables start empty and loaded is false.
     */
    public UserDictionary(LineStore storage, k3.a_2 isUnlocked) {
        this.storage = storage;
        this.isUnlocked = isUnlocked;
    }

    /** Maps Arabic yeh and kaf to their Persian forms when [hasWeakBucket] accepts the result. */
    public static final String normalizeWord(k3.c_2 hasWeakBucket, String word) {
        String mapped = t3.r_2.v(t3.r_2.v(word, '\u064a', '\u06cc'), '\u0643', '\u06a9');
        // An unchanged word returns at once without consulting hasWeakBucket.
        if (!mapped.equals(word)) {
            String lower = mapped.toLowerCase(Locale.ROOT);
            // hasWeakBucket is asked about the lower-cased result, the form words uses as keys.
            // When it answers false, the original spelling is returned.
            if ((Boolean) hasWeakBucket.invoke(lower)) {
                return mapped;
            }
        }
        return word;
    }

    /**
     * Stores a keyed text under normalizeKey(key), replacing any entry that already has that key.
     * Returns false when not loaded, or when the key or the cleaned text ends up empty.
     */
    public final boolean addEntry(String key, String text, boolean hint) {
        synchronized (lock) {
            if (!loaded) return false;
            String normalized = normalizeKey(key);
            Pattern pattern = Pattern.compile("");
            String shorter = pattern.matcher(text).replaceAll(" ");
            String snippet = t3.k_2.n0(200, t3.k_2.q0(shorter).toString());
            // Both checks run after cleaning, so a key made only of spaces is rejected because
            // trimming empties it.
            if (normalized.length() == 0 || snippet.length() == 0) return false;
            LinkedHashMap el = entries;
            el.put(normalized, new KeyedText(normalized, snippet, hint));
            dirty = true;
            return true;
        }
    }

    public final List getEntries() {
        synchronized (lock) {
            return Y2.m_2.R0((Iterable) entries.values());
        }
    }

    /**
     * A blank prefix is rejected before the scan, since normalizeKey trims it to empty. The scan
     * returns at the first key that t3.r_2.x accepts.
     */
    public final boolean hasPrefix(String prefix) {
        synchronized (lock) {
            String key = normalizeKey(prefix);
            if (key.length() <= 0) return false;
            for (Object k : entries.keySet()) {
                if (t3.r_2.x((String) k, key, false)) return true;
            }
            return false;
        }
    }

    /**
     * The key is used as given, not through normalizeKey, so callers must pass the stored form.
     * dirty is set only when a row was actually removed.
     */
    public final void removeEntry(String key) {
        synchronized (lock) {
            if (entries.remove(key) != null) dirty = true;
        }
    }

    /**
     * Counts one typing of input. Inputs shorter than 2 or longer than 40 characters, any
     * character for which i3.a_2.q holds, and ignored words are all dropped without effect.
     */
    public final void recordWord(String input, boolean boost) {
        synchronized (lock) {
            if (!loaded || input.length() < 2 || input.length() > 40) return;
            for (int i = 0; i < input.length(); i++) {
                if (i3.a_2.q(input.charAt(i))) return;
            }
            String key = input.toLowerCase(Locale.ROOT);
            if (ignoredWords.contains(key)) return;
            // Adds 1 to the count, creating the row when missing. With boost set, the typed
            // spelling may replace the stored one.
            increment(1, input, key, boost);
            TextSpan t = (TextSpan) words.get(key);
            // The second counter also grows by one per typing. A word typed for the first time
            // therefore ends up with count 1 and second counter 1.
            if (t != null) t.end++;
        }
    }

    /**
     * Removes the word's row and records it in recentWords with the current time. It then clears
     * the added flag and marks the word ignored, so later typing of it is no longer counted.
     */
    public final void ignoreWord(String word) {
        synchronized (lock) {
            if (!loaded) return;
            String key = word.toLowerCase(Locale.ROOT);
            TextSpan removed = (TextSpan) words.remove(key);
            if (removed != null) recordRemoved(key, removed);
            addedWords.remove(key);
            ignoredWords.add(key);
            dirty = true;
        }
    }

    /**
     * Unlike ignoreWord this runs even before load. It removes the word and its added flag from
     * memory and marks dirty, but adds the word to ignoredWords only when loaded.
     */
    public final void forgetWord(String word) {
        synchronized (lock) {
            String key = word.toLowerCase(Locale.ROOT);
            TextSpan removed = (TextSpan) words.remove(key);
            if (removed != null) recordRemoved(key, removed);
            addedWords.remove(key);
            if (loaded) ignoredWords.add(key);
            dirty = true;
        }
    }

    /** Adds [word] as the user's own word (learnWord, under the name the word list's actions call). */
    public final boolean add(String word) {
        return learnWord(word);
    }

    /** Removes [word] from the user's words and keeps it out of suggestions (forgetWord). */
    public final void remove(String word) {
        forgetWord(word);
    }

    /**
     * Explicitly adds a word. raw first goes through t3.k_2.q0, then the same 2 to 40 length limit
     * and i3.a_2.q character test as recordWord apply, and each failure returns false.
     */
    public final boolean learnWord(String raw) {
        synchronized (lock) {
            String word = t3.k_2.q0(raw).toString();
            if (!loaded || word.length() < 2 || word.length() > 40) return false;
            for (int i = 0; i < word.length(); i++) {
                if (i3.a_2.q(word.charAt(i))) return false;
            }
            String key = word.toLowerCase(Locale.ROOT);
            TextSpan t = (TextSpan) words.get(key);
            if (t == null) {
                // A newly learned word starts with count 10 and second counter 0.
                words.put(key, new TextSpan(word, 10, 0));
            } else {
                // An existing word takes the new spelling, its count is raised to at least 10 (3
                // becomes 10, 25 stays 25), and its second counter is reset to 0.
                t.text = word;
                t.start = Math.max(t.start, 10);
                t.end = 0;
            }
            // Learning cancels an earlier ignore, and the word is flagged as user-added so save
            // writes its added row.
            ignoredWords.remove(key);
            addedWords.add(key);
            dirty = true;
            return true;
        }
    }

    public final void addMention(String raw) {
        synchronized (lock) {
            // Only texts 6 to 80 characters long for which t3.k_2.C(raw, '@') holds are kept,
            // keyed by their lower-case form.
            if (!loaded || raw.length() < 6 || raw.length() > 80
                || !t3.k_2.C(raw, '@')) return;
            String key = raw.toLowerCase(Locale.ROOT);
            TextSpan existing = (TextSpan) mentions.get(key);
            // A new mention starts at count 1 and keeps its first spelling. Repeats only add 1, up
            // to 1000, so 999 becomes 1000 and stays there.
            if (existing == null) {
                mentions.put(key, new TextSpan(raw, 1, 0));
            } else {
                existing.start = Math.min(existing.start + 1, 1000);
            }
            dirty = true;
        }
    }

    public final Set getIgnoredWords() {
        synchronized (lock) {
            // A non-empty set is copied into a new HashSet, so callers never hold the live set. An
            // empty one returns Y2.w_2.h instead.
            return ignoredWords.isEmpty() ? Y2.w_2.h : new HashSet(ignoredWords);
        }
    }

    /**
     * Splits each line into fields with t3.k_2.f0 and picks a branch by field count and leading
     * tag. Lines matching no branch are skipped. Rows are added to the existing tables rather than
     * replacing them, which is why reset and mergeFrom clear the tables first.
     */
    public final void parseLines(s3.e_2 content) {
        synchronized (lock) {
            s3.d_2 lines = new s3.d_2(content);
            while (lines.hasNext()) {
                List parts = t3.k_2.f0((String) lines.next(), new char[]{});
                // Word row: tag, text, count and an optional second counter. The key is the
                // lower-cased text, so a later row for the same word in other casing overwrites
                // the earlier one. An unreadable count becomes 1 and a missing or unreadable
                // second counter becomes 0.
                if ((parts.size() == 3 || parts.size() == 4) && l3.i_2.a(parts.get(0), "")) {
                    Integer freq = t3.r_2.z((String) parts.get(2));
                    String extra = (String) Y2.m_2.r0(3, parts);
                    Integer extraValue = extra != null ? t3.r_2.z(extra) : null;
                    words.put(
                        ((String) parts.get(1)).toLowerCase(Locale.ROOT),
                        new TextSpan((String) parts.get(1),
                            freq != null ? freq : 1,
                            extraValue != null ? extraValue : 0));
                    continue;
                }
                // Two-field flag lines can only switch a migration flag on. No branch turns one
                // off.
                if (parts.size() == 2 && l3.i_2.a(parts.get(0), "")) {
                    commonWordsPruned = true;
                } else if (parts.size() == 2 && l3.i_2.a(parts.get(0), "")) {
                    languagesMerged = true;
                } else if (parts.size() == 2 && l3.i_2.a(parts.get(0), "")) {
                    countsDecayed = true;
                } else if (parts.size() == 4
                    && l3.i_2.a(parts.get(0), "")) {
                    HashMap inner = (HashMap)
                        firstWordPairs.computeIfAbsent(parts.get(1), f -> new HashMap());
                    Integer count = t3.r_2.z((String) parts.get(3));
                    inner.put(parts.get(2), count != null ? count : 1);
                } else if (parts.size() == 4
                    && l3.i_2.a(parts.get(0), "")) {
                    String key = (String) parts.get(1);
                    entries.put(parts.get(1), new KeyedText(key, (String) parts.get(2),
                        l3.i_2.a(parts.get(3), "1")));
                } else if (parts.size() == 2
                    && l3.i_2.a(parts.get(0), "")) {
                    ignoredWords.add(parts.get(1));
                } else if (parts.size() == 2
                    && l3.i_2.a(parts.get(0), "")) {
                    addedWords.add(parts.get(1));
                } else if (parts.size() == 3
                    && l3.i_2.a(parts.get(0), "")) {
                    String key = ((String) parts.get(1)).toLowerCase(Locale.ROOT);
                    String text = (String) parts.get(1);
                    Integer freq = t3.r_2.z((String) parts.get(2));
                    mentions.put(key, new TextSpan(text, freq != null ? freq : 1, 0));
                } else if (parts.size() == 3
                    && l3.i_2.a(parts.get(0), "")) {
                    StringBuilder digitsBuilder = new StringBuilder();
                    String digits = (String) parts.get(1);
                    for (int ci = 0; ci < digits.length(); ci++) {
                        char c = digits.charAt(ci);
                        if (Character.isDigit(c)) digitsBuilder.append(c);
                    }
                    Integer freq = t3.r_2.z((String) parts.get(2));
                    numericKeys.put(digitsBuilder.toString(),
                        new TextSpan((String) parts.get(1), freq != null ? freq : 1, 0));
                } else if (parts.size() == 4
                    && l3.i_2.a(parts.get(0), "")) {
                    HashMap inner = (HashMap)
                        secondWordPairs.computeIfAbsent(parts.get(1), f -> new HashMap());
                    Integer count = t3.r_2.z((String) parts.get(3));
                    inner.put(parts.get(2), count != null ? count : 1);
                } else if (parts.size() == 6
                    && l3.i_2.a(parts.get(0), "")) {
                    Long parsed = t3.r_2.A((String) parts.get(5));
                    long ts = parsed != null ? parsed : 0L;
                    // Removal records expire after seven days.
                    if (((Number) clock.invoke()).longValue() - ts < 604800000L) {
                        Integer start = t3.r_2.z((String) parts.get(3));
                        Integer end = t3.r_2.z((String) parts.get(4));
                        recentWords.put(parts.get(1), new TextToken(
                            start != null ? start : 1,
                            end != null ? end : 0,
                            ts,
                            (String) parts.get(2)));
                    }
                }
            }
        }
    }

    /** Drops all in-memory state and loads it again from storage. */
    public final void reset() {
        synchronized (lock) {
            words.clear(); firstWordPairs.clear(); entries.clear(); ignoredWords.clear();
            mentions.clear(); numericKeys.clear(); secondWordPairs.clear(); recentWords.clear();
            addedWords.clear();
            loaded = false;
            dirty = false;
        }
        load();
    }

    /**
     * Reloads the tables from [contributions] (the stored content written by someone else)
     * and merges the in-memory state back in, skipping rows that were present in the last
     * content this instance saw but have since been removed from storage.
     */
    public final void mergeFrom(String contributions) {
        // Starts by collecting which keys each row type had in lastContent. That is how a row
        // deleted by another writer (present there, absent from storage now) is told apart from a
        // row added here since the last read.
        String mine = lastContent;
        HashSet myWords = new HashSet();
        HashSet myMentions = new HashSet();
        HashSet myNumeric = new HashSet();
        HashSet myPairs = new HashSet();
        HashSet myAdded = new HashSet();
        Iterator it = t3.k_2.U(mine).iterator();
        while (true) {
            t3.d_2 liter = (t3.d_2) it;
            if (!liter.hasNext()) break;
            List parts = t3.k_2.f0((String) liter.next(), new char[]{});
            // The key sets are built with the same field counts and key rules that parseLines
            // uses, so they line up with the table keys. myPairs collects the keys of six-field
            // removal records.
            if ((parts.size() == 3 || parts.size() == 4) && l3.i_2.a(parts.get(0), "")) {
                myWords.add(((String) parts.get(1)).toLowerCase(Locale.ROOT));
            }
            else if (parts.size() == 3 && l3.i_2.a(parts.get(0), "")) {
                myMentions.add(((String) parts.get(1)).toLowerCase(Locale.ROOT));
            }
            else if (parts.size() == 3 && l3.i_2.a(parts.get(0), "")) {
                StringBuilder digits = new StringBuilder();
                String k = (String) parts.get(1);
                for (int di = 0; di < k.length(); di++) {
                    char c = k.charAt(di);
                    if (Character.isDigit(c)) digits.append(c);
                }
                myNumeric.add(digits.toString());
            }
            else if (parts.size() == 6 && l3.i_2.a(parts.get(0), "")) {
                myPairs.add(parts.get(1));
            }
            else if (parts.size() == 2 && l3.i_2.a(parts.get(0), "")) {
                myAdded.add(parts.get(1));
            }
        }
        // Snapshot my in-memory state, then reload the merged file into the tables.
        HashMap myWordMap = new HashMap(words);
        // Inner pair maps are copied as well, so the snapshot does not depend on anything done to
        // the live tables below.
        LinkedHashMap myPairMap = new LinkedHashMap(Y2.C_2.I(firstWordPairs.size()));
        for (Map.Entry e : (Set<Map.Entry>) firstWordPairs.entrySet())
            myPairMap.put(e.getKey(), new HashMap((Map) e.getValue()));
        LinkedHashMap myMentionMap = new LinkedHashMap(mentions);
        LinkedHashMap myNumericMap = new LinkedHashMap(numericKeys);
        LinkedHashMap myPair2Map = new LinkedHashMap(Y2.C_2.I(secondWordPairs.size()));
        for (Map.Entry e : (Set<Map.Entry>) secondWordPairs.entrySet())
            myPair2Map.put(e.getKey(), new HashMap((Map) e.getValue()));
        HashMap myRecentMap = new HashMap(recentWords);
        HashSet myAddedSet = new HashSet(addedWords);
        LinkedHashMap myEntryMap = new LinkedHashMap(entries);
        HashSet myIgnoredSet = new HashSet(ignoredWords);
        // The flags are kept aside because parseLines can only set them, and the stored text may
        // lack a flag line for a migration that already ran here.
        boolean cc = commonWordsPruned;
        boolean cl = languagesMerged;
        boolean cd = countsDecayed;
        words.clear();
        firstWordPairs.clear();
        entries.clear();
        ignoredWords.clear();
        mentions.clear();
        numericKeys.clear();
        secondWordPairs.clear();
        recentWords.clear();
        addedWords.clear();
        // The stored text becomes the base. The loops below lay this instance's snapshot over it,
        // table by table.
        parseLines(new s3.e_2(t3.k_2.U(contributions), true, new SwitchFunction(13)));
        commonWordsPruned = commonWordsPruned || cc;
        languagesMerged = languagesMerged || cl;
        countsDecayed = countsDecayed || cd;
        // Keyed entries from memory override stored ones with the same key, and entries found only
        // in storage are kept.
        entries.putAll(myEntryMap);
        // Every word ignored here stays ignored and is taken out of the merged words, even when
        // storage still had it.
        Iterator it3 = myIgnoredSet.iterator();
        while (it3.hasNext()) {
            String w = (String) it3.next();
            ignoredWords.add(w);
            words.remove(w);
        }
        // A remembered word is put back unless it is ignored, or storage dropped it since
        // lastContent, or storage holds a count at least as high. Example: memory 7 against
        // storage 5 restores 7, while memory 4 against storage 5 keeps the stored row.
        for (Map.Entry e : (Set<Map.Entry>) myWordMap.entrySet()) {
            String k = (String) e.getKey();
            TextSpan c = (TextSpan) e.getValue();
            if (ignoredWords.contains(k)) continue;
            if (myWords.contains(k) && !words.containsKey(k)) continue;
            TextSpan th = (TextSpan) words.get(k);
            if (th != null && c.start <= th.start) continue;
            words.put(k, c);
        }
        // Pair counts merge per cell by keeping the larger value. This loop does not check
        // lastContent, so a pair held in memory is kept even when storage no longer has it.
        for (Map.Entry e : (Set<Map.Entry>) myPairMap.entrySet()) {
            String k = (String) e.getKey();
            Map c = (HashMap) e.getValue();
            HashMap th = (HashMap) firstWordPairs.computeIfAbsent(k, f -> new HashMap());
            for (Map.Entry e2 : (Set<Map.Entry>) c.entrySet()) {
                String w = (String) e2.getKey();
                Integer value = (Integer) e2.getValue();
                int ic = value;
                Integer h = (Integer) th.get(w);
                int ih = h != null ? h : 0;
                if (ic > ih) th.put(w, value);
            }
        }
        // Same rule as for words: skipped when storage dropped it since lastContent, otherwise
        // kept only if its count beats storage's. An absent stored row counts as 0.
        for (Map.Entry e : (Set<Map.Entry>) myMentionMap.entrySet()) {
            String k = (String) e.getKey();
            TextSpan c = (TextSpan) e.getValue();
            if ((myMentions.contains(k) && !mentions.containsKey(k))) continue;
            int ic = c.start;
            TextSpan th = (TextSpan) mentions.get(k);
            int ih = th != null ? th.start : 0;
            if (ic > ih) mentions.put(k, c);
        }
        // Digit-keyed entries follow the mention rule above.
        for (Map.Entry e : (Set<Map.Entry>) myNumericMap.entrySet()) {
            String k = (String) e.getKey();
            TextSpan c = (TextSpan) e.getValue();
            if ((myNumeric.contains(k) && !numericKeys.containsKey(k))) continue;
            int ic = c.start;
            TextSpan th = (TextSpan) numericKeys.get(k);
            int ih = th != null ? th.start : 0;
            if (ic > ih) numericKeys.put(k, c);
        }
        // Second pair table, merged per cell by maximum like the first.
        for (Map.Entry e : (Set<Map.Entry>) myPair2Map.entrySet()) {
            String k = (String) e.getKey();
            Map c = (HashMap) e.getValue();
            HashMap th = (HashMap) secondWordPairs.computeIfAbsent(k, f -> new HashMap());
            for (Map.Entry e2 : (Set<Map.Entry>) c.entrySet()) {
                String w = (String) e2.getKey();
                Integer value = (Integer) e2.getValue();
                int ic = value;
                Integer h = (Integer) th.get(w);
                int ih = h != null ? h : 0;
                if (ic > ih) th.put(w, value);
            }
        }
        // A remembered removal record is added only when lastContent did not have it, storage has
        // none for the key, and the word is still ignored after merging.
        for (Map.Entry e : (Set<Map.Entry>) myRecentMap.entrySet()) {
            String k = (String) e.getKey();
            TextToken c = (TextToken) e.getValue();
            if (myPairs.contains(k) || recentWords.containsKey(k) || !ignoredWords.contains(k)) continue;
            recentWords.put(k, c);
        }
        // A user-added flag from memory survives only if lastContent lacked it. If lastContent had
        // it, storage's current rows decide, and a missing row means another writer cleared it.
        Iterator it2 = myAddedSet.iterator();
        while (it2.hasNext()) {
            String w = (String) it2.next();
            if (!myAdded.contains(w)) addedWords.add(w);
        }
    }

    /**
     * Loads first so that stored keyed entries and ignored words are in memory, then empties every
     * learned table while keeping entries and ignoredWords.
     */
    public final void clear() {
        load();
        synchronized (lock) {
            words.clear();
            firstWordPairs.clear();
            mentions.clear();
            numericKeys.clear();
            secondWordPairs.clear();
            recentWords.clear();
            addedWords.clear();
            // With nothing left to keep, storage is reset and lastContent emptied so the next save
            // compares against empty text. Otherwise save writes the remaining entries and ignored
            // words.
            if (entries.isEmpty() && ignoredWords.isEmpty()) {
                dirty = false;
                storage.reset();
                lastContent = "";
                return;
            }
            dirty = true;
        }
        save();
    }

    /**
     * Loads the dictionary from storage once it is unlocked, then runs the one-time
     * migrations. Does nothing when already loaded.
     */
    public final void load() {
        synchronized (lock) {
            // Returns at once when already loaded or while isUnlocked answers false, so repeated
            // calls cost nothing and calls before unlock have no effect.
            if (loaded || !((Boolean) isUnlocked.invoke())) return;
            String content = "";
            // A read failure is swallowed and the store is treated as empty text.
            try {
                content = storage.readLine();
            } catch (Throwable ignored) {
            }
            if (content == null) content = "";
            s3.e_2 lines = new s3.e_2(t3.k_2.U(content), true, new SwitchFunction(14));
            synchronized (lock) {
                parseLines(lines);
                // The migrations run after parsing because the flag lines read there are what stop
                // them from running again.
                removeCommonWords();
                decayCounts();
                // loaded is set only after the migrations. lastContent then records the raw text
                // so the first save can spot outside changes.
                loaded = true;
            }
            lastContent = content;
        }
    }

    /** One-time migration: drops listed stop words that were typed fewer than 10 times. */
    public final void removeCommonWords() {
        synchronized (lock) {
            if (commonWordsPruned) return;
            // The flag is set before the scan, so the migration runs at most once even when no
            // word matches.
            commonWordsPruned = true;
            ArrayList<String> stale = new ArrayList<String>();
            // Matching keys are gathered first and removed after the scan rather than during it.
            // Example: a listed word with count 9 is removed, one with count 10 is kept.
            for (Object key : words.keySet()) {
                String word = (String) key;
                if (STOP_WORDS.contains(word)) {
                    TextSpan t = (TextSpan) words.get(word);
                    if ((t != null ? t.start : 0) < 10) {
                        stale.add(word);
                    }
                }
            }
            for (String w : stale) words.remove(w);
            // dirty is set even when nothing was removed, so the new flag line gets written.
            dirty = true;
        }
    }

    /**
     * One-time import for a matching language set: re-keys words and first-pair rows under
     * [normalizeWord] and merges them additively (counts capped at 1000). Returns false when
     * not loaded, already done, or the languages do not match.
     */
    public final boolean importLanguages(List languages, k3.c_2 hasWeakBucket) {
        synchronized (lock) {
            if (!loaded || languagesMerged) return false;
            // The language list must contain one required tag and consist only of accepted tags.
            // Any other list returns false without setting the flag, so the import can still run
            // later.
            if (!languages.contains("")) return false;
            for (String lang : (List<String>) languages) {
                if (!l3.i_2.a(lang, "") && !l3.i_2.a(lang, "") && !l3.i_2.a(lang, "")) return false;
            }
            // The keys are listed before the loop because the loop removes and adds rows in words.
            List oldKeys = Y2.m_2.R0((Iterable) words.keySet());
            for (String key : (List<String>) oldKeys) {
                String newKey = normalizeWord(hasWeakBucket, key);
                // Keys that normalizeWord leaves unchanged, or whose new form is ignored, stay as
                // they are.
                if (newKey.equals(key) || ignoredWords.contains(newKey)) continue;
                TextSpan item = (TextSpan) words.remove(key);
                if (item == null) continue;
                TextSpan th = (TextSpan) words.get(newKey);
                // If the new key is free, the row moves there with its text normalized too.
                // Otherwise the counts add up, capped at 1000, and the second counters add without
                // a cap. Example: 700 + 500 gives 1000, while 2 + 3 gives 5.
                if (th == null) {
                    words.put(newKey, new TextSpan(
                        normalizeWord(hasWeakBucket, item.text), item.start, item.end));
                } else {
                    th.start = Math.min(th.start + item.start, 1000);
                    th.end += item.end;
                }
            }
            // The pair table is cleared and refilled from row objects whose h is the previous word
            // and whose i is the inner map. Both words are normalized, and pairs that collapse
            // together have their counts summed up to 1000.
            List oldPairsRows = Y2.B_2.k0(firstWordPairs);
            firstWordPairs.clear();
            for (X2.f_2 row : (List<X2.f_2>) oldPairsRows) {
                String prev = (String) row.h;
                Map amap = (HashMap) row.i;
                HashMap pairsEntry = (HashMap) firstWordPairs.computeIfAbsent(normalizeWord(hasWeakBucket, prev), f -> new HashMap());
                for (Map.Entry kp : (Set<Map.Entry>) amap.entrySet()) {
                    int ic = ((Number) kp.getValue()).intValue();
                    String nw = normalizeWord(hasWeakBucket, (String) kp.getKey());
                    Integer h = (Integer) pairsEntry.get(nw);
                    int ih = h != null ? h : 0;
                    pairsEntry.put(nw, Math.min(ih + ic, 1000));
                }
            }
            languagesMerged = true;
            dirty = true;
            return true;
        }
    }

    /**
     * One-time aging: entries with a second counter of 2 or more get it raised to at least 3;
     * entries with a second counter of 1 lose one count (never below 1). Applies to words and
     * removal records.
     */
    public final void decayCounts() {
        synchronized (lock) {
            if (countsDecayed) return;
            countsDecayed = true;
            for (TextSpan t : (Iterable<TextSpan>) words.values()) {
                // Example: a second counter of 5 stays 5 and 2 becomes 3. A second counter of 1
                // with count 4 lowers the count to 3, while count 1 stays at 1. A second counter
                // of 0 is left alone.
                if (t.end >= 2) t.end = Math.max(t.end, 3);
                else if (t.end == 1) t.start = Math.max(1, t.start - 1);
            }
            List oldRecentRows = Y2.B_2.k0(recentWords);
            // Removal records are TextTokens that are rebuilt rather than changed, and each new
            // one replaces the record under the same key.
            for (X2.f_2 e : (List<X2.f_2>) oldRecentRows) {
                String key = (String) e.h;
                TextToken t = (TextToken) e.i;
                if (t.end >= 2) recentWords.put(key,
                    new TextToken(t.start, Math.max(t.end, 3), t.timestamp, t.text));
                else if (t.end == 1) recentWords.put(key,
                    new TextToken(Math.max(1, t.start - 1), 1, t.timestamp, t.text));
            }
            dirty = true;
        }
    }

    /**
     * Adds [delta] to the count of [key] (capped at 1000). With [boost], the stored spelling
     * becomes [text] when it has capitals, or when the stored form is just [text] capitalized.
     */
    public final void increment(int delta, String text, String key, boolean boost) {
        // Takes no lock itself. It is called from recordWord, which already holds it.
        TextSpan t = (TextSpan) words.get(key);
        if (t == null) {
            // A new row stores text only when boost is set, otherwise the lower-case key. Its
            // second counter starts at 0.
            words.put(key, new TextSpan(boost ? text : key, delta, 0));
        } else {
            t.start = Math.min(t.start + delta, 1000);
            // Example: stored "paris" and typed "Paris" has capitals, so it is adopted. Stored
            // "Hello" and typed "hello" has none, so the candidate built from the first character
            // is compared with the stored form, and on a match the lower-case spelling replaces
            // it.
            if (boost && !l3.i_2.a(text, t.text)) {
                boolean hasUpperCase = false;
                for (int i = 0; i < text.length(); i++) {
                    if (Character.isUpperCase(text.charAt(i))) { hasUpperCase = true; break; }
                }
                if (hasUpperCase) {
                    t.text = text;
                } else {
                    String candidate = text.length() > 0
                        ? String.valueOf(i3.a_2.v(text.charAt(0))) + text.substring(1)
                        : text;
                    if (l3.i_2.a(t.text, candidate)) t.text = text;
                }
            }
        }
        dirty = true;
    }

    /**
     * Get the word-prediction score of [word] as it is stored in the
     * dictionary, favouring frequently used words.
     */
    public final int getScore(String word) {
        // Example: count 7 gives 14, count 35 gives 40, and an unknown word gives 0.
        return Math.min(getCount(word), 20) * 2;  // cap at 20: past that, score is count-invariant
    }

    /**
     * The lookup lower-cases the word, so any casing finds the same row. An absent word counts as
     * 0.
     */
    public final int getCount(String word) {
        synchronized (lock) {
            TextSpan t = (TextSpan) words.get(word.toLowerCase(Locale.ROOT));
            return t != null ? t.start : 0;
        }
    }

    /** Maps each key to its stored (text, count, second counter), or null when absent. */
    public final LinkedHashMap snapshotWords(List keys) {
        // Relies on the caller holding the lock. A null value records that the key was absent, and
        // undo turns that into a removal.
        int capacity = Y2.C_2.I(Y2.n_2.b0(keys, 10));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            TextSpan t = (TextSpan) words.get((String) key);
            map.put(key, t != null ? new X2.j_2(t.text, Integer.valueOf(t.start), Integer.valueOf(t.end)) : null);
        }
        return map;
    }

    /**
     * Replaces [wrong] by the words in [right]: the count of [wrong] moves to each new word and
     * [wrong] is removed with its pair rows. A case-only change just updates the spelling.
     * Returns what is needed to undo it, or null when nothing changed.
     */
    public final WordUndo recordCorrection(String wrong, String right) {
        synchronized (lock) {
            String key = wrong.toLowerCase(Locale.ROOT);
            TextSpan existing = (TextSpan) words.get(key);
            if (existing != null) {
                // right is split with t3.k_2.f0 and empty parts are dropped.
                Iterable parts = t3.k_2.f0(t3.k_2.q0(right).toString(), new char[]{});
                ArrayList replacements = new ArrayList();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        replacements.add(part);
                    }
                }
                // When not loaded or no part remains, nothing changes and null is returned. dirty
                // is set before the case-only check, so both paths below mark the dictionary
                // changed.
                if (loaded && !replacements.isEmpty()) {
                    dirty = true;
                    // A single part equal to wrong in lower case only changes the stored spelling.
                    // The undo holds just the old row.
                    if (replacements.size() == 1) {
                        String only = ((String) replacements.get(0)).toLowerCase(Locale.ROOT);
                        if (only.equals(key)) {
                            LinkedHashMap previous = snapshotWords(D2.n_2.J(key));
                            existing.text = (String) replacements.get(0);
                            return new WordUndo(previous, Y2.v_2.h, Y2.u_2.h);
                        }
                    }
                    // Parts must be 2 to 40 characters and not ignored. Among parts that differ
                    // only in case, the first occurrence wins. Example: "New new york" keeps New
                    // and york.
                    ArrayList valid = new ArrayList();
                    for (int i = 0; i < replacements.size(); i++) {
                        String part = (String) replacements.get(i);
                        int length = part.length();
                        if (2 <= length && length < 41
                            && !ignoredWords.contains(part.toLowerCase(Locale.ROOT))) {
                            valid.add(part);
                        }
                    }
                    HashSet seen = new HashSet();
                    ArrayList unique = new ArrayList();
                    for (int i = 0; i < valid.size(); i++) {
                        String part = (String) valid.get(i);
                        if (seen.add(part.toLowerCase(Locale.ROOT))) {
                            unique.add(part);
                        }
                    }
                    ArrayList lowered = new ArrayList(Y2.n_2.b0(unique, 10));
                    for (int i = 0; i < unique.size(); i++) {
                        lowered.add(((String) unique.get(i)).toLowerCase(Locale.ROOT));
                    }
                    // The undo snapshot, covering the new words and wrong, and wrong's added flag
                    // are taken before removePairsOf and the count transfer change anything.
                    LinkedHashMap previous = snapshotWords(Y2.m_2.D0(lowered, key));
                    Boolean wasAdded = addedWords.contains(key);
                    Map addedFlags = Y2.C_2.J(new X2.f_2(key, wasAdded));
                    // removePairsOf deletes wrong from words, addedWords and the first pair table.
                    // existing is still referenced here, so its count can be transferred.
                    ArrayList removedPairs = removePairsOf(key);
                    // Each new word gets wrong's full count: a new row starts at it and an
                    // existing row adds it, capped at 1000. Example: wrong at 12 and a word at 995
                    // gives 1000, while a new word gets 12 with second counter 0.
                    for (int i = 0; i < unique.size(); i++) {
                        String part = (String) unique.get(i);
                        String partKey = part.toLowerCase(Locale.ROOT);
                        TextSpan t = (TextSpan) words.get(partKey);
                        if (t == null) {
                            words.put(partKey, new TextSpan(part, existing.start, 0));
                            continue;
                        }
                        t.start = Math.min(t.start + existing.start, 1000);
                    }
                    return new WordUndo(previous, addedFlags, removedPairs);
                }
                // Null is also returned when wrong has no row.
                return null;
            }
        }
        return null;
    }

    /**
     * Removes [key] from the words and its first-pair rows, both as previous and as next
     * word (matched case-insensitively). Returns the removed (previous, next, count) rows.
     */
    public final ArrayList removePairsOf(String key) {
        // Relies on the caller holding the lock. Rows where key is the previous word are found by
        // exact key. Rows where it is the next word are found by lower-casing each next word, so
        // "Paris" under any previous word matches "paris".
        ArrayList removed = new ArrayList();
        words.remove(key);
        addedWords.remove(key);
        Map row = (HashMap) firstWordPairs.remove(key);
        if (row != null) {
            for (Map.Entry entry : (Set<Map.Entry>) row.entrySet()) {
                String next = (String) entry.getKey();
                int count = ((Number) entry.getValue()).intValue();
                removed.add(new X2.j_2(key, next, Integer.valueOf(count)));
            }
        }
        // Matches are collected before being removed so the inner map is not changed while its
        // keys are walked. Inner maps left empty are dropped through the iterator.
        Iterator iterator = firstWordPairs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String prev = (String) entry.getKey();
            HashMap nextWords = (HashMap) entry.getValue();
            ArrayList matches = new ArrayList();
            for (Object candidate : nextWords.keySet()) {
                if (((String) candidate).toLowerCase(Locale.ROOT).equals(key)) {
                    matches.add(candidate);
                }
            }
            for (int i = 0; i < matches.size(); i++) {
                String match = (String) matches.get(i);
                Integer count = (Integer) nextWords.remove(match);
                removed.add(new X2.j_2(prev, match, Integer.valueOf(count != null ? count.intValue() : 0)));
            }
            if (nextWords.isEmpty()) {
                iterator.remove();
            }
        }
        return removed;
    }

    /** Up to [limit] mention texts starting with [prefix] and used at least [minCount] times. */
    public final ArrayList getMentions(int limit, int minCount, String prefix) {
        ArrayList list;
        synchronized (lock) {
            String lowerPrefix = prefix.toLowerCase(Locale.ROOT);
            ArrayList matches = new ArrayList();
            for (Object value : mentions.values()) {
                TextSpan t = (TextSpan) value;
                // Filters by count and lower-cased prefix. The matches are then ordered with
                // ScoreComparator(17) and cut to limit before their texts are copied out.
                if (t.start >= minCount
                    && t3.r_2.x(t.text.toLowerCase(Locale.ROOT), lowerPrefix, false)) {
                    matches.add(t);
                }
            }
            Iterable top = Y2.m_2.K0(Y2.m_2.H0(new ScoreComparator(17), matches), limit);
            list = new ArrayList(Y2.n_2.b0(top, 10));
            for (TextSpan t : (Iterable<TextSpan>) top) {
                list.add(t.text);
            }
        }
        return list;
    }

    /** Removes [word] with its pair rows and returns what is needed to undo it. */
    public final WordUndo deleteWord(String word) {
        synchronized (lock) {
            String key = word.toLowerCase(Locale.ROOT);
            // Only a loaded dictionary with a row under the lower-case key is affected. Otherwise
            // null is returned and nothing changes.
            if (!loaded || !words.containsKey(key)) {
                return null;
            }
            // The snapshot and added flag are captured before removePairsOf erases them, so undo
            // can restore both.
            LinkedHashMap previous = snapshotWords(D2.n_2.J(key));
            Boolean wasAdded = addedWords.contains(key);
            Map addedFlags = Y2.C_2.J(new X2.f_2(key, wasAdded));
            dirty = true;
            return new WordUndo(previous, addedFlags, removePairsOf(key));
        }
    }

    /**
     * The learned words for the word-list screen, most used first (the getSortedWords order).
     * Each row is a WordHit with the stored spelling and its count as position; the listing flags
     * nothing, so every row has the first HintKind and no hint. [languages] is the screen's
     * language list; the words are kept across languages, so it does not filter them.
     */
    public final List<WordHit> words(List languages) {
        ArrayList<WordHit> list;
        synchronized (lock) {
            Iterable sorted = Y2.m_2.H0(new SortComparator(new ScoreComparator(18), 8), (Iterable) words.values());
            list = new ArrayList<WordHit>();
            for (TextSpan t : (Iterable<TextSpan>) sorted) {
                list.add(new WordHit(t.text, t.start, HintKind.CASE, null));
            }
        }
        return list;
    }

    /** Removes the word of [hit] with its pair rows; returns what is needed to undo it. */
    public final WordUndo remove(WordHit hit) {
        return deleteWord(hit.word);
    }

    /** The name the word-list actions (app.ui.WordLookup) give deleteWord. */
    public final WordUndo lookup(String word) {
        return deleteWord(word);
    }

    /**
     * The names the review's "apply all" (app.ui.ActionRunner variant 1) uses: a flagged word with
     * a hint takes the hint as its correction, and one without a hint is removed.
     */
    public final WordUndo getSuggestions(String word, String hint) {
        return recordCorrection(word, hint);
    }

    /**
     * Another entry point to deleteWord, with the same null cases.
     */
    public final WordUndo getWordInfo(String word) {
        return deleteWord(word);
    }

    /**
     * Puts back what [edit] recorded (a WordUndo, or what the word list's keep hands back): each
     * key's previous (text, count, second counter) or its absence, its user-added flag, and the
     * removed pair rows, never lowering a pair count. Skipped when not loaded.
     */
    public final void undo(ResultBundle edit) {
        // A null edit is ignored. Word rows are restored first so the added flags that follow can
        // check that the word exists.
        if (edit == null) return;
        synchronized (lock) {
            if (!loaded) return;
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) edit.values).entrySet()) {
                String key = (String) entry.getKey();
                X2.j_2 value = (X2.j_2) entry.getValue();
                // Each key is removed and then put back from the snapshot only if it had a row and
                // is not ignored now. A null snapshot value means the edit created the word, so
                // undo leaves it deleted.
                words.remove(key);
                if (value != null && !ignoredWords.contains(key)) {
                    words.put(key, new TextSpan((String) value.h, ((Number) value.i).intValue(),
                            ((Number) value.j).intValue()));
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) edit.labels.entrySet()) {
                String key = (String) entry.getKey();
                // A key is flagged again only when its recorded flag was true and the word is
                // present. Every other key loses the flag.
                if ((Boolean) entry.getValue() && words.containsKey(key)) {
                    addedWords.add(key);
                } else {
                    addedWords.remove(key);
                }
            }
            for (Object row : (List) edit.errors) {
                X2.j_2 pair = (X2.j_2) row;
                String prev = (String) pair.h;
                String next = (String) pair.i;
                int count = ((Number) pair.j).intValue();
                HashMap nextWords = (HashMap) firstWordPairs.get(prev);
                if (nextWords == null) {
                    nextWords = new HashMap();
                    firstWordPairs.put(prev, nextWords);
                }
                Integer existing = (Integer) nextWords.get(next);
                // Pair rows are restored with the maximum, so counts gained since the edit are
                // kept. Example: a removed count of 4 against a current 6 stays 6, and an absent
                // cell becomes 4.
                nextWords.put(next, Math.max(existing != null ? existing.intValue() : 0, count));
            }
            dirty = true;
        }
    }

    /** Remembers a removed word together with the current time. */
    public final void recordRemoved(String key, TextSpan removed) {
        // Called under the lock by ignoreWord and forgetWord. A later removal of the same key
        // replaces the earlier record and its timestamp.
        long now = ((Number) clock.invoke()).longValue();
        recentWords.put(key, new TextToken(removed.start, removed.end, now, removed.text));
    }

    /** (text, count) of every word typed at least 3 times. */
    public final ArrayList getFrequentWords() {
        ArrayList list;
        synchronized (lock) {
            ArrayList frequent = new ArrayList();
            for (Object value : words.values()) {
                // Threshold on the count: a word typed twice is left out, one typed three times is
                // included.
                if (((TextSpan) value).start >= 3) {
                    frequent.add(value);
                }
            }
            list = new ArrayList(Y2.n_2.b0(frequent, 10));
            for (int i = 0; i < frequent.size(); i++) {
                TextSpan t = (TextSpan) frequent.get(i);
                list.add(new X2.f_2(t.text, Integer.valueOf(t.start)));
            }
        }
        return list;
    }

    /** (text, count) of every word, sorted. */
    public final ArrayList getSortedWords() {
        ArrayList list;
        synchronized (lock) {
            // Same ordering as the word-list rows from words(languages), paired here as (spelling,
            // count).
            Iterable sorted = Y2.m_2.H0(new SortComparator(new ScoreComparator(18), 8), (Iterable) words.values());
            list = new ArrayList(Y2.n_2.b0(sorted, 10));
            for (TextSpan t : (Iterable<TextSpan>) sorted) {
                list.add(new X2.f_2(t.text, Integer.valueOf(t.start)));
            }
        }
        return list;
    }

    /**
     * Applies word and pair counts from elsewhere: a null value removes the row, other
     * values replace the count (capped at 1000). Ignored words are left alone.
     */
    public final void applySync(HashMap wordChanges, HashMap pairChanges, HashMap pair2Changes) {
        // Loads first so the changes land on stored state and the save below has something loaded
        // to write.
        load();
        synchronized (lock) {
            for (Map.Entry entry : (Set<Map.Entry>) wordChanges.entrySet()) {
                String key = (String) entry.getKey();
                WordCount value = (WordCount) entry.getValue();
                // Ignored words are skipped for both removal and update.
                if (ignoredWords.contains(key)) continue;
                if (value == null) {
                    words.remove(key);
                    continue;
                }
                TextSpan t = (TextSpan) words.get(key);
                if (t == null) {
                    words.put(key, new TextSpan(value.text, Math.min(value.count, 1000), 0));
                    continue;
                }
                // The incoming count replaces the local one rather than adding to it (local 5,
                // incoming 3 gives 3). The spelling is taken only when it lower-cases to the key.
                t.start = Math.min(value.count, 1000);
                if (value.text.toLowerCase(Locale.ROOT).equals(key)) {
                    t.text = value.text;
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) pairChanges.entrySet()) {
                X2.f_2 pairKey = (X2.f_2) entry.getKey();
                Integer value = (Integer) entry.getValue();
                String prev = (String) pairKey.h;
                String next = (String) pairKey.i;
                // A null pair count removes the cell and drops the row once it is empty.
                if (value == null) {
                    HashMap row = (HashMap) firstWordPairs.get(prev);
                    if (row != null) {
                        row.remove(next);
                        if (row.isEmpty()) {
                            firstWordPairs.remove(prev);
                        }
                    }
                    continue;
                }
                HashMap row = (HashMap) firstWordPairs.computeIfAbsent(prev, f -> new HashMap());
                row.put(next, Math.min(value.intValue(), 1000));
            }
            for (Map.Entry entry : (Set<Map.Entry>) pair2Changes.entrySet()) {
                X2.f_2 pairKey = (X2.f_2) entry.getKey();
                Integer value = (Integer) entry.getValue();
                String prev = (String) pairKey.h;
                String next = (String) pairKey.i;
                if (value == null) {
                    HashMap row = (HashMap) secondWordPairs.get(prev);
                    if (row != null) {
                        row.remove(next);
                        if (row.isEmpty()) {
                            secondWordPairs.remove(prev);
                        }
                    }
                    continue;
                }
                HashMap row = (HashMap) secondWordPairs.computeIfAbsent(prev, f -> new HashMap());
                row.put(next, Math.min(value.intValue(), 1000));
            }
            dirty = true;
        }
        // Runs after the lock is released. save takes the lock itself and merges with storage
        // before writing.
        save();
    }

    /** Copy of every positive word and pair count, excluding ignored words. */
    public final SnapData snapshot(int deviceId) {
        // Only positive counts are copied. Ignored words are filtered from the word table but not
        // from the pair tables, and deviceId is handed to SnapData unchanged.
        synchronized (lock) {
            HashMap wordCounts = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) (Set) words.entrySet()) {
                String key = (String) entry.getKey();
                TextSpan value = (TextSpan) entry.getValue();
                if (!ignoredWords.contains(key)) {
                    int count = value.start;
                    if (count > 0) {
                        wordCounts.put(key, new WordCount(value.text, count));
                    }
                }
            }
            HashMap pairCounts = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) firstWordPairs.entrySet()) {
                String prev = (String) entry.getKey();
                for (Map.Entry inner : (Set<Map.Entry>) ((HashMap) entry.getValue()).entrySet()) {
                    String next = (String) inner.getKey();
                    int count = ((Number) inner.getValue()).intValue();
                    if (count > 0) {
                        pairCounts.put(new X2.f_2(prev, next), count);
                    }
                }
            }
            HashMap pair2Counts = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) secondWordPairs.entrySet()) {
                String prev = (String) entry.getKey();
                for (Map.Entry inner : (Set<Map.Entry>) ((HashMap) entry.getValue()).entrySet()) {
                    String next = (String) inner.getKey();
                    int count = ((Number) inner.getValue()).intValue();
                    if (count > 0) {
                        pair2Counts.put(new X2.f_2(prev, next), count);
                    }
                }
            }
            return new SnapData(wordCounts, pairCounts, pair2Counts, deviceId);
        }
    }

    /** The name the word-list undo (app.ui.CacheUpdateAction) gives save. */
    public final void persist() {
        save();
    }

    /**
     * Writes the dictionary when it changed, first merging in whatever another writer
     * stored since the last read.
     */
    public final void save() {
        String content;
        synchronized (lock) {
            // Nothing happens while clean or before load.
            if (!dirty || !loaded) return;
            // Cleared before the lock is released, so an edit made during the write sets it again
            // and is picked up by a later save.
            dirty = false;
            String current = "";
            try {
                current = storage.readLine();
            } catch (Throwable ignored) {
                // On a read failure the flag is restored and nothing is written, so the next save
                // retries.
                dirty = true;
                return;
            }
            if (current == null) current = "";
            // Merges only when storage differs from what this instance last read or wrote.
            // Otherwise the tables already hold everything stored.
            if (!current.equals(lastContent)) {
                mergeFrom(current);
            }

            // Output order: flag lines, words, first pairs, ignored, added, mentions, digit
            // entries, second pairs, removal records, keyed entries. Each row is tab-separated and
            // newline-terminated, giving the field counts parseLines expects.
            StringBuilder builder = new StringBuilder();
            if (commonWordsPruned) builder.append("");
            if (languagesMerged) builder.append("");
            if (countsDecayed) builder.append("");
            for (TextSpan v : (Iterable<TextSpan>) words.values()) {
                builder.append("").append(v.text).append('\t')
                    .append(v.start);
                // The second counter is written only when positive. The resulting three-field row
                // reads back with a second counter of 0.
                if (v.end > 0) builder.append('\t').append(v.end);
                builder.append('\n');
            }
            for (Map.Entry e : (Set<Map.Entry>) firstWordPairs.entrySet()) {
                String p = (String)e.getKey();
                HashMap outerMap = (HashMap)e.getValue();
                for (Map.Entry e2 : (Set<Map.Entry>)(Set<?>)outerMap.entrySet()) {
                    String next = (String)e2.getKey();
                    int c = ((Number)e2.getValue()).intValue();
                    builder.append("").append(p).append('\t').append(next)
                        .append('\t').append(c).append('\n');
                }
            }
            Iterator it = ignoredWords.iterator();
            while (it.hasNext()) builder.append("").append((String) it.next()).append('\n');
            // Only persist additions whose word still exists.
            Iterator it2 = addedWords.iterator();
            while (it2.hasNext()) {
                String w = (String) it2.next();
                if (words.containsKey(w)) builder.append("").append(w).append('\n');
            }
            for (TextSpan v : (Iterable<TextSpan>) mentions.values()) {
                builder.append("").append(v.text)
                    .append('\t').append(v.start).append('\n');
            }
            // The display text is written, not the digit key, and parseLines strips it back to
            // digits.
            for (TextSpan v : (Iterable<TextSpan>) numericKeys.values()) {
                builder.append("").append(v.text)
                    .append('\t').append(v.start).append('\n');
            }
            for (Map.Entry e : (Set<Map.Entry>) secondWordPairs.entrySet()) {
                String p = (String)e.getKey();
                HashMap outerMap = (HashMap)e.getValue();
                for (Map.Entry e2 : (Set<Map.Entry>)(Set<?>)outerMap.entrySet()) {
                    String next = (String)e2.getKey();
                    int c = ((Number)e2.getValue()).intValue();
                    builder.append("").append(p).append('\t').append(next)
                        .append('\t').append(c).append('\n');
                }
            }
            long now = ((Number) clock.invoke()).longValue();
            for (Map.Entry e : (Set<Map.Entry>)(Set<?>)recentWords.entrySet()) {
                String key = (String)e.getKey();
                TextToken t = (TextToken)e.getValue();
                // Removal records older than seven days are dropped.
                if (now - t.timestamp >= 604800000L) continue;
                builder.append("").append(key).append('\t')
                    .append(t.text).append('\t').append(t.start).append('\t').append(t.end)
                    .append('\t').append(t.timestamp).append('\n');
            }
            // The boolean is written as '1' or '0', and parseLines reads true only for "1".
            for (KeyedText e : (Iterable<KeyedText>) entries.values()) {
                builder.append("").append(e.key).append('\t')
                    .append(e.text).append('\t').append(e.trimmed ? '1' : '0').append('\n');
            }
            content = builder.toString();
        }
        boolean written;
        // The write runs with the lock released. A failure sets dirty again, and lastContent moves
        // only after a successful write so the next compare stays correct.
        try {
            storage.write(content);
            written = true;
        } catch (Throwable ignored) {
            written = false;
            synchronized (lock) { dirty = true; }
        }
        if (written) {
            synchronized (lock) {
                lastContent = content;
            }
        }
    }

    /** Key of a keyed text entry: trimmed and lower-cased, so " BRB" and "brb" are one key. */
    public static String normalizeKey(String key) {
        return key.trim().toLowerCase(Locale.ROOT);
    }

    /** The learned-word score of [word] that the suggester adds to a dictionary candidate. */
    public final int getFrequency(String word) {
        // Same value as getScore: twice the count, at most 40.
        return getScore(word);
    }

    /** The same learned-word score, as the gesture scorer adds it. */
    public final float bonusFor(String word) {
        // getScore widened to float. Example: count 3 gives 6.0.
        return getScore(word);
    }
}
