/*
 * Presets sound and vibration settings before the keyboard starts, types one key, then checks
 * Robolectric's shadows of the service's SoundPool and the system Vibrator.
 */
package com.briravo.bramskeyboard.ime;

import android.content.Context;
import android.media.SoundPool;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A key press plays its key sound through SoundPool and vibrates through the Vibrator. */
@RunWith(RobolectricTestRunner.class)
public class KeyFeedbackTest {
    @Test
    public void aKeyPressSoundsAndVibrates() throws Exception {
        Map<String, Object> settings = new HashMap<>();
        settings.put("soundOn", true);
        settings.put("volume", 0.8f);
        settings.put("vibrationStrength", 60);
        settings.put("vibrationStyle", "firm");
        // Written before start so that the service created by start sees these values.
        ImeHarness.presetSettings(settings);
        ImeHarness ime = ImeHarness.start();
        ime.type("a");

        // The pool is reached by reflection through the service's soundPlayer field.
        SoundPool pool = (SoundPool) ImeHarness.get(ImeHarness.get(ime.service, "soundPlayer"), "pool");
        boolean played = false;
        // Which sound a key plays is not fixed here, so every raw resource of the app is checked
        // and any one played passes.
        for (Field raw : Class.forName("com.briravo.bramskeyboard.R$raw").getFields()) {
            played |= shadowOf(pool).wasResourcePlayed(raw.getInt(null));
        }
        assertTrue("no key sound was played", played);

        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        // A vibration may be timed, a primitive composition or a predefined effect, so activity on
        // any one of these shadow records counts.
        assertTrue("the key press did not vibrate", shadowOf(vibrator).isVibrating()
                || shadowOf(vibrator).getMilliseconds() > 0 || !shadowOf(vibrator).getPrimitiveEffects().isEmpty()
                || shadowOf(vibrator).getEffectId() != 0);
    }
}
