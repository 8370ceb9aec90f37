/*
 * Saves a changed theme and language list through the main preferences, then loads settings from
 * the device-protected preferences. It expects the same values back, so it passes only if what is
 * written reaches the store that loadKeyboardSettings reads there.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import app.keyboard.KeyboardHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class KeyboardSettingsTest {

    @Test
    public void aChangedSettingIsSavedAndLoadedBack() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = KeyboardHelpers.prefs(context);
        KeyboardSettings changed = KeyboardHelpers.loadKeyboardSettings(prefs)
                .withTheme("ocean")
                .withLanguages(Arrays.asList("pt", "en"));
        changed.save(prefs);

        // Reads from getDeviceProtectedPrefs, not the prefs the save used.
        KeyboardSettings loaded = KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(context));
        assertEquals("ocean", loaded.colorTheme);
        assertEquals(Arrays.asList("pt", "en"), loaded.languages);
        // Comparing whole objects makes every field, not only the two changed ones, round-trip
        // unchanged.
        assertEquals(changed, loaded);
    }
}
