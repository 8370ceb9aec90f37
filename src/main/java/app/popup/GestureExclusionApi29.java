/*
 * Marks one rectangle on the host, from its top-left corner, rectWidth by rectHeight, as a system
 * gesture exclusion area.
 */
package app.popup;

import android.graphics.Rect;

public final class GestureExclusionApi29 extends GestureExclusionBase {

    @Override
    public final void applyGestureExclusion(PopupLayout host, int rectWidth, int rectHeight) {
        host.setSystemGestureExclusionRects(D2.n_2.O(new Rect[]{new Rect(0, 0, rectWidth, rectHeight)}));
    }
}
