/*
 * Sizes of the recap pages, which are designed on a 1080 px wide canvas. scale turns a design size
 * into pixels of the current width, dpScale into dp; density and fontScale are the screen's, and
 * compact marks the short layout. textUnit gives a design size as a packed sp TextUnit.
 */
package app.ui;

public final class LayoutMetrics {
    public final float scale;
    public final float dpScale;
    public final float density;
    public final float fontScale;
    public final boolean compact;

    public LayoutMetrics(float dpScale, float scale, float density, float fontScale, boolean compact) {
        this.scale = scale;
        this.dpScale = dpScale;
        this.density = density;
        this.fontScale = fontScale;
        this.compact = compact;
    }

    /** A design size in pixels of the current width. */
    public final float px(float designSize) {
        return designSize * this.scale;
    }

    /** A design size in dp. */
    public final float dp(float designSize) {
        return designSize * this.dpScale;
    }

    /** A design size as sp (packed TextUnit), so that text keeps its size on the page whatever the font scale. */
    public final long textUnit(float designSize) {
        float sp = px(designSize) / (this.density * this.fontScale);
        return Y2.G_2.u(sp);
    }
}
