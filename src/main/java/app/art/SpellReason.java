/*
 * The latest touch on the keyboard as PressAnimator reads it: where it landed, when, and on which
 * key slot.
 */
package app.art;

public final class SpellReason {
    public final String slotKey;
    public final float x;
    public final float y;
    /**
     * On the same clock as the time PressAnimator.update is given.
     */
    public final float time;

    public SpellReason(String slotKey, float x, float y, float time) {
        this.slotKey = slotKey;
        this.x = x;
        this.y = y;
        this.time = time;
    }
}
