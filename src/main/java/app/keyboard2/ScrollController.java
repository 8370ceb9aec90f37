/*
 * Vertical scrolling of a self-drawn panel's list: a press starts tracking, a move past the touch
 * slop turns into a drag that moves the offset, and a release with speed left flings on, slowing
 * down frame by frame in tick. The panels were written against several names for the same members
 * (scrollOffset, scrollY and offset; onTouchDown, press, onDown and start; ...), so each name is
 * kept here and all of them act on the same state. PanelScroller and ScrollHelper are the same
 * class under the names other panels use.
 */
package app.keyboard2;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewConfiguration;

public class ScrollController {

    /** Whether the current gesture has become a drag; the panels read it under these names. */
    public static final class DragFlags {
        public boolean isDragging;
        public boolean dragged;
        public boolean dragging;
        public boolean active;
        public boolean ready;

        final void set(boolean on) {
            isDragging = on;
            dragged = on;
            dragging = on;
            active = on;
            ready = on;
        }
    }

    public final KeyboardView host;
    private final float touchSlop;

    public float scrollOffset;
    public float scrollY;
    public float offset;
    public float maxScroll;

    public final DragFlags dragState = new DragFlags();
    public final DragFlags tracker = dragState;
    public final DragFlags gesture = dragState;
    public final DragFlags drag = dragState;
    public final DragFlags fling = dragState;
    public final DragFlags state = dragState;

    private float downY;
    private float lastY;
    private long lastTime;
    /** Pixels per millisecond, positive when the content moves up. */
    private float velocity;
    private boolean flinging;
    private long lastFrame;

    public ScrollController(Context context, KeyboardView host) {
        this.host = host;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void setOffset(float value) {
        float clamped = Math.max(0.0f, Math.min(maxScroll, value));
        scrollOffset = clamped;
        scrollY = clamped;
        offset = clamped;
    }

    public final void setMaxScroll(float max) {
        maxScroll = Math.max(0.0f, max);
        setOffset(offset);
    }

    /** Back to the top, with no gesture or fling. */
    public final void reset() {
        flinging = false;
        velocity = 0.0f;
        dragState.set(false);
        setOffset(0.0f);
    }

    public final void onTouchDown(float y) {
        flinging = false;
        velocity = 0.0f;
        downY = y;
        lastY = y;
        lastTime = SystemClock.uptimeMillis();
        dragState.set(false);
    }

    public final void press(float y) {
        onTouchDown(y);
    }

    public final void onDown(float y) {
        onTouchDown(y);
    }

    public final void start(float y) {
        onTouchDown(y);
    }

    /** Follows a move; returns whether the gesture is a drag (past the touch slop). */
    public final boolean onTouchMove(float y) {
        if (!dragState.isDragging && Math.abs(y - downY) > touchSlop) {
            dragState.set(true);
            lastY = y;
        }
        if (dragState.isDragging) {
            long now = SystemClock.uptimeMillis();
            float dy = lastY - y;
            long dt = Math.max(1L, now - lastTime);
            velocity = dy / dt;
            lastY = y;
            lastTime = now;
            setOffset(offset + dy);
            host.invalidate();
        }
        return dragState.isDragging;
    }

    public final boolean drag(float y) {
        return onTouchMove(y);
    }

    public final boolean onMove(float y) {
        return onTouchMove(y);
    }

    public final boolean isOutside(float y) {
        return onTouchMove(y);
    }

    /** Ends the gesture; a drag released with speed flings on. */
    public final void onTouchUp() {
        if (dragState.isDragging && Math.abs(velocity) > 0.05f
                && SystemClock.uptimeMillis() - lastTime < 100L) {
            flinging = true;
            lastFrame = SystemClock.uptimeMillis();
            host.postInvalidateOnAnimation();
        }
        dragState.set(false);
    }

    public final void release() {
        onTouchUp();
    }

    public final void onUp() {
        onTouchUp();
    }

    /** Advances a fling by the time since the last frame; called from the panel's draw. */
    public final void tick() {
        if (!flinging) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        long dt = Math.max(1L, now - lastFrame);
        lastFrame = now;
        float before = offset;
        setOffset(offset + velocity * dt);
        // About 5% of the speed is lost every 16 ms frame.
        velocity *= (float) Math.pow(0.95, dt / 16.0);
        if (Math.abs(velocity) < 0.01f || offset == before) {
            flinging = false;
            velocity = 0.0f;
        } else {
            host.postInvalidateOnAnimation();
        }
    }

    public final void update() {
        tick();
    }
}
