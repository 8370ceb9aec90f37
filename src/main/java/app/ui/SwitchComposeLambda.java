/*
 * Implements one two-argument callback whose behaviour is picked by caseIndex, with payload
 * holding the object that case needs. Cases 0 to 3 build UI: a padded box around a composable
 * payload, two forwards to ActionRenderer and ActionHandlers, and a title row with a grapheme
 * counter. Case 4 plays key sounds, case 5 records a language state, and cases 6 and 7 work out
 * spelling corrections for regex matches and for words. The last two cases find delimiters or keys
 * in a char sequence, starting from an offset. The UI and side-effect cases return X2.l_2.a; the
 * correction and search cases return a result or null.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.dict.DictionaryTrie;
import app.dict.LexiconEntry;
import app.dict.SpellSuggester;
import app.dict.SuggestionResult;
import app.dict.TextFieldOptions;
import app.dict.TextMatcher;
import app.dict.WordFlag;
import app.keyboard2.KeyKind;
import app.keyboard2.KeyModel;
import app.theme.ShopCatalog;
import app.theme.SoundManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Callers fix the behaviour at construction, and invoke casts a and b to different types per case,
 * so arguments that don't fit the chosen case throw ClassCastException.
 */
public final class SwitchComposeLambda implements k3.e_2 {
    /**
     * Picks the branch in invoke; every value above 8 falls to the default key search.
     */
    public final int caseIndex;
    /**
     * Its type depends on the case: a composable for 0, X.i_2 for 1, X.l_2 for 2, a String-holding
     * L.X_2 for 3, SoundManager for 4, LanguageModelManager for 5, a HashMap of WordFlag for 6,
     * SpellSuggester for 7, a char array for 8, and a List of String keys otherwise.
     */
    public final Object payload;

    /**
     * The first int is discarded, and the modifier becomes the payload, which case 2 casts back to
     * X.l_2.
     */
    public SwitchComposeLambda(int ignored, int caseIndex, X.l_2 modifier) {
        this.caseIndex = caseIndex;
        this.payload = modifier;
    }

