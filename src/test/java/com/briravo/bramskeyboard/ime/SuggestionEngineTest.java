/*
 * Drives the keyboard through ImeHarness key taps and swipes to check word completion, autocorrect
 * on space, learning from typed words, next-word prediction, gesture typing, learnt words with
 * capitals, and completions supplied by the editor. Each test builds a keyboard from a settings
 * map with EngineSteps.start, then types or swipes. Because the suggestion strip is filled after
 * the keys are handled, the test polls it with EngineSteps.waitFor before tapping a chip or
 * asserting. Results are read back as the editor text from ime.text().
 */
package com.briravo.bramskeyboard.ime;

import android.view.inputmethod.CompletionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Word suggestions, autocorrect, learning, predictions and gesture typing (J2, J3), typed on the keys. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionEngineTest {
    /**
     * Builds an English-only keyboard with suggestions and learning on and auto-capitalisation
     * off, so lowercase input reaches the editor as typed; swipe turns gesture typing on or off.
     */
    private static ImeHarness english(boolean swipe) {
        Map<String, Object> settings = new HashMap<>();
        settings.put("languages", Arrays.asList("en"));
        settings.put("showSuggestions", true);
        settings.put("learnWords", true);
        // WordsPageTest.keyboard sets this to 0. The non-zero level here is the one the
        // autocorrect tests run under.
        settings.put("correctionLevel", 2);
        settings.put("autoCap", false);
        settings.put("swipeTyping", swipe);
        return EngineSteps.start(settings);
    }

    @Test
    public void aPrefixShowsCompletionsAndAPickCommits() {
        ImeHarness ime = english(false);
        ime.type("keybo");
        // Waits for the chip to appear before tapping it. The assertion shows that a picked
        // completion is committed with a trailing space.
        EngineSteps.waitFor(() -> EngineSteps.strip(ime).contains("keyboard"));
        EngineSteps.tapChip(ime, "keyboard");
        assertEquals("keyboard ", ime.text());
    }

    @Test
    public void aMisspeltWordIsCorrectedOnSpace() {
        ImeHarness ime = english(false);
        ime.type("helo");
        // Waits until EngineSteps.suggested reports that the strip has caught up with helo, so the
        // space below acts on suggestions already computed.
        EngineSteps.waitFor(() -> EngineSteps.suggested(ime, "helo"));
        ime.tapAction("SPACE");
        assertEquals("hello ", ime.text());
    }

    @Test
    public void aLearntWordIsSuggestedAndARevertedMisspellingIsNot() {
        ImeHarness ime = english(false);
        // The later prefix check expects brazuca to have been learnt from these three committed
        // uses.
        for (int i = 0; i < 3; i++) {
            ime.type("brazuca ");
        }
        ime.type("helo");
        EngineSteps.waitFor(() -> EngineSteps.suggested(ime, "helo"));
        ime.tapAction("SPACE");
        assertEquals("brazuca brazuca brazuca hello ", ime.text());
        // A backspace right after the correction brings back the typed helo without the space,
        // reverting the correction.
        ime.tapAction("BACKSPACE");
        assertEquals("brazuca brazuca brazuca helo", ime.text());
        ime.type(" bra");
        EngineSteps.waitFor(() -> EngineSteps.strip(ime).contains("brazuca"));
        // Three backspaces remove the typed bra and leave the cursor after a space, so hel starts
        // a new word.
        ime.tapAction("BACKSPACE");
        ime.tapAction("BACKSPACE");
        ime.tapAction("BACKSPACE");
        ime.type("hel");
        EngineSteps.waitFor(() -> EngineSteps.strip(ime).contains("hello"));
        // The reverted misspelling stays in the text but must not be offered as a completion.
        assertFalse(EngineSteps.strip(ime).contains("helo"));
    }

    @Test
    public void theNextWordIsPredictedAfterASpace() {
        ImeHarness ime = english(false);
        ime.type("good ");
        // After a space there is no word in progress, so the strip holds predictions for the word
        // that follows good.
        EngineSteps.waitFor(() -> EngineSteps.strip(ime).contains("morning"));
        EngineSteps.tapChip(ime, "morning");
        assertEquals("good morning ", ime.text());
    }

    @Test
    public void aSwipeAcrossTheLettersTypesTheWord() {
        ImeHarness ime = english(true);
        // The swipe passes over h, e, l and o, one key for the doubled l, and must still resolve
        // to hello.
        EngineSteps.swipe(ime, "helo");
        // The expected text has no trailing space after the swiped word.
        EngineSteps.waitFor(() -> ime.text().equals("hello"));
    }

    @Test
    public void aDragAlongAWordsKeysCommitsThatWordRatherThanAMoreFrequentOne() {
        ImeHarness ime = english(true);
        for (String word : new String[]{"water", "world", "great", "house", "money", "music", "after"}) {
            // The snapshot isolates what each swipe adds, and the trim drops any space placed
            // between consecutive swiped words.
            String before = ime.text();
            EngineSteps.swipe(ime, word);
            EngineSteps.waitFor(() -> !ime.text().equals(before));
            assertEquals(word, ime.text().substring(before.length()).trim());
        }
    }

    @Test
    public void aWordLearntWithCapitalsIsOfferedWithThem() {
        // The shared keyboard corrects nothing, so McFly is committed exactly as typed.
        ImeHarness ime = WordsPageTest.keyboard();
        for (int i = 0; i < 2; i++) {
            // Shift is tapped before m and again before f, so each of those letters is
            // capitalised, giving McFly.
            ime.tapAction("SHIFT");
            ime.type("mc");
            ime.tapAction("SHIFT");
            ime.type("fly ");
        }
        assertEquals("McFly McFly ", ime.text());
        // The prefix is typed in lowercase but must still bring up the learnt word with its
        // capitals.
        ime.type("mcf");
        EngineSteps.waitFor(() -> EngineSteps.strip(ime).contains("McFly"));
    }

    @Test
    public void thePortugueseListAndTheAppsCompletionsAreOffered() {
        Map<String, Object> settings = new HashMap<>();
        settings.put("languages", Arrays.asList("pt"));
        settings.put("showSuggestions", true);
        settings.put("autoCap", false);
        ImeHarness ime = EngineSteps.start(settings);
        ime.type("tecl");
        EngineSteps.waitFor(() -> EngineSteps.strip(ime).contains("teclado"));
        ime.tapAction("SPACE");
        // Hands two completions from the editor straight to the service. With l typed, only the
        // one matching that prefix is expected, so Porto must be absent.
        ime.service.onDisplayCompletions(new CompletionInfo[]{new CompletionInfo(1, 0, "Lisboa"), new CompletionInfo(2, 1, "Porto")});
        ime.type("l");
        EngineSteps.waitFor(() -> EngineSteps.strip(ime).contains("Lisboa") && !EngineSteps.strip(ime).contains("Porto"));
    }
}
