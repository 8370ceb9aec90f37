/*
 * Turns one gesture path into at most three word suggestions and posts them back to the service,
 * all within a single run() call. It builds coordinate tables and character-slot lookups from the
 * layout's fallback and character paths, then picks a language, builds word weights, and walks
 * every current dictionary with DictionaryTrie.traverse. A CandidateScorer writes each match into
 * one shared map keyed by lower-case word. Learned words from the suggester's cache are then
 * checked point by point against the gesture and scored into that same map. The top entries become
 * the suggestion list passed to SuggestionPost together with the request id.
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

import app.dict.CandidateScorer;
import app.dict.DictionaryTrie;
import app.dict.GlyphTemplates;
import app.dict.LanguagePacks;
import app.dict.ScoreComparator;
import app.dict.SpellSuggester;
import app.dict.TextMatcher;
import app.theme.SwitchLambda;
import l3.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class SuggestionTask implements Runnable {
    public final BramsImeService service;
    /**
     * Gesture points as interleaved x,y pairs: run() reads even indexes as x and odd indexes as y,
     * so an odd trailing value is ignored.
     */
    public final float[] points;
    public final GlyphTemplates layout;
    /**
     * Only used to find its index in each dictionary; when it is null or not found, that
     * dictionary gets no follower map.
     */
    public final String typedWord;
    public final List contextWords;
    /**
     * Compared with dictionary language codes when the context words yield no dominant language.
     */
    public final String previousWord;
    /**
     * Travels unchanged into SuggestionPost along with the result.
     */
    public final int requestId;

    public SuggestionTask(BramsImeService service, float[] points, GlyphTemplates layout, String typedWord, List contextWords, String previousWord, int requestId) {
        this.service = service;
        this.points = points;
        this.layout = layout;
        this.typedWord = typedWord;
        this.contextWords = contextWords;
        this.previousWord = previousWord;
        this.requestId = requestId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BramsImeService service = this.service;
        float[] points = this.points;
        GlyphTemplates layout = this.layout;
        String typedWord = this.typedWord;
        List contextWords = this.contextWords;
        String previousWord = this.previousWord;
        int requestId = this.requestId;
        // The task never goes past this point without an engine.
        SpellSuggester spellSuggester = service.engine;
        if (spellSuggester == null) {
            Intrinsics.j("engine");
            throw null;
        }
        Set skipWords = SpellSuggester.skipWords;
        // Stays the posted value when the guard below fails, so a result is posted for every
        // request.
        Object suggestions = Y2.u_2.h;
        // At least four floats means at least two gesture points, and key positions are needed to
        // match against.
        if (points.length >= 4 && !layout.fallbackPaths.isEmpty()) {
            // The order of keyChars fixes each key's slot number, which is also its index in
            // keyXs, keyYs and the front of allXs and allYs.
            char[] keyChars = Y2.m_2.N0((Collection) layout.fallbackPaths.keySet());
            float[] keyXs = new float[keyChars.length];
            int keyCount = keyChars.length;
            for (int index = 0; index < keyCount; index++) {
                HashMap fallbackPaths = layout.fallbackPaths;
                keyXs[index] = ((float[]) Y2.B_2.e0(Character.valueOf(keyChars[index]), fallbackPaths))[0];
            }
            float[] keyYs = new float[keyChars.length];
            int keyCount1 = keyChars.length;
            for (int index = 0; index < keyCount1; index++) {
                HashMap fallbackPaths = layout.fallbackPaths;
                keyYs[index] = ((float[]) Y2.B_2.e0(Character.valueOf(keyChars[index]), fallbackPaths))[1];
            }
            // Slot of every key character: a table for ASCII, a map for the rest
            int[] asciiSlots = new int[128];
            // -1 marks an ASCII character that has no key slot.
            for (int index = 0; index < 128; index++) {
                asciiSlots[index] = -1;
            }
            HashMap otherSlots = new HashMap();
            int slot = 0;
            for (char c : keyChars) {
                if (c < 128) {
                    asciiSlots[c] = slot;
                } else {
                    otherSlots.put(Character.valueOf(c), Integer.valueOf(slot));
                }
                slot++;
            }
            // Both slot tables reach the trie walk only through this object.
            SwitchLambda switchLambda = new SwitchLambda(18, asciiSlots, otherSlots);
            char[] extraChars = Y2.m_2.N0((Collection) layout.charPaths.keySet());
            float[] extraXs = new float[extraChars.length];
            int extraCount = extraChars.length;
            for (int index = 0; index < extraCount; index++) {
                HashMap charPaths = layout.charPaths;
                extraXs[index] = ((float[]) Y2.B_2.e0(Character.valueOf(extraChars[index]), charPaths))[0];
            }
            // Key coordinates come first and extra characters after them, so extra character i has
            // slot keyChars.length + i in allXs and allYs.
            float[] allXs = new float[keyChars.length + extraChars.length];
            System.arraycopy(keyXs, 0, allXs, 0, keyChars.length);
            System.arraycopy(extraXs, 0, allXs, keyChars.length, extraChars.length);
            Intrinsics.b(allXs);
            float[] extraYs = new float[extraChars.length];
            int extraCount1 = extraChars.length;
            for (int index = 0; index < extraCount1; index++) {
                HashMap charPaths = layout.charPaths;
                extraYs[index] = ((float[]) Y2.B_2.e0(Character.valueOf(extraChars[index]), charPaths))[1];
            }
            float[] allYs = new float[keyChars.length + extraChars.length];
            System.arraycopy(keyYs, 0, allYs, 0, keyChars.length);
            System.arraycopy(extraYs, 0, allYs, keyChars.length, extraChars.length);
            Intrinsics.b(allYs);
            // For every key, the slots of the extra characters that fold to it
            int[][] extraByKey;
            // With no extra characters, the walk receives null instead of an empty table.
            if (extraChars.length == 0) {
                extraByKey = null;
            } else {
                int keyCount2 = keyChars.length;
                extraByKey = new int[keyCount2][];
                for (int keyIndex = 0; keyIndex < keyCount2; keyIndex++) {
                    // Visits every extra-character index from 0 to extraChars.length - 1.
                    q3.e_2 range = new q3.g_2(0, extraChars.length - 1, 1);
                    ArrayList matching = new ArrayList();
                    q3.f_2 rangeIterator = range.iterator();
                    while (rangeIterator.j) {
                        Object next = rangeIterator.next();
                        int extraIndex = ((Number) next).intValue();
                        Object latinFolds = TextMatcher.LATIN_FOLDS;
                        // The extra character is normalized, and its base character is compared
                        // with the current key.
                        Character base = t3.k_2.d0(TextMatcher.normalize(String.valueOf(extraChars[extraIndex])));
                        char keyChar = keyChars[keyIndex];
                        if (base != null && base.charValue() == keyChar) {
                            matching.add(next);
                        }
                    }
                    ArrayList shifted = new ArrayList(Y2.n_2.b0(matching, 10));
                    Iterator matchingIterator = matching.iterator();
                    while (matchingIterator.hasNext()) {
                        // Shifts each match into combined-slot space: with 26 keys, extra index 2
                        // is stored as slot 28.
                        shifted.add(Integer.valueOf(((Number) matchingIterator.next()).intValue() + keyChars.length));
                    }
                    extraByKey[keyIndex] = Y2.m_2.Q0(shifted);
                }
            }
            // For 10 floats this gives 5 points, from xs = points[0,2,4,6,8] and ys =
            // points[1,3,5,7,9].
            int pointCount = points.length / 2;
            float[] xs = new float[pointCount];
            for (int index = 0; index < pointCount; index++) {
                xs[index] = points[index * 2];
            }
            float[] ys = new float[pointCount];
            for (int index = 0; index < pointCount; index++) {
                ys[index] = points[(index * 2) + 1];
            }
            // Both values are computed once and shared by every CandidateScorer and by the
            // learned-word scoring below.
            float[] normalized = LanguagePacks.resamplePath(points);
            float pathLength = LanguagePacks.pathLength(points);
            // A forced language only counts when one of the dictionaries has it
            String forcedLanguage = spellSuggester.forcedLanguage;
            if (forcedLanguage != null) {
                boolean known = false;
                List dicts = spellSuggester.currentDicts();
                if (!dicts.isEmpty()) {
                    Iterator dictIterator = dicts.iterator();
                    while (dictIterator.hasNext()) {
                        if (Intrinsics.a(((DictionaryTrie) dictIterator.next()).language, forcedLanguage)) {
                            known = true;
                            break;
                        }
                    }
                }
                if (!known) {
                    forcedLanguage = null;
                }
            }
            String language;
            // Language choice runs in this order: a known forced language, then the dominant
            // language of contextWords, then previousWord (only when there is no context and a
            // dictionary has that language code), else null.
            if (forcedLanguage == null) {
                String findDominantWord = spellSuggester.findDominantWord(contextWords);
                if (findDominantWord == null) {
                    language = null;
                    if (previousWord != null && contextWords.isEmpty()) {
                        List dicts = spellSuggester.currentDicts();
                        if (!dicts.isEmpty()) {
                            Iterator dictIterator = dicts.iterator();
                            while (dictIterator.hasNext()) {
                                if (Intrinsics.a(((DictionaryTrie) dictIterator.next()).language, previousWord)) {
                                    language = previousWord;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    language = findDominantWord;
                }
            } else {
                language = forcedLanguage;
            }
            // The flag tells buildWordWeights whether the language was forced.
            LinkedHashMap wordWeights = spellSuggester.buildWordWeights(language, 20, forcedLanguage != null);
            Set knownWords = spellSuggester.cache.getIgnoredWords();
            // Shared by every dictionary's scorer and by the learned-word pass, keyed by
            // lower-case word.
            HashMap best = new HashMap();
            for (DictionaryTrie dictionaryTrie : (List<DictionaryTrie>) spellSuggester.currentDicts()) {
                int indexOfWord = typedWord != null ? spellSuggester.indexOfWord(dictionaryTrie, typedWord) : -1;
                HashMap followers = null;
                if (indexOfWord >= 0) {
                    followers = new HashMap();
                    int[] extraA = dictionaryTrie.extraA;
                    // The entries for this word lie between extraA[i] and extraA[i + 1]; each
                    // extraB value maps to the low 8 bits of its extraC value, so every weight is
                    // between 0 and 255.
                    for (int entry = extraA[indexOfWord]; entry < extraA[indexOfWord + 1]; entry++) {
                        followers.put(dictionaryTrie.extraB[entry], Integer.valueOf(dictionaryTrie.extraC[entry] & 255));
                    }
                }
                // The tight radius is 0.9 layout units and the loose radius is BOOST units. Both
                // are squared before use, so no square roots are needed.
                float tolerance = 0.9f * layout.scale;
                float looseTolerance = SpellSuggester.BOOST * layout.scale;
                int contractionLimit = SpellSuggester.CONTRACTION_LIMIT;
                CandidateScorer candidateScorer = new CandidateScorer(dictionaryTrie, spellSuggester, layout, followers, wordWeights, knownWords, best, normalized, pathLength, points);
                dictionaryTrie.getClass();
                if (pointCount != 0) {
                    float toleranceSq = tolerance * tolerance;
                    // The 1.44 factor on the squared radius equals a 1.2 times wider distance; the
                    // trailing zeros, -1 and false are the walk's starting state.
                    DictionaryTrie.traverse(new l3.r_2(), dictionaryTrie, switchLambda, 1.44f * toleranceSq, pointCount, toleranceSq, looseTolerance * looseTolerance, contractionLimit, candidateScorer, extraByKey, xs, allXs, ys, allYs, 0, 0, 0, -1, false);
                }
            }
            // Learned words are matched against the gesture separately
            ArrayList cachedWords = spellSuggester.cache.getSortedWords();
            int cachedCount = cachedWords.size();
            int cachedIndex = 0;
            nextWord:
            while (cachedIndex < cachedCount) {
                Object item = cachedWords.get(cachedIndex);
                cachedIndex++;
                X2.f_2 pair = (X2.f_2) item;
                String word = (String) pair.h;
                int count = ((Number) pair.i).intValue();
                String lowerCase = word.toLowerCase(Locale.ROOT);
                Intrinsics.d(lowerCase, "toLowerCase(...)");
                // Skips words already in the known set and filtered words. A learned word goes on
                // only if normalizing changes it, it is boosted, or no dictionary has it.
                if (!knownWords.contains(lowerCase) && !SpellSuggester.isFiltered(word) && (!TextMatcher.normalize(word).equals(lowerCase) || spellSuggester.isBoosted(word) || !spellSuggester.isDictionaryWord(word))) {
                    float[] wordPath = LanguagePacks.wordToPath(word, layout);
                    if (wordPath == null) {
                        continue;
                    }
                    String normalizedWord = TextMatcher.normalize(word);
                    // Apostrophes and hyphens do not count as letters.
                    int letters = 0;
                    for (int charIndex = 0; charIndex < normalizedWord.length(); charIndex++) {
                        char charAt = normalizedWord.charAt(charIndex);
                        if (charAt != '\'' && charAt != '-') {
                            letters++;
                        }
                    }
                    // Words shorter than CONTRACTION_LIMIT letters get a zero loose radius, which
                    // turns off the retry below.
                    float looseTolerance = letters >= SpellSuggester.CONTRACTION_LIMIT ? SpellSuggester.BOOST * layout.scale : 0.0f;
                    float tolerance = 0.9f * layout.scale;
                    int wordPointCount = wordPath.length / 2;
                    if (pointCount != 0 && wordPointCount != 0) {
                        float toleranceSq = tolerance * tolerance;
                        float endToleranceSq = toleranceSq * 1.44f;
                        float looseToleranceSq = looseTolerance * looseTolerance;
                        // The gesture's first and last points must lie within 1.2 times the tight
                        // radius of the word's first and last path points.
                        if (LanguagePacks.isWithinRadius(xs, wordPath, ys, 0, 0, endToleranceSq) && LanguagePacks.isWithinRadius(xs, wordPath, ys, pointCount - 1, wordPointCount - 1, endToleranceSq)) {
                            // Every point of the word must be passed in order by the gesture
                            int cursor = 0;
                            for (int wordPoint = 1; wordPoint < wordPointCount; wordPoint++) {
                                int start = cursor;
                                // The cursor only moves forward, so word points must be met in
                                // order. It does not advance after a match, so two word points can
                                // match the same gesture point.
                                while (cursor < pointCount && !LanguagePacks.isWithinRadius(xs, wordPath, ys, cursor, wordPoint, toleranceSq)) {
                                    cursor++;
                                }
                                if (cursor >= pointCount) {
                                    // When the tight pass runs out of points and there is no loose
                                    // radius, the word is dropped.
                                    if (looseToleranceSq <= 0.0f) {
                                        continue nextWord;
                                    }
                                    // The loose pass restarts from where the failed tight search
                                    // began, not from the end of the gesture.
                                    cursor = start;
                                    while (cursor < pointCount && !LanguagePacks.isWithinRadius(xs, wordPath, ys, cursor, wordPoint, looseToleranceSq)) {
                                        cursor++;
                                    }
                                    if (cursor >= pointCount) {
                                        continue nextWord;
                                    }
                                }
                            }
                            // The usage bonus stops growing at 20: a count of 7 adds 21 + 150 =
                            // 171 to the curve score, and a count of 50 adds 60 + 150 = 210.
                            float min = Math.min(count, 20) * 3;
                            float computeCurveScore = SpellSuggester.computeCurveScore(normalized, layout, pathLength, points, wordPath) + (min + 150);
                            X2.f_2 previous = (X2.f_2) best.get(lowerCase);
                            // A word already scored by a dictionary walk is replaced only when
                            // this score is strictly higher.
                            if (previous == null || computeCurveScore > ((Number) previous.i).floatValue()) {
                                best.put(lowerCase, new X2.f_2(word, Float.valueOf(computeCurveScore)));
                            }
                        }
                    }
                }
            }
            Collection values = best.values();
            Intrinsics.d(values, "<get-values>(...)");
            Iterable iterable = (Iterable) values;
            // The entries pass through ScoreComparator(6) and a limit of 3, and the word of each
            // remaining entry becomes one suggestion.
            Iterable top = Y2.m_2.K0(Y2.m_2.H0(new ScoreComparator(6), iterable), 3);
            ArrayList words = new ArrayList(Y2.n_2.b0(top, 10));
            suggestions = words;
            for (X2.f_2 entry : (Iterable<X2.f_2>) top) {
                words.add((String) entry.h);
            }
        }
        // Hands the result to the service's delayHandler together with requestId, including the
        // unchanged default when the guard failed.
        service.delayHandler.post(new SuggestionPost(requestId, service, suggestions, 0));
    }
}
