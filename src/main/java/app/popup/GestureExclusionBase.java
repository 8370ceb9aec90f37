/*
 * Subclasses such as GestureExclusionApi29 override applyGestureExclusion to set host exclusion
 * rectangles.
 */
package app.popup;

/** Base strategy; applies no gesture exclusion. */
public class GestureExclusionBase {
    public void applyGestureExclusion(PopupLayout host, int rectWidth, int rectHeight) {
    }
}
