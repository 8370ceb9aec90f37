/*
 * Holds shared four-float u.t_2 constants and a helper that turns elapsed time into a progress
 * fraction.
 */
package app.ui;

public abstract class AnimationPalette {
    public static final u.t_2 colorDanger;
    public static final u.t_2 colorOverlay;
    public static final u.t_2 colorSuccess;
    public static final u.t_2 emphasizedEasing;
    public static final u.t_2 strongOvershootEasing;
    public static final u.t_2 overshootEasing;
    public static final u.t_2 decelerateEasing;
    public static final u.t_2 accelerateEasing;
    /** Easing of the recap's staggered letter reveal (guessed: Material's emphasized decelerate). */
    public static final u.t_2 colorPositive;
    /** Easing of the rolling digit reels (guessed: Material's standard decelerate). */
    public static final u.t_2 colorMuted;
    /** Easing of the recap's title and word stack (guessed: the emphasized curve). */
    public static final u.t_2 easing;

    /** Fraction of the elapsed time after the start offset, clamped to [0, 1]. */
    public static float progressFraction(int duration, int total, long timeMs) {
        // Subtracts the start offset duration from timeMs and divides by total. For example,
        // duration 100, total 200 and timeMs 200 give 0.5, while timeMs 50 gives -0.25 before the
        // clamp. A total of zero divides by zero in float.
        return i2.b_2.e(((float) (timeMs - ((long) duration))) / ((float) total), 0.0f, 1.0f);
    }

    /** progressFraction under the name the recap's layers call it. */
    public static float fractionAt(int delay, int total, long timeMs) {
        return progressFraction(delay, total, timeMs);
    }

    /** progressFraction under the name the recap's title and word stack call it. */
    public static float progress(int delay, int total, long timeMs) {
        return progressFraction(delay, total, timeMs);
    }

    static {
        emphasizedEasing = new u.t_2(0.2f, 0.8f, 0.2f, 1.0f);
        strongOvershootEasing = new u.t_2(0.3f, 1.6f, 0.5f, 1.0f);
        overshootEasing = new u.t_2(0.3f, 1.45f, 0.5f, 1.0f);
        decelerateEasing = new u.t_2(0.2f, 0.9f, 0.25f, 1.0f);
        colorDanger = new u.t_2(0.7f, 0.0f, 0.25f, 1.0f);
        accelerateEasing = new u.t_2(0.6f, 0.0f, 0.2f, 1.0f);
        colorOverlay = new u.t_2(0.5f, 0.0f, 0.9f, 0.4f);
        // colorSuccess is built from the same four values as emphasizedEasing, but it is a
        // separate instance.
        colorSuccess = new u.t_2(0.2f, 0.8f, 0.2f, 1.0f);
        colorPositive = new u.t_2(0.05f, 0.7f, 0.1f, 1.0f);
        colorMuted = new u.t_2(0.0f, 0.0f, 0.0f, 1.0f);
        easing = emphasizedEasing;
    }
}
