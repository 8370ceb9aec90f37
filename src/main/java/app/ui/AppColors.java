/*
 * The two colours a plain dialog or card of the screens is drawn in: its background and the
 * content (title and text) on it.
 */
package app.ui;

public final class AppColors {
    public final long background;
    public final long content;

    public AppColors(long background, long content) {
        this.background = background;
        this.content = content;
    }
}
