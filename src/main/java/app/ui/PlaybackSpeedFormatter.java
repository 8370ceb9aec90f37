/*
 * The disposable-effect result that ContentLambda2 kind 0 returns: when the effect leaves, the
 * window's status bars get back the icon appearance it was given (light when lightBars is true).
 */
package app.ui;

public final class PlaybackSpeedFormatter implements L.D_2 {
    public final d1.Y_2 controller;
    public final boolean lightBars;

    public PlaybackSpeedFormatter(d1.Y_2 controller, boolean lightBars) {
        this.controller = controller;
        this.lightBars = lightBars;
    }

    @Override
    public final void a() {
        this.controller.a.Q(this.lightBars);
    }
}
