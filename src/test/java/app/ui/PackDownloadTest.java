/*
 * Robolectric tests for dictionary pack downloads, each against a local HTTPS pack server.
 * `download` starts a download through `DispatchAction`, then `await` keeps idling the main looper
 * until `DictionaryRegistry.stateMap` holds a final state for the language. The tests then check
 * that state and the files under the no-backup directory. `DictionaryRegistry`'s static state is
 * shared between tests, so it is cleared before each one, and the server a test starts is stopped
 * after it.
 */
package app.ui;

import android.content.Context;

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
    /**
     * Holds the altered pack tree; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Stays null unless a test starts a server, which is why `stop` checks it.
     */
    private HttpsServer server;

    @Before
    public void forgetCatalogue() {
        // The registry is static, so a state left by an earlier test would satisfy `download`'s
        // wait at once and skip the real download.
        DictionaryRegistry.cachedState = null;
        DictionaryRegistry.stateMap.clear();
    }

    @After
    public void stop() {
        if (server != null) {
            // A zero delay closes the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    /** Runs the main looper until the condition holds (the download runs on its own thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling plus a 20 ms sleep, about ten seconds, since the download
        // thread finishes off the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ImeHarness.idle();
            Thread.sleep(20);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    /** Downloads a language's packs as the Languages screen's row does (DispatchAction 11). */
    public static void download(Context context, String language) throws InterruptedException {
        new DispatchAction(11, context, Collections.singletonList(language)).invoke();
        // The download ends installed (UnavailableDictionaryState) or refused (CountedItem).
        await(() -> DictionaryRegistry.stateMap.get(language) instanceof UnavailableDictionaryState
                || DictionaryRegistry.stateMap.get(language) instanceof CountedItem);
    }

    @Test
    public void aPackWhoseBytesDoNotMatchIsRefused() throws Exception {
        File packs = folder.newFolder("packs");
        File pt = new File(packs, "dicionario/pt/pt.dict");
        pt.getParentFile().mkdirs();
        byte[] real = Files.readAllBytes(new File(PackServer.PACKS, "dicionario/pt/pt.dict").toPath());
        // Flipping one bit near the end keeps the file's length, so only a check of its content
        // can tell it apart from the real pack.
        real[real.length - 2] ^= 1;
        Files.write(pt.toPath(), real);
        server = PackServer.start(packs, 1);
        download(context, "pt");
        CountedItem refused = (CountedItem) DictionaryRegistry.stateMap.get("pt");
        assertEquals(7, refused.count);
        // Neither the installed file nor its `.part` download file may be left behind after a
        // refusal.
        assertFalse(new File(context.getNoBackupFilesDir(), "dicionario/pt/pt.dict").exists());
        assertFalse(new File(context.getNoBackupFilesDir(), "dicionario/pt/pt.dict.part").exists());
    }

    @Test
    public void removingAPackFreesIt() throws Exception {
        server = PackServer.start(PackServer.PACKS, 1);
        download(context, "pt");
        File dir = new File(context.getNoBackupFilesDir(), "dicionario/pt");
        assertTrue(new File(dir, "pt.dict").isFile());
        // Removes "pt"; the main looper is then idled so the removal's posted work runs before the
        // checks.
        new DeferredAction(context, "pt", (L.X_2) L.p_2.I(Boolean.TRUE, null), 16).invoke();
        ImeHarness.idle();
        assertFalse(dir.exists());
        // `EmptyMarker.INSTANCE` is the state a removed language is left in.
        assertEquals(EmptyMarker.INSTANCE, DictionaryRegistry.stateMap.get("pt"));
    }

    @Test
    public void aPackRemovedWhileQueuedIsNotDownloaded() throws Exception {
        server = PackServer.start(PackServer.PACKS, 1);
        // Both languages are queued in one call, so es is still waiting while pt downloads.
        new DispatchAction(11, context, java.util.Arrays.asList("pt", "es")).invoke();
        // es waits behind pt when its Remove is tapped.
        new DeferredAction(context, "es", (L.X_2) L.p_2.I(Boolean.TRUE, null), 16).invoke();
        // The download thread field is cleared once the queue is done, so after this wait no
        // further download of es can start.
        await(() -> DictionaryManager.downloadThread == null);
        assertTrue(new File(context.getNoBackupFilesDir(), "dicionario/pt/pt.dict").isFile());
        assertFalse(new File(context.getNoBackupFilesDir(), "dicionario/es").exists());
        assertEquals(EmptyMarker.INSTANCE, DictionaryRegistry.stateMap.get("es"));
    }
}
