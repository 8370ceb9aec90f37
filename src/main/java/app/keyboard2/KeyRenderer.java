/*
 * The key-drawing helper that HostSupplier builds (its default variant) from the keyboard view's
 * display density. It keeps the density so that sizes given in dp become pixels; no caller reads
 * more of it yet.
 */
package app.keyboard2;

public final class KeyRenderer {
    /** Pixels per dp of the keyboard view's display. */
    public final float density;

    public KeyRenderer(float density) {
        this.density = density;
    }
}
