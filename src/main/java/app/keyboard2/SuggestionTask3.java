/*
 * Runs one of five suggestion steps picked by an int code, sharing a generation number, the input
 * service, a query and two untyped slots. Code 0 looks the query up in a source's dictionary,
 * builds a suggestion result and posts it in a SuggestionDeliveryTask. The default code predicts
 * next words from the dictionaries and user word pairs, finds the emoji most often picked after a
 * word, and posts a code-2 task with both. Codes 1, 2 and 3 act only while the generation equals
 * the service's pendingKeyCount, and 1 and 3 also need the composing text to equal the query.
 */
package app.keyboard2;

import app.dict.RomajiToKana;
import app.dict.ScoreComparator;
import app.dict.SpellSuggester;
import app.dict.TextFieldOptions;
import app.dict.SuggestionResult;
import app.dict.TokenDictionary;
import app.dict.UserDictionary;
import app.dict.WordLookup;
import app.ui.MultiLambda;
import kotlin.jvm.internal.Intrinsics;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SuggestionTask3 implements Runnable {
    public final int type;
    public final int generation;
    public final BramsImeService service;
    public final String query;
    public final Object value;
    public final Object data;

    /**
     * This is the primary constructor; the others fix the code and differ in where value and data
     * go, so argument order must be checked against each one.
     */
    public SuggestionTask3(int generation, BramsImeService service, String query, Object value, Object data, int type) {
        this.type = type;
        this.generation = generation;
        this.service = service;
        this.query = query;
        this.value = value;
        this.data = data;
    }
    /**
     * Builds code 2: the list becomes data, the first string the query and the second the value.
     */
    public SuggestionTask3(int generation, BramsImeService service, ArrayList data, String query, String value) {
        this(generation, service, query, value, (Object) data, 2);
    }

    /**
     * Builds the default code: the list becomes data and the last string becomes the value.
     */
    public SuggestionTask3(BramsImeService service, String query, List data, String value, int generation) {
        this(generation, service, query, value, (Object) data, 4);
    }

    /**
     * Builds code 0, where the last string is the dictionary source.
     */
    public SuggestionTask3(int generation, BramsImeService service, String query, String value, String data) {
        this(generation, service, query, (Object) value, (Object) data, 0);
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Set set = BramsImeService.passwordInputTypes;
                String query = this.query;
                BramsImeService bramsImeService0 = this.service;
                String source = (String) this.data;
                List found;
                // A null query skips the lookup and leaves no candidates.
                if (query != null) {
                    Object result;
                    try {
                        WordLookup lookup = bramsImeService0.dictionaryFor(source);
                        if (lookup != null) {
                            result = lookup.lookup(12, query);
                        } else {
                            result = null;
                        }
                    } catch (Throwable th) {
                        result = a.a_2.u(th);
                    }
                    // A missing dictionary for the source, or a result that is an X2.g_2 instance,
                    // leaves found null.
                    found = (List) (result instanceof X2.g_2 ? null : result);
                } else {
                    found = null;
                }
                List candidates = found == null ? Y2.u_2.h : found;
                String typed = (String) this.value;
                String normalized;
                // For ja, the trailing n of the typed text is converted before comparing; the raw
                // text is still what the result is built from.
                if (Intrinsics.areEqual(bramsImeService0.languageTag, "ja")) {
                    normalized = RomajiToKana.convertTrailingN(typed);
                } else {
                    normalized = typed;
                }
                // First candidate that differs from the typed text.
                Iterator iterator = candidates.iterator();
                Object o;
                do {
                    if (!iterator.hasNext()) {
                        o = null;
                        break;
                    }
                    o = iterator.next();
                } while (Intrinsics.areEqual((String) o, normalized));
                String first = (String) o;
                // others drops every entry equal to first but keeps entries equal to the typed
                // text; for candidates cat, cats, cat with cat typed, first is cats and others is
                // cat, cat.
                ArrayList others = new ArrayList<>();
                Iterator iterator1 = candidates.iterator();
                while (iterator1.hasNext()) {
                    Object next = iterator1.next();
                    if (!Intrinsics.areEqual((String) next, first)) {
                        others.add(next);
                    }
                }
                ArrayList items = new ArrayList<>(Y2.n_2.b0(others, 10));
                int size = others.size();
                int index = 0;
                while (index < size) {
                    Object next = others.get(index);
                    index++;
                    // Each remaining word becomes an option tagged with the source, all with the
                    // same fixed arguments.
                    items.add(new TextFieldOptions((String) next, 0, 0, false, source, false, 0, 480));
                }
                TextFieldOptions firstItem;
                if (first != null) {
                    firstItem = new TextFieldOptions(first, 0, 0, false, source, false, 0, 480);
                } else {
                    firstItem = null;
                }
                // The fourth flag is true when no candidate differs from the typed text, which
                // includes an empty list.
                SuggestionResult suggestions = new SuggestionResult(typed, items, firstItem, first == null, false);
                // The result is posted rather than applied here, together with the generation,
                // query and raw candidates.
                bramsImeService0.delayHandler.post(new SuggestionDeliveryTask(this.generation, bramsImeService0, typed, suggestions, query, source, candidates, normalized));
                break;
            }
            case 1: {
                BramsImeService bramsImeService = this.service;
                int pendingKeyCount = bramsImeService.pendingKeyCount;
                // The result is applied only if no newer keystroke changed pendingKeyCount and the
                // composing text still equals the query; otherwise it is dropped without notice.
                if (this.generation == pendingKeyCount && Intrinsics.areEqual(bramsImeService.composingBuffer.toString(), this.query)) {
                                        bramsImeService.lastInputText = (String) this.value;
                                        SuggestionResult s_ = (SuggestionResult) this.data;
                                        // The result is stored before applySuggestions runs, so it
                                        // is already the current one while it is applied.
                                        bramsImeService.currentSuggestions = s_;
                                        bramsImeService.applySuggestions(s_);
                                    }
                break;
            }
            case 2: {
                BramsImeService bramsImeService2 = this.service;
                int pendingKeyCount2 = bramsImeService2.pendingKeyCount;
                // Next-word candidates are shown only for the current generation, with nothing
                // being composed, batchCount at 0 and the keyboard not in EDIT mode.
                if (this.generation == pendingKeyCount2 && bramsImeService2.composingBuffer.length() <= 0) {
                                        if (bramsImeService2.batchCount == 0 && bramsImeService2.keyboardMode != ShiftState2.EDIT) {
                                            Object[] elements = new String[3];
                                            ArrayList rawList = (ArrayList) this.data;
                                            // The three slots are filled from list positions 1, 0
                                            // and 2, in that order.
                                            elements[0] = Y2.m_2.r0(1, rawList);
                                            elements[1] = Y2.m_2.r0(0, rawList);
                                            elements[2] = Y2.m_2.r0(2, rawList);
                                            Iterable asIterable = Y2.l_2.t0(elements);
                                            // composingEnabled follows whether any prediction came
                                            // back.
                                            bramsImeService2.composingEnabled = !rawList.isEmpty();
                                            ArrayList arr = new ArrayList(Y2.n_2.b0(asIterable, 10));
                                            Iterator it = asIterable.iterator();
                                            while (it.hasNext()) {
                                                String sc = (String) it.next();
                                                // Empty slots stay as null entries rather than being
                                                // removed, so the slot positions are kept.
                                                arr.add(sc != null ? new PopupOption(sc, OptionKind.NORMAL) : null);
                                            }
                                            bramsImeService2.setCandidates(-1, arr);
                                            String str3 = this.query;
                                            // The emoji stored for the previous word by the
                                            // default branch is preferred, then findEmojiForWord
                                            // on that word; if neither gives one, no emoji
                                            // candidate is set.
                                            if (str3 == null) {
                                                str3 = bramsImeService2.findEmojiForWord((String) this.value);
                                            }
                                            if (str3 != null) {
                                                bramsImeService2.setEmojiCandidate(str3);
                                            }
                                        }
                                    }
                break;
            }
            case 3: {
KeyboardView kv = (KeyboardView) this.data;
                BramsImeService bramsImeService3 = this.service;
                int pendingKeyCount3 = bramsImeService3.pendingKeyCount;
                // This is the same staleness check as code 1: the generation and the composing
                // text must both still match.
                if (this.generation == pendingKeyCount3 && Intrinsics.areEqual(bramsImeService3.composingBuffer.toString(), this.query)) {
                                        List<String> scs = (List) this.value;
                                        // The step also needs a non-empty list, and the keyboard
                                        // view captured in the task must still be the service's
                                        // current one.
                                        if (!scs.isEmpty() && bramsImeService3.keyboardView == kv) {
                                            bramsImeService3.stopTimer();
                                            // While batchCount is not 0, code 2 shows no next-word
                                            // candidates.
                                            bramsImeService3.batchCount = 14;
                                            // For ja, the header shows the query with its trailing
                                            // n converted.
                                            String head = bramsImeService3.languageTag != null && bramsImeService3.languageTag.equals("ja") ? RomajiToKana.convertTrailingN(this.query) : this.query;
                                            // The count text is a plural resource picked by the
                                            // number of entries.
                                            String countText = bramsImeService3.getResources().getQuantityString(2131689473, scs.size(), Integer.valueOf(scs.size()));
                                            kv.setCandidateHeader(new X2.f_2(head, countText));
                                            kv.setCandidateToggle(2);
                                            kv.setPanel(new CandidateStrip3(kv, (List)scs, bramsImeService3));
                                            bramsImeService3.updateToolbarTools();
                                        }
                                    }
                break;
            }
            default: {
BramsImeService bramsImeService4 = this.service;
                String query = this.query;
                // data holds the history passed to getContextMap, and value holds the key for the
                // emoji lookup below.
                List history = (List) this.data;
                String docKey = (String) this.value;
                int generation = this.generation;
                SpellSuggester spellSuggester2 = bramsImeService4.engine;
                if (spellSuggester2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                    throw null;
                }
                // weights maps dictionary names to extra score; a dictionary without an entry adds
                // 0 below.
                LinkedHashMap weights = SpellSuggester.weightsFor(spellSuggester2, null, false, 7);
                Set ignored = spellSuggester2.cache.getIgnoredWords();
                HashMap bestWords = new HashMap();
                Iterator it2 = spellSuggester2.currentDicts().iterator();
                while (it2.hasNext()) {
                    app.dict.DictionaryTrie dictionary = (app.dict.DictionaryTrie) it2.next();
                    SpellSuggester spellSuggester3 = spellSuggester2;
                    // Only dictionaries that contain the query contribute; a negative index skips
                    // that dictionary.
                    int findWord = spellSuggester3.indexOfWord(dictionary, query);
                    if (findWord >= 0) {
                        MultiLambda scorer = new MultiLambda(dictionary, weights, spellSuggester3, ignored, bestWords, 5);
                        int[] probs = dictionary.extraA;
                        // extraA gives each word a slot range: if extraA[5] is 20 and extraA[6] is
                        // 23, slots 20 to 22 are scored, each with extraC masked to 0-255.
                        int slotStart = probs[findWord];
                        int slotEnd = probs[findWord + 1];
                        String dictName = dictionary.key;
                        for (int s = slotStart; s < slotEnd; s++) {
                            scorer.invoke(dictionary.extraB[s], dictionary.extraC[s] & 255);
                        }

                        // A null context map adds no context bonuses for this dictionary.
                        HashMap ctxScores = spellSuggester3.getContextMap(dictionary, history, findWord);
                        if (ctxScores != null) {
                            for (Iterator iterator2 = ctxScores.entrySet().iterator(); iterator2.hasNext(); iterator2 = iterator2) {
                                Map.Entry bonusEntry = (Map.Entry) iterator2.next();
                                int slot5 = ((Number) bonusEntry.getKey()).intValue();
                                int bonus = ((Number) bonusEntry.getValue()).intValue();
                                if (dictionary.isSearchable(slot5)) {
                                    String word = dictionary.getWord(slot5);
                                    Integer dictWeight = (Integer) weights.get(dictName);
                                    // The context score is bonus plus MIN_SCORE plus the
                                    // dictionary weight; the cached user score is then added and
                                    // the capitalization score subtracted, and unsearchable slots
                                    // are skipped.
                                    int weight = (bonus + SpellSuggester.MIN_SCORE) + (dictWeight != null ? dictWeight.intValue() : 0);
                                    SpellSuggester.addIfBetter(ignored, bestWords, word, spellSuggester3.cache.getScore(word) + weight - SpellSuggester.capitalizationScore(dictionary, word));
                                }
                            }
                        }
                        spellSuggester2 = spellSuggester3;
                    }
                }
                // maxWhite is the highest i value in bestWords so far, or null when no dictionary
                // produced a word.
                Iterator it3 = bestWords.values().iterator();
                Integer maxWhite;
                if (!it3.hasNext()) {
                    maxWhite = null;
                } else {
                    maxWhite = ((Number) ((X2.f_2) it3.next()).i).intValue();
                    while (it3.hasNext()) {
                        Integer candidate = ((Number) ((X2.f_2) it3.next()).i).intValue();
                        if (maxWhite.compareTo(candidate) < 0) {
                            maxWhite = candidate;
                        }
                    }
                }

                // The pairs are fetched under the cache lock, and the scoring loop below runs
                // after the lock is released.
                UserDictionary userDict = spellSuggester2.cache;
                List boosted;
                synchronized (userDict.lock) {
                    // The query is lowercased with Locale.ROOT so the key does not depend on the
                    // device locale.
                    String query2String = query.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(query2String, "toLowerCase(...)");
                    HashMap followers = (HashMap) userDict.firstWordPairs.get(query2String);
                    boosted = followers != null ? Y2.B_2.k0(followers) : null;
                    if (boosted == null) {
                        boosted = Y2.u_2.h;
                    }
                }

                for (Iterator iterator4 = boosted.iterator(); iterator4.hasNext(); iterator4 = iterator4) {
                    X2.f_2 entry = (X2.f_2) iterator4.next();
                    String word2 = (String) entry.h;
                    int count = ((Number) entry.i).intValue();

                    Intrinsics.checkNotNullParameter(word2, "text");

                    // User pairs score 150 plus 10 per use, counting at most 10 uses: 3 uses give
                    // 180 and 15 give 250.
                    int boostedScore = Math.min(count, 10) * 10 + 150;
                    if (maxWhite != null) {
                        // Against dictionary words, a single use stays below the best (a maxWhite
                        // of 400 gives at most 399), while two or more uses rise above it (3 uses
                        // give at least 403).
                        if (count < 2) {
                            boostedScore = Math.min(boostedScore, maxWhite - 1);
                        } else {
                            int v17 = Math.min(count, 10);
                            boostedScore = Math.max(boostedScore, maxWhite + v17);
                        }
                    }
                    // User pairs go through the same addIfBetter path as dictionary words,
                    // together with the ignored set.
                    SpellSuggester.addIfBetter(ignored, bestWords, word2, boostedScore);
                }

                Collection collection1 = bestWords.values();
                Intrinsics.checkNotNullExpressionValue(
                        collection1, "<get-values>(...)"
                );

                Iterable top3 = Y2.m_2.K0(Y2.m_2.H0(new ScoreComparator(8), collection1), 3);

                ArrayList mapped2 = new ArrayList(
                        Y2.n_2.b0(top3, 10)
                );

                // The h field of each entry is the word kept for the posted list.
                for (Iterator iterator6 = top3.iterator(); iterator6.hasNext(); iterator6 = iterator6) {
                    X2.f_2 scored = (X2.f_2) iterator6.next();
                    String label = (String) scored.h;
                    mapped2.add(label);
                }

                SpellSuggester spellSuggester6 = bramsImeService4.engine;
                if (spellSuggester6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                    throw null;
                }
                UserDictionary userDict2 = spellSuggester6.cache;
                String bestDocWord;
                // The lock that ImeTask holds while counting emoji picks is held here while
                // secondWordPairs is read.
                synchronized (userDict2.lock) {
                    // A null key skips the lookup and gives no emoji.
                    if (docKey == null) {
                        bestDocWord = null;
                    } else {
                        HashMap followers2 = (HashMap) userDict2.secondWordPairs.get(docKey);
                        if (followers2 != null) {
                            Set iterable4 = followers2.entrySet();
                            if (iterable4 != null) {
                                // Most frequent follower that was seen at least twice.
                                ArrayList frequent = new ArrayList();
                                Iterator it7 = iterable4.iterator();
                                while (it7.hasNext()) {
                                    Object element = it7.next();
                                    Map.Entry entry = (Map.Entry) element;
                                    int freq = ((Number) entry.getValue()).intValue();
                                    // Counts below 2 are ignored, so an emoji picked once after a
                                    // word is never suggested from here.
                                    if (freq >= 2) {
                                        frequent.add(element);
                                    }
                                }

                                Iterator maxIterator = frequent.iterator();
                                Object best = null;
                                if (maxIterator.hasNext()) {
                                    best = maxIterator.next();
                                    if (maxIterator.hasNext()) {
                                        Map.Entry mostFreq = (Map.Entry) best;
                                        int maxVal = ((Number) mostFreq.getValue()).intValue();
                                        do {
                                            Object candidate = maxIterator.next();
                                            Map.Entry freq2 = (Map.Entry) candidate;
                                            int currentVal = ((Number) freq2.getValue()).intValue();
                                            // The strict comparison keeps the first entry on ties,
                                            // and HashMap order decides which entry that is; for
                                            // counts 1, 3, 3, either 3 can win.
                                            if (maxVal < currentVal) {
                                                best = candidate;
                                                maxVal = currentVal;
                                            }
                                        } while (maxIterator.hasNext());
                                    }
                                }

                                Map.Entry bestDocEntry = (Map.Entry) best;
                                bestDocWord = bestDocEntry != null ? (String) bestDocEntry.getKey() : null;
                            } else {
                                bestDocWord = null;
                            }
                        } else {
                            bestDocWord = null;
                        }
                    }
                }

                // Posts a code-2 task with the same generation: the predictions become data, the
                // emoji becomes the query and the original word becomes the value.
                bramsImeService4.delayHandler.post(new SuggestionTask3(
                        generation, bramsImeService4, mapped2, bestDocWord, query));
                break;
            }
        }
    }
}
