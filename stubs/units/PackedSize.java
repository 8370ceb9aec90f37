// Invented name for Jetpack Compose's androidx.compose.ui.geometry.Size (stand-in in
// stubs/androidx/compose/ui/geometry/Geometry.kt): a boxed size (field packedValue).
package units;

public class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
