/*
 * The suggestion and correction engine of the keyboard (BramsImeService.engine). It holds the
 * dictionaries of the chosen languages (DictionaryTrie, read from dict/<language>.dict through
 * the opener given at construction) and the user's own words (the UserDictionary given at
 * construction, under the names cache and dictionary). For a typed word it gathers dictionary
 * hits within a small weighted edit distance and their completions (CandidateVisitor) and the
 * user's words that start like it or nearly match it (CandidateCollector), ranks them, adds the
 * Words page's entry for it, and returns a SuggestionResult; with no typed word it predicts the
 * next word from the word pairs the user typed. Gesture words are learned through rememberWord.
 */
package app.dict;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SpellSuggester {
    /** Longest word learned or looked up; also the scale of the follower-weight bonus. */
    public static final int MAX_WORD_LENGTH = 40;
    /** Base weight of a predicted next word. */
    public static final int MIN_SCORE = 100;
    /** Loose gesture radius, in layout units (the tight one is 0.9). */
    public static final float BOOST = 1.5f;
    /** Fewest letters for which the gesture walk retries a key with the loose radius. */
    public static final int CONTRACTION_LIMIT = 5;
    /** Words never offered, whatever their score; callers may add to it. */
    public static final Set skipWords = Collections.synchronizedSet(new HashSet());

    /** Opens a dictionary by asset path (ContextFunction: DictionaryLoader.openAsset). */
    public final k3.c_2 opener;
    /** The user's words: learned counts, word pairs, ignored and added words. */
    public final UserDictionary cache;
    /** The same user dictionary, as the user-words screens reach it. */
    public final UserDictionary dictionary;
    /** Completions from the user's words, for inline completion. */
    public final PrefixIndex prefixIndex;
    /** How often the user typed a word. */
    public final Usage usage;
    /** Set once dictionaries were loaded. */
    public volatile boolean ready;
    /** A language the user forced for the gesture walk, or null. */
    public volatile String forcedLanguage;

    private volatile List<DictionaryTrie> dicts = Collections.emptyList();
    private final HashMap<String, DictionaryTrie> loaded = new HashMap<>();
    private volatile Set sessionIgnored = Collections.emptySet();

    public SpellSuggester(k3.c_2 opener, UserDictionary cache) {
        l3.i_2.e(opener, "opener");
        l3.i_2.e(cache, "cache");
        this.opener = opener;
        this.cache = cache;
        this.dictionary = cache;
        this.prefixIndex = new PrefixIndex(cache);
        this.usage = new Usage(cache);
    }

    // ---------------------------------------------------------------------------------------
    // Dictionaries

    /**
     * Loads the dictionaries of languages (dict/<code>.dict; a language without one is left out)
     * and keeps ignored as words not to suggest in this session. Already loaded dictionaries are
     * reused.
     */
    public void loadDictionaries(List languages, Set ignored) {
        ArrayList<DictionaryTrie> result = new ArrayList<>();
        for (Object item : languages) {
            String code = (String) item;
            if (code == null || code.isEmpty()) {
                continue;
            }
            DictionaryTrie trie;
            synchronized (loaded) {
                trie = loaded.get(code);
            }
            if (trie == null) {
                trie = readDictionary(code);
                if (trie == null) {
                    continue;
                }
                synchronized (loaded) {
                    loaded.put(code, trie);
                }
            }
            if (!result.contains(trie)) {
                result.add(trie);
            }
        }
        HashSet lower = new HashSet();
        if (ignored != null) {
            for (Object word : ignored) {
                lower.add(((String) word).toLowerCase(Locale.ROOT));
            }
        }
        sessionIgnored = lower;
        dicts = Collections.unmodifiableList(result);
        ready = true;
    }

    private DictionaryTrie readDictionary(String code) {
        try (InputStream in = (InputStream) opener.invoke("dict/" + code + ".dict")) {
            return DictionaryTrie.read(code, in);
        } catch (Throwable missing) {
            // No dictionary for this language: suggestions come from the user's words alone.
            return null;
        }
    }

    /** Adds a dictionary built elsewhere (a downloaded pack, a test). */
    public void addDictionary(DictionaryTrie trie) {
        ArrayList<DictionaryTrie> result = new ArrayList<>(dicts);
        result.add(trie);
        dicts = Collections.unmodifiableList(result);
        ready = true;
    }

    public boolean isLoaded() {
        return ready;
    }

    public List currentDicts() {
        return dicts;
    }

    public List getDictionaries() {
        return dicts;
    }

    public List dictionaries() {
        return dicts;
    }

    public List sources() {
        return dicts;
    }

    /** Keys of the loaded dictionaries. */
    public List getDictNames() {
        ArrayList<String> names = new ArrayList<>();
        for (DictionaryTrie trie : dicts) {
            names.add(trie.key);
        }
        return names;
    }

    /** The first index of trie that spells word, case aside (ScoreFilter's id mode), or -1. */
    public int indexOfWord(DictionaryTrie trie, String word) {
        l3.r_2 id = new l3.r_2();
        id.h = -1;
        trie.lookup(word, new ScoreFilter(id, true, this, trie));
        return id.h;
    }

    /**
     * Next-word bonuses from the words typed before (history, most recent last): for each of the
     * last two words that trie knows, the words that follow it in trie's follower table
     * (extraA/extraB/extraC), by word index, with the follower weight (0 to 255) added up; the
     * word before last counts half. wordIndex, the word being followed now, is left out, as its
     * own followers are scored by the caller. Null when nothing in history gives a bonus.
     */
    public HashMap getContextMap(DictionaryTrie trie, List history, int wordIndex) {
        if (history == null || history.isEmpty() || trie.extraA == null || trie.extraB == null || trie.extraC == null) {
            return null;
        }
        HashMap<Integer, Integer> bonuses = new HashMap<>();
        int size = history.size();
        for (int back = 1; back <= 2 && back <= size; back++) {
            Object previous = history.get(size - back);
            if (!(previous instanceof String)) {
                continue;
            }
            int index = indexOfWord(trie, (String) previous);
            if (index < 0 || index == wordIndex || index + 1 >= trie.extraA.length) {
                continue;
            }
            for (int slot = trie.extraA[index]; slot < trie.extraA[index + 1] && slot < trie.extraB.length; slot++) {
                int follower = trie.extraB[slot];
                int weight = (trie.extraC[slot] & 255) / back;
                if (follower != wordIndex && weight > 0) {
                    Integer old = bonuses.get(follower);
                    bonuses.put(follower, (old != null ? old : 0) + weight);
                }
            }
        }
        return bonuses.isEmpty() ? null : bonuses;
    }

    /** True when a dictionary of language has word. */
    public boolean containsWordIn(String language, String word) {
        for (DictionaryTrie trie : dicts) {
            if (trie.language.equals(language) || trie.key.equals(language)) {
                if (trie.indexOfWord(word) >= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when some dictionary has word (case aside). */
    public boolean isDictionaryWord(String word) {
        for (DictionaryTrie trie : dicts) {
            if (indexOfWord(trie, word) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** True when word is in a dictionary or is one of the user's words. */
    public boolean isKnownWord(String word) {
        return isDictionaryWord(word) || cache.getCount(word) > 0;
    }

    public boolean isKnown(String word) {
        return isKnownWord(word);
    }

    /**
     * What the dictionaries know of word (CaseScoreUpdater over each one's spellings of it): its
     * best score in each dictionary that holds it (empty when none does), the best of those
     * scores as its frequency, and whether the user or the session ignores it (excluded).
     */
    public LexiconEntry lookupEntry(String word) {
        LinkedHashMap byKey = new LinkedHashMap();
        l3.r_2 best = new l3.r_2();
        for (DictionaryTrie trie : dicts) {
            trie.lookup(word, new CaseScoreUpdater(trie, this, true, new l3.o_2(), best, byKey, new l3.r_2(), new l3.t_2(), new l3.o_2()));
        }
        String lower = word.toLowerCase(Locale.ROOT);
        boolean excluded = sessionIgnored.contains(lower) || cache.getIgnoredWords().contains(lower) || skipWords.contains(word) || skipWords.contains(lower);
        return new LexiconEntry(excluded, best.h, word, byKey, 0);
    }

    public boolean containsWord(String word) {
        return isKnownWord(word);
    }

    /** True when some dictionary word starts with word (after folding). */
    public boolean hasWordContaining(String word) {
        String folded = TextMatcher.foldDiacritics(word);
        for (DictionaryTrie trie : dicts) {
            if (trie.findNode(folded) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** True when the user typed word at least three times or added it. */
    public boolean isBoosted(String word) {
        String key = word.toLowerCase(Locale.ROOT);
        synchronized (cache.lock) {
            return cache.getCount(word) >= 3 || cache.addedWords.contains(key);
        }
    }

    /** The language most of the context words belong to, or null. */
    public String findDominantWord(List context) {
        if (context == null || context.isEmpty()) {
            return null;
        }
        HashMap<String, Integer> counts = new HashMap<>();
        for (Object item : context) {
            String word = (String) item;
            for (DictionaryTrie trie : dicts) {
                if (trie.indexOfWord(word) >= 0) {
                    counts.merge(trie.language, 1, Integer::sum);
                }
            }
        }
        String best = null;
        int bestCount = 0;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            if (e.getValue() > bestCount) {
                best = e.getKey();
                bestCount = e.getValue();
            }
        }
        return best;
    }

    /**
     * Extra weight per dictionary key: bonus for the dictionaries of language, none for the
     * others; a forced language also takes bonus away from the others.
     */
    public LinkedHashMap buildWordWeights(String language, int bonus, boolean forced) {
        LinkedHashMap weights = new LinkedHashMap();
        for (DictionaryTrie trie : dicts) {
            int weight;
            if (language == null) {
                weight = 0;
            } else if (trie.language.equals(language)) {
                weight = bonus;
            } else {
                weight = forced ? -bonus : 0;
            }
            weights.put(trie.key, weight);
        }
        return weights;
    }

    /** buildWordWeights with its defaults (no language, not forced) for the bits set in mask. */
    public static LinkedHashMap weightsFor(SpellSuggester suggester, String language, boolean forced, int mask) {
        if ((mask & 1) != 0) {
            language = null;
        }
        if ((mask & 2) != 0) {
            forced = false;
        }
        return suggester.buildWordWeights(language, 20, forced);
    }

    // ---------------------------------------------------------------------------------------
    // Learning

    /**
     * Learns a committed word (a gesture's word, CommitTask); the pair it ends is taught by
     * ImeTask2 mode 2.
     */
    public void rememberWord(String word) {
        if (word == null) {
            return;
        }
        String trimmed = word.trim();
        if (trimmed.length() < 2 || trimmed.length() > MAX_WORD_LENGTH || !TextMatcher.isWord(trimmed)) {
            return;
        }
        cache.load();
        // Keeps the typed spelling when the lower-case form is no dictionary word ("Paris").
        boolean keepCase = !isDictionaryWord(trimmed.toLowerCase(Locale.ROOT));
        cache.recordWord(trimmed, keepCase);
    }

    // ---------------------------------------------------------------------------------------
    // Suggestions

    /**
     * Suggestions for typed (mode 0 and 2) or, when typed is empty or mode is 1, the words
     * predicted after previous. ignored words are left out; context (the words before) and
     * language weight the dictionaries.
     */
    public SuggestionResult buildSuggestions(String typed, String previous, int mode, Set ignored, List context, String language) {
        if (typed == null) {
            typed = "";
        }
        HashSet seen = new HashSet(sessionIgnored);
        seen.addAll(cache.getIgnoredWords());
        if (ignored != null) {
            for (Object word : ignored) {
                seen.add(((String) word).toLowerCase(Locale.ROOT));
            }
        }
        for (Object word : skipWords.toArray()) {
            seen.add(((String) word).toLowerCase(Locale.ROOT));
        }
        if (typed.isEmpty() || (mode == 1 && typed.trim().isEmpty())) {
            return new SuggestionResult(typed, predictNext(previous, seen, 3), null, false, false);
        }
        String folded = TextMatcher.foldDiacritics(typed);
        HashMap byWord = new HashMap();
        HashMap byFold = new HashMap();
        l3.r_2 bestBonus = new l3.r_2();
        l3.o_2 indexed = new l3.o_2();
        String dominant = language != null ? language : findDominantWord(context);
        LinkedHashMap weights = buildWordWeights(dominant, 20, false);
        // One substitution costs 10, so short words allow one edit and longer ones two.
        int maxDistance = folded.length() <= 2 ? 0 : folded.length() <= 4 ? 10 : 20;
        for (DictionaryTrie trie : dicts) {
            trie.suggest(folded, maxDistance, new CandidateVisitor(typed, this, folded, false, null, null,
                    bestBonus, weights, -1, indexed, seen, byWord, byFold));
        }
        collectUserWords(typed, folded, maxDistance, new CandidateCollector(this, seen, byWord, byFold));
        ArrayList<TextFieldOptions> ranked = new ArrayList<>(byWord.values());
        ranked.sort((a, b) -> b.width != a.width ? Integer.compare(b.width, a.width) : a.text.compareTo(b.text));
        boolean exact = isKnownWord(typed);
        // An unknown word's spelling with its accents ("naïve" for "naive": the best one that
        // folds as it does) comes before more frequent words a few edits away.
        TextFieldOptions accented = (TextFieldOptions) byFold.get(folded);
        if (!exact && accented != null) {
            ranked.remove(accented);
            ranked.add(0, accented);
        }
        ArrayList<TextFieldOptions> shown = new ArrayList<>();
        HashSet<String> texts = new HashSet<>();
        for (TextFieldOptions candidate : ranked) {
            String text = TextMatcher.matchCase(candidate.text, typed);
            if (texts.add(text)) {
                shown.add(candidate.text.equals(text) ? candidate : new TextFieldOptions(text, candidate.width,
                        candidate.height, candidate.multiline, candidate.hint, candidate.readOnly, candidate.maxLength,
                        candidate.autofocus, candidate.spellcheck));
            }
            if (shown.size() >= 10) {
                break;
            }
        }
        // A run-together spelling that AbbreviationTable lists for the language ("aswell") is
        // corrected to its spaced phrase.
        Map table = language != null ? (Map) ((Map) AbbreviationTable.expansions).get(t3.k_2.k0(language, '_')) : null;
        String phrase = table != null ? (String) table.get(typed.toLowerCase(Locale.ROOT)) : null;
        if (phrase != null) {
            return new SuggestionResult(typed, shown, new TextFieldOptions(phrase, 0, 0, false, null, false, 0, 480), false, false);
        }
        TextFieldOptions best = null;
        if (!shown.isEmpty()) {
            TextFieldOptions top = shown.get(0);
            // A known word is never corrected; otherwise the top pick replaces the typed word
            // only when it is a close match (one edit or a completion), not a far guess.
            if (!exact && !top.text.equalsIgnoreCase(typed) && top.height <= 10 && mode != 2 || exact && top.text.equalsIgnoreCase(typed)) {
                best = top;
                shown.remove(0);
            }
        }
        boolean prefix = best != null ? best.multiline : !shown.isEmpty() && shown.get(0).multiline;
        // The Words page's entry whose key was typed is offered first when its switch ("Suggested
        // as you type") is on.
        KeyedText entry;
        synchronized (cache.lock) {
            entry = (KeyedText) cache.entries.get(UserDictionary.normalizeKey(typed));
        }
        if (entry != null && entry.trimmed) {
            shown.add(0, new TextFieldOptions(entry.text, 0, 0, false, null, false, 0, 480));
        }
        return new SuggestionResult(typed, shown, best, prefix, exact);
    }

    /** The member form of suggest: buildSuggestions with the language as a separate argument. */
    public SuggestionResult suggest(String word, String previous, int mode, String language) {
        return buildSuggestions(word, previous, mode, Collections.emptySet(), Collections.emptyList(), language);
    }

    /** suggest, as called with the defaults mask of its trailing arguments. */
    public static SuggestionResult suggest(SpellSuggester suggester, String word, String previous, int mode, String language, int mask) {
        return suggester.suggest(word, previous, mode, language);
    }

    public static SuggestionResult suggest$default(SpellSuggester suggester, String word, String previous, int mode, String language, int mask) {
        return suggester.suggest(word, previous, mode, language);
    }

    /** Words that followed previous most often, best first, as candidates. */
    private List predictNext(String previous, Set seen, int limit) {
        ArrayList<TextFieldOptions> result = new ArrayList<>();
        if (previous == null || previous.isEmpty()) {
            return result;
        }
        ArrayList<Map.Entry<String, Integer>> rows = new ArrayList<>();
        synchronized (cache.lock) {
            HashMap next = (HashMap) cache.firstWordPairs.get(previous.toLowerCase(Locale.ROOT));
            if (next != null) {
                for (Object e : next.entrySet()) {
                    Map.Entry entry = (Map.Entry) e;
                    rows.add(new java.util.AbstractMap.SimpleEntry<>((String) entry.getKey(), ((Number) entry.getValue()).intValue()));
                }
            }
        }
        rows.sort((a, b) -> b.getValue() != a.getValue().intValue() ? Integer.compare(b.getValue(), a.getValue()) : a.getKey().compareTo(b.getKey()));
        for (Map.Entry<String, Integer> row : rows) {
            if (seen.contains(row.getKey())) {
                continue;
            }
            TextSpan stored;
            synchronized (cache.lock) {
                stored = cache.words.get(row.getKey());
            }
            String text = stored != null ? stored.text : row.getKey();
            result.add(new TextFieldOptions(text, MIN_SCORE + Math.min(row.getValue(), 20) * 3, 0, false, null, false, 0, 480));
            if (result.size() >= limit) {
                break;
            }
        }
        return result;
    }

    /**
     * Passes the user's words that start like typed (distance 0, the added length as index) or
     * are within maxDistance of it (index -1) to collector.
     */
    private void collectUserWords(String typed, String folded, int maxDistance, CandidateCollector collector) {
        ArrayList<Object[]> hits = new ArrayList<>();
        synchronized (cache.lock) {
            for (Object value : cache.words.values()) {
                TextSpan span = (TextSpan) value;
                if (span.start <= 0) {
                    continue;
                }
                String wordFold = TextMatcher.foldDiacritics(span.text);
                if (wordFold.startsWith(folded)) {
                    int added = wordFold.length() - folded.length();
                    hits.add(new Object[]{span.text, span.start, 0, added == 0 ? -1 : added});
                } else if (maxDistance > 0 && Math.abs(wordFold.length() - folded.length()) <= maxDistance / 10) {
                    int distance = editDistance(folded, wordFold) * 10;
                    if (distance <= maxDistance) {
                        hits.add(new Object[]{span.text, span.start, distance, -1});
                    }
                }
            }
        }
        for (Object[] hit : hits) {
            collector.d(hit[0], hit[1], hit[2], hit[3]);
        }
    }

    /** Edit distance with adjacent transpositions. */
    static int editDistance(String a, String b) {
        int n = a.length();
        int m = b.length();
        int[][] d = new int[n + 1][m + 1];
        for (int i = 0; i <= n; i++) {
            d[i][0] = i;
        }
        for (int j = 0; j <= m; j++) {
            d[0][j] = j;
        }
        for (int i = 1; i <= n; i++) {
            for (int j = 1; j <= m; j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                int v = Math.min(Math.min(d[i - 1][j] + 1, d[i][j - 1] + 1), d[i - 1][j - 1] + cost);
                if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1)) {
                    v = Math.min(v, d[i - 2][j - 2] + 1);
                }
                d[i][j] = v;
            }
        }
        return d[n][m];
    }

    // ---------------------------------------------------------------------------------------
    // Static scoring helpers

    /**
     * A word of more than one char that has letters and no lower-case letter ("NASA"): never
     * taken from the gesture walk and ranked lower when corrections are not lenient.
     */
    public static boolean isUpperCaseWord(String word) {
        if (word == null || word.length() < 2) {
            return false;
        }
        boolean letter = false;
        for (int i = 0; i < word.length(); i++) {
            char c = word.charAt(i);
            if (Character.isLowerCase(c)) {
                return false;
            }
            letter |= Character.isLetter(c);
        }
        return letter;
    }

    /** Words never offered: skipWords, and words holding digits, '@' or "://". */
    public static boolean isFiltered(String word) {
        if (skipWords.contains(word.toLowerCase(Locale.ROOT))) {
            return true;
        }
        for (int i = 0; i < word.length(); i++) {
            if (Character.isDigit(word.charAt(i))) {
                return true;
            }
        }
        return word.indexOf('@') >= 0 || word.contains("://");
    }

    /** What an upper-case-only dictionary word loses in next-word predictions. */
    public static int capitalizationScore(DictionaryTrie trie, String word) {
        return isUpperCaseWord(word) ? 60 : 0;
    }

    /**
     * Keeps candidate unless its lower-case form is in seen: byWord keeps the best-scored
     * candidate per lower-case spelling, byFold per folded spelling.
     */
    public static void addCandidate(Set seen, HashMap byWord, HashMap byFold, TextFieldOptions candidate) {
        String lower = candidate.text.toLowerCase(Locale.ROOT);
        if (seen != null && seen.contains(lower)) {
            return;
        }
        TextFieldOptions old = (TextFieldOptions) byWord.get(lower);
        if (old == null || candidate.width > old.width) {
            byWord.put(lower, candidate);
        }
        String folded = TextMatcher.foldDiacritics(candidate.text);
        TextFieldOptions oldFold = (TextFieldOptions) byFold.get(folded);
        if (oldFold == null || candidate.width > oldFold.width) {
            byFold.put(folded, candidate);
        }
    }

    /** Keeps word with score under its lower-case form unless ignored or a better one is kept. */
    public static void addIfBetter(Set ignored, HashMap best, String word, int score) {
        String lower = word.toLowerCase(Locale.ROOT);
        if (ignored != null && ignored.contains(lower)) {
            return;
        }
        X2.f_2 old = (X2.f_2) best.get(lower);
        if (old == null || score > ((Number) old.i).intValue()) {
            best.put(lower, new X2.f_2(word, Integer.valueOf(score)));
        }
    }

    /** Keeps the highest weight seen for a next character. */
    public static void mergeWeight(HashMap weights, char c, int weight) {
        Integer old = (Integer) weights.get(Character.valueOf(c));
        if (old == null || weight > old) {
            weights.put(Character.valueOf(c), Integer.valueOf(weight));
        }
    }

    /**
     * How well a gesture follows a word's path: normalized is the gesture resampled to the
     * template points (LanguagePacks.resamplePath), gestureLength its length, points the raw
     * gesture and wordPath the word's key path. 0 is a perfect match; every layout unit of mean
     * distance costs 400, more than the whole range of dictionary scores (1 to 255) that the
     * callers add, so the path outweighs frequency; a length mismatch costs up to 20 more.
     */
    public static float computeCurveScore(float[] normalized, GlyphTemplates layout, float gestureLength, float[] points, float[] wordPath) {
        float[] template = LanguagePacks.resamplePath(wordPath);
        int n = Math.min(normalized.length, template.length) / 2;
        if (n == 0) {
            return -100.0f;
        }
        float sum = 0.0f;
        for (int i = 0; i < n; i++) {
            sum += (float) Math.hypot(normalized[i * 2] - template[i * 2], normalized[i * 2 + 1] - template[i * 2 + 1]);
        }
        float scale = layout.scale > 0.0f ? layout.scale : 1.0f;
        float mean = sum / n / scale;
        float wordLength = LanguagePacks.pathLength(wordPath);
        float lengthPenalty = 0.0f;
        if (gestureLength > 0.0f && wordLength > 0.0f) {
            lengthPenalty = Math.min(20.0f, 20.0f * Math.abs((float) Math.log(wordLength / gestureLength)));
        }
        return -(mean * 400.0f) - lengthPenalty;
    }

    // ---------------------------------------------------------------------------------------

    /** Completions from the user's words (inline completion). */
    public static final class PrefixIndex {
        private final UserDictionary words;

        PrefixIndex(UserDictionary words) {
            this.words = words;
        }

        /** Makes sure the user's words are read. */
        public void prepare() {
            words.load();
        }

        /**
         * Up to limit of the user's words that start with prefix (case aside), are longer than
         * it and were typed at least minCount times, most typed first.
         */
        public List lookup(int limit, int minCount, String prefix) {
            String lower = prefix.toLowerCase(Locale.ROOT);
            ArrayList<TextSpan> matches = new ArrayList<>();
            synchronized (words.lock) {
                for (Object value : words.words.values()) {
                    TextSpan span = (TextSpan) value;
                    String text = span.text.toLowerCase(Locale.ROOT);
                    if (span.start >= minCount && text.length() > lower.length() && text.startsWith(lower)
                            && !words.ignoredWords.contains(text)) {
                        matches.add(span);
                    }
                }
            }
            matches.sort((a, b) -> a.start != b.start ? Integer.compare(b.start, a.start) : a.text.compareTo(b.text));
            ArrayList<String> result = new ArrayList<>();
            for (TextSpan span : matches) {
                if (result.size() >= limit) {
                    break;
                }
                result.add(span.text);
            }
            return result;
        }
    }

    /** How often the user typed a word. */
    public static final class Usage {
        private final UserDictionary words;

        Usage(UserDictionary words) {
            this.words = words;
        }

        public int count(String word) {
            return words.getCount(word);
        }
    }
}
