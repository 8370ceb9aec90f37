/*
 * Checks that language packs fetched by PackDownloadTest.download from a local PackServer reach
 * the keyboard. For Spanish, the installed dictionary's hash must match the served file, and its
 * words must appear as suggestions. For Japanese, conversion must work even in a keyboard that was
 * started before the download. Each test starts its own HttpsServer, and the @After method stops
 * it.
 */
package com.briravo.bramskeyboard.ime;

import android.content.Context;

import app.ui.DictionaryManager;
import app.ui.PackDownloadTest;

import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.PackServer;

import static org.junit.Assert.assertEquals;

/** The keyboard reads the packs that the Languages screen downloads from the pack server replacement (J15). */
@RunWith(RobolectricTestRunner.class)
public class PackSuggestionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpsServer server;

    @After
    public void stop() {
        // A zero delay makes stop return without waiting for open exchanges to finish.
        server.stop(0);
    }

    /**
     * Builds one language tag, an empty keyboardLayout, suggestions on and auto-capitalisation
     * off, so typed lowercase text can be compared exactly.
     */
    private static ImeHarness language(String tag) {
        Map<String, Object> settings = new HashMap<>();
        settings.put("languages", Arrays.asList(tag));
        settings.put("keyboardLayout", "");
        settings.put("showSuggestions", true);
        settings.put("autoCap", false);
        return EngineSteps.start(settings);
    }

    @Test
    public void aDownloadedDictionaryIsCheckedInstalledAndSuggested() throws Exception {
        server = PackServer.start(PackServer.PACKS, 1);
        PackDownloadTest.download(context, "es");
        // Comparing the served file's SHA-256 with DictionaryManager's hash of the copy under
        // getNoBackupFilesDir shows that the download wrote the same bytes to the same relative
        // path.
        assertEquals(PackServer.sha256(Files.readAllBytes(new File(PackServer.PACKS, "dicionario/es/es.dict").toPath())),
                DictionaryManager.sha256Of(new File(context.getNoBackupFilesDir(), "dicionario/es/es.dict")));
        ImeHarness ime = language("es");
        ime.type("graci");
        // The strip is polled rather than read once; "graci" has to bring up "gracias" from the
        // downloaded dictionary.
        EngineSteps.waitFor(() -> EngineSteps.strip(ime).contains("gracias"));
    }

    @Test
    public void theDownloadedJapanesePackConvertsKanaToKanji() throws Exception {
        // The keyboard is typed in before its pack is downloaded, and is not restarted after.
        ImeHarness ime = language("ja");
        ime.type("ne");
        // The server starts only after "ne" is typed, so those first kana are composed with no
        // pack present.
        server = PackServer.start(PackServer.PACKS, 1);
        PackDownloadTest.download(context, "ja");
        ime.type("ko");
        // "ne" then "ko" compose to ねこ before any conversion. The kanji candidate then has to come
        // from the pack downloaded mid-session.
        assertEquals("ねこ", ime.text());
        EngineSteps.waitFor(() -> EngineSteps.strip(ime).contains("猫"));
        EngineSteps.tapChip(ime, "猫");
        // Tapping the chip replaces the kana with the kanji and appends a space.
        assertEquals("猫 ", ime.text());
    }
}
