package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.node.LayoutNode;

import app.dict.TranslationFiles;
import app.keyboard.KeyboardHelpers;
import app.theme.DictionaryRegistry;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.ime.ImeHarness;
import com.briravo.bramskeyboard.settings.SettingsActivity;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.PackServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Languages screen's pack catalogue (J15), with the pack server replacement running. */
@RunWith(RobolectricTestRunner.class)
public class PackCatalogueTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpsServer server;

    @Before
    public void forgetCatalogue() {
        DictionaryRegistry.cachedState = null;
        DictionaryRegistry.stateMap.clear();
        KeyboardHelpers.prefs(context).edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private Activity languages() {
        Intent intent = new Intent(context, SettingsActivity.class).putExtra("open_languages", true);
        Activity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ImeHarness.idle();
        return activity;
    }

    @Test
    public void theLanguagesScreenListsTheCataloguePacksWithTheirSizes() {
        Activity activity = languages();
        LayoutNode screen = LayoutNode.rootOf(activity);
        String dump = LayoutNode.screenOf(activity);
        assertNotNull(dump, screen.find("Portuguese"));
        assertNotNull(dump, screen.find("208 B · " + context.getString(R.string.pack_download)));
        assertNotNull(dump, screen.find(context.getString(R.string.pack_voice_small)));
    }

    @Test
    public void theSyncTakesANewerCatalogueAndRefusesAMalformedOne() throws Exception {
        server = PackServer.start(PackServer.PACKS, 2);
        Activity activity = languages();
        String check = context.getString(R.string.catalog_check);
        assertTrue(LayoutNode.rootOf(activity).click(check));
        PackDownloadTest.await(() -> LayoutNode.rootOf(activity).find(context.getString(R.string.catalog_updated, 2)) != null);
        File saved = new File(context.getNoBackupFilesDir(), "catalogo/catalogo3.json");
        assertEquals(new String(PackServer.catalogue(PackServer.PACKS, 2), "UTF-8"), new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        assertEquals(2, ComposeHelpers.loadCatalog(context).version);

        server.stop(0);
        File bad = folder.newFolder("bad");
        Files.write(new File(bad, "catalogo3.json").toPath(), "{\"formato\":1,\"versao\":3,\"arquivos\":[{\"tipo\":\"dicionario\"}]}".getBytes("UTF-8"));
        server = PackServer.start(bad, 3);
        assertTrue(LayoutNode.rootOf(activity).click(check));
        PackDownloadTest.await(() -> LayoutNode.rootOf(activity).find(context.getString(R.string.catalog_rejected)) != null);
        assertEquals(2, ComposeHelpers.loadCatalog(context).version);
    }

    @Test
    public void aDownloadedTranslationPairIsReadyInTheTranslationPanel() throws Exception {
        server = PackServer.start(PackServer.PACKS, 1);
        Intent intent = new Intent(context, SettingsActivity.class).putExtra("open_screen", "TRANSLATION");
        Activity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ImeHarness.idle();
        assertTrue(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).click(context.getString(2131822562)));
        PackDownloadTest.await(() -> TranslationFiles.isLanguageReady(context, "fr") && TranslationDownloader.currentTask == null);

        ImeHarness.presetSettings(java.util.Map.of("translate_from", "en", "translate_to", "fr"));
        ImeHarness ime = ImeHarness.start();
        ime.openTool(15);
        ime.tapPanelTarget(8);
        ime.type("dog");
        ime.tapAction("ENTER");
        PackDownloadTest.await(() -> "chien".equals(ImeHarness.get(ime.panel(), "translatedText")));
    }
}
