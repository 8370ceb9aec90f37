package app.theme;

import app.keyboard.KeyboardHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the trial and the ownership checks rest on: who may apply or try a theme, when a trial ends. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTrialRulesTest {
    private static final long START = 1_000_000_000L;

    private static KeyboardSettings settings() {
        return KeyboardSettings.load(KeyboardHelpers.prefs(RuntimeEnvironment.getApplication()));
    }

    private static KeyboardSettings onTrial() {
        return settings().with("colorTheme", "xm_pine").with("themeTrial", "xm_pine").with("themeTrialStart", START)
                .with("trialPrevColorTheme", "").with("triedThemes", Collections.singleton("xm_pine"));
    }

    @Test
    public void onlyAFreeOwnedOrTriedOnThemeMayBeApplied() {
        assertTrue(Entitlements.mayApply(settings(), "dark"));
        assertFalse(Entitlements.mayApply(settings(), "xm_pine"));
        assertTrue(Entitlements.mayApply(settings().with("signatureThemes", Collections.singleton("xm_pine")), "xm_pine"));
        assertTrue(Entitlements.mayApply(onTrial(), "xm_pine"));
    }

    @Test
    public void aTrialStartsOnceAndNoClockStretchesIt() {
        assertTrue(ThemeTrials.canStart(settings(), "xm_snow", START));
        assertFalse(ThemeTrials.canStart(settings().with("signatureThemes", Collections.singleton("xm_snow")), "xm_snow", START));
        // Another theme waits until the running trial has ended, whatever the clock says.
        assertFalse(ThemeTrials.canStart(onTrial(), "xm_snow", START + 10 * ThemeTrials.TRIAL_MS));
        KeyboardSettings ended = ThemeTrials.atTime(onTrial(), START + ThemeTrials.TRIAL_MS);
        assertEquals("", ended.colorTheme);
        assertEquals("", ended.themeTrial);
        assertFalse(ThemeTrials.canStart(ended, "xm_pine", START + 10 * ThemeTrials.TRIAL_MS));
        assertTrue(ThemeTrials.canStart(ended, "xm_snow", START + ThemeTrials.TRIAL_MS));
        // Within the hour the trial stands; a clock set back before its start ends it.
        assertEquals("xm_pine", ThemeTrials.atTime(onTrial(), START + 1000).colorTheme);
        assertEquals("", ThemeTrials.atTime(onTrial(), START - 1000).colorTheme);
    }
}
