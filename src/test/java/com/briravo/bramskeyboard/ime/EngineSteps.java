package com.briravo.bramskeyboard.ime;

import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;

/** Steps the suggestion, script and text-tool tests share: settings, waiting, the strip, swipes. */
final class EngineSteps {
    private EngineSteps() {
    }

    /** Saves settings (KeyboardSettings names) as the settings screens would, then starts the keyboard. */
    static ImeHarness start(Map<String, Object> values) {
        android.content.SharedPreferences prefs = KeyboardHelpers.getDeviceProtectedPrefs(RuntimeEnvironment.getApplication());
        KeyboardSettings settings = KeyboardHelpers.loadKeyboardSettings(prefs);
        for (Map.Entry<String, Object> e : values.entrySet()) {
            settings = settings.with(e.getKey(), e.getValue());
        }
        settings.save(prefs);
        return ImeHarness.start();
    }

    /** Runs the main looper until the keyboard's worker has delivered what condition waits for. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ImeHarness.idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static List<String> strip(ImeHarness ime) {
        return (List<String>) ImeHarness.get(ime.service, "candidateTexts");
    }

    /** Whether the suggestions of typed have come (the service's current result is for it). */
    static boolean suggested(ImeHarness ime, String typed) {
        Object result = ImeHarness.get(ime.service, "currentSuggestions");
        return result != null && typed.equals(ImeHarness.get(result, "typed"));
    }

    /** Taps the strip's chip that shows text. */
    static void tapChip(ImeHarness ime, String text) {
        int index = strip(ime).indexOf(text);
        for (Object hit : ImeHarness.list(ime.keyboard, "toolbarHits")) {
            if (((Integer) ((Object[]) hit)[0]) == 100 + index) {
                ime.tap((RectF) ((Object[]) hit)[1]);
                return;
            }
        }
        throw new AssertionError("no chip " + text + " in " + strip(ime));
    }

    /** Drags one finger through the middles of the keys, with points between them. */
    static void swipe(ImeHarness ime, String letters) {
        long now = SystemClock.uptimeMillis();
        RectF first = ime.keyBounds(letters.substring(0, 1));
        send(ime, now, MotionEvent.ACTION_DOWN, first.centerX(), first.centerY());
        float x = first.centerX();
        float y = first.centerY();
        for (int i = 1; i < letters.length(); i++) {
            RectF next = ime.keyBounds(letters.substring(i, i + 1));
            for (int step = 1; step <= 4; step++) {
                send(ime, now += 10, MotionEvent.ACTION_MOVE, x + (next.centerX() - x) * step / 4, y + (next.centerY() - y) * step / 4);
            }
            x = next.centerX();
            y = next.centerY();
        }
        send(ime, now + 10, MotionEvent.ACTION_UP, x, y);
        ImeHarness.idle();
    }

    private static void send(ImeHarness ime, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        ime.keyboard.dispatchTouchEvent(event);
        event.recycle();
    }
}
