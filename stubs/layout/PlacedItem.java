// Invented name for Jetpack Compose's androidx.compose.ui.layout.Placeable (stand-in in
// stubs/androidx/compose/ui/layout/Layout.kt) as the lazy grid's measured item reads it: crossSpan is
// its size along the grid's main axis, which R8 reads as a field.
package layout;

public abstract class PlacedItem extends androidx.compose.ui.layout.Placeable {
    public int crossSpan;
}
