/*
 * Checks how themes reach the keyboard view: the theme card panel, festive textured themes, wear
 * recording and sound profiles. preset writes settings to shared preferences before
 * ImeHarness.start, so the keyboard loads them when it starts. drawn renders a view onto a Canvas
 * that records each rounded rectangle's shader or colour, which lets a test see which theme
 * colours or textures were painted. frames repeats that drawing while advancing the main looper in
 * 16 ms steps, so animations and delayed work get to run.
 */
package com.briravo.bramskeyboard.ime;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.keyboard.KeyboardHelpers;
import app.keyboard2.KeyKind;
import app.theme.ColorTheme;
import app.theme.CopperWear;
import app.theme.KeyboardSettings;
import app.theme.TextureCache;
import app.theme.TextureType;
import app.theme.ThemeFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Themes on the keyboard: the theme cards, the textures and festive decorations, wear, sounds. */
@RunWith(RobolectricTestRunner.class)
public class ThemeKeyboardTest {

    /** Saves settings changed by name (the user's purchases stand in test code only). */
    static void preset(Object... pairs) {
        // Loads the current settings, applies each name and value through KeyboardSettings.with in
        // turn, and saves once. pairs must alternate String names and values. An odd count throws
        // ArrayIndexOutOfBoundsException when the last name is read.
        android.content.SharedPreferences prefs = KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
        KeyboardSettings settings = KeyboardSettings.load(prefs);
        for (int i = 0; i < pairs.length; i += 2) {
            settings = settings.with((String) pairs[i], pairs[i + 1]);
        }
        settings.save(prefs);
    }

