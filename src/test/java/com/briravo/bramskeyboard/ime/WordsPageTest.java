/*
 * Exercises the settings Words page against the running keyboard's own user dictionary. It covers
 * adding, editing, removing and undoing word entries and the user's own words, the check that
 * flags learnt words needing a hint, and the empty search state. Each test starts the keyboard
 * first, reaches its UserDictionary through the service's engine, and opens the page with open.
 * The helpers walk the Compose layout tree through LayoutNode, invoking value-change callbacks or
 * clicks and idling the main looper after each one so the page recomposes. Changes are then
 * checked in the dictionary and by typing on the keyboard.
 */
package com.briravo.bramskeyboard.ime;

import android.app.Activity;

import androidx.compose.ui.node.LayoutNode;

import app.dict.KeyedText;
import app.dict.UserDictionary;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static app.account.AccountScreenTest.await;
import static app.account.AccountScreenTest.open;
import static app.account.AccountScreenTest.press;
import static app.account.AccountScreenTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Words page of the settings, over the running keyboard's own user dictionary. */
@RunWith(RobolectricTestRunner.class)
public class WordsPageTest {
    /**
     * The card of the user's own words is located by this heading text.
     */
    private static final String OWN_WORDS = "Languages";
    /**
     * Heading text of the card that holds the Word and Replacement fields.
     */
    private static final String ENTRIES = "Add words that the keyboard should know.";

    /** The English keyboard, learning what is typed and correcting nothing. */
    static ImeHarness keyboard() {
        // Correction level 0 keeps words as typed, so misspellings such as helo and whaaat are
        // learnt and later show up in the check.
        Map<String, Object> settings = new HashMap<>();
        settings.put("languages", Arrays.asList("en"));
        settings.put("showSuggestions", true);
        settings.put("learnWords", true);
        settings.put("correctionLevel", 0);
        settings.put("autoCap", false);
        return EngineSteps.start(settings);
    }

    /** The card of the page whose heading is [heading]. */
    private static LayoutNode card(Activity page, String heading) {
        // Returns the heading's parent as the card. The assertion dumps the screen when the
        // heading is absent.
        LayoutNode node = root(page).find(heading);
        assertNotNull(LayoutNode.screenOf(page), node);
        return node.getParent();
    }

    /** Types [text] into the field labelled [label] within [scope]. */
    private static void type(LayoutNode scope, String label, String text) {
        LayoutNode node = scope.find(label);
        // Climbs from the label to the nearest ancestor that has a value-change callback, which is
        // the field itself. If no ancestor has one, getParent eventually gives null and the loop
        // throws a NullPointerException.
        while (node.getOnValueChange() == null) {
            node = node.getParent();
        }
        // Invokes the callback directly rather than typing characters, then idles the looper so
        // the new value is applied.
        node.getOnValueChange().invoke(text);
        shadowOf(getMainLooper()).idle();
    }

