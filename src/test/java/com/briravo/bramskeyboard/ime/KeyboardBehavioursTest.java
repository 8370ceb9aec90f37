package com.briravo.bramskeyboard.ime;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the keyboard view does on its own: skins, touch pull, the strip, held keys. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardBehavioursTest {
    /** The frame colour of the "kcc_gpu_fan" key card (its style's second frame colour, #50555C). */
    public static final int FAN_FRAME = 0xFF50555C;

    @Test
    public void aKeyCardSkinIsPaintedOnTheKeyOfItsSlot() {
        assertFalse(pathColours(ImeHarness.start()).contains(FAN_FRAME));
        ImeHarness.presetSettings(Map.of("customKeysApplied", "{\"enter\":\"kcc_gpu_fan\"}"));
        assertTrue(pathColours(ImeHarness.start()).contains(FAN_FRAME));
    }

    @Test
    public void afterThTheNextLetterWeightsFavourEOverZAndPullTheTouch() {
        ImeHarness.presetSettings(Map.of("touchPull", true, "correctionLevel", 1));
        ImeHarness ime = ImeHarness.start();
        ime.type("th");
        Map<?, ?> weights = (Map<?, ?>) ((kotlin.jvm.functions.Function0<?>) ImeHarness.get(ime.keyboard, "nextKeyWeights")).invoke();
        assertTrue(weights.toString(), weight(weights, 'e') > weight(weights, 'z'));
        // A touch on the w key's edge next to the e key types e.
        RectF w = ime.keyBounds("w");
        ime.tap(w.right - 2, w.centerY());
        assertEquals("the", ime.text());
    }

    @Test
    public void aStripWithMoreCandidatesThanFitScrollsByItsArrows() {
        ImeHarness ime = ImeHarness.start();
        ime.type("th");
        workDone(ime);
        HorizontalScrollView strip = (HorizontalScrollView) ImeHarness.get(ime.service, "suggestionScroll");
        assertTrue((Boolean) ImeHarness.get(ime.service, "collapsedCandidatesShown"));
        // The words of "th" don't fit in a strip half as wide as they are.
        View frame = (View) strip.getParent();
        View words = strip.getChildAt(0);
        words.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int half = words.getMeasuredWidth() / 2;
        frame.measure(View.MeasureSpec.makeMeasureSpec(half, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        frame.layout(0, 0, half, frame.getMeasuredHeight());
        List<?> starts = (List<?>) ImeHarness.get(ime.service, "candidateList");
        View back = (View) ImeHarness.get(ime.service, "stripBack");
        View forward = (View) ImeHarness.get(ime.service, "stripForward");
        assertTrue(starts.toString(), starts.size() > 1);
        assertEquals(View.INVISIBLE, back.getVisibility());

        forward.performClick();
        settle(strip);
        assertEquals(((Number) starts.get(1)).intValue(), strip.getScrollX());
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        settle(strip);
        assertEquals(0, strip.getScrollX());
    }

    @Test
    public void aLongPressPopupPutsTheVariantChosenMostFirst() {
        ImeHarness ime = attached(ImeHarness.start());
        RectF e = ime.keyBounds("e");
        // Held, the e key offers its hint and accents: 3, é, è, ê, ë. Sliding three keys to the
        // right chooses ê; from then on it comes first, so a hold let go in place types it.
        hold(ime, e, 3 * e.width());
        assertEquals("ê", ime.text());
        hold(ime, e, 0);
        assertEquals("êê", ime.text());
    }

    @Test
    public void theDeleteKeysEasingRunsWhileItIsHeld() {
        ImeHarness ime = ImeHarness.start();
        ime.type("hello");
        RectF delete = ime.actionBounds("BACKSPACE");
        assertEquals(0.0f, easing(ime), 0.0f);
        long now = SystemClock.uptimeMillis();
        touch(ime, MotionEvent.ACTION_DOWN, now, delete.centerX(), delete.centerY());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(80));
        assertEquals(1.0f, easing(ime), 0.01f);
        touch(ime, MotionEvent.ACTION_UP, now + 80, delete.centerX(), delete.centerY());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0.0f, easing(ime), 0.0f);
        assertFalse((Boolean) ImeHarness.get(ime.keyboard, "frameCallbackPosted"));
    }

    /**
     * The keyboard in a window, as the input method's window holds it: the delayed work it posts
     * (a held key) runs only there.
     */
    private static ImeHarness attached(ImeHarness ime) {
        android.app.Activity window = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        android.widget.FrameLayout frame = new android.widget.FrameLayout(window);
        frame.addView(ime.keyboard, new android.widget.FrameLayout.LayoutParams(ImeHarness.WIDTH,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        window.setContentView(frame);
        ImeHarness.idle();
        return ime;
    }

    /** The colours of the paths drawn when the keyboard draws itself. */
    public static Set<Integer> pathColours(ImeHarness ime) {
        Set<Integer> colours = new HashSet<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(ime.keyboard.getWidth(), ime.keyboard.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                colours.add(paint.getColor());
                super.drawPath(path, paint);
            }
        };
        ime.keyboard.draw(canvas);
        return colours;
    }

    private static int weight(Map<?, ?> weights, char c) {
        Object w = weights.get(c);
        return w == null ? 0 : ((Number) w).intValue();
    }

    /** Holds the middle of key past the long press, slides dx to the right and lets go. */
    private static void hold(ImeHarness ime, RectF key, float dx) {
        long now = SystemClock.uptimeMillis();
        touch(ime, MotionEvent.ACTION_DOWN, now, key.centerX(), key.centerY());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        touch(ime, MotionEvent.ACTION_MOVE, now + 520, key.centerX() + dx, key.centerY());
        touch(ime, MotionEvent.ACTION_UP, now + 540, key.centerX() + dx, key.centerY());
        ImeHarness.idle();
    }

    private static void touch(ImeHarness ime, int action, long time, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        ime.keyboard.dispatchTouchEvent(event);
        event.recycle();
    }

    private static float easing(ImeHarness ime) {
        return (Float) ImeHarness.get(ImeHarness.get(ime.keyboard, "easing"), "position");
    }

    /** Lets the suggestions being worked out on the service's worker arrive. */
    private static void workDone(ImeHarness ime) {
        try {
            ((java.util.concurrent.ExecutorService) ImeHarness.get(ime.service, "executor")).submit(() -> { })
                    .get(10, java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ImeHarness.idle();
    }

    /** Lets the strip's smooth scroll run to its end. */
    private static void settle(HorizontalScrollView strip) {
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            strip.computeScroll();
        }
    }
}
