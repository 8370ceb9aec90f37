/*
 * Whether a word is in the dictionary of one of the given languages: each language's
 * dict/<code>.dict is opened through opener (a language without one is left out) and read once
 * when the predicate is built. invoke takes the word and answers a Boolean; a word is looked up as
 * written and then in lower case, as the spell suggester looks it up. The user-words screen counts
 * with it the learned words that no dictionary knows.
 */
package app.ui;

import app.dict.DictionaryTrie;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ItemPredicate implements k3.c_2<Object, Object> {
    public final List<DictionaryTrie> dictionaries = new ArrayList<>();

    public ItemPredicate(k3.c_2 opener, List languages) {
        for (Object item : languages) {
            String code = (String) item;
            try (InputStream in = (InputStream) opener.invoke("dict/" + code + ".dict")) {
                dictionaries.add(DictionaryTrie.read(code, in));
            } catch (Throwable missing) {
                // No dictionary for this language: it knows no words.
            }
        }
    }

    @Override
    public Object invoke(Object word) {
        String text = (String) word;
        String lower = text.toLowerCase(Locale.ROOT);
        for (DictionaryTrie trie : dictionaries) {
            if (trie.indexOfWord(text) >= 0 || trie.indexOfWord(lower) >= 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
