/*
 * Turns each dictionary hit from a spell search into a scored candidate and hands it to
 * SpellSuggester.addCandidate. All inputs and shared result holders are captured at construction.
 * handle is called once per hit with the word id, its distance and, for completions, the number of
 * added chars, which is negative otherwise. Besides building the candidate, handle raises
 * bestHolder to the largest exact-match bonus and sets flagHolder when the exact input is found in
 * the order-specific index.
 */
package app.dict;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

public final class CandidateVisitor implements Handler2 {

    public final String input;

    public final SpellSuggester ranker;

    public final String reading;

    public final boolean lenient;

    public final HashMap scoreMapA;

    public final HashMap scoreMapB;

    public final l3.r_2 bestHolder;

    public final LinkedHashMap orderMap;

    public final int order;

    public final l3.o_2 flagHolder;

    public final Object seen;

    public final HashMap mapS;

    public final HashMap mapT;

    public CandidateVisitor(String input, SpellSuggester ranker, String reading, boolean lenient, HashMap scoreMapA, HashMap scoreMapB, l3.r_2 bestHolder, LinkedHashMap orderMap, int order, l3.o_2 flagHolder, Set seen, HashMap mapS, HashMap mapT) {
        this.input = input;

        this.ranker = ranker;

        this.reading = reading;

        this.lenient = lenient;

        this.scoreMapA = scoreMapA;

        this.scoreMapB = scoreMapB;

        this.bestHolder = bestHolder;

        this.orderMap = orderMap;

        this.order = order;

        this.flagHolder = flagHolder;

        this.seen = seen;

        this.mapS = mapS;

        this.mapT = mapT;
    }

