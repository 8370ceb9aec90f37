package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import app.keyboard.KeyboardHelpers;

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

@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    @Test
    public void aBackupHoldsTheSettingsAndRestoreReadsThemBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = KeyboardHelpers.prefs(context);
        KeyboardHelpers.loadKeyboardSettings(prefs).withTheme("ocean").withLanguages(Arrays.asList("pt", "en")).save(prefs);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Backup.INSTANCE.exportBackup(context, out, "1.0", "secret".toCharArray());
        byte[] archive = out.toByteArray();
        assertThrows(WrongPasswordException.class, () -> Backup.readArchive(archive, "wrong".toCharArray()));
        Map<String, byte[]> entries = Backup.readArchive(archive, "secret".toCharArray());
        Map<String, Object> saved = Backup.parsePrefsJson(new String(entries.get("prefs/brams_prefs.json"), StandardCharsets.UTF_8));
        assertEquals("ocean", saved.get("colorTheme"));

        KeyboardHelpers.loadKeyboardSettings(prefs).withTheme("forest").withLanguages(Arrays.asList("de")).save(prefs);
        Backup.restoreBackup(context, entries, false);
        KeyboardSettings restored = KeyboardHelpers.loadKeyboardSettings(prefs);
        assertEquals("ocean", restored.colorTheme);
        assertEquals(Arrays.asList("pt", "en"), restored.languages);
    }
}
