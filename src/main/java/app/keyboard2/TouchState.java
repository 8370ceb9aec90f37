/*
 * Holds the fixed pointer id of one contact plus mutable fields for its down and last positions,
 * timing, key repeat, swipe progress, hold and cancel status. Only id is set on construction, so
 * every other field starts at its default of 0, false or null until the touch handling writes it.
 */
package app.keyboard2;

/**
 * Tracking state of one touch pointer.
 */
public final class TouchState {
    /** Pointer id this contact belongs to. */
    public final int id;
    public KeyPopup palette;
    public float downX, downY;
    public float lastX, lastY;
    public boolean isMoved;
    public boolean isLocked;
    public boolean isLongPress;
    public long    downTime;
    public long    repeatStartTime;
    public float   velocity;
    public int repeatCount;
    public boolean isHeld;
    public boolean isSwiping;
    public float swipeDistance;
    public int   swipeDirection;
    public String          label;
    public  boolean isRepeating;
    public  Runnable         repeatTask;
    public  boolean          isCanceled;
    public  E2.b_2 gestureListener;
    public int pointerCount;


    public TouchState(int id) {
        this.id = id;
    }
}
