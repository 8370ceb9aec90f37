/*
 * Scans a user dictionary store for words that may need a hint and returns them ranked, together
 * with the number of words it looked at. The store is filtered and sorted while its lock is held,
 * which gives a list of (word, count) pairs. A first pass asks every source of the analyzer's
 * suggester for candidates. Words that have candidates can only get a CASE hint, and words with
 * none are deferred. A second pass checks the deferred words for repeated letters and asks for a
 * spelling suggestion. Progress is written to the two counters as the passes run, and all the hits
 * are sorted before they are returned.
 */
package app.ui;

import android.content.Context;

import app.dict.HintKind;
import app.dict.RankedWords;
import app.dict.ScoreComparator;
import app.dict.SpellSuggester;
import app.dict.SuggestionResult;
import app.dict.TextAnalyzer;
import app.dict.TextFieldOptions;
import app.dict.TextMatcher;
import app.dict.TextSpan;
import app.dict.UserDictionary;
import app.dict.WordHit;
import app.dict.WordSource;
import app.theme.CandidateCollector;
import app.theme.ContextFunction;
import app.theme.SortComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A two-argument coroutine body, which is why super receives 2. Its body runs straight through
 * with no suspension point, so each call to invoke yields the finished RankedWords.
 */
public final class SuggestionCoroutine extends d3.j_2 implements k3.e_2 {
    /**
     * Receives the number of words processed so far, and is always updated together with
     * totalCount.
     */
    public final L.b0_2 successCount;
    /**
     * Receives the number of words the scan will process, which is the deferred words plus the
     * first-pass case hits.
     */
    public final L.b0_2 totalCount;
    public final List words;
    public final Context context;

    public SuggestionCoroutine(List words, Context context, L.b0_2 successCount, L.b0_2 totalCount, b3.c_2 continuation) {
        super(2, continuation);
        this.words = words;
        this.context = context;
        this.successCount = successCount;
        this.totalCount = totalCount;
    }

