/*
 * Motion curves shared by the staggered reveal animations: items that fade and slide in one after
 * another, and the hint that fades under an opening box.
 */
package app.ui;

public final class MotionSpecs {
    /** Standard decelerating curve of the reveal animations. */
    public static final u.t_2 easing = new u.t_2(0.4f, 0.0f, 0.2f, 1.0f);

    private MotionSpecs() {
    }
}