    @Override
    public final void handle(WordSource dictionaryTrie, int wordId, int distance, int completionLength) {
        String input = this.input;
        SpellSuggester spellSuggester = this.ranker;
        String reading = this.reading;
        boolean lenient = this.lenient;
        HashMap scoreMapA = this.scoreMapA;
        HashMap scoreMapB = this.scoreMapB;
        l3.r_2 bestHolder = this.bestHolder;
        LinkedHashMap orderMap = this.orderMap;
        int order = this.order;
        l3.o_2 flagHolder = this.flagHolder;
        Object seen = this.seen;
        HashMap mapS = this.mapS;
        HashMap mapT = this.mapT;
        l3.i_2.e(dictionaryTrie, "dict");
        // A hit is kept if the trie marks it searchable, or if it is a non-completion with
        // distance 0 or less.
        if (dictionaryTrie.isSearchable(wordId) || (completionLength < 0 && distance <= 0)) {
            String word = dictionaryTrie.getWord(wordId);
            // For dictionaries whose key passes the t3.r_2.x check against "vi", a word that
            // differs from the input beyond case is dropped unless its lowercase form is a valid
            // syllable.
            if (t3.r_2.x(dictionaryTrie.key, "vi", false) && !word.equalsIgnoreCase(input)) {
                VietnameseStemmer stemmer = VietnameseStemmer.instance;
                String lowerCase = word.toLowerCase(Locale.ROOT);
                l3.i_2.d(lowerCase, "toLowerCase(...)");
                if (!VietnameseStemmer.isValidSyllable(lowerCase)) {
                    return;
                }
            }
            // A word that is the reading with only apostrophes or hyphens added loses its distance penalty.
            boolean separatorsOnly = false;
            // Only distances 3, 6 and 9 on non-completions are tested. For reading "dont" and word
            // "don't", d, o and n match, the apostrophe is skipped and t matches, so all 4 reading
            // chars are used and nothing else breaks the match.
            if (distance > 0 && distance % 3 == 0 && distance < 10 && completionLength < 0) {
                spellSuggester.getClass();
                String foldDiacritics = TextMatcher.foldDiacritics(word);
                if (foldDiacritics.length() > reading.length()) {
                    int length = foldDiacritics.length();
                    int pos = 0;
                    int matched = 0;
                    boolean mismatch = false;
                    while (true) {
                        if (pos >= length) {
                            break;
                        }
                        char charAt = foldDiacritics.charAt(pos);
                        if (matched < reading.length() && charAt == reading.charAt(matched)) {
                            matched++;
                        } else if (charAt != '\'' && charAt != '-') {
                            mismatch = true;
                            break;
                        }
                        pos++;
                    }
                    separatorsOnly = !mismatch && matched == reading.length();
                }
            }
            boolean extendsReading = separatorsOnly;
            int score = dictionaryTrie.getScore(wordId);
            int penalty = extendsReading ? 0 : distance;
            // Each distance unit costs 7 points; a completion also loses 4 per added char plus 12,
            // so score 200 with a 2-char completion gives 200 - 20 = 180.
            int adjusted = score - penalty * 7;
            if (completionLength >= 0) {
                adjusted -= (completionLength * 4) + 12;
            }
            int orderBonus = 0;
            if (!lenient) {
                spellSuggester.getClass();
                if (SpellSuggester.isUpperCaseWord(word)) {
                    // Unless lenient, words that SpellSuggester treats as upper-case drop by 60.
                    adjusted -= 60;
                }
            }
            Integer num = scoreMapA != null ? (Integer) scoreMapA.get(wordId) : null;
            Integer num2 = scoreMapB != null ? (Integer) scoreMapB.get(wordId) : null;
            // Integer division truncates: a scoreMapA value of 40 or 41 both add 10. The scoreMapB
            // value is multiplied by MAX_WORD_LENGTH before dividing by 100, so fractions are not
            // lost too early.
            int bonus = (num != null ? num.intValue() / 4 : 0) + (num2 != null ? (num2.intValue() * SpellSuggester.MAX_WORD_LENGTH) / 100 : 0);
            int intValue = adjusted + bonus;
            // bestHolder.h only ever grows, and only from exact, case-insensitive, non-completion
            // matches of the input.
            if (bonus > bestHolder.h && distance == 0 && completionLength < 0 && word.equalsIgnoreCase(input)) {
                bestHolder.h = bonus;
            }
            Integer orderValue = (Integer) orderMap.get(dictionaryTrie.key);
            if (orderValue != null) {
                orderBonus = orderValue.intValue();
            }
            // The final rank adds the cached frequency for the word, the adjusted score, the bonus
            // and the per-dictionary order bonus, which is 0 when orderMap has no entry for the
            // dictionary key.
            int frequency = spellSuggester.cache.getFrequency(word) + intValue + orderBonus;
            boolean ready = spellSuggester.ready;
            boolean indexed = false;
            // extraA holds slice bounds into extraB: ids for this order run from extraA[order] up
            // to, but not including, extraA[order + 1], so order must be below extraA.length - 1
            // whenever the scan runs.
            if (ready && ((Boolean) dictionaryTrie.lazyIndex.getValue()).booleanValue() && order >= 0 && distance == 0 && completionLength < 0) {
                int start = dictionaryTrie.extraA[order];
                int end = dictionaryTrie.extraA[order + 1];
                while (true) {
                    if (start >= end) {
                        break;
                    } else if (dictionaryTrie.extraB[start] == wordId) {
                        indexed = true;
                        break;
                    } else {
                        start++;
                    }
                }
            }
            // Only an exact case-insensitive match of the input sets flagHolder, and nothing here
            // clears it.
            if (indexed && word.equalsIgnoreCase(input)) {
                flagHolder.h = true;
            }
            // The deprecation flag is passed on only for completions and corrections, so an exact
            // hit on a deprecated word is not marked.
            TextFieldOptions candidate = new TextFieldOptions(word, frequency, penalty, completionLength >= 0, dictionaryTrie.key, extendsReading, bonus, indexed, dictionaryTrie.isDeprecated(wordId) && (completionLength >= 0 || distance > 0));
            SpellSuggester.addCandidate((Set) seen, mapS, mapT, candidate);
        }
    }
}
