/*
 * What the points panel (BramsPointsPanel) shows: the points just earned and their caption, the
 * goal theme (themeName, null without a goal, with its hint text), the balance (current) against
 * the goal's price (max), and an optional entry (an offer or running item) with its own texts and
 * buttons.
 */
package app.keyboard2;

public final class BramsPointsData {
    public final int points;
    public final String caption;
    public final String themeName;
    public final String hint;
    public final int current;
    public final int max;
    public final BramsEntry entry;

    public BramsPointsData(int points, String caption, String themeName, String hint, int current, int max, BramsEntry entry) {
        this.points = points;
        this.caption = caption;
        this.themeName = themeName;
        this.hint = hint;
        this.current = current;
        this.max = max;
        this.entry = entry;
    }

    /**
     * What the panel shows for these settings: the points typing earned (PointsCount), the balance
     * they give (KeyboardSettings.maxLimit), and the goal theme with its price while it is not owned.
     */
    public static BramsPointsData forSettings(app.theme.StatsStore stats, app.theme.KeyboardSettings settings) {
        int earned = app.theme.PointsCount.earned(stats);
        int balance = app.theme.KeyboardSettings.maxLimit(settings, earned, 0);
        String goal = settings.goalTheme;
        if (goal == null || goal.isEmpty() || settings.signatureThemes.contains(goal)) {
            return new BramsPointsData(earned, null, null, null, balance, 0, null);
        }
        Integer price = app.theme.ThemePricing.priceFor(goal, null, 6);
        return new BramsPointsData(earned, null, goal, app.theme.ColorTheme.FACTORY.fromName(goal, false).label, balance,
                price == null ? 0 : price, null);
    }
}
