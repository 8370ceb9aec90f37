/*
 * Looks up a stored WordHit's word in the UserDictionary passed to invoke, with mode choosing
 * between two behaviors. Mode 0 delegates to UserDictionary.lookup. Any other mode does a
 * lowercased membership check that also records the word as used and marks the dictionary dirty.
 */
package app.ui;

import java.util.Locale;
import java.util.Map;

import app.dict.ResultBundle;
import app.dict.UserDictionary;
import app.dict.WordHit;

public final class WordLookup implements k3.c_2 {
    public final int mode;
    public final WordHit word;

    public WordLookup(WordHit word, int mode) {
        this.mode = mode;
        this.word = word;
    }

    @Override
    public final Object invoke(Object dictionary) {
        switch (this.mode) {
            case 0: {
                UserDictionary userDictionary = (UserDictionary) dictionary;
                l3.i_2.e(userDictionary, "it");
                return userDictionary.lookup(this.word.word);
            }
            default: {
                WordHit wordHit = this.word;
                UserDictionary userDictionary = (UserDictionary) dictionary;
                l3.i_2.e(userDictionary, "it");
                String word = wordHit.word;
                l3.i_2.e(word, "word");
                ResultBundle result;
                // Holding userDictionary.lock keeps the contains check, the read of usedWords and
                // the update together, so the reported flag matches the state just before this
                // call.
                synchronized (userDictionary.lock) {
                    // Locale.ROOT keeps lowercasing the same whatever the device locale.
                    String lowerCase = word.toLowerCase(Locale.ROOT);
                    l3.i_2.d(lowerCase, "toLowerCase(...)");
                    // An unloaded dictionary, or a word not in words, gives null and changes
                    // nothing.
                    if (userDictionary.loaded && userDictionary.words.containsKey(lowerCase)) {
                        // This is read before the add below, so the first hit for a word reports
                        // false and later hits report true.
                        Boolean seen = userDictionary.usedWords.contains(lowerCase);
                        Map map = Y2.C_2.J(new X2.f_2(lowerCase, seen));
                        userDictionary.usedWords.add(lowerCase);
                        userDictionary.dirty = true;
                        result = new ResultBundle(Y2.v_2.h, map, Y2.u_2.h);
                    } else {
                        result = null;
                    }
                }
                return result;
            }
        }
    }
}
