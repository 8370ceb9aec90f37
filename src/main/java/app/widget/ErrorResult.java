/*
 * What every home-screen widget draws from, loaded once per update (WidgetUpdater.updateWidgets
 * through ComparisonBase.checkAvailability): the keyboard's colour theme; kind 1 when typing
 * statistics are off, 2 when nothing has been typed yet, else 0; the points left for unlocks (the
 * key presses and 100 per "brams", as the promo window counts them, plus the bonus less what was
 * spent); the next theme to unlock (the goal theme, else the cheapest priced theme not yet owned,
 * else null) and its price; the statistics summary (null while the user is locked); the last seven
 * days, how many of them had words (count) out of seven (max), and the longest run of days with
 * words (bestStreak).
 */
package app.widget;

import android.content.Context;
import android.os.UserManager;

import app.keyboard.KeyboardHelpers;
import app.theme.ColorScheme;
import app.theme.ColorTheme;
import app.theme.DayStats;
import app.theme.KeyboardSettings;
import app.theme.ResourceSupplier;
import app.theme.StatsStore;
import app.theme.ThemePricing;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ErrorResult {
    public final ColorTheme colorTheme;
    public final int kind;
    public final int points;
    public final String periodKey;
    public final int goal;
    public final ColorScheme stats;
    public final List recentDays;
    public final int count;
    public final int max;
    public final int bestStreak;

    public ErrorResult(ColorTheme colorTheme, int kind, int points, String periodKey, int goal, ColorScheme stats,
            List recentDays, int count, int max, int bestStreak) {
        this.colorTheme = colorTheme;
        this.kind = kind;
        this.points = points;
        this.periodKey = periodKey;
        this.goal = goal;
        this.stats = stats;
        this.recentDays = recentDays;
        this.count = count;
        this.max = max;
        this.bestStreak = bestStreak;
    }

    /** Reads the settings and, once the user is unlocked, the statistics store. */
    public static ErrorResult load(Context context) {
        KeyboardSettings settings = KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(context));
        ColorTheme theme = ColorTheme.FACTORY.fromName(settings.colorTheme, false);
        UserManager userManager = context.getSystemService(UserManager.class);
        boolean unlocked = userManager == null || userManager.isUserUnlocked();
        ColorScheme summary = null;
        List days = new ArrayList();
        int earned = 0;
        int bestStreak = 0;
        boolean typedAnything = false;
        if (unlocked) {
            StatsStore store = new StatsStore(context.getFilesDir(), new ResourceSupplier(15));
            if (store.load()) {
                summary = StatsStore.getSummary(store);
                // The widget reads each day as a core.Pair2 (date, stats).
                for (Object pair : StatsStore.getLastSevenDays(store)) {
                    days.add(new core.Pair2(((X2.f_2) pair).h, ((X2.f_2) pair).i));
                }
                synchronized (store.lock) {
                    long keyPresses = 0L;
                    int run = 0;
                    LocalDate previous = null;
                    for (Object entry : store.days.entrySet()) {
                        Map.Entry day = (Map.Entry) entry;
                        DayStats stats = (DayStats) day.getValue();
                        keyPresses += stats.keyPresses;
                        if (stats.wordCount <= 0) {
                            continue;
                        }
                        int key = ((Number) day.getKey()).intValue();
                        LocalDate date = LocalDate.of(key / 10000, key / 100 % 100, key % 100);
                        // Day keys ascend, so a run goes on only when this day follows the last
                        // day that had words.
                        run = previous != null && previous.plusDays(1).equals(date) ? run + 1 : 1;
                        previous = date;
                        bestStreak = Math.max(bestStreak, run);
                    }
                    typedAnything = keyPresses > 0 || store.bramsCount > 0;
                    earned = (int) Math.min(Integer.MAX_VALUE, keyPresses + 100L * store.bramsCount);
                }
            }
        }
        int points = KeyboardSettings.maxLimit(settings, earned, 0);
        // The next theme: the goal when it is still to be bought, else the cheapest one not owned.
        String next = null;
        Integer price = null;
        String goalTheme = settings.goalTheme;
        if (goalTheme != null && !goalTheme.isEmpty() && !settings.signatureThemes.contains(goalTheme)) {
            next = goalTheme;
            price = ThemePricing.priceFor(goalTheme, null, 6);
            if (price == null) {
                price = ColorTheme.paletteGroups.get(goalTheme);
            }
        } else {
            for (String key : ColorTheme.paletteGroups.keySet()) {
                Integer keyPrice = ThemePricing.priceFor(key, null, 6);
                if (keyPrice != null && !settings.signatureThemes.contains(key) && (price == null || keyPrice < price)) {
                    next = key;
                    price = keyPrice;
                }
            }
        }
        int activeDays = 0;
        for (Object pair : days) {
            if (((DayStats) ((X2.f_2) pair).i).wordCount > 0) {
                activeDays++;
            }
        }
        int kind = !settings.typingStats ? 1 : unlocked && !typedAnything ? 2 : 0;
        return new ErrorResult(theme, kind, points, next, price != null ? price : 0, summary, days, activeDays, 7, bestStreak);
    }
}
