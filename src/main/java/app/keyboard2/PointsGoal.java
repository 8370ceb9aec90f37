/*
 * The points goal shown in the keyboard's toolbar: the price of the goal theme, a title, the
 * progress text and the text shown once the goal is reached.
 */
package app.keyboard2;

public final class PointsGoal {
    public final int price;
    public final String title;
    public final String progressText;
    public final String reachedText;

    public PointsGoal(int price, String title, String progressText, String reachedText) {
        this.price = price;
        this.title = title;
        this.progressText = progressText;
        this.reachedText = reachedText;
    }
}
