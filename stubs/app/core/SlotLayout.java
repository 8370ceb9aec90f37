// Invented name for Jetpack Compose's androidx.compose.foundation.lazy.grid.LazyGridSlots (the sizes
// and start positions of a grid's lanes), as the lazy grid's measured line reads it.
package app.core;

public class SlotLayout {
    public final int[] sizes;
    public final int[] positions;

    public SlotLayout(int[] sizes, int[] positions) {
        this.sizes = sizes;
        this.positions = positions;
    }
}
