/*
 * Applies a sticker, either by tapping it on the settings' Stickers page or by writing settings
 * directly. It then draws the keyboard onto a canvas that records each bitmap passed to one
 * drawBitmap overload. Those bitmaps are matched against StickerRenderer's sprite cache entries
 * whose keys begin with the sticker id. The static helpers are shared with StickerPointsTest,
 * which buys stickers before drawing them.
 */
package com.briravo.bramskeyboard.ime;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.compose.ui.node.LayoutNode;

import app.art.BitmapPair;
import app.art.StickerRenderer;
import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;
import app.theme.MineItem;
import app.ui.ActionHandlers;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** An owned sticker applied in the settings is drawn on the keyboard's space key; a locked one is not. */
@RunWith(RobolectricTestRunner.class)
public class StickerKeyboardTest {
    static SharedPreferences prefs() {
        return KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
    }

    /** Taps the tile of sticker id on the settings' Stickers page. */
    static void tapInSettings(String id) {
        // Onboarding is marked done first. The Stickers tab click is not asserted, but the tile
        // click is, dumping the screen on failure.
        prefs().edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ImeHarness.idle();
        LayoutNode.rootOf(activity).click(activity.getString(R.string.stickers));
        ImeHarness.idle();
        assertTrue(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).click(ActionHandlers.resolveStickerLabel(activity, id)));
        ImeHarness.idle();
    }

    /** The bitmaps the keyboard draws, once the stickers it asked for are rendered. */
    static List<Bitmap> drawnBitmaps(ImeHarness ime) throws Exception {
        // The cache is emptied so that only sprites this keyboard requests are in it. The first
        // draw asks for them, get() on an empty task blocks until the executor reaches it, and the
        // looper is idled. The second draw's bitmaps are returned.
        StickerRenderer.spriteCache.evictAll();
        List<Bitmap> drawn = new ArrayList<>();
        // Only drawBitmap(Bitmap, Rect, RectF, Paint) is recorded; bitmaps drawn through other
        // overloads are not captured.
        Canvas canvas = new Canvas(Bitmap.createBitmap(ImeHarness.WIDTH, ime.keyboard.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                drawn.add(bitmap);
            }
        };
        ime.keyboard.draw(canvas);
        StickerRenderer.renderExecutor.submit(() -> { }).get();
        ImeHarness.idle();
        drawn.clear();
        ime.keyboard.draw(canvas);
        return drawn;
    }

    /**
     * Keys are matched by the prefix id plus "|", so for "stk_hw_jack" any key "stk_hw_jack|…"
     * counts, and the first bitmap of each pair is taken.
     */
    static List<Bitmap> stickers(String id) {
        List<Bitmap> out = new ArrayList<>();
        for (Object e : StickerRenderer.spriteCache.snapshot().entrySet()) {
            if (((String) ((java.util.Map.Entry) e).getKey()).startsWith(id + "|")) {
                out.add(((BitmapPair) ((java.util.Map.Entry) e).getValue()).first);
            }
        }
        return out;
    }

    @Test
    public void anOwnedAppliedStickerIsDrawn() throws Exception {
        // Owned (set here, as a purchase would), then applied by a tap on the Stickers page.
        KeyboardSettings.load(prefs()).with("stickersOwned", Set.of("stk_hw_jack")).save(prefs());
        tapInSettings("stk_hw_jack");
        // Ownership was set first, so the tap applies the sticker.
        assertEquals("stk_hw_jack", KeyboardSettings.load(prefs()).stickerApplied);
        List<Bitmap> drawn = drawnBitmaps(ImeHarness.start());
        assertEquals(1, stickers("stk_hw_jack").size());
        assertTrue(drawn.containsAll(stickers("stk_hw_jack")));
    }

    @Test
    public void aLockedStickerTappedInSettingsIsNotDrawn() throws Exception {
        tapInSettings("stk_hw_jack");
        // Without ownership the tap must not apply it, and after drawing the cache holds no sprite
        // for it.
        assertNotEquals("stk_hw_jack", KeyboardSettings.load(prefs()).stickerApplied);
        drawnBitmaps(ImeHarness.start());
        assertEquals(0, stickers("stk_hw_jack").size());
    }

    @Test
    public void aCustomStickerFromTextIsDrawn() throws Exception {
        // The code from toCode serves both as the list entry and as stickerApplied, and the sprite
        // cache keys begin with it.
        String code = new MineItem(Collections.emptyList(), "hi there", "ink").toCode();
        KeyboardSettings.load(prefs()).with("stickersMine", List.of(code)).with("stickerApplied", code).save(prefs());
        List<Bitmap> drawn = drawnBitmaps(ImeHarness.start());
        assertEquals(1, stickers(code).size());
        assertTrue(drawn.containsAll(stickers(code)));
    }
}
