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
}
