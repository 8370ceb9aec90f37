/*
 * Contract between host code and a self-drawn panel: layout over a rectangle, then draw, with
 * touches arriving as coordinates and an action code. Only layout, draw and onTouchEvent must be
 * implemented. Key handling, ticks, scrolling, animation and touch targets default to doing
 * nothing, false or an empty list.
 */
package app.keyboard2;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.List;

/** A self-contained panel that lays itself out, draws, and handles its own touches and keys. */
public interface PanelView {

    /** Lay the panel out over [bounds]. */
    void layout(RectF bounds);

    /** Draw the panel onto the canvas. */
    void draw(Canvas canvas);

    /** One touch event at ([x], [y]); action 0 is down, 1 is up, 3 is cancel. */
    void onTouchEvent(float x, float y, int action);

    /** Time tick; does nothing by default. */
    default void onHoldTick(long nowMillis) {}

    /**
     * Reports that the panel scrolls; false unless overridden.
     */
    default boolean isScrollable() { return false; }

    /** A key event; returns whether the panel consumed it. */
    default boolean onKey(int keyCode) { return false; }

    /** Runs the action of touch target [index] (accessibility); false when there is none. */
    default boolean activateTarget(int index) { return false; }

    /** (label, bounds) pairs of the panel's regions; empty by default. */
    default List getTouchTargets() { return Y2.u_2.h; }

    default boolean isAnimating() { return false; }
}
