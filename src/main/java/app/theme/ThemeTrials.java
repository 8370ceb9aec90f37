/*
 * The one-hour theme trial (ActionTask2 kind 10, under the merged names ComparisonBase.isExpired
 * and normalize): whether a trial of a theme may start, and the settings as they will be once the
 * running trial ends.
 */
package app.theme;

public final class ThemeTrials {
    /** A trial lasts one hour. */
    public static final long TRIAL_MS = 3600000L;

    private ThemeTrials() {
    }

    /**
     * A trial may start only for a theme that is not the user's (signatureThemes), that was never
     * tried before (each theme gets one trial), and only when no trial is on record: a trial ends
     * (normalize, atTime) before another starts, so the clock cannot make one trial's theme the
     * "previous" theme of the next.
     */
    public static boolean canStart(KeyboardSettings settings, String theme, long now) {
        if (theme == null || theme.isEmpty() || settings.signatureThemes.contains(theme) || settings.triedThemes.contains(theme)) {
            return false;
        }
        return settings.themeTrial.isEmpty();
    }

    /**
     * The settings once the running trial ends: the trial is cleared and, while the tried theme is
     * still the one applied, the colour theme and variant from before it come back. Settings without a trial come back unchanged.
     */
    public static KeyboardSettings afterTrial(KeyboardSettings settings) {
        if (settings.themeTrial.isEmpty()) {
            return settings;
        }
        KeyboardSettings ended = settings.with("themeTrial", "").with("themeTrialStart", 0L);
        // A theme picked since the trial began stays; otherwise the previous theme comes back,
        // even when it was the default one (an empty colorTheme).
        if (!settings.themeTrial.equals(settings.colorTheme)) {
            return ended;
        }
        return ended.with("colorTheme", settings.trialPrevColorTheme).with("themeVariant", settings.trialPrevThemeVariant);
    }

    /**
     * The settings as they stand at now (under the merged name ComparisonBase.withTime): once the
     * running trial is past its hour, afterTrial's; until then, or without a trial, unchanged. A
     * clock set back before the trial's start ends it too, so a date cannot stretch a trial.
     */
    public static KeyboardSettings atTime(KeyboardSettings settings, long now) {
        if (!settings.themeTrial.isEmpty() && (now - settings.themeTrialStart >= TRIAL_MS || now < settings.themeTrialStart)) {
            return afterTrial(settings);
        }
        return settings;
    }
}
