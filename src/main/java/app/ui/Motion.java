/*
 * Easing of the settings sections' enter animations (the second piece of an expand-in, as in
 * SettingsContentLambda's backup section): the same decelerating curve as the staggered reveals.
 */
package app.ui;

public final class Motion {
    public static final u.t_2 enterEasing = MotionSpecs.easing;

    private Motion() {
    }
}
