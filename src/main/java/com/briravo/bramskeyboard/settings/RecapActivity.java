/*
 * Loads the keyboard's typing statistics, keeps only this year's days up to today, and folds them
 * into one RecapData of totals, speeds, best days, longest streak and monthly word counts. If no
 * day this year has a session, the activity finishes without showing anything. Otherwise it builds
 * a palette from the user's color theme, with the accent checked for contrast, and hands the
 * recap, the colors, the settings and a reduce-motion flag to RecapContent.
 */
package com.briravo.bramskeyboard.settings;

import graphics.ColorBlend;

import app.keyboard.KeyboardHelpers;

import app.theme.ColorTheme;
import app.theme.Colors;
import app.theme.DayStats;
import app.theme.KeyboardSettings;
import app.theme.RecapData;
import app.theme.StatsStore;

import ui.ContrastColors;
import app.ui.EffectUtils;
import ui.RecapConfig;
import app.ui.RecapContent;
import app.ui.ThemeColors;
import ui.WordKeyFunction;

import util.AppUtils;

import T.b_2;

import X2.f_2;

import android.os.Bundle;

import c.l_2;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Recap screen for the current year. Shows statistics computed from {@link StatsStore} data,
 * laid out by {@link RecapContent} in Compose.
 */
public final class RecapActivity extends l_2 {
    /**
     * A class constant that TaskDispatcher kind 5 reads before finishing this activity; it holds
     * no state.
     */
    public static final int NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.setDecorFitsSystemWindows(getWindow(), false);

