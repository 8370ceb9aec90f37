package app.ui;

import android.content.Context;

import app.dict.SpellSuggester;
import app.dict.SuggestionResult;
import app.dict.TextFieldOptions;
import app.keyboard.KeyboardHelpers;
import app.keyboard2.DeferredAction;
import app.keyboard2.DispatchAction;
import app.theme.CountedItem;
import app.theme.DictionaryRegistry;
import app.theme.EmptyMarker;
import app.theme.UnavailableDictionaryState;

import com.briravo.bramskeyboard.ime.ImeHarness;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.PackServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Pack downloads (J15) from the pack server replacement serving stubs/packs. */
@RunWith(RobolectricTestRunner.class)
public class PackDownloadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpsServer server;

    @Before
    public void forgetCatalogue() {
        DictionaryRegistry.cachedState = null;
        DictionaryRegistry.stateMap.clear();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Runs the main looper until the condition holds (the download runs on its own thread). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ImeHarness.idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void download(String language) throws InterruptedException {
        new DispatchAction(11, context, Collections.singletonList(language)).invoke();
        // The download ends installed (UnavailableDictionaryState) or refused (CountedItem).
        await(() -> DictionaryRegistry.stateMap.get(language) instanceof UnavailableDictionaryState
                || DictionaryRegistry.stateMap.get(language) instanceof CountedItem);
    }

    @Test
    public void aDownloadedDictionaryIsCheckedInstalledAndSuggested() throws Exception {
        server = PackServer.start(PackServer.PACKS, 1);
        download("pt");
        assertEquals(UnavailableDictionaryState.INSTANCE, DictionaryRegistry.stateMap.get("pt"));
        File installed = new File(context.getNoBackupFilesDir(), "dicionario/pt/pt.dict");
        assertEquals(PackServer.sha256(Files.readAllBytes(new File(PackServer.PACKS, "dicionario/pt/pt.dict").toPath())),
                DictionaryManager.sha256Of(installed));

        KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.prefs(context)).withLanguages(Arrays.asList("pt"))
                .save(KeyboardHelpers.prefs(context));
        ImeHarness ime = ImeHarness.start();
        // The keyboard's own suggestion engine loads the chosen language's installed pack.
        SpellSuggester engine = (SpellSuggester) ImeHarness.get(ime.service, "engine");
        await(() -> engine.getDictNames().contains("pt"));
        SuggestionResult shown = engine.buildSuggestions("obrig", null, 0, Collections.emptySet(), Collections.emptyList(), null);
        assertEquals("obrigado", shown.best != null ? shown.best.text : ((TextFieldOptions) shown.candidates.get(0)).text);
    }

    @Test
    public void aPackWhoseBytesDoNotMatchIsRefused() throws Exception {
        File packs = folder.newFolder("packs");
        File pt = new File(packs, "dicionario/pt/pt.dict");
        pt.getParentFile().mkdirs();
        byte[] real = Files.readAllBytes(new File(PackServer.PACKS, "dicionario/pt/pt.dict").toPath());
        real[real.length - 2] ^= 1;
        Files.write(pt.toPath(), real);
        server = PackServer.start(packs, 1);
        download("pt");
        CountedItem refused = (CountedItem) DictionaryRegistry.stateMap.get("pt");
        assertEquals(7, refused.count);
        assertFalse(new File(context.getNoBackupFilesDir(), "dicionario/pt/pt.dict").exists());
        assertFalse(new File(context.getNoBackupFilesDir(), "dicionario/pt/pt.dict.part").exists());
    }

    @Test
    public void removingAPackFreesIt() throws Exception {
        server = PackServer.start(PackServer.PACKS, 1);
        download("pt");
        File dir = new File(context.getNoBackupFilesDir(), "dicionario/pt");
        assertTrue(new File(dir, "pt.dict").isFile());
        new DeferredAction(context, "pt", (L.X_2) L.p_2.I(Boolean.TRUE, null), 16).invoke();
        ImeHarness.idle();
        assertFalse(dir.exists());
        assertEquals(EmptyMarker.INSTANCE, DictionaryRegistry.stateMap.get("pt"));
    }
}
