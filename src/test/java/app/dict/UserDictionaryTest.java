/*
 * Tests UserDictionary against an in-memory LineStore, whose single text plays the stored file.
 * Two dictionaries opened on one Store act as two writers. The Store can be set to throw once on
 * its next read or its next write. Each flag clears itself as it throws, so the call after it
 * succeeds.
 */
package app.dict;

import java.io.UncheckedIOException;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user dictionary's store (J2): saving merges what another writer stored since. */
@RunWith(RobolectricTestRunner.class)
public class UserDictionaryTest {
    /** One stored text, as FileStorage keeps it; a read or write can be made to fail once. */
    static final class Store implements LineStore {
        /**
         * The whole stored content; null before the first write and after reset.
         */
        String text;
        /**
         * When set, the next readLine throws an UncheckedIOException and clears the flag.
         */
        boolean failRead;
        boolean failWrite;

        @Override
        public void reset() {
            text = null;
        }

        @Override
        public void write(String text) {
            if (failWrite) {
                // Cleared before throwing, so exactly one write fails and the next one stores its
                // text.
                failWrite = false;
                throw new UncheckedIOException(new IOException("no space left"));
            }
            this.text = text;
        }

        @Override
        public String readLine() {
            if (failRead) {
                failRead = false;
                throw new UncheckedIOException(new IOException("busy"));
            }
            return text;
        }
    }

    private static UserDictionary open(Store store) {
        UserDictionary words = new UserDictionary(store, (k3.a_2) () -> Boolean.TRUE);
        words.load();
        return words;
    }

    @Test
    public void blockedWordsAndEntriesSurviveASaveAfterAnotherWriter() {
        Store store = new Store();
        UserDictionary keyboard = open(store);
        keyboard.learnWord("saudade");
        keyboard.save();
        // Opened after the keyboard's first save, so this second writer loads "saudade" and then
        // saves "cafune" before the keyboard saves again.
        UserDictionary settings = open(store);
        settings.learnWord("cafune");
        settings.save();

        // The keyboard's next save comes after the other writer's save, and its blocked word and
        // its one entry must still be there afterwards.
        keyboard.ignoreWord("whaaat");
        keyboard.addEntry("brb", "be right back", false);
        keyboard.save();
        assertTrue(keyboard.getIgnoredWords().contains("whaaat"));
        assertEquals(1, keyboard.getEntries().size());
    }

    @Test
    public void aFailedReadLeavesTheStoreAsItWasAndTheNextSaveWrites() {
        Store store = new Store();
        UserDictionary words = open(store);
        words.learnWord("saudade");
        words.save();
        String saved = store.text;

        words.learnWord("cafune");
        store.failRead = true;
        // Save is called here without a catch, so the test needs it to absorb the read failure and
        // leave store.text as it was; the next save writes both words.
        words.save();
        assertEquals(saved, store.text);
        words.save();
        assertTrue(store.text, store.text.contains("saudade") && store.text.contains("cafune"));
    }

    @Test
    public void aFailedWriteIsWrittenByTheNextSave() {
        Store store = new Store();
        UserDictionary words = open(store);
        words.learnWord("saudade");
        store.failWrite = true;
        // As with the read, the failed write must not reach the test; the second save has to store
        // "saudade".
        words.save();
        words.save();
        assertTrue(String.valueOf(store.text), store.text != null && store.text.contains("saudade"));
    }
}
