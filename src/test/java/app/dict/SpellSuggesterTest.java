/*
 * Builds a SpellSuggester over a user dictionary kept in a file under a per-test TemporaryFolder,
 * so learnt words never carry over between tests. Bundled dictionaries are opened from the app's
 * assets by name. Each suggester test calls loadDictionaries before remembering words or asking
 * for suggestions. The results are then flattened to plain texts, best first. The last test reads
 * a small in-memory word list straight into DictionaryTrie and looks words up by spelling.
 */
package app.dict;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Word suggestions (J2): the user's words and the bundled English list, through SpellSuggester. */
@RunWith(RobolectricTestRunner.class)
public class SpellSuggesterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SpellSuggester suggester(File words) {
        Context context = RuntimeEnvironment.getApplication();
        // The lambda passed in returns Boolean.TRUE on every call.
        UserDictionary user = new UserDictionary(words, (k3.a_2) () -> Boolean.TRUE);
        // A dictionary name arrives as the lambda's argument and is cast to String to open the
        // matching asset.
        return new SpellSuggester((k3.c_2) path -> DictionaryLoader.openAsset(context, (String) path), user);
    }

    /**
     * Puts the best suggestion's text first, when there is one, then each candidate's text, so a
     * contains check sees both; each candidate is cast to TextFieldOptions.
     */
    private static List<String> texts(SuggestionResult result) {
        ArrayList<String> texts = new ArrayList<>();
        if (result.best != null) {
            texts.add(result.best.text);
        }
        for (Object candidate : result.candidates) {
            texts.add(((TextFieldOptions) candidate).text);
        }
        return texts;
    }

    @Test
    public void rememberedWordIsSuggestedForAPrefixAndAMisspelling() throws Exception {
        SpellSuggester engine = suggester(new File(folder.getRoot(), "user_words.tsv"));
        engine.loadDictionaries(Collections.emptyList(), Collections.emptySet());
        engine.rememberWord("brazuca");
        engine.rememberWord("brazuca");

        assertTrue(texts(engine.buildSuggestions("braz", null, 0, Collections.emptySet(), Collections.emptyList(), null)).contains("brazuca"));
        // "brazuka" differs from the remembered "brazuca" in one letter, so the user's word must
        // come back as the best correction.
        assertEquals("brazuca", engine.buildSuggestions("brazuka", null, 0, Collections.emptySet(), Collections.emptyList(), null).best.text);
        // With no bundled dictionary loaded, the prefix index holds only the remembered word, so
        // the lookup under "bra" gives exactly that one.
        assertEquals(Collections.singletonList("brazuca"), engine.prefixIndex.lookup(3, 1, "bra"));
    }

    @Test
    public void bundledDictionaryCorrectsAndCompletes() {
        SpellSuggester engine = suggester(new File(folder.getRoot(), "user_words.tsv"));
        // Loading "en" opens the bundled English list, and getDictNames then reports that one name
        // and no other.
        engine.loadDictionaries(Collections.singletonList("en"), Collections.emptySet());
        assertEquals(Collections.singletonList("en"), engine.getDictNames());

        // "keyboars" is one letter off "keyboard", so the best is that correction and isExact is
        // false, while "hello" below is a listed word and gives isExact true.
        SuggestionResult typo = engine.buildSuggestions("keyboars", null, 0, Collections.emptySet(), Collections.emptyList(), null);
        assertNotNull(typo.best);
        assertEquals("keyboard", typo.best.text);
        assertFalse(typo.isExact);

        assertTrue(texts(engine.buildSuggestions("keybo", null, 0, Collections.emptySet(), Collections.emptyList(), null)).contains("keyboard"));
        assertTrue(engine.buildSuggestions("hello", null, 0, Collections.emptySet(), Collections.emptyList(), null).isExact);
    }

    @Test
    public void trieFindsWordsByFoldedSpelling() throws Exception {
        // A comment line and three tab-separated word/count lines; size 3 shows the comment line
        // is not counted, and the name "fr_test" yields language "fr".
        String list = "# test\ncafé\t200\ncafe\t100\ncat\t150\n";
        DictionaryTrie trie = DictionaryTrie.read("fr_test", new ByteArrayInputStream(list.getBytes(StandardCharsets.UTF_8)));
        assertEquals("fr", trie.language);
        assertEquals(3, trie.size());
        assertEquals("café", trie.getWord(trie.indexOfWord("CAFÉ")));
        assertTrue(trie.findPrefix("ca") >= 0);
        // A word that is not in the list gives index -1.
        assertEquals(-1, trie.indexOfWord("dog"));
    }
}
