/*
 * On each call of a(), forwards the enabled flag fixed at construction to target.a.Q, so it always
 * passes the same value.
 */
package app.ui;

public final class SettingsCallback implements L.D_2 {
    public final d1.Y_2 target;
    public final boolean enabled;

    public SettingsCallback(d1.Y_2 target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void a() {
        this.target.a.Q(this.enabled);
    }
}