        List<?> entries = KeyboardSettings.ENTRIES;
        KeyboardSettings settings = KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(this));
        int flags = RecapConfig.flags;
        getIntent();

        File filesDir = getFilesDir();
        // The store is loaded once before any read, so days, key counts and record count all come
        // from the same load.
        StatsStore store = new StatsStore(filesDir, new WordKeyFunction(5));
        store.load();
        LinkedHashMap<Integer, DayStats> days = store.snapshot();
        HashMap keyCounts;
        // keyCounts is copied inside store.lock, so the recap keeps a snapshot that later writes
        // to the store cannot change; recordCount is read under the same lock.
        synchronized (store.lock) {
            keyCounts = new HashMap<>(store.customWords);
        }
        int recordCount;
        synchronized (store.lock) {
            recordCount = store.bramsCount;
        }

        LocalDate today  = LocalDate.now();
        int        year  = today.getYear();
        int        from  = year  * 10000;
        // to is today as a yyyymmdd number, e.g. the 15th of March gives year * 10000 + 315, so
        // key <= to drops any later day of this year.
        int        to    = from + today.getMonthValue() * 100 + today.getDayOfMonth();

        // Day keys are yyyymmdd; keep this year's days up to today, in date order.
        Map<Integer, DayStats> thisYear = new LinkedHashMap<>();
        for (Map.Entry<Integer, DayStats> entry : days.entrySet()) {
            int key = entry.getKey();
            if (key / 10000 == year && key <= to) {
                thisYear.put(entry.getKey(), entry.getValue());
            }
        }
        // A TreeMap orders by key, and yyyymmdd keys sort in date order, so firstKey and every
        // loop below see the days in time order.
        TreeMap<Integer, DayStats> sorted = new TreeMap<>(thisYear);

        // When this year has no days at all, the flag also stays false, which keeps firstKey below
        // from running on an empty map.
        boolean anyActive = false;
        for (DayStats day : sorted.values()) {
            if (day.wordCount > 0) {
                anyActive = true;
                break;
            }
        }

        RecapData recap = null;
        if (anyActive) {
            int words = 0;
            int chars = 0;
            int sessions = 0;
            int corrections = 0;
            long typingMillis = 0L;
            // RecapData takes keys, words and "brams" hits in these three slots: words sums the
            // key presses, sessions the words and corrections the hits.
            for (DayStats day : sorted.values()) {
                words += day.keyPresses;
                chars += day.charCount;
                sessions += day.wordCount;
                corrections += day.brandCount;
                typingMillis += day.typingMillis;
            }

            // bestDayWords starts at -1 so the first day wins even with zero words; the strict >
            // tests keep the earliest day on a tie, for both the most words and the top speed.
            Integer bestDayKey = sorted.firstKey();
            // Stays null when no day has a speed above 0, which leaves fastestDay null.
            Integer fastestDayKey = null;
            int bestDayWords = -1;
            float bestSpeed = 0.0F;
            for (Map.Entry<Integer, DayStats> entry : sorted.entrySet()) {
                Integer key = entry.getKey();
                DayStats day = entry.getValue();
                float speed = day.wordsPerMinute();
                if (speed > bestSpeed) {
                    bestSpeed = speed;
                    fastestDayKey = key;
                }
                if (day.keyPresses > bestDayWords) {
                    bestDayWords = day.keyPresses;
                    bestDayKey = key;
                }
            }

            LocalDate firstDay = AppUtils.dateOf(sorted.firstKey());

            // Words per month, from the first recorded month through the current one.
            ArrayList<f_2> monthly = new ArrayList<>();
            for (int month = firstDay.getMonthValue(); month <= today.getMonthValue(); month++) {
                long monthWords = 0L;
                for (Map.Entry<Integer, DayStats> entry : sorted.entrySet()) {
                    // key / 100 % 100 picks out the month digits, e.g. a key ending in 0315 gives
                    // 3; all keys here are from this year, so the month alone is enough.
                    if (entry.getKey() / 100 % 100 == month) {
                        monthWords += (long) entry.getValue().keyPresses;
                    }
                }
                monthly.add(new f_2(month, monthWords));
            }

            int activeDays = 0;
            for (DayStats day : sorted.values()) {
                if (day.wordCount > 0) {
                    activeDays++;
                }
            }

            // Overall speed counts five characters as one word; too little typing time gives 0.
            int wpm = (int) (float) Math.rint(typingMillis < 20000L ? 0.0F : chars / 5.0F / (typingMillis / 60000.0F));
            int peakSpeed = (int) (float) Math.rint(bestSpeed);
            LocalDate fastestDay = fastestDayKey != null ? AppUtils.dateOf(fastestDayKey) : null;

            // Longest run of consecutive active days.
            LocalDate previous = null;
            int longestStreak = 0;
            int streak = 0;
            for (Map.Entry<Integer, DayStats> entry : sorted.entrySet()) {
                if (entry.getValue().wordCount > 0) {
                    LocalDate date = AppUtils.dateOf(entry.getKey());
                    // Inactive days are skipped and do not move previous, so a gap of one or more
                    // inactive days makes the next active day start a new streak at 1.
                    if (previous != null && previous.plusDays(1L).equals(date)) {
                        streak++;
                    } else {
                        streak = 1;
                    }
                    if (streak > longestStreak) {
                        longestStreak = streak;
                    }
                    previous = date;
                }
            }

            LocalDate bestDay = AppUtils.dateOf(bestDayKey);
            long bestWords = bestDayWords >= 0 ? bestDayWords : 0L;
            recap = new RecapData(firstDay, activeDays, words, sessions, corrections, typingMillis, wpm, peakSpeed,
                    fastestDay, longestStreak, monthly, bestDay, bestWords, recordCount, keyCounts);
        }
        if (recap == null) { finish(); return; }

        // Build a Colors palette derived from the user's selected color theme.
        String   colorThemeName = settings.colorTheme;
        ColorTheme colorTheme = ColorTheme.FACTORY.fromName(colorThemeName, false);
        final ThemeColors ct = ContrastColors.paletteFor(colorTheme.backgroundColor);
        int accent = colorTheme.accentFace | 0xff000000;
        // Move the accent toward the text color until it has 3:1 contrast on the background.
        int steps = 0;
        // Each pass blends 6% of the text color into the accent. The step counter allows at most
        // 30 blends, so an accent that never reaches 3:1 keeps its last blended value.
        while (ContrastColors.contrastRatio(accent, ct.background) < 3.0) {
            if (steps++ >= 30) {
                break;
            }
            accent = ColorBlend.blend(0.06F, accent, ct.foreground);
        }
        // onAccent is whichever of the two fixed colors contrasts more with the final accent; on a
        // tie the first one is used.
        final int onAccent = ContrastColors.contrastRatio(-855570, accent) >= ContrastColors.contrastRatio(-14671322, accent)
                ? -855570 : -14671322;
        // The surface is lifted from the background by 7% on dark palettes and by 55% on light
        // ones; track mixes 18% of the text color into the background.
        float lift = ct.dark ? 0.07F : 0.55F;
        final int surface = ColorBlend.blend(lift, ct.background, -1);
        final int track = ColorBlend.blend(0.18F, ct.background, ct.foreground);
        final Colors colors = new Colors(
                ct.background, ct.foreground, ct.hint, accent, onAccent, surface, track, ct.dark);

        boolean reduceMotion = !EffectUtils.isAnimationEnabled(this);
        d.e_2.a(this, new b_2(-1375690852,
                new RecapContent(this, colorThemeName, settings, recap, colors, reduceMotion),
                true));
    }

}