    /**
     * Builds a fresh instance that shares the same words, context and counters with the new
     * continuation, and ignores obj.
     */
    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation) {
        L.b0_2 successCount = this.successCount;
        L.b0_2 totalCount = this.totalCount;
        return new SuggestionCoroutine(this.words, this.context, successCount, totalCount, continuation);
    }

    /**
     * Casts both arguments, creates a fresh instance and runs its body at once with the unit
     * value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuggestionCoroutine) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        UserDictionary userDictionaryCreateStore = ComposeHelpers.createStore(this.context);
        // The store's lock is held while its map is filtered, sorted and copied into arrayList, so
        // both passes work on a consistent snapshot after the lock is released.
        synchronized (userDictionaryCreateStore.lock) {
            Set set = userDictionaryCreateStore.words.entrySet();
            l3.i_2.d(set, "<get-entries>(...)");
            Iterable iterable = (Iterable) set;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : iterable) {
                Map.Entry entry = (Map.Entry) obj2;
                l3.i_2.b(entry);
                String str = (String) entry.getKey();
                l3.i_2.d(str, "component1(...)");
                String str2 = str;
                TextSpan textSpan = (TextSpan) entry.getValue();
                l3.i_2.d(textSpan, "component2(...)");
                TextSpan textSpan2 = textSpan;
                // Keeps only entries whose key is not in addedWords and not a stop word and whose
                // span level is below 3, so a span at level 3 or above is never hinted.
                if (!userDictionaryCreateStore.addedWords.contains(str2) && textSpan2.end < 3 && !UserDictionary.STOP_WORDS.contains(str2)) {
                    arrayList2.add(obj2);
                }
            }
            ArrayList arrayList3 = new ArrayList(Y2.n_2.b0(arrayList2, 10));
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                arrayList3.add((TextSpan) ((Map.Entry) it.next()).getValue());
            }
            ScoreComparator scoreComparator = new ScoreComparator(15);
            // Word order comes entirely from this comparator pair, and both passes below visit the
            // words in that order.
            Iterable<TextSpan> iterableH0 = Y2.m_2.H0(new SortComparator(scoreComparator, 7), arrayList3);
            arrayList = new ArrayList(Y2.n_2.b0(iterableH0, 10));
            for (TextSpan textSpan3 : iterableH0) {
                // Each pair keeps the word in h and its count in i, which is how both passes read
                // it back.
                arrayList.add(new X2.f_2(textSpan3.text, textSpan3.start));
            }
        }
        Object repeatedChars = TextAnalyzer.REPEATED_CHARS;
        // The analyzer supplies the suggester used in both passes and the locale list used by the
        // slang, repeated-letter and suggestion checks.
        TextAnalyzer textAnalyzer = new TextAnalyzer(new ContextFunction(this.context, 3), this.words);
        L.b0_2 successCount = this.successCount;
        L.b0_2 totalCount = this.totalCount;
        // arrayList4 collects the WordHit results, and arrayList5 holds the (word, count) pairs
        // deferred to the second pass.
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        int size = arrayList.size();
        // i5 counts processed words and is shared by both passes for progress reporting.
        int i5 = 0;
        // First pass: words with dictionary candidates only get a casing hint; the rest wait for the second pass.
        for (int i6 = 0; i6 < size; i6++) {
            X2.f_2 pair2 = (X2.f_2) arrayList.get(i6);
            String str3 = (String) pair2.h;
            int iIntValue = ((Number) pair2.i).intValue();
            SpellSuggester spellSuggester = textAnalyzer.suggester;
            spellSuggester.getClass();
            l3.i_2.e(str3, "word");
            ArrayList arrayList6 = new ArrayList();
            // Every source is queried, and each one appends its matches into arrayList6 through
            // the collector.
            for (WordSource wordSource : (List<WordSource>) spellSuggester.sources()) {
                wordSource.lookup(str3, new CandidateCollector(16, arrayList6, wordSource));
            }
            // Candidates are ordered by ScoreComparator(9) before only their strings are kept, so
            // later picks take the best-ranked candidate first.
            Iterable iterableH03 = Y2.m_2.H0(new ScoreComparator(9), arrayList6);
            ArrayList arrayList7 = new ArrayList(Y2.n_2.b0(iterableH03, 10));
            for (X2.f_2 candidate : (Iterable<X2.f_2>) iterableH03) {
                arrayList7.add((String) candidate.h);
            }
            List candidates = Y2.m_2.R0(Y2.m_2.V0(arrayList7));
            // A word with no candidates is deferred with its count and is not counted yet.
            if (candidates.isEmpty()) {
                arrayList5.add(new X2.f_2(str3, Integer.valueOf(iIntValue)));
                continue;
            }
            // allCaps is true only for words longer than one character that contain a letter and
            // whose letters are all uppercase: "USA" and "3D" give true, while "A" and "12" give
            // false.
            boolean allCaps = false;
            if (str3.length() > 1) {
                boolean hasLetter = false;
                for (int i7 = 0; i7 < str3.length(); i7++) {
                    if (Character.isLetter(str3.charAt(i7))) {
                        hasLetter = true;
                        break;
                    }
                }
                if (hasLetter) {
                    allCaps = true;
                    for (int i7 = 0; i7 < str3.length(); i7++) {
                        char charAt = str3.charAt(i7);
                        if (Character.isLetter(charAt) && !Character.isUpperCase(charAt)) {
                            allCaps = false;
                            break;
                        }
                    }
                }
            }
            String strE = t3.k_2.E(1, str3);
            boolean innerUpper = false;
            for (int i7 = 0; i7 < strE.length(); i7++) {
                if (Character.isUpperCase(strE.charAt(i7))) {
                    innerUpper = true;
                    break;
                }
            }
            // A CASE hint needs an uppercase character in strE, a word that is not all caps, and a
            // word that is not itself a candidate. The first ranked candidate whose own strE has
            // no uppercase is preferred.
            if (innerUpper && !allCaps && !candidates.contains(str3)) {
                String caseSuggestion = null;
                for (Object candidate : candidates) {
                    String rest = t3.k_2.E(1, (String) candidate);
                    boolean restUpper = false;
                    for (int i7 = 0; i7 < rest.length(); i7++) {
                        if (Character.isUpperCase(rest.charAt(i7))) {
                            restUpper = true;
                            break;
                        }
                    }
                    if (!restUpper) {
                        caseSuggestion = (String) candidate;
                        break;
                    }
                }
                if (caseSuggestion == null) {
                    caseSuggestion = (String) Y2.m_2.o0(candidates);
                }
                arrayList4.add(new WordHit(str3, iIntValue, HintKind.CASE, caseSuggestion));
                // Only hinted words are counted here. Words that have candidates but receive no
                // hint are neither counted nor deferred, so they never enter the total.
                i5++;
            }
        }
        // The total is the deferred words plus the first-pass hits. For example, 10 words with 3
        // lacking candidates and 2 case hints give a total of 5 and a count of 2.
        int i9 = arrayList5.size() + i5;
        // Progress is published when the count reaches the total or is a multiple of 8. Zero is a
        // multiple of 8, so a first pass with no hits still publishes 0 and the total.
        if (i5 == i9 || i5 % 8 == 0) {
            successCount.i(i5);
            totalCount.i(i9);
        }
        // Second pass: remaining words are checked for repeated letters and spelling suggestions.
        Iterator it2 = arrayList5.iterator();
        l3.i_2.d(it2, "iterator(...)");
        while (it2.hasNext()) {
            Object next = it2.next();
            l3.i_2.d(next, "next(...)");
            X2.f_2 pair22 = (X2.f_2) next;
            String str5 = (String) pair22.h;
            int iIntValue2 = ((Number) pair22.i).intValue();
            String strE = t3.k_2.E(1, str5);
            boolean z5 = false;
            int i7 = 0;
            while (true) {
                if (i7 >= strE.length()) {
                    break;
                }
                if (Character.isUpperCase(strE.charAt(i7))) {
                    z5 = true;
                    break;
                }
                i7++;
            }
            // The Locale.ROOT lowercase form is used for every slang, repeated-letter and
            // suggestion lookup below.
            String lowerCase = str5.toLowerCase(Locale.ROOT);
            l3.i_2.d(lowerCase, "toLowerCase(...)");
            HintKind hintKind = null;
            String suggestion = null;
            // Leaving this block through break check keeps whatever hint has been set so far.
            // Words shorter than two characters skip it and get no hint, but they are still
            // counted.
            check:
            if (str5.length() >= 2) {
                // Every character must pass TextMatcher.isWordChar. The first one that fails ends
                // the check with no hint, and only a word that passes completely reaches the tests
                // below.
                int i8 = 0;
                while (true) {
                    if (i8 >= str5.length()) {
                        // Only words that start with a lowercase letter and have no uppercase
                        // character in strE are examined further.
                        if (Character.isLetter(str5.charAt(0)) && !Character.isUpperCase(str5.charAt(0)) && !z5) {
                            List list = textAnalyzer.locales;
                            l3.i_2.e(list, "locales");
                            // Words that match the slang pattern never get a hint.
                            if (TextAnalyzer.SLANG_PATTERN.c(lowerCase)) {
                                break check;
                            }
                            Iterator it3 = list.iterator();
                            while (it3.hasNext()) {
                                String str6 = (String) it3.next();
                                Map map = (Map) TextAnalyzer.SLANG_WORDS;
                                // The value before '_' in each locale picks a slang set, with "id"
                                // looked up as "in". A word found in any of these sets gets no
                                // hint.
                                String strK0 = t3.k_2.k0(str6, '_');
                                if (strK0.equals("id")) {
                                    strK0 = "in";
                                }
                                Set set2 = (Set) map.get(strK0);
                                if (set2 != null && set2.contains(lowerCase)) {
                                    break check;
                                }
                            }
                            t3.i_2 regex = TextAnalyzer.REPEATED_CHARS;
                            regex.getClass();
                            // Once the repeated-character pattern is found, the spelling
                            // suggestion is never tried. REPEATED is set only when p0 yields more
                            // than two items and regex.a returns a match.
                            if (regex.h.matcher(lowerCase).find()) {
                                if (t3.k_2.p0(lowerCase).size() > 2) {
                                    t3.g_2 matchResultA = regex.a(lowerCase);
                                    if (matchResultA != null) {
                                        // For locales starting with "de", a single three-letter consonant run is accepted.
                                        boolean german = false;
                                        Iterator it4 = list.iterator();
                                        while (it4.hasNext()) {
                                            if (t3.r_2.x((String) it4.next(), "de", false)) {
                                                german = true;
                                                break;
                                            }
                                        }
                                        // Applies only when some locale starts with "de", the
                                        // first match is three characters long and it starts with
                                        // a character outside "aeiouäöü". All matches are then
                                        // counted, and exactly one means no hint.
                                        if (german && matchResultA.c().length() == 3 && !t3.k_2.C("aeiouäöü", matchResultA.c().charAt(0))) {
                                            Iterator matchIterator = t3.i_2.b(regex, lowerCase).iterator();
                                            int matchCount = 0;
                                            while (matchIterator.hasNext()) {
                                                matchIterator.next();
                                                if (++matchCount < 0) {
                                                    D2.n_2.V();
                                                    throw null;
                                                }
                                            }
                                            if (matchCount == 1) {
                                                break check;
                                            }
                                        }
                                        hintKind = HintKind.REPEATED;
                                    }
                                }
                                // Whether or not REPEATED was set, a word that matched the pattern
                                // stops here.
                                break check;
                            }
                            String strQ0 = (String) Y2.m_2.q0(list);
                            // The suggestion is requested for the lowercase word, with q0 of the
                            // locale list passed as its locale argument.
                            SuggestionResult suggestionResultH = SpellSuggester.suggest$default(textAnalyzer.suggester, lowerCase, null, 1, strQ0, 16);
                            TextFieldOptions textFieldOptions2 = suggestionResultH.best;
                            if (textFieldOptions2 != null) {
                                // No hint is given when the word is already correct or when the
                                // best option is hidden.
                                if (suggestionResultH.correct || textFieldOptions2.hidden) {
                                    textFieldOptions2 = null;
                                }
                                if (textFieldOptions2 != null) {
                                    String str7 = textFieldOptions2.word;
                                    // The first rule that applies wins. A suggestion containing a
                                    // space is SPLIT, one whose normalized form equals the word's
                                    // is ACCENT, and one with a cost of 10 or less is NEAR. For
                                    // example, a cost of 12 with no space and a different
                                    // normalized form gives no hint.
                                    HintKind hintKind2 = t3.k_2.C(str7, ' ') ? HintKind.SPLIT : TextMatcher.normalize(str7).equals(TextMatcher.normalize(lowerCase)) ? HintKind.ACCENT : textFieldOptions2.cost <= 10 ? HintKind.NEAR : null;
                                    if (hintKind2 != null) {
                                        hintKind = hintKind2;
                                        suggestion = str7;
                                    }
                                }
                            }
                        }
                        break;
                    } else if (!TextMatcher.isWordChar(str5.charAt(i8))) {
                        break;
                    } else {
                        i8++;
                    }
                }
            }
            if (hintKind != null) {
                arrayList4.add(new WordHit(str5, iIntValue2, hintKind, suggestion));
            }
            // Every deferred word is counted whatever its outcome, so after the last one i5 equals
            // the total and the final progress update always fires.
            i5++;
            if (i5 == i9 || i5 % 8 == 0) {
                successCount.i(i5);
                totalCount.i(i9);
            }
        }
        ScoreComparator scoreComparator2 = new ScoreComparator(2);
        // The hits are sorted by the nested comparators, and RankedWords receives the total along
        // with the sorted hits.
        List listH02 = Y2.m_2.H0(new SortComparator(new SortComparator(scoreComparator2, 6), 5), arrayList4);
        return new RankedWords(i9, listH02);
    }
}
