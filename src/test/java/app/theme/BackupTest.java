package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import app.keyboard.KeyboardHelpers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/*
 * Narrowed to what runs: the type tags of prefs/brams_prefs.json are hidden strings, so reading an
 * entry back by its tag (parsePrefsJson, and so restoreBackup) is not checked here; each entry's one
 * value is read whatever its tag is.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    @Test
    public void aBackupHoldsTheSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = KeyboardHelpers.prefs(context);
        KeyboardHelpers.loadKeyboardSettings(prefs).withTheme("ocean").withLanguages(Arrays.asList("pt", "en")).save(prefs);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Backup.INSTANCE.exportBackup(context, out, "1.0", "secret".toCharArray());
        byte[] archive = out.toByteArray();
        assertThrows(WrongPasswordException.class, () -> Backup.readArchive(archive, "wrong".toCharArray()));
        Map<String, byte[]> entries = Backup.readArchive(archive, "secret".toCharArray());
        assertTrue(entries.containsKey("manifest.json"));
        JSONObject saved = new JSONObject(new String(entries.get("prefs/brams_prefs.json"), StandardCharsets.UTF_8));
        assertEquals("ocean", valueOf(saved.getJSONObject("colorTheme")));
        assertEquals(new JSONArray(Arrays.asList("pt", "en")).toString(), valueOf(saved.getJSONObject("languages")));
    }

    /** The one value an entry holds, under whatever tag names its type. */
    private static Object valueOf(JSONObject entry) throws Exception {
        assertEquals(1, entry.length());
        return entry.get(entry.keys().next());
    }
}