    /** Draws the view once, recording the fill colour and shader of each rounded rect drawn. */
    public static List<Object> drawn(View view) {
        List<Object> drawn = new ArrayList<>();
        // Only the two rounded-rect overloads are overridden, and neither calls super. The list
        // therefore gets one entry per rounded rectangle, while all other drawing still goes to
        // the bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(float l, float t, float r, float b, float rx, float ry, Paint paint) {
                // A set shader is recorded in place of the colour, so textured keys appear as
                // shader objects and flat keys as Integer colours.
                drawn.add(paint.getShader() != null ? paint.getShader() : paint.getColor());
            }

            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                // Routes the RectF form through the float overload so both forms are recorded the
                // same way.
                drawRoundRect(rect.left, rect.top, rect.right, rect.bottom, rx, ry, paint);
            }
        };
        view.draw(canvas);
        return drawn;
    }

    /** Frames as Android draws them while time passes. */
    static void frames(View view, int ms) {
        // Runs ceil(ms / 16) frames; for example, 350 ms gives t = 0, 16, …, 336, which is 22
        // draw-and-advance steps.
        for (int t = 0; t < ms; t += 16) {
            drawn(view);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void aThemeCardAppliesAnOwnedThemeAndNotALockedOne() {
        // The user owns only morph_mint, and the toolbar holds only the theme tool.
        preset("signatureThemes", Collections.singleton("morph_mint"), "toolbarTools", Collections.singletonList("themes"));
        ImeHarness ime = ImeHarness.start();
        ColorTheme mint = ThemeFactory.themes().get("morph_mint");
        // Before any change, mint's secondary colour is not among the recorded fills.
        assertFalse(drawn(ime.keyboard).contains(mint.secondaryColor));
        ime.openTool(19);
        app.keyboard2.CandidateStrip2 cards = (app.keyboard2.CandidateStrip2) ime.panel();
        for (Object card : cards.items) {
            String id = ((app.keyboard2.KeyDescriptor) card).label;
            // Each card label is either empty or an existing theme id.
            assertTrue(id, id.isEmpty() || ThemeFactory.themes().containsKey(id));
        }
        // The owned theme is pinned: the first card. A tap scrolls a card to the centre, the
        // next one applies it and closes the cards.
        app.keyboard2.KeyDescriptor pinned = cards.items.get(0);
        assertEquals("morph_mint", pinned.label);
        // Taps the pinned card up to three times and stops once the keyboard's theme field holds
        // the mint instance. The frames before and after each tap let the scroll animation settle.
        for (int tap = 0; tap < 3 && ImeHarness.get(ime.keyboard, "theme") != mint; tap++) {
            frames(ime.keyboard, 350);
            // The card's x position is read at the current uptime because the strip moves. y is
            // the vertical middle of the strip.
            ime.tap(cards.getItemX(pinned, android.os.SystemClock.uptimeMillis()), cards.getStripTop() + cards.getItemHeight() / 2);
            frames(ime.keyboard, 350);
        }

        assertEquals(null, ime.panel());
        assertEquals(mint, ImeHarness.get(ime.keyboard, "theme"));
        assertTrue(drawn(ime.keyboard).contains(mint.secondaryColor));
        // A priced theme that is not the user's is not applied by the keyboard's path.
        ime.call("setThemeDelayed", "xm_pine");
        frames(ime.keyboard, 200);
        assertEquals(mint, ImeHarness.get(ime.keyboard, "theme"));
        assertEquals("morph_mint", KeyboardSettings.load(KeyboardHelpers.prefs(ime.service)).colorTheme);
    }

    @Test
    public void aFestiveTexturedThemeDrawsThroughItsRenderers() throws InterruptedException {
        preset("colorTheme", "xm_pine");
        ImeHarness ime = ImeHarness.start();
        drawn(ime.keyboard);
        app.keyboard2.FestiveRenderer festive = (app.keyboard2.FestiveRenderer) ImeHarness.get(ime.keyboard, "festive");
        assertEquals("xm_pine", festive.theme);
        // The festive renderer holds one anchor per item of the keyboard.
        assertEquals(ImeHarness.list(ime.keyboard, "items").size(), ((List<?>) festive.anchors).size());
        // The key texture is painted in the background (TextureCache.prefetch), then drawn.
        for (int i = 0; i < 600 && !TextureCache.bitmaps.containsKey(TextureType.XM_PINE); i++) {
            Thread.sleep(50);
        }
        ImeHarness.idle();
        boolean textured = false;
        for (Object paint : drawn(ime.keyboard)) {
            // Any BitmapShader among the recorded paints shows that the texture was drawn.
            textured |= paint instanceof BitmapShader;
        }
        assertTrue(textured);
    }

    @Test
    public void typingWithAWearThemeRecordsWear() {
        preset("colorTheme", "eanasir");
        ImeHarness ime = ImeHarness.start();
        // COPPER_WEAR is a shared static instance, so the test compares against whatever counts it
        // already holds rather than against zero.
        CopperWear.COPPER_WEAR.load(ime.service);
        Map counts = CopperWear.COPPER_WEAR.counts;
        // A missing t entry counts as zero.
        int t = counts.containsKey("t") ? (Integer) counts.get("t") : 0;
        int words = CopperWear.COPPER_WEAR.wordCount;
        ime.type("tea ");
        // Typing "tea " adds one to t's count and one to the word count.
        assertEquals(t + 1, counts.get("t"));
        assertEquals(words + 1, CopperWear.COPPER_WEAR.wordCount);
    }

    @Test
    public void aSoundProfileChangeChangesTheSoundsTheKeysLoad() {
        ImeHarness ime = ImeHarness.start();
        app.theme.SoundManager sounds = (app.theme.SoundManager) ImeHarness.get(ime.service, "soundPlayer");
        int[] before = (int[]) sounds.downSounds.get(KeyKind.LETTER);
        String other = null;
        // Keeps the last profile in SOUND_PROFILES that differs from the current one. other stays
        // null if no other profile exists, which the assertion below catches.
        for (String profile : KeyboardSettings.SOUND_PROFILES) {
            if (!profile.equals(sounds.themeName)) {
                other = profile;
            }
        }
        assertNotNull("a second sound profile", other);
        preset("soundProfile", other);
        // reloadSettings is invoked reflectively, and the same SoundManager instance must pick up
        // the saved profile.
        ime.call("reloadSettings");
        assertEquals(other, sounds.themeName);
        int[] after = (int[]) sounds.downSounds.get(KeyKind.LETTER);
        assertTrue(after.length > 0);
        // The letter key's down-sound ids must be non-empty and must differ from those of the
        // first profile.
        assertFalse(Arrays.equals(before, after));
    }
}