    /** Types [text] into the page's field that now holds [current] (a dialog's field). */
    private static void retype(Activity page, String current, String text) {
        for (LayoutNode node : root(page).flatten()) {
            // Takes the first editable node whose current value equals current, which is how a
            // dialog field pre-filled with the old text is told apart from the others.
            if (node.getOnValueChange() != null && current.equals(node.getValue())) {
                node.getOnValueChange().invoke(text);
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no field holds " + current + "\n" + LayoutNode.screenOf(page));
    }

    /** Clicks the clickable node within [scope] that shows [label]. */
    private static void click(LayoutNode scope, String label) {
        // scope.click is false when no clickable node shows label, and the scope's text becomes
        // the failure message.
        assertTrue(scope.toString(), scope.click(label));
        shadowOf(getMainLooper()).idle();
    }

    /** The block of the check's list (or a list row) that shows [word]. */
    private static LayoutNode blockOf(Activity page, String word) {
        LayoutNode node = root(page).find(word);
        assertNotNull(LayoutNode.screenOf(page), node);
        // Two levels up from the word's text node is the block that also holds its hint and usage
        // lines.
        return node.getParent().getParent();
    }

    @Test
    public void aWordIsAddedWithAReplacementFoundEditedRemovedBroughtBackAndTyped() throws Exception {
        ImeHarness ime = keyboard();
        // The page and the keyboard share this dictionary, so the page's changes are asserted by
        // reading it directly.
        UserDictionary words = ((BramsImeService) ime.service).engine.dictionary;
        Activity page = open("WORDS");

        // A word with its replacement, then edited in its dialog (its key in capitals is the same key).
        LayoutNode entries = card(page, ENTRIES);
        type(entries, "Word", "ty");
        type(entries, "Replacement", "thank you");
        click(card(page, ENTRIES), "Add");
        // The stored text may differ from the typed replacement, so the row and dialog are located
        // by the stored text.
        KeyedText added = (KeyedText) words.getEntries().get(0);
        // Row labels join the key and the text with an arrow, with two spaces on each side.
        LayoutNode row = root(page).find("ty  \u2192  " + added.text).getParent().getParent();
        click(row, "\u270e");
        retype(page, "ty", "TY");
        retype(page, added.text, "thank you!");
        press(page, "Save");
        // Saving the dialog replaces the entry rather than adding a second one.
        assertEquals(1, words.getEntries().size());
        KeyedText edited = (KeyedText) words.getEntries().get(0);
        assertEquals("ty", edited.key);
        // Spaces are removed before comparing, so the check does not depend on how the stored text
        // spaces the words.
        assertEquals("thankyou!", edited.text.replace(" ", ""));
        assertNotNull(LayoutNode.screenOf(page), root(page).find("ty  \u2192  " + edited.text));

        // A word of the user's own: found by the field, added, then renamed in its dialog.
        type(card(page, OWN_WORDS), "Type a word", "saudade");
        // A word that is not yet in the list gives the empty state before it is added.
        await(() -> root(page).find("No words found") != null, page);
        click(card(page, OWN_WORDS), "Add");
        // After clicking S, the search sau must still list saudade.
        click(card(page, OWN_WORDS), "S");
        type(card(page, OWN_WORDS), "Type a word", "sau");
        assertNotNull(LayoutNode.screenOf(page), root(page).find("saudade"));
        click(card(page, OWN_WORDS), "saudade");
        retype(page, "saudade", "saudades");
        press(page, "Save");
        // Once saved, only the renamed word is listed.
        assertNull(root(page).find("saudade"));
        assertNotNull(LayoutNode.screenOf(page), root(page).find("saudades"));

        // A learnt word that the check flags is removed, and its undo brings it back.
        ime.type("whaaat ");
        click(root(page), "Check");
        await(() -> root(page).find("Letters repeated") != null, page);
        click(blockOf(page, "whaaat"), "Remove");
        // Removal takes the count to 0, and Undo restores the count of 1.
        assertEquals(0, words.getCount("whaaat"));
        press(page, "Undo");
        assertNotNull(LayoutNode.screenOf(page), root(page).find("whaaat"));
        assertEquals(1, words.getCount("whaaat"));

        // The keyboard offers the user's word.
        ime.type("sauda");
        // The renamed word is offered on the keyboard for the prefix sauda.
        EngineSteps.waitFor(() -> EngineSteps.strip(ime).contains("saudades"));
    }

    @Test
    public void theCheckListsTheLearntWordsThatNeedAHintWithTheirCounts() throws Exception {
        ImeHarness ime = keyboard();
        // helo is committed twice and hello once. hello is spelt correctly, so only whaaat and
        // helo are expected among the words to review.
        ime.type("whaaat helo hello helo ");
        Activity page = open("WORDS");
        click(root(page), "Check");
        await(() -> root(page).find("Did you mean hello?") != null, page);

        assertNotNull(LayoutNode.screenOf(page), root(page).find("1 language 2 words to review"));
        LayoutNode repeated = blockOf(page, "whaaat");
        assertNotNull(repeated.find("Letters repeated"));
        assertNotNull(repeated.find("Used 1 time"));
        LayoutNode near = blockOf(page, "helo");
        assertNotNull(near.find("Did you mean hello?"));
        assertNotNull(near.find("Used 2 times"));
        // The suggested spelling appears only inside the hint, never as an entry of its own.
        assertNull(root(page).find("hello"));
    }

    @Test
    public void anEntryIsOfferedWhenItsWordIsTypedOnlyWhileItsSwitchIsOn() throws Exception {
        ImeHarness ime = keyboard();
        UserDictionary words = ((BramsImeService) ime.service).engine.dictionary;
        Activity page = open("WORDS");
        type(card(page, ENTRIES), "Word", "gtg");
        type(card(page, ENTRIES), "Replacement", "got to go");
        click(card(page, ENTRIES), "Add");
        // A new entry starts with its switch off, so its text must not be offered while gtg is
        // typed.
        String off = ((KeyedText) words.getEntries().get(0)).text;
        ime.type("gtg");
        EngineSteps.waitFor(() -> EngineSteps.suggested(ime, "gtg"));
        assertFalse(EngineSteps.strip(ime).toString(), EngineSteps.strip(ime).contains(off));

        // The entry's row turns its switch on ("Suggested as you type").
        click(card(page, ENTRIES), "Not suggested");
        KeyedText on = (KeyedText) words.getEntries().get(0);
        // After the click, the entry read back from the dictionary has trimmed set.
        assertTrue(on.trimmed);
        // Backspace leaves gt and the typed g restores gtg, so the strip is refreshed with the
        // switch now on.
        ime.tapAction("BACKSPACE");
        ime.type("g");
        EngineSteps.waitFor(() -> EngineSteps.strip(ime).contains(on.text));
    }

    @Test
    public void theCheckListsRunTogetherWordsMissingAccentsAndOddCapitals() throws Exception {
        ImeHarness ime = keyboard();
        ime.type("aswell naive ");
        // The Shift taps around w produce the odd capitals WOrld that the check lists further
        // down.
        ime.tapAction("SHIFT");
        ime.type("w");
        ime.tapAction("SHIFT");
        ime.type("orld ");
        Activity page = open("WORDS");
        click(root(page), "Check");
        await(() -> root(page).find("With accents: na\u00efve") != null, page);
        assertNotNull(LayoutNode.screenOf(page), blockOf(page, "aswell").find("Two words: as well"));
        assertNotNull(blockOf(page, "naive").find("With accents: na\u00efve"));
        assertNotNull(blockOf(page, "WOrld").find("Usually written: world"));
    }

    @Test
    public void aSearchThatMatchesNothingShowsTheEmptyState() throws Exception {
        ImeHarness ime = keyboard();
        ime.type("saudade ");
        Activity page = open("WORDS");
        // Waits until the learnt saudade gives the card an S entry, so the S that disappears after
        // the search is known to have been there first.
        await(() -> card(page, OWN_WORDS).find("S") != null, page);
        assertNull(root(page).find("No words found"));

        type(card(page, OWN_WORDS), "Type a word", "zzz");
        await(() -> root(page).find("No words found") != null, page);
        assertNull(card(page, OWN_WORDS).find("S"));
    }
}
