/*
 * Types into keyboards set to a single language each and compares the editor text with the
 * composed result. The languages covered are Korean jamo, Tamil vowel signs, Vietnamese telex and
 * Japanese romaji to kana, plus kanji conversion from a pack copied into place. language builds
 * the same settings map as the pack download tests. typeKeys taps layout keys by their labels,
 * while the other tests use ime.type.
 */
package com.briravo.bramskeyboard.ime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Each script's letters on its layout pass through its composer (J4). */
@RunWith(RobolectricTestRunner.class)
public class ScriptComposerTest {
    private static ImeHarness language(String tag) {
        Map<String, Object> settings = new HashMap<>();
        settings.put("languages", Arrays.asList(tag));
        settings.put("keyboardLayout", "");
        settings.put("showSuggestions", true);
        settings.put("autoCap", false);
        return EngineSteps.start(settings);
    }

    /**
     * Each one-char substring is used as a key label, so every character must be a key on the
     * current layout. A character outside the Basic Multilingual Plane would be split into two
     * halves.
     */
    private static void typeKeys(ImeHarness ime, String keys) {
        for (int i = 0; i < keys.length(); i++) {
            ime.tapKey(keys.substring(i, i + 1));
        }
    }

    @Test
    public void koreanJamoComposeIntoSyllables() {
        ImeHarness ime = language("ko");
        // ㅅㅏㄹㅏㅇ builds 사랑 and ㄱㅏㅂㅅ builds 값, with ㅂ and ㅅ joining as one final consonant. The
        // space between them ends the first word.
        ime.type("ㅅㅏㄹㅏㅇ ㄱㅏㅂㅅ");
        assertEquals("사랑 값", ime.text());
    }

    @Test
    public void tamilVowelsAfterAConsonantBecomeSigns() {
        ImeHarness ime = language("ta");
        // க then ஆ gives கா, and ம then இ gives மி: each independent vowel after a consonant
        // becomes that vowel's sign.
        typeKeys(ime, "கஆமஇ");
        assertEquals("காமி", ime.text());
    }

    @Test
    public void aTamilWordStaysWhenASpaceEndsIt() {
        ImeHarness ime = language("ta");
        ime.type("கஅட ");
        // அ after க adds no sign, so க அ ட gives கட, and the space leaves the word committed
        // unchanged.
        assertEquals("கட ", ime.text());
    }

    @Test
    public void vietnameseTelexGivesItsTones() {
        ImeHarness ime = language("vi");
        // In telex, "ee" gives ê and a following "s" adds the rising tone, giving tiếng. "dd"
        // gives đ and "j" adds the dot-below tone, giving đẹp.
        ime.type("tieengs ddepj ");
        assertEquals("tiếng đẹp ", ime.text());
    }

    @Test
    public void japaneseTiAndDiGiveTheTAndDRowKana() {
        ImeHarness ime = language("ja");
        ime.type("tidi");
        // ti gives ち and di gives ぢ, the t-row and d-row kana for the i vowel.
        assertEquals("ちぢ", ime.text());
    }

    @Test
    public void japaneseKanaConvertToAKanjiCandidateFromAPlacedPack() throws Exception {
        // Only ja.conv and ja.conexao are placed under dicionario/ja. REPLACE_EXISTING keeps the
        // copy from failing if a file of that name is already there.
        File dir = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "dicionario/ja");
        dir.mkdirs();
        for (String name : new String[]{"ja.conv", "ja.conexao"}) {
            Files.copy(Paths.get("stubs/packs/dicionario/ja", name), new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ImeHarness ime = language("ja");
        ime.type("kanji");
        assertEquals("かんじ", ime.text());
        EngineSteps.waitFor(() -> EngineSteps.strip(ime).contains("漢字"));
        // After SPACE the kanji is not committed at once; a CandidateStrip3 panel opens, and
        // tapping its first target commits "漢字 " and closes the panel.
        ime.tapAction("SPACE");
        EngineSteps.waitFor(() -> ime.panel() != null);
        assertEquals("CandidateStrip3", ime.panel().getClass().getSimpleName());
        ime.tapPanelTarget(0);
        assertEquals("漢字 ", ime.text());
        assertEquals(null, ime.panel());
    }
}
