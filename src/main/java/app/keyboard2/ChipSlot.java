/*
 * Immutable pair of a slot's position and whether the chip in it is shown.
 */
package app.keyboard2;

/** A chip slot: its position and whether it is shown. */
public final class ChipSlot {

    public final int position;
    public final boolean visible;

    public ChipSlot(String id, int position, boolean visible) {
        this.position = position;
        this.visible = visible;
    }
}