    public SwitchComposeLambda(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Used as the receiver of case 0's modifier chain and as case 3's row modifier.
        X.i_2 companion = X.i_2.a;
        // Shared result slot: in case 8 it ends as the pair or stays null, and in the default
        // search it carries the matched key.
        Object nullStr = null;
        switch (caseIndex) {
            case 0:
            {
                // Padded full-width box hosting the composable payload.
                L.o_2 $composer = (L.o_2) a;
                // When the low two bits of b equal 2 and $composer.D() is true, only Q runs and
                // nothing is built; any other flag value builds the box again.
                if ((((Integer) b).intValue() & 3) == 2 && $composer.D()) {
                    $composer.Q();
                } else {
                    X.l_2 mod = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
                    // Passes 12 for both horizontal sides, with 4 and 8 as the other two values.
                    float gap = 12;
                    X.l_2 mod2 = androidx.compose.foundation.layout.a_2.k(mod, gap, 4, gap, 8);
                    $composer.W(733328855);
                    q0.F_2 measurePolicy = z.p_2.c(X.a_2.h, false, $composer);
                    $composer.W(-1323940314);
                    int compoundKey = $composer.P;
                    L.i0_2 map = $composer.n();
                    s0.j_2.e.getClass();
                    s0.n_2 set = s0.i_2.b;
                    T.b_2 materializerOf = q0.U_2.h(mod2);
                    $composer.Z();
                    // $composer.O decides between m(set) and l0(), so exactly one of them runs
                    // before the measure policy and map are written.
                    if ($composer.O) {
                        $composer.m(set);
                    } else {
                        $composer.l0();
                    }
                    L.p_2.T($composer, measurePolicy, s0.i_2.e);
                    L.p_2.T($composer, map, s0.i_2.d);
                    s0.h_2 update = s0.i_2.f;
                    // The compound key is written through update only when O is set or L() differs
                    // from compoundKey.
                    if ($composer.O || !l3.i_2.a($composer.L(), compoundKey)) {
                        U0.d_2.t(compoundKey, $composer, compoundKey, update);
                    }
                    U0.d_2.u(0, materializerOf, new L.y0_2($composer), $composer, 2058660585);
                    // The payload is invoked after the setup calls and before the closing r calls;
                    // anything other than a k3.e_2 fails this cast.
                    k3.e_2 content = (k3.e_2) this.payload;
                    content.invoke($composer, 0);
                    $composer.r(false);
                    $composer.r(true);
                    $composer.r(false);
                    $composer.r(false);
                }
                return X2.l_2.a;
            }
            case 1:
            {
                L.o_2 $composer = (L.o_2) a;
                ((Integer) b).getClass();
                int changed = L.p_2.U(1);
                ActionRenderer.Content((X.i_2) this.payload, $composer, changed);
                return X2.l_2.a;
            }
            case 2:
            {
                L.o_2 $composer = (L.o_2) a;
                ((Integer) b).getClass();
                int changed = L.p_2.U(7);
                ActionHandlers.Content((X.l_2) this.payload, $composer, changed);
                return X2.l_2.a;
            }
            case 3:
            {
                // Row with a weighted title and a "count/16" label.
                L.o_2 $composer = (L.o_2) a;
                // Same skip test as case 0: flag bits equal to 2 with D() true call only Q.
                if ((((Integer) b).intValue() & 3) == 2 && $composer.D()) {
                    $composer.Q();
                } else {
                    $composer.W(693286680);
                    q0.F_2 measurePolicy = z.Y_2.a(z.k_2.a, X.a_2.q, $composer);
                    $composer.W(-1323940314);
                    int compoundKey = $composer.P;
                    L.i0_2 map = $composer.n();
                    s0.j_2.e.getClass();
                    s0.n_2 set = s0.i_2.b;
                    T.b_2 materializerOf = q0.U_2.h(companion);
                    $composer.Z();
                    if ($composer.O) {
                        $composer.m(set);
                    } else {
                        $composer.l0();
                    }
                    L.p_2.T($composer, measurePolicy, s0.i_2.e);
                    L.p_2.T($composer, map, s0.i_2.d);
                    s0.h_2 update = s0.i_2.f;
                    if ($composer.O || !l3.i_2.a($composer.L(), compoundKey)) {
                        U0.d_2.t(compoundKey, $composer, compoundKey, update);
                    }
                    U0.d_2.u(0, materializerOf, new L.y0_2($composer), $composer, 2058660585);
                    String title = i2.e_2.i(2131821690, $composer);
                    // The weight is the constant 1.0, so the check never throws and the clamp
                    // leaves it unchanged; NaN, zero or a negative value would throw, and anything
                    // above Float.MAX_VALUE would be clamped.
                    float weight = 1.0f;
                    if (!(weight > 0.0)) {
                        String message = U0.d_2.k(weight, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The title gets weight 1.0 with fill set to true, so it takes the space the
                    // counter label leaves.
                    J.L0_2.b(title, new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131068);
                    // The count is the size of the list ShopCatalog.splitGraphemes returns for the
                    // state's current value, not String.length(); for example, five returned
                    // elements give the label "5/16".
                    J.L0_2.b(ShopCatalog.splitGraphemes((String) ((L.X_2) payload).getValue()).size() + "/16", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    U0.d_2.w($composer, false, true, false, false);
                }
                return X2.l_2.a;
            }
            case 4:
            {
                KeyModel key = (KeyModel) a;
                boolean pressed = ((Boolean) b).booleanValue();
                l3.i_2.e(key, "key");
                SoundManager sn = (SoundManager) this.payload;
                KeyKind kind = key.group;
                // b chooses the sound: true uses playForKind for the key's group, and false passes
                // the kind's entry in sn.upSounds to playVariant with 1.0f and 4.
                if (pressed) {
                    SoundManager.playForKind(sn, kind);
                } else {
                    l3.i_2.e(kind, "kind");
                    SoundManager.playVariant(sn, (int[]) sn.upSounds.get(kind), 1.0f, 4);
                }
                return X2.l_2.a;
            }
            case 5:
            {
                String lang = (String) a;
                LanguageState st = (LanguageState) b;
                l3.i_2.e(lang, "lang");
                l3.i_2.e(st, "st");
                ((LanguageModelManager) this.payload).languageStates.put(lang, st);
                return X2.l_2.a;
            }
            case 6:
            {
                // Maps a regex match to (range, replacement text adjusted to the match's casing).
                t3.g_2 m = (t3.g_2) a;
                String orig = (String) b;
                l3.i_2.e(m, "m");
                l3.i_2.e(orig, "<unused var>");
                String matchedText = m.c();
                // idx, the h value of m.b(), is the key into the HashMap of WordFlag; a key with
                // no entry gives a null result.
                Integer idx = m.b().h;
                HashMap map = (HashMap) this.payload;
                Object replacement = null;
                WordFlag f = (WordFlag) map.get(idx);
                if (f != null) {
                    // Flags marked unresolved count as absent, so such a match gets no
                    // replacement.
                    if (f.unresolved) {
                        f = null;
                    }
                    if (f != null) {
                        String canonical = f.correction;
                        if (canonical != null) {
                            // Drops a correction that is empty or differs from the match only in
                            // letter case, unless the correction is all uppercase; for example,
                            // "the" for match "The" is dropped, but "USA" for "usa" is kept.
                            if (canonical.length() == 0 || canonical.equalsIgnoreCase(matchedText) && (canonical.equals(matchedText) || !canonical.equals(canonical.toUpperCase(Locale.ROOT)))) {
                                canonical = null;
                            }
                            if (canonical != null) {
                                String up = canonical.toUpperCase(Locale.ROOT);
                                l3.i_2.d(up, "toUpperCase(...)");
                                capitalize:
                                if (!canonical.equals(up) || canonical.length() <= 1) {
                                    // An all-uppercase match longer than one character turns the
                                    // whole correction to uppercase; for example, match "TEH" with
                                    // correction "the" gives "THE".
                                    if (matchedText.length() > 1) {
                                        int i = 0;
                                        while (true) {
                                            if (i >= matchedText.length()) {
                                                canonical = canonical.toUpperCase(Locale.ROOT);
                                                l3.i_2.d(canonical, "toUpperCase(...)");
                                                break capitalize;
                                            }
                                            if (!Character.isUpperCase(matchedText.charAt(i))) {
                                                break;
                                            }
                                            i++;
                                        }
                                    }
                                    // Otherwise a leading capital in the match is copied to the
                                    // correction's first letter, so match "Teh" gives "The", while
                                    // a lowercase match leaves the correction as it is.
                                    if (Character.isUpperCase(matchedText.charAt(0)) && canonical.length() > 0) {
                                        char upperCase = Character.toUpperCase(canonical.charAt(0));
                                        String substring = canonical.substring(1);
                                        l3.i_2.d(substring, "substring(...)");
                                        canonical = upperCase + substring;
                                    }
                                }
                                // Pairs m.b() with the final text; null is returned whenever an
                                // earlier step cleared the flag or the correction.
                                replacement = new X2.f_2(m.b(), canonical);
                            }
                        }
                    }
                }
                return replacement;
            }
            case 7:
            {
                String word = (String) a;
                String next = (String) b;
                l3.i_2.e(word, "w");
                WordFlag flag;
                // A token that fails TextMatcher.isWord gets no correction and is flagged with
                // true.
                if (!TextMatcher.isWord(word)) {
                    flag = new WordFlag(null, true);
                } else {
                    SpellSuggester s = (SpellSuggester) this.payload;
                    // Suggestions are computed first, with next as context; they supply the
                    // fallback correction and needsReview even when the dictionary step below
                    // finds something.
                    SuggestionResult sug = SpellSuggester.suggest(s, word, next, 2, null, 48);
                    String corr = null;
                    // Short, all-lowercase, rarely used words are looked up in the dictionaries first.
                    if (3 <= word.length() && word.length() < 6) {
                        // Any character that is not lowercase, including digits or apostrophes,
                        // sets seenUpper and skips the dictionary step; for example, "cat3" is
                        // skipped.
                        boolean seenUpper = false;
                        for (int i2 = 0; i2 < word.length(); i2 = i2 + 1) {
                            if (!Character.isLowerCase(word.charAt(i2))) {
                                seenUpper = true;
                                break;
                            }
                        }
                        // A word counted three or more times in s.usage also skips the dictionary
                        // step.
                        if (!seenUpper && s.usage.count(word) < 3) {
                            final l3.t_2 r = new l3.t_2();
                            final l3.o_2 done = new l3.o_2();
                            Iterator it = s.dictionaries().iterator();
                            while (it.hasNext()) {
                                DictionaryTrie trie = (DictionaryTrie) it.next();
                                // Every trie gets a callback that shares r and done, built as an
                                // ActionLambda with 6 as its last argument.
                                trie.lookup(word, new ActionLambda(trie, word, s, r, done, 6));
                            }
                            // If done.h ends up true the dictionary result is thrown away;
                            // otherwise r.h, which may still be null, becomes the correction.
                            if (done.h) {
                                corr = null;
                            } else {
                                corr = (String) r.h;
                            }
                        }
                    }
                    boolean needsReview = sug.needsReview;
                    // With no dictionary result, the best suggestion's text is used if there is
                    // one.
                    if (corr == null) {
                        TextFieldOptions t = sug.best;
                        corr = t != null ? t.text : null;
                    }
                    String apostrophe = corr;
                    if (apostrophe == null) {
                        String merged;
                        // The frequency-based swap is tried only when the suggester asked for
                        // review and the word passes isWord.
                        if (!needsReview || !TextMatcher.isWord(word)) {
                            merged = null;
                        } else {
                            LexiconEntry entry = s.lookupEntry(word);
                            // Entries with no matches, or marked excluded, are not replaced.
                            if (entry.matches.isEmpty() || entry.excluded) {
                                merged = null;
                            } else {
                                int ownFreq = entry.frequency;
                                // Only words with frequency below 40 are swapped, and only for the
                                // first candidate that isn't skipped and has no space, if its
                                // distance is at most 10 and its frequency is at least 80 higher;
                                // for example, own frequency 30 needs a candidate of 110 or more.
                                if (ownFreq < 40) {
                                    Iterator it2 = sug.candidates.iterator();
                                    TextFieldOptions next2 = null;
                                    while (it2.hasNext()) {
                                        TextFieldOptions n = (TextFieldOptions) it2.next();
                                        if (!n.skipped && !t3.k_2.C(n.text, ' ')) {
                                            next2 = n;
                                            break;
                                        }
                                    }
                                    if (next2 == null || next2.distance > 10) {
                                        merged = null;
                                    } else {
                                        merged = next2.frequency >= ownFreq + 80 ? next2.text : null;
                                    }
                                } else {
                                    merged = null;
                                }
                            }
                        }
                        if (merged == null) {
                            // Try splitting the word at a bottom-row key into two known words.
                            if (!needsReview) {
                                // k runs from 2 to length minus 3 inclusive and the character at k
                                // is dropped, so both halves have at least two characters and
                                // words shorter than 5 are never split.
                                int j = word.length() - 3;
                                if (2 <= j) {
                                    int k = 2;
                                    while (true) {
                                        // For example, "thebdog" hits 'b' at k=3, giving "the" and
                                        // "dog"; if both are known in lowercase, the correction
                                        // becomes "the dog" in the original casing.
                                        if (t3.k_2.C("cvbnm", Character.toLowerCase(word.charAt(k)))) {
                                            String l = word.substring(0, k);
                                            l3.i_2.d(l, "substring(...)");
                                            String rr = word.substring(k + 1);
                                            l3.i_2.d(rr, "substring(...)");
                                            Locale locale = Locale.ROOT;
                                            String lower = l.toLowerCase(locale);
                                            l3.i_2.d(lower, "toLowerCase(...)");
                                            if (s.isKnown(lower)) {
                                                String rr2 = rr.toLowerCase(locale);
                                                l3.i_2.d(rr2, "toLowerCase(...)");
                                                if (s.isKnown(rr2)) {
                                                    merged = A.y_2.y(l, " ", rr);
                                                    break;
                                                }
                                            }
                                        }
                                        if (k == j) {
                                            break;
                                        }
                                        k++;
                                    }
                                }
                            }
                        }
                        corr = merged;
                    }
                    // The flag's second value is true only when review was requested and no
                    // correction of any kind was found.
                    boolean uncertain = needsReview && corr == null;
                    flag = new WordFlag(corr, uncertain);
                }
                return flag;
            }
            case 8:
            {
                CharSequence $this$$receiver = (CharSequence) a;
                int offset = ((Integer) b).intValue();
                l3.i_2.e($this$$receiver, "$this$DelimitedRangesSequence");
                char[] chars = (char[]) this.payload;
                // Looks for any char of the payload from offset on; a hit gives (index, 1) because
                // each delimiter is one character, and no hit gives null.
                int index = t3.k_2.P($this$$receiver, chars, offset, false);
                if (index >= 0) {
                    nullStr = new X2.f_2(Integer.valueOf(index), 1);
                }
                return nullStr;
            }
            default:
            {
                CharSequence $this$$receiver = (CharSequence) a;
                int i3 = ((Integer) b).intValue();
                l3.i_2.e($this$$receiver, "$this$DelimitedRangesSequence");
                List keys = (List) this.payload;
                X2.f_2 pair = null;
                // A single key is searched for directly, starting from i3.
                if (keys.size() == 1) {
                    int i4 = keys.size();
                    if (i4 == 0) {
                        throw new NoSuchElementException("List is empty.");
                    } else if (i4 != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    } else {
                        String k2 = (String) keys.get(0);
                        int foundIndex = t3.k_2.O($this$$receiver, k2, i3, 4);
                        if (foundIndex >= 0) {
                            pair = new X2.f_2(Integer.valueOf(foundIndex), k2);
                        }
                    }
                } else {
                    // Otherwise every position from max(i3, 0) up to range.i is tried, testing
                    // keys in list order at each position, so the first listed key that matches
                    // wins even if a longer key also matches there.
                    q3.e_2 range = new q3.g_2(i3 < 0 ? 0 : i3, $this$$receiver.length(), 1);
                    int step = range.j;
                    int cur = range.h;
                    boolean found = false;
                    // String receivers use t3.r_2.t and other CharSequences use t3.k_2.X for the
                    // region comparison; apart from that, the two loops are the same.
                    if ($this$$receiver instanceof String) {
                        if (step > 0 && cur <= range.i || step < 0 && range.i <= cur) {
                            while (true) {
                                Iterator it3 = keys.iterator();
                                while (true) {
                                    if (!it3.hasNext()) {
                                        break;
                                    }
                                    Object k3 = it3.next();
                                    String str = (String) k3;
                                    if (t3.r_2.t(0, cur, str.length(), str, (String) $this$$receiver, false)) {
                                        nullStr = k3;
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    pair = new X2.f_2(Integer.valueOf(cur), (String) nullStr);
                                    break;
                                } else if (cur == range.i) {
                                    break;
                                } else {
                                    cur = cur + step;
                                }
                            }
                        }
                    } else if (step > 0 && cur <= range.i || step < 0 && range.i <= cur) {
                        while (true) {
                            Iterator it4 = keys.iterator();
                            while (true) {
                                if (!it4.hasNext()) {
                                    break;
                                }
                                Object k4 = it4.next();
                                String str2 = (String) k4;
                                if (t3.k_2.X(str2, 0, $this$$receiver, cur, str2.length(), false)) {
                                    nullStr = k4;
                                    found = true;
                                    break;
                                }
                            }
                            if (found) {
                                pair = new X2.f_2(Integer.valueOf(cur), (String) nullStr);
                                break;
                            } else if (cur == range.i) {
                                break;
                            } else {
                                cur = cur + step;
                            }
                        }
                    }
                }
                if (pair != null) {
                    // The matched key is swapped for its length, so callers get (start index,
                    // delimiter length); for example, key "::" at 4 gives (4, 2).
                    pair = new X2.f_2(pair.h, Integer.valueOf(((String) pair.i).length()));
                }
                return pair;
            }
        }
    }
}
