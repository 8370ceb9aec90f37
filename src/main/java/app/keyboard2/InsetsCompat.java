/*
 * One-line static pass-throughs to the WindowInsets builder and the WindowInsetsAnimation
 * constructors, adding no checks. noop has an empty body, and abstract only prevents
 * instantiation.
 */
package app.keyboard2;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Static wrappers around the window insets calls.
 */
public abstract class InsetsCompat {

    public static void setInsets(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsets(types, insets);
    }

    public static void noop() { }

    /**
     * i is the inset type mask and animationDuration is in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int i, Interpolator it, long animationDuration) {
        return new WindowInsetsAnimation(i, it, animationDuration);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets i1, Insets i2) {
        return new WindowInsetsAnimation.Bounds(i1, i2);
    }
}
