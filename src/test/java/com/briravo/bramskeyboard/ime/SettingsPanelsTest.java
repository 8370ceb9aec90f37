/*
 * Opens SettingsActivity, finds Compose nodes by their visible text through LayoutNode, and flips
 * switches or moves sliders on the Sound and Typing pages. Each test then reads the saved
 * KeyboardSettings from the device-protected preferences. It also starts an ImeHarness keyboard to
 * check that sound, vibration, swipe typing, the character counter, voice silence and key-hold
 * shortcuts follow what was saved. Every helper idles the main looper after acting, so the next
 * lookup sees the recomposed screen. pastOnboarding runs before each test and marks onboarding
 * done in the regular prefs.
 */
package com.briravo.bramskeyboard.ime;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;
import app.ui.ActionHandlers;
import app.ui.SettingCategory;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.settings.SettingsActivity;
import com.briravo.bramskeyboard.voice.MachineAbi;
import com.briravo.bramskeyboard.voice.VoiceInputTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Sound, Typing and Shortcuts pages' own panels, set from the launcher, and the keyboard following them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPanelsTest {
    /**
     * Set by pastOnboarding before each test.
     */
    private SharedPreferences prefs;
    /**
     * Set by open; click, toggle and slide all search this activity, so open must run first.
     */
    private Activity activity;

    /** Every SoundPool that loads a sound, so the settings screen's own pool can be looked at. */
    @Implements(SoundPool.class)
    public static class KnownPools extends ShadowSoundPool {
        /**
         * Pools are compared with contains, so each SoundPool is listed once however many sounds
         * it loads.
         */
        static final List<SoundPool> pools = new ArrayList<>();
        @RealObject private SoundPool self;

        @Override
        @Implementation
        protected int load(Context context, int resId, int priority) {
            // The real load still runs through super, so the returned sound id and playback
            // records stay intact.
            if (!pools.contains(self)) {
                pools.add(self);
            }
            return super.load(context, resId, priority);
        }
    }

    @Before
    public void pastOnboarding() {
        prefs = KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the flags are in place before the activity is built.
        prefs.edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
    }

    private void open(SettingCategory category) {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // The page is reached by clicking its title from ActionHandlers.categoryInfos; a category
        // missing from that map makes get return null and the titleRes read throw.
        click(activity.getString(ActionHandlers.categoryInfos.get(category).titleRes));
    }

    private void click(String label) {
        // click returns whether a node with that label was found and clicked; on failure the
        // message dumps the screen tree.
        assertTrue(label + " is not on the screen:\n" + LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).click(label));
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the switch of the row titled [title]. */
    private void toggle(String title) {
        LayoutNode row = LayoutNode.rootOf(activity).find(title);
        assertNotNull(title + " is not on the screen:\n" + LayoutNode.screenOf(activity), row);
        // Searches the title's parent, then its grandparent, for a child of kind Switch with an
        // onClick. The switch must therefore sit at most two levels above the title. Invoking
        // onClick directly skips touch dispatch.
        for (int up = 0; up < 2; up++) {
            row = row.getParent();
            for (LayoutNode child : row.getChildren()) {
                if (child.getKind().equals("Switch") && child.getOnClick() != null) {
                    child.getOnClick().invoke();
                    shadowOf(getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no switch for " + title);
    }

    /** Moves the slider that follows the row titled [title] to [value]. */
    private void slide(String title, float value) {
        List<LayoutNode> nodes = LayoutNode.rootOf(activity).flatten();
        // If the title is not found, indexOf gives -1 and subList throws. Otherwise the first
        // Slider at or after the title in flatten order is moved, even if it belongs to a later
        // row.
        int at = nodes.indexOf(LayoutNode.rootOf(activity).find(title));
        for (LayoutNode node : nodes.subList(at, nodes.size())) {
            if (node.getKind().equals("Slider")) {
                // The value is passed unscaled in the slider's own range: 0.6f for volume, 60f for
                // vibration strength, 1000f for silence in milliseconds.
                node.getOnValueChange().invoke(value);
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no slider under " + title);
    }

    private KeyboardSettings saved() {
        return KeyboardSettings.load(KeyboardHelpers.getDeviceProtectedPrefs(RuntimeEnvironment.getApplication()));
    }

    private static boolean vibrated() {
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        // Any trace counts: a vibration still running, a positive duration, recorded primitive
        // effects, or a nonzero predefined effect id.
        return shadowOf(vibrator).isVibrating() || shadowOf(vibrator).getMilliseconds() > 0
                || !shadowOf(vibrator).getPrimitiveEffects().isEmpty() || shadowOf(vibrator).getEffectId() != 0;
    }

    @Test
    @Config(shadows = KnownPools.class)
    public void aSoundProfileIsPreviewedAndPlayedWithItsVolumeAndMute() {
        open(SettingCategory.SOUND);
        toggle(activity.getString(R.string.settings_key_sound_title));
        click(activity.getString(R.string.sound_profile_click));
        boolean previewed = false;
        for (SoundPool pool : KnownPools.pools) {
            // |= over every recorded pool passes if any of them, the settings screen's or another,
            // played the letter-down sound.
            previewed |= shadowOf(pool).wasResourcePlayed(R.raw.snd_click_letter_down_1);
        }
        assertTrue("the picked profile's preview did not play its sound", previewed);
        slide(activity.getString(R.string.settings_volume_title), 0.6f);
        toggle(activity.getString(R.string.settings_mute_title));
        KeyboardSettings settings = saved();
        assertEquals("click", settings.soundProfile);
        assertEquals(0.6f, settings.volume, 0.001f);
        assertTrue(settings.muteInSilent);

        // This keyboard starts after the settings are saved, so its sound player has to pick up
        // the profile, volume and mute choice.
        ImeHarness ime = ImeHarness.start();
        ime.type("a");
        BramsImeService keyboard = (BramsImeService) ime.service;
        assertTrue("the keyboard does not play the picked profile",
                shadowOf(keyboard.soundPlayer.pool).wasResourcePlayed(R.raw.snd_click_letter_down_1));
        assertEquals(0.6f, keyboard.soundPlayer.volume, 0.001f);
        // muteInSilent as saved shows up in the player as respectRinger.
        assertTrue(keyboard.soundPlayer.respectRinger);
    }

    @Test
    public void aVibrationStrengthAndStyleAreSavedAndTheKeyboardFollows() {
        open(SettingCategory.SOUND);
        slide(activity.getString(R.string.settings_vibration_strength_title), 60f);
        // The style is picked from choices that appear after the style row's title is clicked.
        click(activity.getString(R.string.settings_feedback_style_title));
        click(activity.getString(R.string.settings_feedback_style_soft));
        assertEquals(60, saved().vibrationStrength);
        assertEquals("soft", saved().vibrationStyle);

        ImeHarness ime = ImeHarness.start();
        BramsImeService keyboard = (BramsImeService) ime.service;
        assertEquals(60, keyboard.haptics.defaultIntensity);
        assertEquals("soft", keyboard.haptics.profile);
        ime.type("a");
        assertTrue("the key press did not vibrate", vibrated());
    }

    @Test
    public void theTypingSwitchesTurnOnGestureTypingTheCounterAndVoice() {
        MachineAbi.present();
        // The mic tool stands in the keyboard's toolbar (the Toolbar page's choice).
        ImeHarness.presetSettings(java.util.Map.of("toolbarTools", java.util.List.of("voice")));
        open(SettingCategory.TYPING);
        // The fourth switch is listed once: no row at the page's end opens the Auto-correct screen.
        String fourth = activity.getString(R.string.settings_typing_fourth_title);
        // Exactly one node carries the fourth switch's title, and the message dumps the screen if
        // not.
        assertEquals(LayoutNode.screenOf(activity), 1, LayoutNode.rootOf(activity).allText().stream().filter(fourth::equals).count());
        toggle(activity.getString(R.string.settings_typing_first_title));
        toggle(activity.getString(R.string.settings_typing_third_title));
        toggle(activity.getString(R.string.settings_voice_title));
        slide(activity.getString(R.string.settings_silence_title), 1000f);
        KeyboardSettings settings = saved();
        assertTrue(settings.swipeTyping && settings.charCounter && settings.voiceInputEnabled);
        assertEquals(1000, settings.voiceSilenceMs);

        ImeHarness ime = ImeHarness.start();
        EngineSteps.swipe(ime, "helo");
        // Swiping "helo" has to end as "hello"; the text is polled rather than read once.
        EngineSteps.waitFor(() -> ime.text().equals("hello"));

        ImeHarness limited = ImeHarness.start();
        // A second keyboard restarts input with a maxLength extra of 20. The counter then shows
        // typed length over the limit, so "hi" reads "2/20".
        limited.info.extras = new Bundle();
        limited.info.extras.putInt("maxLength", 20);
        limited.service.onStartInput(limited.info, true);
        limited.service.onStartInputView(limited.info, true);
        limited.type("hi");
        assertEquals("2/20", ImeHarness.get(ImeHarness.get(limited.keyboard, "charCounter"), "text"));

        // 1000 ms of silence reads as "1.0 s" in the recording's text.
        assertEquals("1.0 s", VoiceInputTest.record(16000, 8000).text());
    }

    @Test
    public void theShortcutsSwitchAndAKeysCardAreSavedAndTheKeyboardFollows() {
        open(SettingCategory.TYPING);
        click(activity.getString(R.string.settings_shortcuts_title));
        toggle(activity.getString(R.string.settings_key_release_behavior));
        toggle("C · " + activity.getString(R.string.shortcut_copy));
        KeyboardSettings settings = saved();
        assertTrue(settings.pressShortcuts);
        // With the copy card switched off, its key letter "c" is what pressShortcutsOff stores.
        assertEquals("c", settings.pressShortcutsOff);

        ImeHarness ime = ImeHarness.start();
        // The keyboard stands in a window, as in the input method's own: a held key's timer runs there.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(ime.keyboard);
        ImeHarness.layout(ime.keyboard);
        ime.editor.setText("hello");
        // Holding a selects all of "hello", from 0 to 5.
        hold(ime, "a");
        assertEquals(0, ime.editor.getSelectionStart());
        assertEquals(5, ime.editor.getSelectionEnd());
        hold(ime, "c");
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertFalse("a turned-off shortcut copied", clipboard.hasPrimaryClip());
        // The text is captured after the c hold, so whatever that hold left is what the cut must
        // take. Holding a then x selects all and cuts it, leaving the editor empty and that text
        // on the clipboard.
        String typed = ime.text();
        hold(ime, "a");
        hold(ime, "x");
        assertEquals("", ime.text());
        assertEquals(typed, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Holds a key down past the long press, then lifts it. */
    private static void hold(ImeHarness ime, String label) {
        // Both events hit the key's centre and share downTime now. The looper is advanced one
        // second between them, and the up event carries the later clock reading. Each event is
        // recycled once dispatched, and ImeHarness.idle runs whatever the lift posted.
        RectF key = ime.keyBounds(label);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, key.centerX(), key.centerY(), 0);
        ime.keyboard.dispatchTouchEvent(down);
        down.recycle();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        long later = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, later, MotionEvent.ACTION_UP, key.centerX(), key.centerY(), 0);
        ime.keyboard.dispatchTouchEvent(up);
        up.recycle();
        ImeHarness.idle();
    }
}
